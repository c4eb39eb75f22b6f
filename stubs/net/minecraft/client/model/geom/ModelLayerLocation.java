// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public record ModelLayerLocation(ResourceLocation getModel, String getLayer) {
}
