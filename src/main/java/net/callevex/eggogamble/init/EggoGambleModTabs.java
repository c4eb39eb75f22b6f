/*
 * Registers one creative mode tab, with an egg icon and a translated title, whose contents are
 * read from the block holders each time the tab fills its item list.
 */
package net.callevex.eggogamble.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EggoGambleModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "eggo_gamble");
	/**
	 * The displayItems lambda runs later, when the tab's contents are built, so the block holders
	 * are already resolved; only four of the ten registered blocks are listed.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EGGO_GAMBLE = REGISTRY.register("eggo_gamble", () -> CreativeModeTab.builder().title(Component.translatable("item_group.eggo_gamble.eggo_gamble")).icon(() -> new ItemStack(Items.EGG)).displayItems((parameters, tabData) -> {
		tabData.accept(EggoGambleModBlocks.EGSLOT_MACHINE_PERSONAL.get().asItem());
		tabData.accept(EggoGambleModBlocks.EGSLOT_MACHINEMULTIPLAYER.get().asItem());
		tabData.accept(EggoGambleModBlocks.DICE_TABLE.get().asItem());
		tabData.accept(EggoGambleModBlocks.DICE_TABLE_MULTIPLAYER.get().asItem());
	}).build());
}
