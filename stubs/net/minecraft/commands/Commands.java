// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.commands;

import java.util.*;

/** No command parser: each command is recorded with its source, for reading. */
public class Commands {
	public final List<Map.Entry<CommandSourceStack, String>> performed = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		performed.add(Map.entry(source, command.startsWith("/") ? command.substring(1) : command));
	}
}
