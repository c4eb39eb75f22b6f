// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) { this.server = server; }

	/**
	 * Only advances game time, unlike Minecraft's.
	 */
	public void tick() { gameTime++; }

	public boolean isClientSide() { return false; }

	public MinecraftServer getServer() { return server; }
}
