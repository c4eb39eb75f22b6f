// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	/** getStateForPlacement, setBlock, then setPlacedBy; one item is used up. */
	public InteractionResult place(BlockPlaceContext context) {
		BlockState state = block.getStateForPlacement(context);
		if (state == null)
			return InteractionResult.FAIL;
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		level.setBlock(pos, state, 11);
		block.setPlacedBy(level, pos, state, context.getPlayer(), context.getItemInHand());
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
