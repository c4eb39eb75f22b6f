package net.callevex.eggogamble.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.callevex.eggogamble.init.EggoGambleModBlocks;

public class DiceTableMultiplayerOnBlockPlacedProcedure {
	/**
	 * Puts the working table in place of the placed one, makes the placer its owner and summons
	 * the lose and win displays above it. Their tags end with the coordinates concatenated as
	 * doubles, as DiceTableMultiplayerOnRightClickProcedure looks them up.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
		BlockPos pos = BlockPos.containing(x, y, z);
		world.setBlock(pos, EggoGambleModBlocks.DICE_TABLE_MULTIPLAYER_BLOCK.get().defaultBlockState(), 3);
		BlockEntity be = world.getBlockEntity(pos);
		if (be != null) be.getPersistentData().putString("ownerUUID", entity.getStringUUID());
		if (world instanceof ServerLevel sl) {
			CommandSourceStack src = new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, sl, 4, "", Component.literal(""), sl.getServer(), null).withSuppressedOutput();
			sl.getServer().getCommands().performPrefixedCommand(src, "/summon minecraft:text_display " + (x + 0.5) + " " + (y + 1.3) + " " + (z + 0.5) + " {billboard:\"center\",Tags:[\"loseonID" + x+y+z + "\"],text:'{\"text\":\"ʟᴏꜱᴇ ᴏɴ\\\\n2 / 3 / 12\",\"color\":\"red\"}'}");
			sl.getServer().getCommands().performPrefixedCommand(src, "/summon minecraft:text_display " + (x + 0.5) + " " + (y + 1.9) + " " + (z + 0.5) + " {billboard:\"center\",Tags:[\"winonID" + x+y+z + "\"],text:'{\"text\":\"ᴡɪɴ ᴏɴ\\\\n7 / 11\",\"color\":\"green\"}'}");
		}
	}
}
