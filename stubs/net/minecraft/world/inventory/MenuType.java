// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.*;

public class MenuType<T extends AbstractContainerMenu> {
	private final IContainerFactory<T> factory;

	public MenuType(IContainerFactory<T> factory) { this.factory = factory; }

	/** Builds the menu as the client does, from the data its server side wrote. */
	public T create(int containerId, Inventory inventory, FriendlyByteBuf data) { return factory.create(containerId, inventory, data); }
}
