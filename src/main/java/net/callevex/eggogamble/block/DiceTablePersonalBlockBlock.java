/*
 * A block that carries a dice total from 1 to 12 in its state, with no block entity and no
 * interaction of its own.
 */
package net.callevex.eggogamble.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class DiceTablePersonalBlockBlock extends Block {
	/**
	 * The dice total shown, read by the DiceTablePersonalBlockPlaybackCondition procedures.
	 */
	public static final IntegerProperty ROLL = IntegerProperty.create("roll", 1, 12);

	public DiceTablePersonalBlockBlock() {
		super(BlockBehaviour.Properties.of().strength(1f));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// No default state is registered, so a fresh block takes ROLL's first value, 1.
		builder.add(ROLL);
	}
}
