/*
 * Builds a container menu for the block entity whose position comes in the opening buffer: 33
 * table slots, then 27 main-inventory slots and 9 hotbar slots, 69 in all. The constructor binds
 * the block entity as the Container and sets its "servicing" persistent flag, and removed clears
 * that flag again. Shift-clicks move stacks between the table slots and the player slots.
 */
package net.callevex.eggogamble.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.callevex.eggogamble.init.EggoGambleModMenus;

/**
 * The owner's maintenance menu over the table's 33 slots and the player's inventory. The table is
 * "servicing" while the menu is open.
 */
public class DicetableMultiplayerGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	private final BlockEntity boundBlockEntity;
	private final Container internal;

	public DicetableMultiplayerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(EggoGambleModMenus.DICETABLE_MULTIPLAYER_GUI.get(), id, inv, extraData);
	}

	protected DicetableMultiplayerGUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.boundBlockEntity = this.world.getBlockEntity(pos);
		// The block entity at pos must implement Container, and internal and boundBlockEntity
		// refer to the same object.
		this.internal = (Container) this.boundBlockEntity;
		// Magazine 0-15 in two rows, the game item below them, then the bets 17-32 in two rows
		for (int si = 0; si < 33; ++si) {
			// Example: si 20 gives row 3, x 17+3*18=71 and y 78, while si 16 gives row 2, x 80 and
			// y 58.
			int row = si < 16 ? si / 8 : si == 16 ? 2 : 3 + (si - 17) / 8;
			this.addSlot(new Slot(internal, si, si == 16 ? 80 : 17 + (si < 16 ? si : si - 17) % 8 * 18, 18 + row * 20));
		}
		// Player slots 9-35 become menu slots 33-59, and hotbar slots 0-8 become menu slots 60-68.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 140 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 198));
		this.boundBlockEntity.getPersistentData().putBoolean("servicing", true);
	}

	@Override
	public boolean stillValid(Player player) {
		return this.internal.stillValid(player);
	}

	/**
	 * Shift-click moves a stack from the table to the player's inventory, or the other way.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// Table stacks go to the player slots, filled from the end, and player stacks go to
			// table slots 0-32. If nothing moves, the method returns EMPTY.
			if (index < 33 ? !this.moveItemStackTo(itemstack1, 33, this.slots.size(), true) : !this.moveItemStackTo(itemstack1, 0, 33, false))
				return ItemStack.EMPTY;
			if (itemstack1.isEmpty())
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
		}
		return itemstack;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		this.boundBlockEntity.getPersistentData().putBoolean("servicing", false);
	}
}
