/*
 * A placement-only block that turns into the multiplayer slot machine and records who placed it.
 * That record later decides who can open the machine's menu.
 */
package net.callevex.eggogamble.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.callevex.eggogamble.init.EggoGambleModBlocks;

/**
 * The tab's multiplayer slot machine. Placing it leaves the working machine in its place, facing
 * the placer, who becomes its owner.
 */
public class EgslotMachinemultiplayerBlock extends Block {
	public EgslotMachinemultiplayerBlock() {
		super(BlockBehaviour.Properties.of().strength(1f));
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// This replacement must come first, because the block entity read on the next line exists
		// only once the new block is in place.
		world.setBlock(pos, EggoGambleModBlocks.EGSLOTMACHINEBLOCK.get().defaultBlockState().setValue(EgslotmachineblockBlock.FACING, entity.getDirection().getOpposite()), 3);
		// The UUID is stored as a string in the entity's persistent data, under the same key that
		// EgslotmachineblockBlock compares against.
		world.getBlockEntity(pos).getPersistentData().putString("ownerUUID", entity.getStringUUID());
	}
}
