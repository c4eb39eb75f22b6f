// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(Level level, double x, double y, double z) { super(level, x, y, z); }
}
