// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.*;
import org.joml.*;

/** A posed part of boxes and children; rendering sends each box's eight corners, transformed. */
public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public Stream<ModelPart> getAllParts() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
	}

	public void setInitialPose(PartPose pose) {
		initialPose = pose;
		resetPose();
	}

	public void resetPose() {
		x = initialPose.x();
		y = initialPose.y();
		z = initialPose.z();
		xRot = initialPose.xRot();
		yRot = initialPose.yRot();
		zRot = initialPose.zRot();
	}

	/**
	 * Draws every part and ignores light, overlay and color, unlike Minecraft, which skips hidden
	 * parts and sends lit, tinted quads.
	 */
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		poseStack.pushPose();
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		for (Cube cube : cubes) {
			for (int corner = 0; corner < 8; corner++) {
				Vector3f v = poseStack.last().pose().transformPosition((corner & 1) == 0 ? cube.minX : cube.maxX, (corner & 2) == 0 ? cube.minY : cube.maxY, (corner & 4) == 0 ? cube.minZ : cube.maxZ, new Vector3f());
				buffer.addVertex(v.x, v.y, v.z);
			}
		}
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay, color);
		poseStack.popPose();
	}

	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}
}
