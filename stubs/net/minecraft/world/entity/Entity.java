// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private Vec3 position;
	private float yRot;

	protected Entity(Level level, double x, double y, double z) {
		this.level = level;
		this.position = new Vec3(x, y, z);
	}

	public Level level() { return level; }

	public Vec3 position() { return position; }

	public void setYRot(float yRot) { this.yRot = yRot; }

	/**
	 * Pitch is always 0 here; Minecraft's entity returns its x rotation.
	 */
	public Vec2 getRotationVector() { return new Vec2(0, yRot); }

	public Direction getDirection() { return Direction.fromYRot(yRot); }

	public String getStringUUID() { return uuid.toString(); }

	/**
	 * The class name here; in Minecraft it is the entity type's translated name.
	 */
	public Component getName() { return Component.literal(getClass().getSimpleName()); }

	public Component getDisplayName() { return getName(); }

	public MinecraftServer getServer() { return level.getServer(); }
}
