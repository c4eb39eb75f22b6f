// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.nbt;

import java.util.*;

/** Strings, numbers (booleans as bytes) and nested tags by name; a missing value reads as empty or zero. */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	public void put(String key, Tag tag) { values.put(key, tag); }

	public void putString(String key, String value) { values.put(key, value); }

	public void putBoolean(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }

	public void putInt(String key, int value) { values.put(key, value); }

	public void putDouble(String key, double value) { values.put(key, value); }

	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

	public boolean getBoolean(String key) { return getInt(key) != 0; }

	public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

	public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }

	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

	/**
	 * The type argument is ignored here; Minecraft gives an empty list when the element type
	 * differs.
	 */
	public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag t ? t : new ListTag(); }

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		// Only nested compounds are copied; list tags stay shared, while Minecraft's copy
		// duplicates every tag.
		values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag t ? t.copy() : v));
		return copy;
	}
}
