// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.inventory;

import net.neoforged.neoforge.network.*;

/** The menus here are built on the server side alone, so the client's factory is not kept. */
public class MenuType<T extends AbstractContainerMenu> {
	public MenuType(IContainerFactory<T> factory) {
	}
}
