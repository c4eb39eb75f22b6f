/*
 * Creates the mod's block registry under the "eggo_gamble" namespace and adds ten blocks to it,
 * each under its own registry name. Each public field is a holder whose block object is built only
 * when the registry runs the supplied constructor, so other classes read the block through get()
 * rather than holding an instance.
 */
package net.callevex.eggogamble.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.callevex.eggogamble.block.DiceTableBlock;
import net.callevex.eggogamble.block.DiceTableMultiplayerBlock;
import net.callevex.eggogamble.block.DiceTableMultiplayerBlockBlock;
import net.callevex.eggogamble.block.DiceTablePersonalBlockBlock;
import net.callevex.eggogamble.block.EgslotMachineBlock;
import net.callevex.eggogamble.block.EgslotMachinemultiplayerBlock;
import net.callevex.eggogamble.block.EgslotmachineblockBlock;
import net.callevex.eggogamble.block.EgslotmachineblockpersonalBlock;
import net.callevex.eggogamble.block.SimpleBlackjackTableBlock;
import net.callevex.eggogamble.block.SimpleBlackjackTableBlockBlock;

public class EggoGambleModBlocks {
	/**
	 * Entries are only queued here; get() on any holder below works only once this register has
	 * been attached to the mod event bus and block registration has run.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("eggo_gamble");
	/**
	 * Registry names become the path of "eggo_gamble:<name>" ids, so each must be unique and use
	 * only valid id characters; the field name and the constructor class need not match the id, as
	 * here.
	 */
	public static final DeferredBlock<Block> EGSLOT_MACHINE_PERSONAL = REGISTRY.register("egslot_machine_personal", EgslotMachineBlock::new);
	public static final DeferredBlock<Block> EGSLOTMACHINEBLOCKPERSONAL = REGISTRY.register("egslotmachineblockpersonal", EgslotmachineblockpersonalBlock::new);
	public static final DeferredBlock<Block> EGSLOTMACHINEBLOCK = REGISTRY.register("egslotmachineblock", EgslotmachineblockBlock::new);
	public static final DeferredBlock<Block> EGSLOT_MACHINEMULTIPLAYER = REGISTRY.register("egslot_machinemultiplayer", EgslotMachinemultiplayerBlock::new);
	public static final DeferredBlock<Block> SIMPLE_BLACKJACK_TABLE = REGISTRY.register("simple_blackjack_table", SimpleBlackjackTableBlock::new);
	public static final DeferredBlock<Block> SIMPLE_BLACKJACK_TABLE_BLOCK = REGISTRY.register("simple_blackjack_table_block", SimpleBlackjackTableBlockBlock::new);
	public static final DeferredBlock<Block> DICE_TABLE_PERSONAL_BLOCK = REGISTRY.register("dice_table_personal_block", DiceTablePersonalBlockBlock::new);
	public static final DeferredBlock<Block> DICE_TABLE = REGISTRY.register("dice_table", DiceTableBlock::new);
	/**
	 * The tab and the break procedure use this holder and DICE_TABLE, EGSLOT_MACHINE_PERSONAL and
	 * EGSLOT_MACHINEMULTIPLAYER; the remaining six are reachable only by registry id.
	 */
	public static final DeferredBlock<Block> DICE_TABLE_MULTIPLAYER = REGISTRY.register("dice_table_multiplayer", DiceTableMultiplayerBlock::new);
	public static final DeferredBlock<Block> DICE_TABLE_MULTIPLAYER_BLOCK = REGISTRY.register("dice_table_multiplayer_block", DiceTableMultiplayerBlockBlock::new);
}
