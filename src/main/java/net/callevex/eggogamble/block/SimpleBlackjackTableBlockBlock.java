/*
 * A plain strength-1 block that adds no state properties, block entity or click handling.
 */
package net.callevex.eggogamble.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SimpleBlackjackTableBlockBlock extends Block {
	public SimpleBlackjackTableBlockBlock() {
		super(BlockBehaviour.Properties.of().strength(1f));
	}
}
