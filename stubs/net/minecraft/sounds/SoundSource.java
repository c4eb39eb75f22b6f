// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS
}
