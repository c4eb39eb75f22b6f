// Stand-in for the Minecraft/NeoForge API.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
