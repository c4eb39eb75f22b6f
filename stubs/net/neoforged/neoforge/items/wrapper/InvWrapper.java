// Stand-in for the Minecraft/NeoForge API.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/** The container's own stacks, so a change to one reaches the container. */
public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) { this.inv = inv; }

	@Override
	public ItemStack getStackInSlot(int slot) { return inv.getItem(slot); }

	@Override
	public void setStackInSlot(int slot, ItemStack stack) { inv.setItem(slot, stack); }

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = inv.getItem(slot);
		ItemStack taken = stack.copy();
		taken.setCount(Math.min(amount, stack.getCount()));
		if (!simulate) {
			stack.shrink(taken.getCount());
			inv.setItem(slot, stack.isEmpty() ? ItemStack.EMPTY : stack);
		}
		return taken;
	}
}
