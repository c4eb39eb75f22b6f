/*
 * Returns true only when the block state's "roll" integer property equals 10.
 */
package net.callevex.eggogamble.procedures;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class DiceTablePersonalBlockPlaybackConditionR10Procedure {
	public static boolean execute(BlockState blockstate) {
		// A block without a "roll" property reads as -1 here and returns false.
		if ((blockstate.getBlock().getStateDefinition().getProperty("roll") instanceof IntegerProperty rollProperty ? blockstate.getValue(rollProperty) : -1) == 10) {
			return true;
		}
		return false;
	}
}
