/*
 * The personal slot machine. It shares FACING and ANIMATION with the multiplayer machine and has a
 * block entity that holds animation states only. It adds no inventory, menu or right-click
 * handling of its own.
 */
package net.callevex.eggogamble.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.callevex.eggogamble.block.entity.EgslotmachineblockpersonalBlockEntity;

public class EgslotmachineblockpersonalBlock extends Block implements EntityBlock {
	/**
	 * Reusing the same property objects means code that reads either class's constant works on
	 * both machines' states.
	 */
	public static final DirectionProperty FACING = EgslotmachineblockBlock.FACING;
	public static final IntegerProperty ANIMATION = EgslotmachineblockBlock.ANIMATION;

	public EgslotmachineblockpersonalBlock() {
		super(BlockBehaviour.Properties.of().strength(1f));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// With no default state registered, the default is north and 0. EgslotMachineBlock
		// overrides only FACING, so a new machine starts at animation 0.
		builder.add(FACING, ANIMATION);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new EgslotmachineblockpersonalBlockEntity(pos, state);
	}
}
