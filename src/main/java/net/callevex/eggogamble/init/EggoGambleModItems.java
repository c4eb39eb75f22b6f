/*
 * Registers one BlockItem for each of four blocks, and names each item after its block's registry
 * path.
 */
package net.callevex.eggogamble.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.callevex.eggogamble.EggoGambleMod;

public class EggoGambleModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, EggoGambleMod.MODID);
	/**
	 * One block item for each block that the creative tab lists.
	 */
	public static final DeferredHolder<Item, Item> EGSLOT_MACHINE_PERSONAL = block(EggoGambleModBlocks.EGSLOT_MACHINE_PERSONAL);
	public static final DeferredHolder<Item, Item> EGSLOT_MACHINEMULTIPLAYER = block(EggoGambleModBlocks.EGSLOT_MACHINEMULTIPLAYER);
	public static final DeferredHolder<Item, Item> DICE_TABLE = block(EggoGambleModBlocks.DICE_TABLE);
	public static final DeferredHolder<Item, Item> DICE_TABLE_MULTIPLAYER = block(EggoGambleModBlocks.DICE_TABLE_MULTIPLAYER);

	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		// getId is read right away, but block.get() is called only inside the supplier, so the
		// block need not be registered yet when this class loads. The item and the block share a
		// name, for example dice_table.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
