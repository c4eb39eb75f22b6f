// Stand-in for the Minecraft/NeoForge API.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceKey<? extends Registry<R>> registryKey;
	private final ResourceLocation id;

	protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		this.registryKey = registryKey;
		this.id = id;
	}

	public ResourceLocation getId() { return id; }

	@SuppressWarnings("unchecked")
	public T get() {
		// Looked up on each call; NeoForge binds and caches the holder.
		Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRIES.get(registryKey);
		if (!registry.containsKey(id))
			throw new NullPointerException("Trying to access unbound value: " + id);
		return (T) registry.get(id);
	}
}
