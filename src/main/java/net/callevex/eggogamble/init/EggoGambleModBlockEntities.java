/*
 * Registers three block entity types, each tied to one block from EggoGambleModBlocks and built
 * with that block entity's constructor, and exposes the dice table's item handler as a block
 * capability. The static holders are created when the class loads, but a type is only built when
 * the registry calls its supplier. The capability listener runs on RegisterCapabilitiesEvent,
 * which NeoForge fires after registration, so DICE_TABLE_MULTIPLAYER_BLOCK.get() can resolve
 * there.
 */
package net.callevex.eggogamble.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.callevex.eggogamble.EggoGambleMod;
import net.callevex.eggogamble.block.entity.DiceTableMultiplayerBlockBlockEntity;
import net.callevex.eggogamble.block.entity.EgslotmachineblockBlockEntity;
import net.callevex.eggogamble.block.entity.EgslotmachineblockpersonalBlockEntity;

@EventBusSubscriber
public class EggoGambleModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, EggoGambleMod.MODID);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EgslotmachineblockpersonalBlockEntity>> EGSLOTMACHINEBLOCKPERSONAL = register("egslotmachineblockpersonal", EggoGambleModBlocks.EGSLOTMACHINEBLOCKPERSONAL, EgslotmachineblockpersonalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EgslotmachineblockBlockEntity>> EGSLOTMACHINEBLOCK = register("egslotmachineblock", EggoGambleModBlocks.EGSLOTMACHINEBLOCK, EgslotmachineblockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DiceTableMultiplayerBlockBlockEntity>> DICE_TABLE_MULTIPLAYER_BLOCK = register("dice_table_multiplayer_block", EggoGambleModBlocks.DICE_TABLE_MULTIPLAYER_BLOCK, DiceTableMultiplayerBlockBlockEntity::new);

	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// build(null) passes no data-fixer type. The block holder is read only inside the
		// supplier, so the block must be registered by the time the registry calls it.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * The dice table's slots are what its right-click procedure reads and fills.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored, so every face and the null side get the same handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DICE_TABLE_MULTIPLAYER_BLOCK.get(), (blockEntity, side) -> blockEntity.getItemHandler());
	}
}
