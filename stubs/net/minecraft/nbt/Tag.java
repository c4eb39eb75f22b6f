// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.nbt;

public interface Tag { byte TAG_COMPOUND = 10; }
