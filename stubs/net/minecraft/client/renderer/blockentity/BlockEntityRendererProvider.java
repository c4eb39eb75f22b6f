// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.level.block.entity.*;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> create(Context context);

	class Context {
		private final Map<ModelLayerLocation, LayerDefinition> layers;

		/**
		 * Here Context holds only layer definitions to bake; Minecraft's Context also carries
		 * renderer dispatchers, models and fonts.
		 */
		public Context(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

		public ModelPart bakeLayer(ModelLayerLocation location) {
			LayerDefinition layer = layers.get(location);
			if (layer == null)
				throw new IllegalArgumentException("No model for layer " + location);
			return layer.bakeRoot();
		}
	}
}
