// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
