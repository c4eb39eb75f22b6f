// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.commands;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

/**
 * A record here; Minecraft's CommandSourceStack is a class with more state, such as result
 * callbacks.
 */
public record CommandSourceStack(CommandSource source, Vec3 getPosition, Vec2 getRotation, ServerLevel getLevel, int permissionLevel, String getTextName, Component getDisplayName, MinecraftServer getServer, Entity getEntity, boolean silent) {
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, false);
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(source, getPosition, getRotation, getLevel, permissionLevel, getTextName, getDisplayName, getServer, getEntity, true);
	}
}
