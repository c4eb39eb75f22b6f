// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) { super(type, pos, blockState); }

	protected abstract Component getDefaultName();

	protected abstract NonNullList<ItemStack> getItems();

	protected abstract void setItems(NonNullList<ItemStack> items);

	protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory);

	public Component getDisplayName() { return getDefaultName(); }

	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) { return createMenu(containerId, inventory); }

	public ItemStack getItem(int slot) { return getItems().get(slot); }

	public void setItem(int slot, ItemStack stack) {
		getItems().set(slot, stack);
		setChanged();
	}

	/**
	 * The player's distance is not checked, unlike Minecraft, which also requires the player to be
	 * within reach of the block.
	 */
	public boolean stillValid(Player player) { return !isRemoved() && level.getBlockEntity(worldPosition) == this; }
}
