// Stand-in for the Minecraft/NeoForge API.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f())));

	public void pushPose() { poseStack.addLast(new Pose(new Matrix4f(last().pose()))); }

	public void popPose() { poseStack.removeLast(); }

	public Pose last() { return poseStack.getLast(); }

	public void translate(double x, double y, double z) { translate((float) x, (float) y, (float) z); }

	public void translate(float x, float y, float z) { last().pose().translate(x, y, z); }

	public void scale(float x, float y, float z) { last().pose().scale(x, y, z); }

	public void mulPose(Quaternionf rotation) { last().pose().rotate(rotation); }

	/**
	 * Holds only the position matrix; Minecraft's Pose also keeps a normal matrix.
	 */
	public record Pose(Matrix4f pose) {
	}
}
