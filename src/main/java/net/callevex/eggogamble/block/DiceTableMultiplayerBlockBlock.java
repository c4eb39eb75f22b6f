/*
 * The working multiplayer dice table. It keeps the roll in two block state properties, passes
 * every empty-handed right-click to a procedure and owns a block entity with 33 slots.
 */
package net.callevex.eggogamble.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.callevex.eggogamble.block.entity.DiceTableMultiplayerBlockBlockEntity;
import net.callevex.eggogamble.procedures.DiceTableMultiplayerOnRightClickProcedure;

public class DiceTableMultiplayerBlockBlock extends Block implements EntityBlock {
	/**
	 * 1 while the dice are thrown, then the total from 2 to 12.
	 */
	public static final IntegerProperty ROLL = IntegerProperty.create("roll", 1, 12);
	/**
	 * True while a roll's result is pending.
	 */
	public static final BooleanProperty ROLLING = BooleanProperty.create("rolling");

	public DiceTableMultiplayerBlockBlock() {
		super(BlockBehaviour.Properties.of().strength(1f));
		// any() takes the first value of each property, and a boolean lists true first, so ROLLING
		// is set to false here. ROLL keeps its first value, 1.
		this.registerDefaultState(this.stateDefinition.any().setValue(ROLLING, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be added here, or setValue and getValue on them throw for this
		// block.
		builder.add(ROLL, ROLLING);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Nothing checks world.isClientSide, so the procedure runs on whichever side calls this.
		// The click counts as handled whatever the procedure did.
		DiceTableMultiplayerOnRightClickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new DiceTableMultiplayerBlockBlockEntity(pos, state);
	}
}
