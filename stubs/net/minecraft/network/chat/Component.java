// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.network.chat;

public interface Component {
	/** The text; a translatable part reads as its key, since no language is loaded. */
	String getString();

	static MutableComponent literal(String text) { return new MutableComponent(text); }

	static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
