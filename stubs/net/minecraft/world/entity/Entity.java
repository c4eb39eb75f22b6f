// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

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

	public float getYRot() { return yRot; }

	public void setYRot(float yRot) { this.yRot = yRot; }

	public Vec2 getRotationVector() { return new Vec2(0, yRot); }

	public Direction getDirection() { return Direction.fromYRot(yRot); }

	public String getStringUUID() { return uuid.toString(); }

	public Component getName() { return Component.literal(getClass().getSimpleName()); }

	public Component getDisplayName() { return getName(); }

	public MinecraftServer getServer() { return level.getServer(); }
}
