// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/** What a player does to blocks: right-click (use or place) and break. */
public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	protected final ServerLevel level;

	public ServerPlayerGameMode(ServerPlayer player, ServerLevel level) {
		this.player = player;
		this.level = level;
	}

	/** The clicked block's use comes first; if it takes no action, a held block item is placed. */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
		BlockState state = level.getBlockState(hitResult.getBlockPos());
		if (!state.isAir()) {
			InteractionResult result = state.useWithoutItem(level, player, hitResult);
			if (result.consumesAction())
				return result;
		}
		// A block item goes into the clicked block when it is air, else beside the clicked face
		BlockPos pos = state.isAir() ? hitResult.getBlockPos() : hitResult.getBlockPos().relative(hitResult.getDirection());
		return stack.getItem() instanceof BlockItem blockItem ? blockItem.place(new BlockPlaceContext(level, player, stack, pos)) : InteractionResult.PASS;
	}

	/** The block's break hook, then its removal. */
	public boolean destroyBlock(BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		if (state.isAir())
			return false;
		state.getBlock().playerWillDestroy(level, pos, state, player);
		return level.removeBlock(pos, false);
	}
}
