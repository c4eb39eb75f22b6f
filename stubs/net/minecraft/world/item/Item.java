// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxStackSize;

	public Item(Item.Properties properties) { this.maxStackSize = properties.maxStackSize; }

	public int getDefaultMaxStackSize() { return maxStackSize; }

	public Item asItem() { return this; }

	public static class Properties {
		private int maxStackSize = 64;

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
