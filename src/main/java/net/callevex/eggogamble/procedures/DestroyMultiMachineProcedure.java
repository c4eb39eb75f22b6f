/*
 * Breaks a multiplayer slot machine block: it empties any slot machine inventory at the position
 * onto the ground, drops one multiplayer machine item, and then removes the block without its
 * normal drops.
 */
package net.callevex.eggogamble.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.callevex.eggogamble.block.entity.EgslotmachineblockBlockEntity;
import net.callevex.eggogamble.init.EggoGambleModBlocks;

public class DestroyMultiMachineProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Fractional coordinates are floored, so x=3.7, y=64, z=-1.2 selects block (3, 64, -2).
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		// Only this block entity type has its slots emptied; for any other, or none, the loop is
		// skipped and the machine item is still dropped.
		if (blockEntity instanceof EgslotmachineblockBlockEntity storage) {
			for (int i = 0; i < storage.getContainerSize(); i++) {
				ItemStack stackInSlot = storage.getItem(i);
				if (!stackInSlot.isEmpty()) {
					if (world instanceof ServerLevel serverLevel) {
						// A copy is spawned because the slot is cleared right after; spawn points
						// are the raw coordinates plus 0.5, so x=3.7 drops at 4.2.
						ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5, y + 0.5, z + 0.5, stackInSlot.copy());
						entityToSpawn.setPickUpDelay(10);
						serverLevel.addFreshEntity(entityToSpawn);
					}
					// The slot is cleared even when the level is not a ServerLevel, in which case
					// no item entity is spawned.
					storage.setItem(i, ItemStack.EMPTY);
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			ItemStack _toDrop = new ItemStack(EggoGambleModBlocks.EGSLOT_MACHINEMULTIPLAYER.get());
			ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), _toDrop);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		// Passing false skips the block's own drops, so the machine item spawned above is the only
		// drop for the block itself.
		world.destroyBlock(pos, false);
	}
}
