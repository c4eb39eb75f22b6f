// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP, QUICK_MOVE
}
