// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}
