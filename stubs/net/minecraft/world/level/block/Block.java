// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	/**
	 * The properties are not kept, so settings such as strength have no effect here, unlike
	 * Minecraft.
	 */
	public Block(BlockBehaviour.Properties properties) {
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		this.stateDefinition = builder.create(BlockState::new);
		registerDefaultState(stateDefinition.any());
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void registerDefaultState(BlockState state) { this.defaultBlockState = state; }

	public final BlockState defaultBlockState() { return defaultBlockState; }

	public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }

	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }

	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	/** Runs while the block, and its block entity, are still in place. */
	public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }

	public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
	}
}
