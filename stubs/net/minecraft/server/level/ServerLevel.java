// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) { this.server = server; }

	public void tick() { gameTime++; }

	@Override
	public boolean isClientSide() { return false; }

	@Override
	public MinecraftServer getServer() { return server; }
}
