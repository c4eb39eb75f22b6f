/*
 * A plain block with strength 1 and no states, block entity or right-click behaviour.
 */
package net.callevex.eggogamble.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DiceTableBlock extends Block {
	public DiceTableBlock() {
		super(BlockBehaviour.Properties.of().strength(1f));
	}
}
