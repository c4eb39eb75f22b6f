// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.server;

import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

/** One level; each tick advances its time and posts ServerTickEvent.Post. */
public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerLevel overworld = new ServerLevel(this);

	public Commands getCommands() { return commands; }

	public ServerLevel overworld() { return overworld; }

	public void tickServer() {
		overworld.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
