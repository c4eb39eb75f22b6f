/*
 * A placement-only block that swaps itself for the personal slot machine as soon as a living
 * entity places it.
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
 * The tab's personal slot machine. Placing it leaves the working machine in its place, facing the
 * placer.
 */
public class EgslotMachineBlock extends Block {
	public EgslotMachineBlock() {
		super(BlockBehaviour.Properties.of().strength(1f));
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// getDirection is the placer's horizontal facing, and its opposite turns the front back
		// toward them: a placer looking north gives FACING south. Flag 3 updates neighbours and
		// clients.
		world.setBlock(pos, EggoGambleModBlocks.EGSLOTMACHINEBLOCKPERSONAL.get().defaultBlockState().setValue(EgslotmachineblockpersonalBlock.FACING, entity.getDirection().getOpposite()), 3);
	}
}
