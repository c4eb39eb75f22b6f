// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
