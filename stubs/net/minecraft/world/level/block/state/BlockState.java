// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public final class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block getBlock() { return block; }

	public boolean isAir() { return block == Blocks.AIR; }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	/**
	 * Each call makes a new instance, so states are compared by value here, while Minecraft
	 * returns one shared instance per combination of values.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property) || !property.getPossibleValues().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult); }

	public boolean equals(Object o) {
		return o instanceof BlockState other && other.block == block && other.values.equals(values);
	}

	public int hashCode() { return System.identityHashCode(block) * 31 + values.hashCode(); }

	public String toString() { return block + "" + values; }
}
