/*
 * Holds the multiplayer dice table's 33 item slots, saves and loads them with the block, opens the
 * table's menu and exposes the same slots to item-handler code. Slot access goes through
 * BaseContainerBlockEntity, which reads and replaces the list through getItems and setItems.
 */
package net.callevex.eggogamble.block.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
import net.callevex.eggogamble.init.EggoGambleModBlockEntities;
import net.callevex.eggogamble.world.inventory.DicetableMultiplayerGUIMenu;

/**
 * Slots 0-15 are the payout magazine, slot 16 the game item and slots 17-32 collect the bets.
 */
public class DiceTableMultiplayerBlockBlockEntity extends BaseContainerBlockEntity {
	private NonNullList<ItemStack> stacks = NonNullList.withSize(33, ItemStack.EMPTY);
	/**
	 * The wrapper reads and writes this container directly, so changes made through the handler
	 * and through the menu hit the same stacks.
	 */
	private final IItemHandlerModifiable handler = new InvWrapper(this);

	public DiceTableMultiplayerBlockBlockEntity(BlockPos position, BlockState state) {
		this(EggoGambleModBlockEntities.DICE_TABLE_MULTIPLAYER_BLOCK.get(), position, state);
	}

	/**
	 * The protected constructor lets a subclass reuse the slots and the saving under its own block
	 * entity type.
	 */
	protected DiceTableMultiplayerBlockBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	public void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		// A fresh all-empty list comes first, so any slot absent from the tag loads as empty. Its
		// size comes from getContainerSize, which is 33 here.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	public void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public Component getDefaultName() {
		// This is a literal, not a translation key, so the name shows as this text unless a custom
		// name is set.
		return Component.literal("dice_table_multiplayer_block");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The buffer carries only the block position, the same data the client receives when a
		// menu is opened with a position.
		return new DicetableMultiplayerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public IItemHandlerModifiable getItemHandler() {
		return handler;
	}
}
