/*
 * Reports whether the block state's integer "roll" property equals 3.
 */
package net.callevex.eggogamble.procedures;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class DiceTablePersonalBlockPlaybackConditionR3Procedure {
public static boolean execute(BlockState blockstate) {

		// A block lacking an integer "roll" property reads as -1, which never equals 3, so it
		// yields false.
		if ((blockstate.getBlock().getStateDefinition().getProperty("roll") instanceof IntegerProperty _ip
				? blockstate.getValue(_ip)
				: -1) == 3)
			return true;
		return false;
	}
}
