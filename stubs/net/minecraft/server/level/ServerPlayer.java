// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode;
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
		this.gameMode = new ServerPlayerGameMode(this, level);
	}

	/** Closes any open menu, then opens the provider's menu over the block at pos. */
	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		closeContainer();
		containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
		return OptionalInt.of(containerCounter);
	}

	public void closeContainer() {
		if (containerMenu != null)
			containerMenu.removed(this);
		containerMenu = null;
	}
}
