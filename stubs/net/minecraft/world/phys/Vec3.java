// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
}
