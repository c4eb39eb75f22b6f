/*
 * Plays the multiplayer dice table through players' own actions: the owner places and stocks it
 * through its menu, a guest bets by right-clicking with eggs, and server ticks let the roll
 * resolve. Table slots are read as 0-15 magazine, 16 game item and 17-32 bets. Game state is read
 * from the block entity's persistent data keys secondTime, winningRoll and tries. Tests of random
 * outcomes play fresh tables until each expected outcome has come, and fail after 2000 rounds.
 */
package net.callevex.eggogamble;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.callevex.eggogamble.block.DiceTableMultiplayerBlockBlock;
import net.callevex.eggogamble.block.entity.DiceTableMultiplayerBlockBlockEntity;
import net.callevex.eggogamble.init.EggoGambleModBlocks;
import net.callevex.eggogamble.world.inventory.DicetableMultiplayerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class DiceTableTest {
	static final BlockPos POS = new BlockPos(1, 64, -3);

	/** The owner places the table and, through its menu, sets 16 eggs as the game item and stocks the magazine. */
	static Host stocked(int magazine) {
		Host h = new Host();
		// Placing from hotbar slot 8 keeps slot 0 free for the first stack of eggs, and slot 0 is
		// menu slot 60.
		h.owner.getInventory().selected = 8;
		Host.place(h.owner, EggoGambleModBlocks.DICE_TABLE_MULTIPLAYER.get(), POS);
		h.owner.getInventory().add(new ItemStack(Items.EGG, 16 + magazine));
		Host.click(h.owner, POS);
		// Menu slots: 0-32 the table, 33-59 the inventory, 60-68 the hotbar
		h.owner.containerMenu.clicked(60, 0, ClickType.PICKUP, h.owner);
		h.owner.containerMenu.clicked(16, 0, ClickType.PICKUP, h.owner);
		// Quick-moving the other hotbar slots sends the rest into the magazine: 48 arrives as
		// three stacks of 16, 39 as 16, 16 and 7.
		for (int slot = 61; slot < 69; slot++)
			h.owner.containerMenu.clicked(slot, 0, ClickType.QUICK_MOVE, h.owner);
		// Closing the menu matters: while the owner has it open, bets are refused with the
		// maintenance message.
		h.owner.closeContainer();
		return h;
	}

	static DiceTableMultiplayerBlockBlockEntity table(Host h) {
		return (DiceTableMultiplayerBlockBlockEntity) h.level.getBlockEntity(POS);
	}

	static int count(Container container, int from, int to) {
		int n = 0;
		for (int i = from; i <= to; i++)
			n += container.getItem(i).getCount();
		return n;
	}

	/** The guest right-clicks holding count eggs; returns the roll that the table shows. */
	static int bet(Host h, int count) {
		Host.hold(h.guest, Items.EGG, count);
		Host.click(h.guest, POS);
		return h.level.getBlockState(POS).getValue(DiceTableMultiplayerBlockBlock.ROLL);
	}

	@Test
	void firstRollPaysDoubleKeepsTheBetOrSetsThePoint() {
		Set<String> seen = new HashSet<>();
		// Two dice give 7 or 11 in 8 of 36 rolls, 2, 3 or 12 in 4 and a point in 24, so 2000
		// rounds leave next to no chance that an outcome never comes.
		for (int round = 0; seen.size() < 3; round++) {
			assertTrue(round < 2000, "only " + seen + " came");
			Host h = stocked(48);
			assertEquals(List.of(), h.guest.messages);
			int roll = bet(h, 10);
			assertEquals(0, count(h.guest.getInventory(), 0, 35));
			assertEquals(10, count(table(h), 17, 32));
			h.ticks(40);
			boolean point = table(h).getPersistentData().getBoolean("secondTime");
			if (roll == 7 || roll == 11) {
				seen.add("double");
				assertEquals(20, count(h.guest.getInventory(), 0, 35));
				// The 20 paid out come from the magazine: 48 - 20 = 28.
				assertEquals(28, count(table(h), 0, 15));
				assertTrue(h.commands().get(2).startsWith("title @s actionbar") && h.commands().get(2).contains("\"ᴜʙ\""));
			} else if (roll == 2 || roll == 3 || roll == 12) {
				seen.add("kept");
				assertEquals(0, count(h.guest.getInventory(), 0, 35));
				assertEquals(48, count(table(h), 0, 15));
				assertFalse(point);
			} else {
				seen.add("point");
				assertTrue(point);
				assertEquals(roll, table(h).getPersistentData().getDouble("winningRoll"));
				// The tag ends with POS written as doubles with no separator: 1.0, 64.0 and -3.0.
				assertTrue(h.commands().contains("data merge entity @n[type=minecraft:text_display,distance=..3,tag=winonID1.064.0-3.0] {text:'{\"text\":\"ᴡɪɴ ᴏɴ\\\\n" + roll + "\",\"color\":\"green\"}'}"));
			}
			assertEquals(10, count(table(h), 17, 32));
			// ROLLING is still set 40 ticks after the click and cleared by 50.
			assertTrue(h.level.getBlockState(POS).getValue(DiceTableMultiplayerBlockBlock.ROLLING));
			h.ticks(10);
			assertFalse(h.level.getBlockState(POS).getValue(DiceTableMultiplayerBlockBlock.ROLLING));
		}
	}

	@Test
	void pointRollsPayFourTimesLoseOnSevenOrRefundAfterTheThirdMiss() {
		Set<String> seen = new HashSet<>();
		for (int round = 0; seen.size() < 3; round++) {
			assertTrue(round < 2000, "only " + seen + " came");
			Host h = stocked(48);
			int point = bet(h, 10);
			h.ticks(50);
			// Rounds with no point are skipped, but they still count toward the 2000 limit.
			if (!table(h).getPersistentData().getBoolean("secondTime"))
				continue;
			// The owner takes one of the magazine's three stacks
			table(h).setItem(2, ItemStack.EMPTY);
			// With slot 2 emptied, 32 eggs are left, so a point win is expected to drop two stacks
			// of 16, though four times the 10-egg bet is 40.
			for (int miss = 0;; miss++) {
				int before = h.commands().size();
				// A third player's click neither rolls nor collects the guest's point
				Host.click(new ServerPlayer(h.level, "Third"), POS);
				// In the point phase the guest rolls with an empty hand; the bet from the first
				// roll still stands.
				int roll = bet(h, 0);
				// The guest's inventory is full when the roll pays
				h.guest.getInventory().items.replaceAll(stack -> new ItemStack(Items.EGG, 16));
				h.ticks(50);
				List<Integer> paid = h.level.entities.stream().map(e -> ((ItemEntity) e).getItem().getCount()).toList();
				String issued = String.join("\n", h.commands().subList(before, h.commands().size()));
				// The third miss, miss 2, ends the game with the 10-egg bet refunded.
				if (roll == 7 || roll == point || miss == 2) {
					seen.add(roll == 7 ? "seven" : roll == point ? "point" : "refund");
					assertEquals(roll == 7 ? List.of() : roll == point ? List.of(16, 16) : List.of(10), paid);
					// The title names the outcome, and the displays go back to the first roll's texts
					assertEquals(roll != 7, issued.contains(roll == point ? "\"Q\"" : "\"ꜰ\""));
					assertTrue(issued.contains("ᴡɪɴ ᴏɴ\\\\n7 / 11"));
					assertFalse(table(h).getPersistentData().getBoolean("secondTime"));
					break;
				}
				assertEquals(List.of(), paid);
				assertEquals(miss + 2, table(h).getPersistentData().getDouble("tries"));
			}
		}
	}

	@Test
	void rollsAreTheSumOfTwoDice() {
		Host h = stocked(48);
		bet(h, 10);
		h.ticks(50);
		// Indexed by roll, 2 to 12. A uniform roll over those 11 values would give about 33 sevens
		// against 65 twos and twelves, failing the final check.
		int[] rolls = new int[13];
		for (int i = 0; i < 360; i++) {
			// Forcing the point phase before each click makes every empty-hand click roll,
			// whatever ended the last game.
			table(h).getPersistentData().putBoolean("secondTime", true);
			rolls[bet(h, 0)]++;
			h.ticks(50);
		}
		// About 60 sevens against 20 twos and twelves
		assertTrue(rolls[7] > rolls[2] + rolls[12]);
	}

	@Test
	void whatTheBetSlotsCannotTakeStaysInTheHand() {
		Host h = stocked(48);
		// Slots 17 to 31 get 16 eggs each and slot 32 gets 10, which is 250 of the 256 the bet
		// slots can hold, so only 6 of the 10 fit.
		for (int slot = 17; slot <= 32; slot++)
			table(h).setItem(slot, new ItemStack(Items.EGG, slot < 32 ? 16 : 10));
		bet(h, 10);
		assertEquals(4, h.guest.getMainHandItem().getCount());
		assertEquals(256, count(table(h), 17, 32));
	}

	@Test
	void refusalsComeAsMessagesAndChangeNothing() {
		Host h = new Host();
		Host.place(h.owner, EggoGambleModBlocks.DICE_TABLE_MULTIPLAYER.get(), POS);
		bet(h, 10);
		assertEquals("§cNo game item set!", h.guest.messages.get(0).getString());
		// 39 eggs is one short of 40, four times a 10-egg bet, and this bet is expected to get the
		// machine-empty message.
		h = stocked(39);
		bet(h, 10);
		Host.hold(h.guest, Items.AIR, 0);
		Host.click(h.guest, POS);
		// The owner's click opens the maintenance menu, and while it is open the guest's bet is
		// refused.
		Host.click(h.owner, POS);
		assertInstanceOf(DicetableMultiplayerGUIMenu.class, h.owner.containerMenu);
		bet(h, 10);
		assertEquals(List.of("§cMachine empty!", "§cBet required: [egg]", "§cMachine is under maintenance!"), h.guest.messages.stream().map(m -> m.getString()).toList());
		assertEquals(10, count(h.guest.getInventory(), 0, 35));
		h.owner.closeContainer();
		Host.hold(h.guest, Items.EGG, 4);
		int roll = bet(h, 4);
		// While the roll is pending, a second bet and the owner's click change nothing
		Host.hold(h.guest, Items.EGG, 4);
		Host.click(h.guest, POS);
		Host.click(h.owner, POS);
		assertNull(h.owner.containerMenu);
		assertEquals(4, count(h.guest.getInventory(), 0, 35));
		assertEquals(4, count(table(h), 17, 32));
		assertEquals(roll, h.level.getBlockState(POS).getValue(DiceTableMultiplayerBlockBlock.ROLL));
		assertEquals(3, h.guest.messages.size());
	}

	@Test
	void theTableKeepsItsStockAndOwnerWhenSaved() {
		Host h = stocked(40);
		var copy = new DiceTableMultiplayerBlockBlockEntity(POS, h.level.getBlockState(POS));
		copy.loadWithComponents(table(h).saveWithoutMetadata(null), null);
		assertEquals(40, count(copy, 0, 15));
		assertEquals(16, copy.getItem(16).getCount());
		assertEquals(h.owner.getStringUUID(), copy.getPersistentData().getString("ownerUUID"));
	}
}
