// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

/** Texture offsets are taken and not kept: nothing is drawn with a texture here. */
public class CubeListBuilder {
	final List<ModelPart.Cube> cubes = new ArrayList<>();

	public static CubeListBuilder create() { return new CubeListBuilder(); }

	public CubeListBuilder texOffs(int u, int v) { return this; }

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		float g = deformation.grow();
		cubes.add(new ModelPart.Cube((x - g) / 16, (y - g) / 16, (z - g) / 16, (x + width + g) / 16, (y + height + g) / 16, (z + depth + g) / 16));
		return this;
	}
}
