// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final StringBuilder text;

	MutableComponent(String text) { this.text = new StringBuilder(text); }

	/**
	 * Copies text in; Minecraft keeps the sibling.
	 */
	public MutableComponent append(Component sibling) {
		text.append(sibling.getString());
		return this;
	}

	public String getString() { return text.toString(); }

	public String toString() { return getString(); }
}
