/*
 * Builds and draws a block-shaped entity model out of five top-level parts: three matching bars
 * side by side, a button and a main body. createBodyLayer describes all geometry and texture
 * placement once as a LayerDefinition. The baked root from that layer is later passed to the
 * constructor, which finds each part by the same string names used in createBodyLayer. setupAnim
 * leaves every part in its built pose, and renderToBuffer draws the five parts in turn with the
 * caller's pose stack, light, overlay and colour.
 */
package net.callevex.eggogamble.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelgamblingmachine_Converted<T extends Entity> extends EntityModel<T> {
	/**
	 * Names this layer in the "eggo_gamble" namespace with layer "main"; it has to be registered
	 * with createBodyLayer so the root handed to the constructor holds the children looked up
	 * there.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("eggo_gamble", "modelgamblingmachine_converted"), "main");
	public final ModelPart bar1;
	public final ModelPart bar2;
	public final ModelPart bar3;
	public final ModelPart button;
	public final ModelPart bb_main;

	/**
	 * Each name passed to getChild must match a child added in createBodyLayer exactly, or the
	 * lookup fails and the model cannot be built.
	 */
	public Modelgamblingmachine_Converted(ModelPart root) {
		this.bar1 = root.getChild("bar1");
		this.bar2 = root.getChild("bar2");
		this.bar3 = root.getChild("bar3");
		this.button = root.getChild("button");
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The four boxes form a square ring around the x axis: two 3x1x3 plates above and below
		// the pivot and two 3x3x1 plates in front and behind. With the pivot y of 2.4967, the top
		// plate starts at 2.4967 - 3.4967 = -1.0 in model space.
		PartDefinition bar1 = partdefinition.addOrReplaceChild("bar1", CubeListBuilder.create().texOffs(52, 34).addBox(-1.5F, -3.4967F, -1.5033F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(64, 34).addBox(-1.5F, -1.4967F, -3.5033F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(60, 65).addBox(-1.5F, -1.4967F, 2.4967F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(56, 38).addBox(-1.5F, 2.5033F, -1.5033F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.offset(-3.5F, 2.4967F, 1.0033F));

		// Rotating by 0.7854 rad (a quarter of pi, 45 degrees) about x puts these plates on two
		// diagonals of the ring, giving an eight-sided drum. The x offset of 3.5 moves the box
		// span -5..-2 back to -1.5..1.5, so it lines up with the parent's 3-wide plates.
		bar1.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 57).addBox(-5.0F, 2.55F, -1.4F, 3.0F, 1.0F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(12, 57).addBox(-5.0F, -3.55F, -1.4F, 3.0F, 1.0F, 2.8F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(3.5F, -0.0033F, 0.0033F, 0.7854F, 0.0F, 0.0F));

		// Uses the same 45 degree turn as cube_r1 but a different pivot, so its plates at z -0.5
		// and 5.6 fill the two remaining diagonals of the drum.
		bar1.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(68, 38).addBox(-5.0F, -1.4F, 5.6F, 3.0F, 2.8F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(68, 12).addBox(-5.0F, -1.4F, -0.5F, 3.0F, 2.8F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(3.5F, 2.1533F, -2.1533F, 0.7854F, 0.0F, 0.0F));

		// Same geometry as bar1 with its own texture offsets, centred at x 0; the three bars sit
		// 3.5 apart at x -3.5, 0 and 3.5.
		PartDefinition bar2 = partdefinition.addOrReplaceChild("bar2", CubeListBuilder.create().texOffs(56, 50).addBox(-1.5F, -3.4967F, -1.5033F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(56, 54).addBox(-1.5F, 2.5033F, -1.5033F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(68, 4).addBox(-1.5F, -1.4967F, 2.4967F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(68, 8).addBox(-1.5F, -1.4967F, -3.5033F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.offset(0.0F, 2.4967F, 1.0033F));

		// Child offsets match bar1's children exactly, so this drum's diagonal plates line up the
		// same way around bar2's pivot.
		bar2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(68, 54).addBox(-5.0F, -1.4F, -0.5F, 3.0F, 2.8F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(68, 50).addBox(-5.0F, -1.4F, 5.6F, 3.0F, 2.8F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(3.5F, 2.1533F, -2.1533F, 0.7854F, 0.0F, 0.0F));

		bar2.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 61).addBox(-5.0F, -3.55F, -1.4F, 3.0F, 1.0F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(36, 59).addBox(-5.0F, 2.55F, -1.4F, 3.0F, 1.0F, 2.8F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(3.5F, -0.0033F, 0.0033F, 0.7854F, 0.0F, 0.0F));

		// Third drum at x 3.5; only the texture offsets differ from the other two bars.
		PartDefinition bar3 = partdefinition.addOrReplaceChild("bar3", CubeListBuilder.create().texOffs(56, 42).addBox(-1.5F, -3.4967F, -1.5033F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(56, 46).addBox(-1.5F, 2.5033F, -1.5033F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(8, 67).addBox(-1.5F, -1.4967F, 2.4967F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(68, 0).addBox(-1.5F, -1.4967F, -3.5033F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.offset(3.5F, 2.4967F, 1.0033F));

		bar3.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(68, 46).addBox(-5.0F, -1.4F, -0.5F, 3.0F, 2.8F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(68, 42).addBox(-5.0F, -1.4F, 5.6F, 3.0F, 2.8F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(3.5F, 2.1533F, -2.1533F, 0.7854F, 0.0F, 0.0F));

		bar3.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(24, 59).addBox(-5.0F, -3.55F, -1.4F, 3.0F, 1.0F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(56, 58).addBox(-5.0F, 2.55F, -1.4F, 3.0F, 1.0F, 2.8F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(3.5F, -0.0033F, 0.0033F, 0.7854F, 0.0F, 0.0F));

		// Holds no boxes of its own, so all its visible geometry comes from cube_r7 and any pose
		// set on button moves that child around this pivot.
		PartDefinition button = partdefinition.addOrReplaceChild("button", CubeListBuilder.create(), PartPose.offset(3.5F, 9.5788F, -4.478F));

		// Button offset plus this offset gives (3.5+9.5, 9.5788+8.8212, -4.478+14.478) = (13,
		// 18.4, 10), the same point and 45 degree tilt as cube_r8 in bb_main (0+13, 24-5.6, 0+10),
		// so the button sits on that slanted panel.
		button.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(24, 69).addBox(-10.5F, -16.75F, -5.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(9.5F, 8.8212F, 14.478F, 0.7854F, 0.0F, 0.0F));

		// The y offset of 24 puts the bottom of the body boxes at the model's base: the 17-high
		// box spans y -17..0, so it ends at 24. Boxes with more negative y stack higher; the top
		// slab spans -29..-26.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 26).addBox(-7.0F, -29.0F, -6.0F, 14.0F, 3.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-7.0F, -17.0F, -3.0F, 14.0F, 17.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(52, 24).addBox(-5.0F, -26.0F, 5.0F, 10.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(34, 41).addBox(-7.0F, -26.0F, -3.0F, 2.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(46, 0).addBox(5.0F, -26.0F, -3.0F, 2.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(48, 59).addBox(-7.0F, -16.0F, -6.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(12, 61).addBox(6.0F, -16.0F, -6.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(20, 63).addBox(1.5F, -23.0F, -2.5F, 0.5F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(68, 58).addBox(1.5F, -19.0F, -0.5F, 0.5F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(40, 69).addBox(1.5F, -23.0F, 3.5F, 0.5F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(68, 62).addBox(1.5F, -25.0F, -0.5F, 0.5F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(28, 63).addBox(-2.0F, -23.0F, -2.5F, 0.5F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(68, 66).addBox(-2.0F, -19.0F, -0.5F, 0.5F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(6, 71).addBox(-2.0F, -23.0F, 3.5F, 0.5F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(16, 69).addBox(-2.0F, -25.0F, -0.5F, 0.5F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(0, 71).addBox(4.75F, -28.25F, -6.5F, 1.5F, 1.5F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(52, 38).addBox(4.9F, -28.1F, -7.0F, 1.2F, 1.2F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(0, 41).addBox(-7.0F, -13.0F, -6.0F, 14.0F, 13.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.offset(0.0F, 24.0F, 0.0F));

		// Tilted 45 degrees about x to form the slanted front panel; the 12 by 3 by 3.4 box is the
		// panel itself and the thinner boxes lie just on its surface.
		bb_main.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(46, 24).addBox(-18.15F, -16.1F, -5.1F, 0.3F, 1.0F, 2.2F, new CubeDeformation(0.0F))
		.texOffs(68, 70).addBox(-18.3F, -16.075F, -5.3F, 0.6F, 0.0F, 2.6F, new CubeDeformation(0.0F))
		.texOffs(56, 62).addBox(-10.8F, -16.25F, -5.3F, 2.6F, 0.25F, 2.6F, new CubeDeformation(0.0F))
		.texOffs(46, 18).addBox(-19.0F, -16.0F, -5.7F, 12.0F, 3.0F, 3.4F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(13.0F, -5.6F, 10.0F, 0.7854F, 0.0F, 0.0F));

		// The 0.5-wide boxes at x -4.5 and -1.0 shift by 2.5 to -2..-1.5 and 1.5..2, the same x
		// slots as the flat divider boxes in bb_main, so they add diagonal pieces to those
		// dividers.
		bb_main.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(44, 71).addBox(-4.5F, -1.4F, 5.6F, 0.5F, 2.8F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(0, 65).addBox(-4.5F, -1.4F, -0.5F, 0.5F, 2.8F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(10, 71).addBox(-1.0F, -1.4F, 5.6F, 0.5F, 2.8F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(36, 63).addBox(-1.0F, -1.4F, -0.5F, 0.5F, 2.8F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(2.5F, -19.35F, -1.15F, 0.7854F, 0.0F, 0.0F));

		// Same slots and turn as cube_r9 but a different pivot, covering the other diagonal edges
		// of the two dividers.
		bb_main.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(52, 65).addBox(-4.5F, -3.55F, -1.4F, 0.5F, 3.0F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(60, 69).addBox(-4.5F, 2.55F, -1.4F, 0.5F, 1.0F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(44, 65).addBox(-1.0F, -3.55F, -1.4F, 0.5F, 3.0F, 2.8F, new CubeDeformation(0.0F))
		.texOffs(32, 69).addBox(-1.0F, 2.55F, -1.4F, 0.5F, 1.0F, 2.8F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(2.5F, -21.5067F, 1.0067F, 0.7854F, 0.0F, 0.0F));
		// Every texOffs above has to fall inside this 128 by 128 texture size, and the texture
		// used to draw the model has to match it, or the faces sample the wrong pixels.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Left empty, so each part keeps the pose from createBodyLayer unless other code sets its
	 * fields directly.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Each part draws its own rotated children through its render call, so these five calls cover
	 * all cube_r children; the packed rgb colour is passed through unchanged.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		bar1.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		bar2.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		bar3.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		button.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
