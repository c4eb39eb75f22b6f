/*
 * Runs a craps-style dice game on a block, given the block's coordinates and the clicking entity.
 * The block entity's persistent data holds the game record: bet item, amount, bettor, the
 * secondTime phase flag, the point and a try count. The block state's "rolling" property locks
 * input during a roll, and its "roll" property carries the dice result. A click either opens the
 * owner's maintenance menu, takes a bet and makes the come-out roll, or makes a point roll. Each
 * roll sets rolling, writes a new roll value, reads it back in delayed work that settles the
 * outcome through payoutFromMagazine, then clears rolling after a further delay.
 */
package net.callevex.eggogamble.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.callevex.eggogamble.EggoGambleMod;
import net.callevex.eggogamble.world.inventory.DicetableMultiplayerGUIMenu;

public class DiceTableMultiplayerOnRightClickProcedure {

	/**
	 * Every later lookup rounds the coordinates with BlockPos.containing, and the delayed tasks
	 * capture them, so an outcome is read from whatever block sits at that position when its task
	 * runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;

		if (entity instanceof Player player) {
			BlockPos blockPos = BlockPos.containing(x, y, z);
			BlockEntity mainBE = world.getBlockEntity(blockPos);
			if (mainBE == null) return;

			// getString gives an empty string when no owner was recorded; the owner branch below
			// is then skipped and everyone plays.
			String ownerUUID = mainBE.getPersistentData().getString("ownerUUID");
			BlockState bsCurrent = world.getBlockState(blockPos);

			// The owner opens the maintenance menu instead of playing
			if (!ownerUUID.isEmpty() && player.getStringUUID().equals(ownerUUID)) {
				// The owner's menu only opens while no roll is pending, that is while the
				// "rolling" block state is false.
				if (!(bsCurrent.getBlock().getStateDefinition().getProperty("rolling") instanceof BooleanProperty rollingProperty && bsCurrent.getValue(rollingProperty))) {
					if (player instanceof ServerPlayer serverPlayer) {
						serverPlayer.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("Machine Maintenance");
							}
							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inv, Player p) {
								return new DicetableMultiplayerGUIMenu(id, inv, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(blockPos));
							}
						}, blockPos);
					}
				}
				return;
			}

			if (mainBE.getPersistentData().getBoolean("servicing")) {
				if (!world.isClientSide()) player.displayClientMessage(Component.literal("§cMachine is under maintenance!"), true);
				return;
			}

			// A click during a roll is ignored, which keeps a second bet or roll from starting
			// before the queued result has been read.
			if (bsCurrent.getBlock().getStateDefinition().getProperty("rolling") instanceof BooleanProperty rp && bsCurrent.getValue(rp)) return;

			IItemHandler cap = world instanceof Level level 
					? level.getCapability(Capabilities.ItemHandler.BLOCK, blockPos, bsCurrent, mainBE, null) 
					: null;
			if (cap == null) return;

			// secondTime picks the phase: false, which is also what an unwritten tag reads as,
			// takes a new bet; true continues a point round.
			boolean isSecondTime = getBlockNBTLogic(world, blockPos, "secondTime");

			if (!isSecondTime) {
				// First roll: slot 16 holds the game item, slots 0-15 the payout magazine, slots 17-32 collect bets
				ItemStack heldItem = player.getMainHandItem();
				// isSameItem compares the item type only, so a held stack with different
				// components still counts as the bet item.
				ItemStack gameItem = cap.getStackInSlot(16);

				if (gameItem.isEmpty()) {
					if (!world.isClientSide()) player.displayClientMessage(Component.literal("§cNo game item set!"), true);
					return;
				}

				if (!ItemStack.isSameItem(heldItem, gameItem)) {
					if (!world.isClientSide()) player.displayClientMessage(Component.literal("§cBet required: ").append(gameItem.getDisplayName()), true);
					return;
				}

				// The whole held stack is wagered, capped at 64 and at the room in the bet slots.
				int betAmount = Math.min(heldItem.getCount(), 64);
				// Counts matching items across slots 0-15; for example a held stack of 40 needs at
				// least 160 there, since a point win pays four times.
				int inMagazine = 0;
				for (int s = 0; s <= 15; s++) {
					ItemStack ss = cap.getStackInSlot(s);
					if (!ss.isEmpty() && ItemStack.isSameItem(ss, gameItem)) inMagazine += ss.getCount();
				}

				// The magazine must cover the highest possible payout
				if (inMagazine < betAmount * 4) {
					if (!world.isClientSide()) player.displayClientMessage(Component.literal("§cMachine empty!"), true);
					return;
				}

				// rolling goes true before the dice change, so clicks arriving before the result
				// are turned away at the rolling check above.
				setRolling(world, x, y, z, true);

				if (!world.isClientSide()) {
					int toDeposit = betAmount;

					// Fills empty bet slots or tops up matching stacks in order; with 64 to bet
					// and slot 17 holding 60 of the item, 4 go there and 60 into the next empty
					// slot.
					for (int s = 17; s <= 32 && toDeposit > 0; s++) {
						ItemStack existing = cap.getStackInSlot(s);
						if (existing.isEmpty()) {
							int put = Math.min(toDeposit, gameItem.getMaxStackSize());
							if (cap instanceof IItemHandlerModifiable ihm) {
								ihm.setStackInSlot(s, new ItemStack(gameItem.getItem(), put));
								toDeposit -= put;
							}
						} else if (ItemStack.isSameItem(existing, gameItem)) {
							int space = existing.getMaxStackSize() - existing.getCount();
							int put = Math.min(toDeposit, space);
							existing.grow(put);
							toDeposit -= put;
						}
					}
					// Only what the bet slots took is wagered; the rest stays in the hand.
					betAmount -= toDeposit;
					heldItem.shrink(betAmount);

					// The registry key string lets the payout rebuild the item later without the
					// held stack.
					mainBE.getPersistentData().putString("betItem", BuiltInRegistries.ITEM.getKey(gameItem.getItem()).toString());
					mainBE.getPersistentData().putInt("betAmount", betAmount);
					mainBE.getPersistentData().putString("bettorUUID", player.getStringUUID());
					mainBE.getPersistentData().putBoolean("secondTime", false);
					// Flag 3 updates neighbours and sends the block to clients.
					if (world instanceof Level lvl) lvl.sendBlockUpdated(blockPos, world.getBlockState(blockPos), world.getBlockState(blockPos), 3);
				}

				playSound(world, x, y, z, "eggo_gamble:dicetableroll", 0.3f, 1f);
				rollDices(world, x, y, z);

				// After a delay of 40 the outcome is read back from the block's roll state rather
				// than kept in a variable, so it matches what the block shows.
				EggoGambleMod.queueServerWork(40, () -> {
					int roll = getRoll(world, x, y, z);
					// On a 2, 3 or 12 the stored bet is zeroed, so the wager stays in the bet
					// slots and nothing can be paid from this record.
					if (roll == 2 || roll == 3 || roll == 12) {
						if (!world.isClientSide()) {
							BlockEntity be = getBE(world, x, y, z);
							if (be != null) be.getPersistentData().putInt("betAmount", 0);
						}
						playSound(world, x, y, z, "block.note_block.bass", 0.9f, 0.9f);
					} else if (roll == 7 || roll == 11) {
						playSound(world, x, y, z, "block.note_block.bell", 0.8f, 2f);
						playSound(world, x, y, z, "block.note_block.chime", 0.8f, 2f);
						// Pays twice the stored bet out of the magazine; the action-bar title that
						// follows reaches the player through a command run as that entity.
						payoutFromMagazine(world, x, y, z, entity, 2);
						if (!entity.level().isClientSide() && entity.getServer() != null) entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, 4, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity), "title @s actionbar [{\"text\":\"[\",\"color\":\"#c2f0ff\"},{\"text\":\" \",\"color\":\"#c7f1ff\"},{\"text\":\"ᴅ\",\"color\":\"#ccf3ff\"},{\"text\":\"ᴏ\",\"color\":\"#d1f4ff\"},{\"text\":\"ᴜʙ\",\"color\":\"#d6f5ff\"},{\"text\":\"ʟ\",\"color\":\"#def7ff\"},{\"text\":\"ᴇ\",\"color\":\"#e6f9ff\"},{\"text\":\" \",\"color\":\"#eefafe\"},{\"text\":\"]\",\"color\":\"#f6fcfe\"}]");
					} else {
						// Any other roll becomes the point for the following rolls
						playSound(world, x, y, z, "block.note_block.chime", 0.5f, 2f);
						if (world instanceof ServerLevel sl) {
							CommandSourceStack src = makeSrc(sl, x, y, z);
							// The tag is the concatenation of the three doubles, e.g. 10.0, 64.0,
							// -3.0 give loseonID10.064.0-3.0, the same text resetDisplayTags
							// builds, so both target the same text display entities within 3
							// blocks.
							sl.getServer().getCommands().performPrefixedCommand(src, "/data merge entity @n[type=minecraft:text_display,distance=..3,tag=loseonID" + x+y+z + "] {text:'{\"text\":\"ʟᴏꜱᴇ ᴏɴ\\\\n7\",\"color\":\"red\"}'}");
							sl.getServer().getCommands().performPrefixedCommand(src, "/data merge entity @n[type=minecraft:text_display,distance=..3,tag=winonID" + x+y+z + "] {text:'{\"text\":\"ᴡɪɴ ᴏɴ\\\\n" + roll + "\",\"color\":\"green\"}'}");
						}
						if (!world.isClientSide()) {
							BlockEntity be = getBE(world, x, y, z);
							if (be != null) {
								be.getPersistentData().putBoolean("secondTime", true);
								// The point is kept as a double and cast back to int when the next
								// roll is compared; tries starts at 1 for the come-out roll.
								be.getPersistentData().putDouble("winningRoll", roll);
								be.getPersistentData().putDouble("tries", 1.0);
							}
							if (world instanceof Level lvl) lvl.sendBlockUpdated(blockPos, world.getBlockState(blockPos), world.getBlockState(blockPos), 3);
						}
					}
					// Clearing rolling after a further delay of 10 lets the next click past the
					// rolling check.
					EggoGambleMod.queueServerWork(10, () -> setRolling(world, x, y, z, false));
				});
			} else {
				// This phase takes no new bet and pays from the betAmount stored on the first
				// roll, so only the player who placed that bet rolls.
				if (!player.getStringUUID().equals(mainBE.getPersistentData().getString("bettorUUID"))) return;
				setRolling(world, x, y, z, true);
				playSound(world, x, y, z, "eggo_gamble:dicetableroll", 0.3f, 1f);
				rollDices(world, x, y, z);
				EggoGambleMod.queueServerWork(40, () -> {
					int roll = getRoll(world, x, y, z);
					// Reads -1 if the block entity is gone, which no two-dice roll can match.
					int winningRoll = (int) getBlockNBTNumber(world, blockPos, "winningRoll");

					// A 7 in the point phase loses: the bet is zeroed, the phase returns to
					// betting and the displays go back to the come-out numbers.
					if (roll == 7) {
						if (!world.isClientSide()) {
							BlockEntity be = getBE(world, x, y, z);
							if (be != null) {
								be.getPersistentData().putInt("betAmount", 0);
								be.getPersistentData().putBoolean("secondTime", false);
							}
							if (world instanceof Level lvl) lvl.sendBlockUpdated(blockPos, world.getBlockState(blockPos), world.getBlockState(blockPos), 3);
						}
						playSound(world, x, y, z, "block.note_block.bass", 0.9f, 0.9f);
						resetDisplayTags(world, x, y, z);
					} else if (roll == winningRoll) {
						playSound(world, x, y, z, "block.note_block.bell", 0.8f, 2f);
						playSound(world, x, y, z, "block.note_block.chime", 0.8f, 2f);
						// Pays four times the stored bet, the amount the magazine check before the
						// come-out roll made sure was present.
						payoutFromMagazine(world, x, y, z, entity, 4);
						if (!entity.level().isClientSide() && entity.getServer() != null) entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, 4, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity), "title @s actionbar [{\"text\":\"[\",\"color\":\"#66e6ff\"},{\"text\":\" \",\"color\":\"#72d9ff\"},{\"text\":\"Q\",\"color\":\"#7ecdff\"},{\"text\":\"ᴜ\",\"color\":\"#89c0ff\"},{\"text\":\"ᴀ\",\"color\":\"#95b3ff\"},{\"text\":\"ᴅ\",\"color\":\"#a1a6ff\"},{\"text\":\"ʀ\",\"color\":\"#ad9aff\"},{\"text\":\"ᴜ\",\"color\":\"#b88dff\"},{\"text\":\"ᴘ\",\"color\":\"#c480ff\"},{\"text\":\"ʟ\",\"color\":\"#d073ff\"},{\"text\":\"ᴇ\",\"color\":\"#dc67ff\"},{\"text\":\" \",\"color\":\"#e75aff\"},{\"text\":\"]\",\"color\":\"#f34dff\"}]");
						if (!world.isClientSide()) {
							BlockEntity be = getBE(world, x, y, z);
							if (be != null) be.getPersistentData().putBoolean("secondTime", false);
							if (world instanceof Level lvl) lvl.sendBlockUpdated(blockPos, world.getBlockState(blockPos), world.getBlockState(blockPos), 3);
						}
						resetDisplayTags(world, x, y, z);
					} else {
						if (!world.isClientSide()) {
							BlockEntity be = getBE(world, x, y, z);
							if (be != null) {
								// tries was 1 after the come-out roll, so misses take it to 2, 3
								// and 4; the third miss exceeds 3 and refunds.
								double tries = be.getPersistentData().getDouble("tries") + 1.0;
								be.getPersistentData().putDouble("tries", tries);
								if (world instanceof Level lvl) lvl.sendBlockUpdated(blockPos, world.getBlockState(blockPos), world.getBlockState(blockPos), 3);
								// After too many misses the bet is refunded
								if (tries > 3.0) {
									// Multiplier 1 pays the stored bet back once from the
									// magazine, not from the bet slots.
									payoutFromMagazine(world, x, y, z, entity, 1);
									playSound(world, x, y, z, "block.note_block.bass", 0.9f, 0.9f);
									if (!entity.level().isClientSide() && entity.getServer() != null) entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, 4, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity), "title @s actionbar [{\"text\":\"[\",\"color\":\"#fefbd7\"},{\"text\":\" \",\"color\":\"#fefbdb\"},{\"text\":\"ʀ\",\"color\":\"#fefce0\"},{\"text\":\"ᴇ\",\"color\":\"#fefce4\"},{\"text\":\"ꜰ\",\"color\":\"#fefde9\"},{\"text\":\"ᴜ\",\"color\":\"#fffded\"},{\"text\":\"ɴ\",\"color\":\"#fffef2\"},{\"text\":\"ᴅ\",\"color\":\"#fffef6\"},{\"text\":\" \",\"color\":\"#fffffb\"},{\"text\":\"]\",\"color\":\"white\"}]");
									be.getPersistentData().putBoolean("secondTime", false);
									if (world instanceof Level lvl) lvl.sendBlockUpdated(blockPos, world.getBlockState(blockPos), world.getBlockState(blockPos), 3);
									resetDisplayTags(world, x, y, z);
								} else playSound(world, x, y, z, "block.note_block.bass", 0.9f, 1f);
							}
						}
					}
					EggoGambleMod.queueServerWork(10, () -> setRolling(world, x, y, z, false));
				});
			}
		}
	}

	/**
	 * Pays betAmount times mult of the recorded item, as far as the matching items taken from
	 * magazine slots 0-15 cover it. Runs only on the server and only for players. The bet record
	 * is cleared afterwards, so a repeated call pays nothing.
	 */
	private static void payoutFromMagazine(LevelAccessor world, double x, double y, double z, Entity entity, int mult) {
		if (world.isClientSide() || !(entity instanceof Player player)) return;
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockEntity be = world.getBlockEntity(pos);
		if (be == null) return;
		String payItem = be.getPersistentData().getString("betItem");
		int payAmt = be.getPersistentData().getInt("betAmount");
		// An empty item key or zero amount, as left by a loss or an earlier payout, ends here
		// without giving anything.
		if (payItem.isEmpty() || payAmt <= 0) return;
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(payItem));
		int total = payAmt * mult;
		IItemHandler cap = world instanceof Level lvl ? lvl.getCapability(Capabilities.ItemHandler.BLOCK, pos, world.getBlockState(pos), be, null) : null;
		int toRemove = total;
		if (cap != null) {
			for (int s = 0; s <= 15 && toRemove > 0; s++) {
				ItemStack slot = cap.getStackInSlot(s);
				if (!slot.isEmpty() && slot.getItem().equals(item)) {
					// extractItem may return fewer than asked, so the count still owed is reduced
					// by what actually came out.
					ItemStack extracted = cap.extractItem(s, toRemove, false);
					toRemove -= extracted.getCount();
				}
			}
		}
		// Only what was extracted is given: with betAmount 10 and mult 4 the target is 40, and if
		// the magazine held 30 of that item toRemove ends at 10 and 30 are handed out.
		total -= toRemove;
		while (total > 0) {
			// Splits the amount into stacks no bigger than the item's default maximum, e.g. 130 of
			// a 64-stack item goes out as 64, 64 and 2.
			int stack = Math.min(total, item.getDefaultMaxStackSize());
			ItemStack given = new ItemStack(item, stack);
			// What the inventory cannot hold drops at the player's feet.
			if (!player.addItem(given)) player.drop(given, false);
			total -= stack;
		}
		be.getPersistentData().putString("betItem", "");
		be.getPersistentData().putInt("betAmount", 0);
	}

	/**
	 * Sets the "roll" state to 1 first, so the final value is a real state change even when it
	 * equals the previous roll. The final value is the sum of two dice, 2 to 12.
	 */
	private static void rollDices(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockState bs = world.getBlockState(pos);
		if (bs.getBlock().getStateDefinition().getProperty("roll") instanceof IntegerProperty ip) {
			world.setBlock(pos, bs.setValue(ip, 1), 3);
			// Each die is drawn from a freshly created RandomSource; the sum is 7 with probability
			// 6/36 and 2 or 12 with 1/36 each.
			int val = Mth.nextInt(RandomSource.create(), 1, 6) + Mth.nextInt(RandomSource.create(), 1, 6);
			BlockState updated = world.getBlockState(pos);
			world.setBlock(pos, updated.setValue(ip, val), 3);
		}
	}

	/**
	 * Does nothing when the block has no "rolling" property, and then the roll lock never engages.
	 */
	private static void setRolling(LevelAccessor world, double x, double y, double z, boolean val) {
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockState bs = world.getBlockState(pos);
		if (bs.getBlock().getStateDefinition().getProperty("rolling") instanceof BooleanProperty bp)
			world.setBlock(pos, bs.setValue(bp, val), 3);
	}

	/**
	 * Gives -1 for a block without a "roll" property; on a come-out roll that value falls through
	 * to the point branch.
	 */
	private static int getRoll(LevelAccessor world, double x, double y, double z) {
		BlockState bs = world.getBlockState(BlockPos.containing(x, y, z));
		return bs.getBlock().getStateDefinition().getProperty("roll") instanceof IntegerProperty ip ? bs.getValue(ip) : -1;
	}

	private static BlockEntity getBE(LevelAccessor world, double x, double y, double z) {
		return world.getBlockEntity(BlockPos.containing(x, y, z));
	}

	/**
	 * Puts the come-out numbers back on the two displays after a point round ends with a loss, win
	 * or refund.
	 */
	private static void resetDisplayTags(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel sl) {
			CommandSourceStack src = makeSrc(sl, x, y, z);
			sl.getServer().getCommands().performPrefixedCommand(src, "/data merge entity @n[type=minecraft:text_display,distance=..3,tag=loseonID" + x+y+z + "] {text:'{\"text\":\"ʟᴏꜱᴇ ᴏɴ\\\\n2 / 3 / 12\",\"color\":\"red\"}'}");
			sl.getServer().getCommands().performPrefixedCommand(src, "/data merge entity @n[type=minecraft:text_display,distance=..3,tag=winonID" + x+y+z + "] {text:'{\"text\":\"ᴡɪɴ ᴏɴ\\\\n7 / 11\",\"color\":\"green\"}'}");
		}
	}

	private static CommandSourceStack makeSrc(ServerLevel level, double x, double y, double z) {
		return new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, level, 4, "", Component.literal(""), level.getServer(), null).withSuppressedOutput();
	}

	/**
	 * On the server the sound goes to nearby players with none excluded; on a client it only plays
	 * locally.
	 */
	private static void playSound(LevelAccessor world, double x, double y, double z, String id, float vol, float pitch) {
		if (world instanceof Level lvl) {
			if (!lvl.isClientSide()) 
				lvl.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(id)), SoundSource.BLOCKS, vol, pitch);
			else 
				lvl.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(id)), SoundSource.BLOCKS, vol, pitch, false);
		}
	}

	/**
	 * False when there is no block entity or the tag is absent.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity be = world.getBlockEntity(pos);
		return be != null && be.getPersistentData().getBoolean(tag);
	}

	/**
	 * Gives -1 without a block entity; a missing tag reads as 0.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity be = world.getBlockEntity(pos);
		return be != null ? be.getPersistentData().getDouble(tag) : -1;
	}
}
