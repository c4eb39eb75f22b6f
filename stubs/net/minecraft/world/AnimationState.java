// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world;

/** Only whether it runs is kept: the animations here carry no keyframes to time. */
public class AnimationState {
	private boolean started;

	public void animateWhen(boolean condition, int tickCount) { started = condition; }

	public boolean isStarted() { return started; }
}
