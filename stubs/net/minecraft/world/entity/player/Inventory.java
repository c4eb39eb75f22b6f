// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

/** 36 slots: 0-8 the hotbar, 9-35 the rest; the selected hotbar slot is the main hand. */
public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final Player player;
	public int selected;

	public Inventory(Player player) { this.player = player; }

	public ItemStack getSelected() { return items.get(selected); }

	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
				ItemStack slot = items.get(i);
				if (pass == 0 && !slot.isEmpty() && ItemStack.isSameItem(slot, stack)) {
					int put = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
					slot.grow(put);
					stack.shrink(put);
				} else if (pass == 1 && slot.isEmpty()) { items.set(i, stack.split(stack.getMaxStackSize())); }
			}
		}
		return stack.isEmpty();
	}

	/**
	 * 36 here; Minecraft's inventory also counts armor and offhand slots.
	 */
	public int getContainerSize() { return items.size(); }

	public ItemStack getItem(int slot) { return items.get(slot); }

	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

	public void setChanged() {
	}

	/**
	 * Always true here; Minecraft fails the check once the player is removed or too far away.
	 */
	public boolean stillValid(Player player) { return true; }
}
