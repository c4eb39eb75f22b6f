/*
 * A placeable block whose only behaviour is handing its placement to a procedure, along with the
 * block's coordinates and the placer.
 */
package net.callevex.eggogamble.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.callevex.eggogamble.procedures.DiceTableMultiplayerOnBlockPlacedProcedure;

/**
 * The tab's multiplayer dice table. Placing it leaves the working table in its place.
 */
public class DiceTableMultiplayerBlock extends Block {
	public DiceTableMultiplayerBlock() {
		super(BlockBehaviour.Properties.of().strength(1f));
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// The procedure runs after the default placement handling. It gets the coordinates and the
		// entity, which may be any living entity and not only a player.
		DiceTableMultiplayerOnBlockPlacedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}
}
