/*
 * Checks what loading the mod sets up: registered blocks and sounds, server work queued by tick
 * count, the creative tab and its lang entry, the model layers and menu screens the loader
 * collected, and the personal dice table's playback conditions. Each test gets a fresh Host with
 * its own server and players. Host.loader is loaded once and shared, so the counts read from it
 * cover the whole mod.
 */
package net.callevex.eggogamble;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.callevex.eggogamble.block.*;
import net.callevex.eggogamble.client.model.Modeldicetable;
import net.callevex.eggogamble.client.model.Modelsimple_blackjack_table;
import net.callevex.eggogamble.init.EggoGambleModBlocks;
import net.callevex.eggogamble.init.EggoGambleModTabs;
import net.callevex.eggogamble.procedures.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

class ModTest {
	final Host host = new Host();

	@Test
	void loadingRegistersTheBlocksAndSoundsAndRunsQueuedWork() {
		// Map.of takes at most ten pairs, the number here; an eleventh block would need
		// Map.ofEntries.
		Map<String, Class<?>> blocks = Map.of("egslot_machine_personal", EgslotMachineBlock.class, "egslotmachineblockpersonal", EgslotmachineblockpersonalBlock.class, "egslotmachineblock", EgslotmachineblockBlock.class, "egslot_machinemultiplayer", EgslotMachinemultiplayerBlock.class, "simple_blackjack_table", SimpleBlackjackTableBlock.class,
				"simple_blackjack_table_block", SimpleBlackjackTableBlockBlock.class, "dice_table_personal_block", DiceTablePersonalBlockBlock.class, "dice_table", DiceTableBlock.class, "dice_table_multiplayer", DiceTableMultiplayerBlock.class, "dice_table_multiplayer_block", DiceTableMultiplayerBlockBlock.class);
		blocks.forEach((id, type) -> assertInstanceOf(type, BuiltInRegistries.BLOCK.get(Host.id(id))));
		for (String sound : List.of("spinjackpot", "spinnormal", "dicetableroll"))
			assertEquals(Host.id(sound), BuiltInRegistries.SOUND_EVENT.get(Host.id(sound)).getLocation());
		// An array, so the lambda can change the count.
		int[] ran = {0};
		EggoGambleMod.queueServerWork(3, () -> ran[0]++);
		// Queued for 3 ticks, the work has not run after 2 and has run exactly once after 5 in
		// all.
		host.ticks(2);
		assertEquals(0, ran[0]);
		host.ticks(3);
		assertEquals(1, ran[0]);
	}

	@Test
	void tabShowsTheEggTitleAndTheFourMachines() throws Exception {
		CreativeModeTab tab = EggoGambleModTabs.EGGO_GAMBLE.get();
		assertSame(Items.EGG, tab.getIconItem().getItem());
		// Exactly these four items, in this order, and no others.
		assertEquals(List.of(EggoGambleModBlocks.EGSLOT_MACHINE_PERSONAL.get().asItem(), EggoGambleModBlocks.EGSLOT_MACHINEMULTIPLAYER.get().asItem(), EggoGambleModBlocks.DICE_TABLE.get().asItem(), EggoGambleModBlocks.DICE_TABLE_MULTIPLAYER.get().asItem()),
				tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
		assertFalse(tab.getDisplayItems().stream().anyMatch(ItemStack::isEmpty));
		// The lang file is read as raw text, so the entry must be written as "key": "value" with
		// one space after the colon.
		String lang = new String(getClass().getResourceAsStream("/assets/eggo_gamble/lang/en_us.json").readAllBytes());
		assertTrue(lang.contains("\"" + tab.getDisplayName().getString() + "\": \"Eggo Gamble\""));
	}

	@Test
	void eachLayerBakesIntoThePartsItsModelLooksUp() {
		// Three layers in all; baking the two shown and building their models must not throw, so
		// every part a model asks for exists.
		assertEquals(3, Host.loader.layers.size());
		assertDoesNotThrow(() -> new Modeldicetable<>(Host.loader.layers.get(Modeldicetable.LAYER_LOCATION).bakeRoot()));
		assertDoesNotThrow(() -> new Modelsimple_blackjack_table<>(Host.loader.layers.get(Modelsimple_blackjack_table.LAYER_LOCATION).bakeRoot()));
	}

	@Test
	@SuppressWarnings("unchecked")
	void eachMaintenanceMenuOpensItsScreen() {
		BlockPos table = new BlockPos(0, 64, 0), machine = new BlockPos(2, 64, 0);
		Host.place(host.owner, EggoGambleModBlocks.DICE_TABLE_MULTIPLAYER.get(), table);
		Host.place(host.owner, EggoGambleModBlocks.EGSLOT_MACHINEMULTIPLAYER.get(), machine);
		for (BlockPos pos : List.of(table, machine)) {
			Host.click(host.owner, pos);
			AbstractContainerMenu menu = host.owner.containerMenu;
			// The screen constructor registered for this menu's type; the cast is unchecked.
			var constructor = (MenuScreens.ScreenConstructor<AbstractContainerMenu, ?>) Host.loader.screens.get(menu.getType());
			Screen screen = constructor.create(menu, host.owner.getInventory(), Component.literal("Machine Maintenance"));
			// The screen must wrap the very menu that was opened.
			assertSame(menu, ((MenuAccess<?>) screen).getMenu());
		}
		// Two screens in all, one per maintenance menu.
		assertEquals(2, Host.loader.screens.size());
	}

	@Test
	void diceRollConditionsHoldForTheirRollAlone() {
		// Index i holds the condition for roll i + 2: the first, without a suffix, is roll 2, and
		// R7 sits at index 5.
		List<Predicate<BlockState>> conditions = List.of(DiceTablePersonalBlockPlaybackConditionProcedure::execute, DiceTablePersonalBlockPlaybackConditionR3Procedure::execute, DiceTablePersonalBlockPlaybackConditionR4Procedure::execute, DiceTablePersonalBlockPlaybackConditionR5Procedure::execute,
				DiceTablePersonalBlockPlaybackConditionR6Procedure::execute, DiceTablePersonalBlockPlaybackConditionR7Procedure::execute, DiceTablePersonalBlockPlaybackConditionR8Procedure::execute, DiceTablePersonalBlockPlaybackConditionR9Procedure::execute,
				DiceTablePersonalBlockPlaybackConditionR10Procedure::execute, DiceTablePersonalBlockPlaybackConditionR11Procedure::execute, DiceTablePersonalBlockPlaybackConditionR12Procedure::execute);
		BlockState table = EggoGambleModBlocks.DICE_TABLE_PERSONAL_BLOCK.get().defaultBlockState();
		// Roll 1 is included, and no condition may match it.
		for (int roll = 1; roll <= 12; roll++)
			for (int i = 0; i < conditions.size(); i++)
				assertEquals(roll == i + 2, conditions.get(i).test(table.setValue(DiceTablePersonalBlockBlock.ROLL, roll)), "roll " + roll + ", condition " + (i + 2));
		// A block without a "roll" property matches none
		assertTrue(conditions.stream().noneMatch(c -> c.test(EggoGambleModBlocks.DICE_TABLE.get().defaultBlockState())));
	}
}
