// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).isEmpty()) {
				CompoundTag stack = items.get(i).save(registries);
				stack.putInt("Slot", i);
				list.add(stack);
			}
		}
		tag.put("Items", list);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		ListTag list = tag.getList("Items", Tag.TAG_COMPOUND);
		for (int i = 0; i < list.size(); i++) {
			int slot = list.getCompound(i).getInt("Slot");
			// The slot is an int here and a negative one is not checked; Minecraft stores an
			// unsigned byte.
			if (slot < items.size())
				items.set(slot, ItemStack.parseOptional(registries, list.getCompound(i)));
		}
	}
}
