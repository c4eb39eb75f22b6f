// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.core.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class BuiltInRegistries {
	public static final Map<ResourceKey<? extends Registry<?>>, Registry<?>> REGISTRIES = new LinkedHashMap<>();
	public static final Registry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT, null);
	/**
	 * An unknown id gives null here; Minecraft's block registry falls back to air.
	 */
	public static final Registry<Block> BLOCK = create(Registries.BLOCK, null);
	public static final Registry<Item> ITEM = create(Registries.ITEM, () -> Items.AIR);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = create(Registries.BLOCK_ENTITY_TYPE, null);
	public static final Registry<MenuType<?>> MENU = create(Registries.MENU, null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB, null);

	static {
		// Only three note block sounds are registered here; Minecraft's registries hold every
		// vanilla sound, block and item.
		for (String sound : new String[]{"block.note_block.bass", "block.note_block.bell", "block.note_block.chime"})
			Registry.register(SOUND_EVENT, ResourceLocation.withDefaultNamespace(sound), SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(sound)));
	}

	private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key, Supplier<T> defaultValue) {
		Registry<T> registry = new Registry<>(key, defaultValue);
		REGISTRIES.put(key, registry);
		return registry;
	}
}
