// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> propertiesByName;
	private final S any;

	private StateDefinition(Map<String, Property<?>> propertiesByName, S any) {
		this.propertiesByName = propertiesByName;
		this.any = any;
	}

	public Property<?> getProperty(String name) { return propertiesByName.get(name); }

	public S any() { return any; }

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) { this.owner = owner; }

		public Builder<O, S> add(Property<?>... properties) {
			for (Property<?> property : properties)
				this.properties.put(property.getName(), property);
			return this;
		}

		/**
		 * Only the state with each property's first value is made, while Minecraft builds every
		 * combination.
		 */
		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
			properties.values().forEach(p -> values.put(p, p.getPossibleValues().get(0)));
			return new StateDefinition<>(properties, factory.apply(owner, values));
		}
	}
}
