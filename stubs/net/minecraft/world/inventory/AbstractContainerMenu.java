// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() { return menuType; }

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	public void removed(Player player) {
		// Whatever does not fit in the inventory is lost here; Minecraft drops it into the world.
		player.getInventory().add(carried);
		carried = ItemStack.EMPTY;
	}

	/** PICKUP takes, places, tops up or swaps whole stacks with the cursor; QUICK_MOVE shift-clicks. */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		Slot slot = slots.get(slotId);
		if (clickType == ClickType.QUICK_MOVE) {
			ItemStack moved = quickMoveStack(player, slotId);
			while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved))
				moved = quickMoveStack(player, slotId);
			return;
		}
		ItemStack inSlot = slot.getItem();
		if (!carried.isEmpty() && !inSlot.isEmpty() && ItemStack.isSameItem(inSlot, carried)) {
			int put = Math.min(carried.getCount(), inSlot.getMaxStackSize() - inSlot.getCount());
			inSlot.grow(put);
			carried.shrink(put);
			slot.setChanged();
		} else {
			slot.set(carried);
			carried = inSlot;
		}
	}

	/** Tops up matching stacks in start..end-1, then fills empty slots; true when anything moved. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
				Slot slot = slots.get(reverse ? end - 1 - k : start + k);
				ItemStack target = slot.getItem();
				int put = Math.min(stack.getCount(), stack.getMaxStackSize() - target.getCount());
				if (pass == 0 && !target.isEmpty() && ItemStack.isSameItem(target, stack) && put > 0) {
					target.grow(put);
					stack.shrink(put);
					slot.setChanged();
					moved = true;
				} else if (pass == 1 && target.isEmpty()) {
					slot.set(stack.split(put));
					moved = true;
				}
			}
		}
		return moved;
	}
}
