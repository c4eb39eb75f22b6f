/*
 * True only when the block state's integer property named "animation" is 21; a block without that
 * integer property reads as -1, so the result is false.
 */
package net.callevex.eggogamble.procedures;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class EgslotmachineblockpersonalPlaybackCondition647Procedure {
	public static boolean execute(BlockState blockstate) {
		if ((blockstate.getBlock().getStateDefinition().getProperty("animation") instanceof IntegerProperty animationProperty ? blockstate.getValue(animationProperty) : -1) == 21) {
			return true;
		}
		return false;
	}
}
