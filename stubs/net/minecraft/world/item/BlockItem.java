// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public InteractionResult place(BlockPlaceContext context) {
		BlockState state = block.getStateForPlacement(context);
		if (state == null)
			return InteractionResult.FAIL;
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		level.setBlock(pos, state, 11);
		block.setPlacedBy(level, pos, state, context.getPlayer(), context.getItemInHand());
		// Shrinks even in creative mode here, and placement skips Minecraft's collision check and
		// sound.
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
