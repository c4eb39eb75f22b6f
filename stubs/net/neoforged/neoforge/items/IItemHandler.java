// Stand-in for the Minecraft/NeoForge API.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.*;

public interface IItemHandler {
	ItemStack getStackInSlot(int slot);

	ItemStack extractItem(int slot, int amount, boolean simulate);
}
