// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
