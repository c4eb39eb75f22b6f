// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Supplier<T> defaultValue;
	private final Map<ResourceLocation, T> byId = new HashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, Supplier<T> defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}

	/**
	 * Registration is never frozen here, unlike Minecraft's built-in registries, which reject new
	 * entries after bootstrap.
	 */
	public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
		if (registry.byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
		registry.byId.put(id, value);
		registry.byValue.put(value, id);
		return value;
	}

	public T get(ResourceLocation id) {
		T value = byId.get(id);
		return value != null || defaultValue == null ? value : defaultValue.get();
	}

	public ResourceLocation getKey(T value) { return byValue.get(value); }

	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
}
