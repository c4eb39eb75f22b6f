// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(CommandSource source, Vec3 getPosition, Vec2 getRotation, ServerLevel getLevel, int permissionLevel, String getTextName, Component getDisplayName, MinecraftServer getServer, Entity getEntity, boolean silent) {
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, false);
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(source, getPosition, getRotation, getLevel, permissionLevel, getTextName, getDisplayName, getServer, getEntity, true);
	}
}
