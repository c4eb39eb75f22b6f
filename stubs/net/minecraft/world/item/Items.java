// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item EGG = register("egg", new Item(new Item.Properties().stacksTo(16)));

	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
	}
}
