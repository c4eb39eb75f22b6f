// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }

	public Item getItem() { return isEmpty() ? Items.AIR : item; }

	public int getCount() { return isEmpty() ? 0 : count; }

	public void setCount(int count) { this.count = count; }

	public void grow(int amount) { count += amount; }

	public void shrink(int amount) { count -= amount; }

	public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }

	public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }

	public ItemStack split(int amount) {
		ItemStack taken = new ItemStack(item, Math.min(amount, getCount()));
		shrink(taken.getCount());
		return taken;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }

	/**
	 * Uses the registry path here, not the translated item name Minecraft shows.
	 */
	public Component getDisplayName() { return Component.literal("[" + BuiltInRegistries.ITEM.getKey(getItem()).getPath() + "]"); }

	/**
	 * An empty stack saves as air with count 0 here; Minecraft throws for an empty stack.
	 */
	public CompoundTag save(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
	}

	public String toString() { return getCount() + " " + BuiltInRegistries.ITEM.getKey(getItem()); }
}
