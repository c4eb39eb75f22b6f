/*
 * The working multiplayer slot machine. Its state holds a horizontal facing and an animation
 * number, its block entity holds the 33-slot stock, and a stored owner UUID decides who may open
 * its menu. Breaking it hands the drops to a procedure before the normal removal goes ahead.
 */
package net.callevex.eggogamble.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.callevex.eggogamble.block.entity.EgslotmachineblockBlockEntity;
import net.callevex.eggogamble.procedures.DestroyMultiMachineProcedure;

public class EgslotmachineblockBlock extends Block implements EntityBlock {
	/**
	 * Only the four horizontal directions, matching what the placing block derives from the
	 * placer's facing.
	 */
	public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
	/**
	 * 0 is idle. A value k from 1 to 25 plays the renderer's animation state k - 1.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.create("animation", 0, 25);

	public EgslotmachineblockBlock() {
		super(BlockBehaviour.Properties.of().strength(1f));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// No default state is registered, so a fresh block faces north with animation 0.
		builder.add(FACING, ANIMATION);
	}

	/**
	 * Only the owner's right-click opens the maintenance menu.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		// All three must hold: a server-side player, a block entity that can supply a menu, and a
		// UUID string equal to the stored owner's. On the client the player is not a ServerPlayer,
		// so nothing opens there.
		if (entity instanceof ServerPlayer player && blockEntity instanceof MenuProvider menuProvider && player.getStringUUID().equals(blockEntity.getPersistentData().getString("ownerUUID")))
			player.openMenu(menuProvider, pos);
		return InteractionResult.SUCCESS;
	}

	/**
	 * Drops the stock and the machine while the block entity still holds them.
	 */
	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		DestroyMultiMachineProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		return super.playerWillDestroy(world, pos, blockstate, entity);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each machine gets its own block entity, and with it its own stock and owner data.
		return new EgslotmachineblockBlockEntity(pos, state);
	}
}
