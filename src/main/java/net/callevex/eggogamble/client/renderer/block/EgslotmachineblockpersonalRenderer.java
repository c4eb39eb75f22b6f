/*
 * Draws the personal slot machine block entity as a keyframe-animated model that is turned to
 * match the block's facing. On each frame, render first maps 25 block-state conditions onto the
 * block entity's 25 animation states, starting or stopping each one at the current game tick. It
 * then passes the entity and an interpolated tick count to the model. The model resets every part
 * to its rest pose and adds the keyframes of each running state, using a helper HierarchicalModel
 * that shares the same root. The started/stopped state lives on the block entity, while the pose
 * is rebuilt from scratch every frame. A condition drives an animation only when index N in
 * updateRenderState and index N in setupBlockEntityAnim use the same state field.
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
import net.callevex.eggogamble.block.EgslotmachineblockpersonalBlock;
import net.callevex.eggogamble.block.entity.EgslotmachineblockpersonalBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class EgslotmachineblockpersonalRenderer implements BlockEntityRenderer<EgslotmachineblockpersonalBlockEntity> {

	/**
	 * Baked once per renderer, and one renderer serves every block entity of this type, so each
	 * render call rewrites the model's pose before drawing it.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Called through the provider registered below; it bakes the model layer from the context and
	 * fixes the texture location.
	 */
	EgslotmachineblockpersonalRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelgamblingmachine_Converted.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("eggo_gamble:textures/block/machinetexture.png");
	}

	/**
	 * animateWhen starts a state only if it is stopped, recording the given tick as its start, and
	 * stops it when the condition is false. While a condition stays true, its animation keeps its
	 * first start tick. Once the condition goes false and then true again, the animation restarts
	 * from zero. The conditions read only the block state, not the block entity.
	 */
	private void updateRenderState(EgslotmachineblockpersonalBlockEntity be) {
		// The start tick comes from the same game clock that render later passes to the model as
		// ageInTicks, so elapsed time is measured from a matching origin.
		int gameTime = (int) be.getLevel().getGameTime();
		be.animationState0.animateWhen(EgslotmachineblockpersonalPlaybackConditionProcedure.execute(be.getBlockState()), gameTime);
		// Slot numbers and procedure suffixes are not in the same order; for example, state 6 uses
		// the 238b condition. Pairing with an animation goes by state index alone.
		be.animationState1.animateWhen(EgslotmachineblockpersonalPlaybackCondition223Procedure.execute(be.getBlockState()), gameTime);
		be.animationState2.animateWhen(EgslotmachineblockpersonalPlaybackCondition238Procedure.execute(be.getBlockState()), gameTime);
		be.animationState3.animateWhen(EgslotmachineblockpersonalPlaybackCondition257Procedure.execute(be.getBlockState()), gameTime);
		be.animationState4.animateWhen(EgslotmachineblockpersonalPlaybackCondition284Procedure.execute(be.getBlockState()), gameTime);
		be.animationState5.animateWhen(EgslotmachineblockpersonalPlaybackCondition347Procedure.execute(be.getBlockState()), gameTime);
		be.animationState6.animateWhen(EgslotmachineblockpersonalPlaybackCondition238bProcedure.execute(be.getBlockState()), gameTime);
		be.animationState7.animateWhen(EgslotmachineblockpersonalPlaybackCondition367Procedure.execute(be.getBlockState()), gameTime);
		be.animationState8.animateWhen(EgslotmachineblockpersonalPlaybackCondition413Procedure.execute(be.getBlockState()), gameTime);
		be.animationState9.animateWhen(EgslotmachineblockpersonalPlaybackCondition347bProcedure.execute(be.getBlockState()), gameTime);
		be.animationState10.animateWhen(EgslotmachineblockpersonalPlaybackCondition443Procedure.execute(be.getBlockState()), gameTime);
		be.animationState11.animateWhen(EgslotmachineblockpersonalPlaybackCondition423Procedure.execute(be.getBlockState()), gameTime);
		be.animationState12.animateWhen(EgslotmachineblockpersonalPlaybackCondition427Procedure.execute(be.getBlockState()), gameTime);
		be.animationState13.animateWhen(EgslotmachineblockpersonalPlaybackCondition467Procedure.execute(be.getBlockState()), gameTime);
		be.animationState14.animateWhen(EgslotmachineblockpersonalPlaybackCondition483Procedure.execute(be.getBlockState()), gameTime);
		be.animationState15.animateWhen(EgslotmachineblockpersonalPlaybackCondition483bProcedure.execute(be.getBlockState()), gameTime);
		be.animationState16.animateWhen(EgslotmachineblockpersonalPlaybackCondition555Procedure.execute(be.getBlockState()), gameTime);
		be.animationState17.animateWhen(EgslotmachineblockpersonalPlaybackCondition583Procedure.execute(be.getBlockState()), gameTime);
		be.animationState18.animateWhen(EgslotmachineblockpersonalPlaybackCondition623Procedure.execute(be.getBlockState()), gameTime);
		be.animationState19.animateWhen(EgslotmachineblockpersonalPlaybackCondition626Procedure.execute(be.getBlockState()), gameTime);
		be.animationState20.animateWhen(EgslotmachineblockpersonalPlaybackCondition647Procedure.execute(be.getBlockState()), gameTime);
		be.animationState21.animateWhen(EgslotmachineblockpersonalPlaybackCondition746Procedure.execute(be.getBlockState()), gameTime);
		be.animationState22.animateWhen(EgslotmachineblockpersonalPlaybackCondition785Procedure.execute(be.getBlockState()), gameTime);
		be.animationState23.animateWhen(EgslotmachineblockpersonalPlaybackCondition873Procedure.execute(be.getBlockState()), gameTime);
		be.animationState24.animateWhen(EgslotmachineblockpersonalPlaybackCondition623bProcedure.execute(be.getBlockState()), gameTime);
	}

	/**
	 * The state update has to come before setupBlockEntityAnim, which reads the started flags and
	 * start times that were just set.
	 */
	@Override
	public void render(EgslotmachineblockpersonalBlockEntity entity, float partialTicks, PoseStack poseStack,
			MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Обновляем состояние анимаций
		updateRenderState(entity);

		// Everything up to popPose is local to this machine, so the flip, offsets and rotation do
		// not leak into the next block entity drawn with the same stack.
		poseStack.pushPose();
		// Entity models use coordinates where Y grows downward. Flipping both X and Y together
		// equals a 180-degree turn about Z, so faces are turned upright without being mirrored.
		poseStack.scale(-1f, -1f, 1f);
		// The offset is applied in the flipped space: (-0.5, -0.5, 0.5) there moves the origin by
		// (+0.5, +0.5, +0.5) in block space, to the block's centre. The rotation below then turns
		// the model about its own vertical axis instead of the block corner.
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockState = entity.getBlockState();
		// getValue throws if the state has no FACING property, so every state of this block must
		// carry it.
		Direction facing = blockState.getValue(EgslotmachineblockpersonalBlock.FACING);

		// Поворот в соответствии с направлением блока
		switch (facing) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			// North takes this branch, as does any other value, and the model keeps its unrotated
			// orientation.
			default -> {
			}
		}

		// This is also in the flipped space, so -1 raises the origin by one block. It ends up 1.5
		// blocks, or 24 pixels, above the block's base at its horizontal centre, which is where an
		// entity model expects its origin relative to the ground it stands on.
		poseStack.translate(0f, -1f, 0f);

		// entityCutout draws with the entity shader and discards fully transparent texels, so
		// holes in the texture show through without depth sorting.
		VertexConsumer builder = buffer.getBuffer(RenderType.entityCutout(texture));
		// Adding partialTicks gives a tick count that falls between ticks, so keyframes move at
		// frame rate instead of stepping once per tick. For example, game time 130 with
		// partialTicks 0.5 gives 130.5; a state started at tick 100 is then 30.5 ticks, or 1525
		// ms, into its animation.
		model.setupBlockEntityAnim(entity, entity.getLevel().getGameTime() + partialTicks);
		// Light and overlay are passed through from the caller, so the model is lit like the block
		// it occupies.
		model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);

		poseStack.popPose();
	}

	/**
	 * This is a client-only subscription. The constructor reference is the provider the game calls
	 * with a context when it builds block entity renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(
				EggoGambleModBlockEntities.EGSLOTMACHINEBLOCKPERSONAL.get(),
				EgslotmachineblockpersonalRenderer::new
		);
	}

	/**
	 * Кастомная модель, которая расширяет Modelgamblingmachine_Converted,
	 * но использует собственный HierarchicalModel для обработки анимаций с учетом блочной сущности.
	 */
	private static final class CustomHierarchicalModel extends Modelgamblingmachine_Converted {
		/**
		 * Kept here as well as passed to super, so the inner animator can expose the very same
		 * part tree. Keyframes written through it therefore show up when the outer model renders.
		 */
		private final ModelPart root;
		/**
		 * Created during field initialisation, before root is assigned. This works because root()
		 * is read only later, from setupBlockEntityAnim, and not during construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first. The base model's setupAnim then runs with a null entity and
		 * zero limb and head values, so it must not need an entity here, and anything it sets
		 * lands on top of the keyframed pose.
		 */
		public void setupBlockEntityAnim(EgslotmachineblockpersonalBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.setupAnim(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * An adapter that lets a block entity, which is not an Entity, use
		 * HierarchicalModel.animate; that method needs only a root() and an AnimationState.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart root() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the pose is built in setupBlockEntityAnim, which the renderer
			 * calls instead.
			 */
			@Override
			public void setupAnim(Entity entity, float limbSwing, float limbSwingAmount,
								  float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Keyframe application adds offsets to each part's position, rotation and scale.
			 * Without the per-frame reset, offsets from earlier frames would accumulate and the
			 * parts would drift.
			 */
			public void setupBlockEntityAnim(EgslotmachineblockpersonalBlockEntity entity, float ageInTicks) {
				// Сброс всех частей модели
				CustomHierarchicalModel.this.animator.root().getAllParts().forEach(ModelPart::resetPose);

				// Применяем анимации, если соответствующие состояния активны
				CustomHierarchicalModel.this.animator.animate(entity.animationState0, Animationsspin111jackpot.spin111jackpot, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState1, Animationsspin233back.spin233back, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState2, Animationsspin238lose.spin238lose2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState3, Animationsspin257half.spin257half3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState4, Animationsspin284lose.spin284lose8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState5, Animationsspin347lose.spin347lose11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState6, Animationsspin238lose2.spin238lose16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState7, Animationsspin367lose.spin367lose14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState8, Animationsspin413half.spin413half, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState9, Animationsspin347lose2.spin347lose5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState10, Animationsspin443back.spin443back2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState11, Animationsspin423lose.spin423lose4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState12, Animationsspin427lose.spin427lose10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState13, Animationsspin467lose.spin467lose15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState14, Animationsspin483lose.spin483lose, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState15, Animationsspin483lose2.spin483lose12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState16, Animationsspin555jackpot.spin555jackpot2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState17, Animationsspin583half.spin583half4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState18, Animationsspin623lose.spin623lose6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState19, Animationsspin626back.spin626back3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState20, Animationsspin647lose.spin647lose9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState21, Animationsspin746lose.spin746lose3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState22, Animationsspin785half.spin785half2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState23, Animationsspin873lose.spin873lose7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.animate(entity.animationState24, Animationsspin623lose2.spin623lose13, ageInTicks, 1f);
			}
		}
	}
}
