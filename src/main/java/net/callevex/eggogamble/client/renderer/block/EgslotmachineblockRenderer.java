/*
 * Draws the slot machine block entity with a keyframe-animated model, on the client only. Each
 * frame, render first syncs the block entity's 25 animation states from checks on its block state,
 * then places and orients the model from the FACING property. It then applies every running
 * animation to the shared model parts and draws them. A client-side event handler registers the
 * renderer so the game builds one per block entity type.
 */
package net.callevex.eggogamble.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.callevex.eggogamble.block.EgslotmachineblockBlock;
import net.callevex.eggogamble.block.entity.EgslotmachineblockBlockEntity;
import net.callevex.eggogamble.client.model.Modelgamblingmachine_Converted;
import net.callevex.eggogamble.client.model.animations.Animationsspin111jackpot;
import net.callevex.eggogamble.client.model.animations.Animationsspin233back;
import net.callevex.eggogamble.client.model.animations.Animationsspin238lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin238lose2;
import net.callevex.eggogamble.client.model.animations.Animationsspin257half;
import net.callevex.eggogamble.client.model.animations.Animationsspin284lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin347lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin347lose2;
import net.callevex.eggogamble.client.model.animations.Animationsspin367lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin413half;
import net.callevex.eggogamble.client.model.animations.Animationsspin423lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin427lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin443back;
import net.callevex.eggogamble.client.model.animations.Animationsspin467lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin483lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin483lose2;
import net.callevex.eggogamble.client.model.animations.Animationsspin555jackpot;
import net.callevex.eggogamble.client.model.animations.Animationsspin583half;
import net.callevex.eggogamble.client.model.animations.Animationsspin623lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin623lose2;
import net.callevex.eggogamble.client.model.animations.Animationsspin626back;
import net.callevex.eggogamble.client.model.animations.Animationsspin647lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin746lose;
import net.callevex.eggogamble.client.model.animations.Animationsspin785half;
import net.callevex.eggogamble.client.model.animations.Animationsspin873lose;
import net.callevex.eggogamble.init.EggoGambleModBlockEntities;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition223Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition238Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition238bProcedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition257Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition284Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition347Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition347bProcedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition367Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition413Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition423Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition427Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition443Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition467Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition483Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition483bProcedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition555Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition583Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition623Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition623bProcedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition626Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition647Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition746Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition785Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackCondition873Procedure;
import net.callevex.eggogamble.procedures.EgslotmachineblockpersonalPlaybackConditionProcedure;

/**
 * Limited to the client distribution, so the static renderer registration below never runs on a
 * dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class EgslotmachineblockRenderer implements BlockEntityRenderer<EgslotmachineblockBlockEntity> {
	/**
	 * Wraps the baked model so that keyframe animations and the model's own setup both act on the
	 * same part tree.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture bound for every draw; it does not depend on block state.
	 */
	private final ResourceLocation texture;

	/**
	 * Starts or stops each animation state from its own condition on the current block state. In
	 * the well-known AnimationState behaviour, animateWhen(true, t) starts the state at tick t
	 * only if it is not already running, and animateWhen(false, t) stops it. Each state pairs with
	 * one condition procedure, and nothing here stops several states from running at once.
	 */
	private void updateRenderState(EgslotmachineblockBlockEntity blockEntity) {
		// The long game time is cast to int, so start ticks are stored in whole ticks while
		// playback below uses a fractional age; getLevel() must be non-null when rendering.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		blockEntity.animationState0.animateWhen(EgslotmachineblockpersonalPlaybackConditionProcedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState1.animateWhen(EgslotmachineblockpersonalPlaybackCondition223Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState2.animateWhen(EgslotmachineblockpersonalPlaybackCondition238Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState3.animateWhen(EgslotmachineblockpersonalPlaybackCondition257Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState4.animateWhen(EgslotmachineblockpersonalPlaybackCondition284Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState5.animateWhen(EgslotmachineblockpersonalPlaybackCondition347Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState6.animateWhen(EgslotmachineblockpersonalPlaybackCondition238bProcedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState7.animateWhen(EgslotmachineblockpersonalPlaybackCondition367Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState8.animateWhen(EgslotmachineblockpersonalPlaybackCondition413Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState9.animateWhen(EgslotmachineblockpersonalPlaybackCondition347bProcedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState10.animateWhen(EgslotmachineblockpersonalPlaybackCondition443Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState11.animateWhen(EgslotmachineblockpersonalPlaybackCondition423Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState12.animateWhen(EgslotmachineblockpersonalPlaybackCondition427Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState13.animateWhen(EgslotmachineblockpersonalPlaybackCondition467Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState14.animateWhen(EgslotmachineblockpersonalPlaybackCondition483Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState15.animateWhen(EgslotmachineblockpersonalPlaybackCondition483bProcedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState16.animateWhen(EgslotmachineblockpersonalPlaybackCondition555Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState17.animateWhen(EgslotmachineblockpersonalPlaybackCondition583Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState18.animateWhen(EgslotmachineblockpersonalPlaybackCondition623Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState19.animateWhen(EgslotmachineblockpersonalPlaybackCondition626Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState20.animateWhen(EgslotmachineblockpersonalPlaybackCondition647Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState21.animateWhen(EgslotmachineblockpersonalPlaybackCondition746Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState22.animateWhen(EgslotmachineblockpersonalPlaybackCondition785Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState23.animateWhen(EgslotmachineblockpersonalPlaybackCondition873Procedure.execute(blockEntity.getBlockState()), tickCount);
		blockEntity.animationState24.animateWhen(EgslotmachineblockpersonalPlaybackCondition623bProcedure.execute(blockEntity.getBlockState()), tickCount);
	}

	/**
	 * Bakes the model layer once per renderer instance. The provider lambda in
	 * registerBlockEntityRenderers calls this constructor.
	 */
	EgslotmachineblockRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelgamblingmachine_Converted.LAYER_LOCATION));
		// Parsed as namespace and path, so the file is looked up under the mod's block textures.
		this.texture = ResourceLocation.parse("eggo_gamble:textures/block/machinetexture.png");
	}

	/**
	 * Runs each frame for each visible block entity. Animation states must be updated before the
	 * model is animated, because setupBlockEntityAnim reads their start ticks. The pose pushed
	 * here is popped at the end, so none of these transforms leak to later draws.
	 */
	@Override
	public void render(EgslotmachineblockBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Done on the render path, so animations start and stop only while the block is being
		// drawn.
		updateRenderState(blockEntity);
		poseStack.pushPose();
		// Flips X and Y to suit the entity-model convention of the base model class; Z is
		// unchanged.
		poseStack.scale(-1f, -1f, 1f);
		// Because X and Y are flipped, these offsets move the origin to the block centre (0.5,
		// 0.5, 0.5) in world terms, so the facing rotation turns the model about its middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		// Facing
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(EgslotmachineblockBlock.FACING);
		// NORTH, and any other value, matches no case and leaves the model unrotated. For example,
		// EAST turns it 90 degrees about +Y and WEST turns it the other way.
		switch (facing) {
			case EAST :
				poseStack.mulPose(Axis.YP.rotationDegrees(90f));
				break;
			case SOUTH :
				poseStack.mulPose(Axis.YP.rotationDegrees(180f));
				break;
			case WEST :
				poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
				break;
		}
		// With Y flipped, -1 here raises the origin one block in world space, to 1.5 blocks above
		// the block's base.
		poseStack.translate(0.0f, -1f, 0.0f);
		// The cutout entity render type discards fully transparent texels instead of blending
		// them.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Adding partialTick to game time gives a fractional age between ticks, so keyframes play
		// smoothly at the frame rate rather than stepping once per tick.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.getLevel().getGameTime() + partialTick);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Subscribed through the class-level annotation. It maps the registered slot machine block
	 * entity type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(EggoGambleModBlockEntities.EGSLOTMACHINEBLOCK.get(), EgslotmachineblockRenderer::new);
	}

	/**
	 * Extends the converted model so it renders through its normal path. It also owns an inner
	 * HierarchicalModel that is used only to apply keyframe animations to the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelgamblingmachine_Converted {
		/**
		 * Kept here because the inner animator must return this exact part tree from root().
		 */
		private final ModelPart root;
		/**
		 * Created once with the model; every animate call goes through it.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframe pass first, then the base model's own setupAnim with the same age.
		 */
		public void setupBlockEntityAnim(EgslotmachineblockBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The entity argument is null and the limb and head values are zero, so ageInTicks is
			// the only input the base method gets here.
			super.setupAnim(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists to reuse HierarchicalModel.animate. Since root() returns the outer model's parts,
		 * the animations change the very parts that renderToBuffer draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart root() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because animation is driven through setupBlockEntityAnim, not the entity
			 * path.
			 */
			@Override
			public void setupAnim(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Poses the shared parts for one frame. animate does nothing for a state that has not
			 * started; for a running state it samples the definition at ageInTicks minus that
			 * state's start tick, at speed 1.
			 */
			public void setupBlockEntityAnim(EgslotmachineblockBlockEntity blockEntity, float ageInTicks) {
				// Keyframe animation adds offsets to each part's current pose. Resetting every
				// part first stops those offsets from building up from one frame to the next.
				CustomHierarchicalModel.this.animator.root().getAllParts().forEach(ModelPart::resetPose);
				// These calls run in a fixed order on the same parts. If two states run at once,
				// their offsets are summed rather than one replacing the other.
				this.animate(blockEntity.animationState0, Animationsspin111jackpot.spin111jackpot, ageInTicks, 1f);
				this.animate(blockEntity.animationState1, Animationsspin233back.spin233back, ageInTicks, 1f);
				this.animate(blockEntity.animationState2, Animationsspin238lose.spin238lose2, ageInTicks, 1f);
				this.animate(blockEntity.animationState3, Animationsspin257half.spin257half3, ageInTicks, 1f);
				this.animate(blockEntity.animationState4, Animationsspin284lose.spin284lose8, ageInTicks, 1f);
				this.animate(blockEntity.animationState5, Animationsspin347lose.spin347lose11, ageInTicks, 1f);
				this.animate(blockEntity.animationState6, Animationsspin238lose2.spin238lose16, ageInTicks, 1f);
				this.animate(blockEntity.animationState7, Animationsspin367lose.spin367lose14, ageInTicks, 1f);
				this.animate(blockEntity.animationState8, Animationsspin413half.spin413half, ageInTicks, 1f);
				this.animate(blockEntity.animationState9, Animationsspin347lose2.spin347lose5, ageInTicks, 1f);
				this.animate(blockEntity.animationState10, Animationsspin443back.spin443back2, ageInTicks, 1f);
				this.animate(blockEntity.animationState11, Animationsspin423lose.spin423lose4, ageInTicks, 1f);
				this.animate(blockEntity.animationState12, Animationsspin427lose.spin427lose10, ageInTicks, 1f);
				this.animate(blockEntity.animationState13, Animationsspin467lose.spin467lose15, ageInTicks, 1f);
				this.animate(blockEntity.animationState14, Animationsspin483lose.spin483lose, ageInTicks, 1f);
				this.animate(blockEntity.animationState15, Animationsspin483lose2.spin483lose12, ageInTicks, 1f);
				this.animate(blockEntity.animationState16, Animationsspin555jackpot.spin555jackpot2, ageInTicks, 1f);
				this.animate(blockEntity.animationState17, Animationsspin583half.spin583half4, ageInTicks, 1f);
				this.animate(blockEntity.animationState18, Animationsspin623lose.spin623lose6, ageInTicks, 1f);
				this.animate(blockEntity.animationState19, Animationsspin626back.spin626back3, ageInTicks, 1f);
				this.animate(blockEntity.animationState20, Animationsspin647lose.spin647lose9, ageInTicks, 1f);
				this.animate(blockEntity.animationState21, Animationsspin746lose.spin746lose3, ageInTicks, 1f);
				this.animate(blockEntity.animationState22, Animationsspin785half.spin785half2, ageInTicks, 1f);
				this.animate(blockEntity.animationState23, Animationsspin873lose.spin873lose7, ageInTicks, 1f);
				// The last pairing links state 24 to the second 623 animation, matching the 623b
				// condition used for state 24 in updateRenderState.
				this.animate(blockEntity.animationState24, Animationsspin623lose2.spin623lose13, ageInTicks, 1f);
			}
		}
	}
}
