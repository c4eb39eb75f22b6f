// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.animation.*;
import net.minecraft.world.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	public abstract ModelPart root();

	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) { root().render(poseStack, buffer, packedLight, packedOverlay, color); }

	/** The definitions here carry no keyframes to apply. */
	protected void animate(AnimationState animationState, AnimationDefinition definition, float ageInTicks, float speed) {
	}
}
