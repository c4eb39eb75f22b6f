// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected Level level;
	protected final BlockPos worldPosition;
	protected boolean remove;
	private BlockState blockState;
	private CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = blockState;
	}

	public BlockEntityType<?> getType() { return type; }

	public Level getLevel() { return level; }

	public void setLevel(Level level) { this.level = level; }

	public BlockPos getBlockPos() { return worldPosition; }

	public BlockState getBlockState() { return blockState; }

	public void setBlockState(BlockState blockState) { this.blockState = blockState; }

	public boolean isRemoved() { return remove; }

	public void setRemoved() { remove = true; }

	/**
	 * Does nothing here, while Minecraft marks the chunk for saving and updates comparators.
	 */
	public void setChanged() {
	}

	public CompoundTag getPersistentData() { return persistentData; }

	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}

	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}

	public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		saveAdditional(tag, registries);
		tag.put("NeoForgeData", persistentData.copy());
		return tag;
	}

	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
		loadAdditional(tag, registries);
		persistentData = tag.getCompound("NeoForgeData");
	}
}
