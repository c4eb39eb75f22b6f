/*
 * Block entity for the personal slot machine, holding 25 animation states for a renderer to start
 * and stop. It saves no data of its own.
 */
package net.callevex.eggogamble.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.AnimationState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.callevex.eggogamble.init.EggoGambleModBlockEntities;

/**
 * Extends BlockEntity directly rather than the dice table's entity, so it has no container, menu
 * or item handler.
 */
public class EgslotmachineblockpersonalBlockEntity extends BlockEntity {
	/**
	 * Started and stopped by the renderer from the block's "animation" state.
	 */
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * States 1 to 24 repeat the pattern. With 25 in all there is one for each non-zero ANIMATION
	 * value.
	 */
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();
	public final AnimationState animationState10 = new AnimationState();
	public final AnimationState animationState11 = new AnimationState();
	public final AnimationState animationState12 = new AnimationState();
	public final AnimationState animationState13 = new AnimationState();
	public final AnimationState animationState14 = new AnimationState();
	public final AnimationState animationState15 = new AnimationState();
	public final AnimationState animationState16 = new AnimationState();
	public final AnimationState animationState17 = new AnimationState();
	public final AnimationState animationState18 = new AnimationState();
	public final AnimationState animationState19 = new AnimationState();
	public final AnimationState animationState20 = new AnimationState();
	public final AnimationState animationState21 = new AnimationState();
	public final AnimationState animationState22 = new AnimationState();
	public final AnimationState animationState23 = new AnimationState();
	/**
	 * Nothing saves these states, so a reloaded or newly placed machine begins with every state
	 * stopped.
	 */
	public final AnimationState animationState24 = new AnimationState();

	public EgslotmachineblockpersonalBlockEntity(BlockPos position, BlockState state) {
		// The type is fixed here because this class offers no constructor that takes a type.
		super(EggoGambleModBlockEntities.EGSLOTMACHINEBLOCKPERSONAL.get(), position, state);
	}
}
