// Stand-in for the Minecraft/NeoForge API.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) { this.inv = inv; }

	public ItemStack getStackInSlot(int slot) { return inv.getItem(slot); }

	public void setStackInSlot(int slot, ItemStack stack) { inv.setItem(slot, stack); }

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = inv.getItem(slot);
		ItemStack taken = stack.copy();
		taken.setCount(Math.min(amount, stack.getCount()));
		// Unlike NeoForge, no setChanged call follows the removal.
		if (!simulate) {
			stack.shrink(taken.getCount());
			inv.setItem(slot, stack.isEmpty() ? ItemStack.EMPTY : stack);
		}
		return taken;
	}
}
