// Stand-in for the Minecraft/NeoForge API.
package net.neoforged.neoforge.client.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, LayerDefinition> layers;

		public RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) { layers.put(layerLocation, supplier.get()); }
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> renderers;

		public RegisterRenderers(Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> renderers) { this.renderers = renderers; }

		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> blockEntityType, BlockEntityRendererProvider<T> blockEntityRendererProvider) { renderers.put(blockEntityType, blockEntityRendererProvider); }
	}
}
