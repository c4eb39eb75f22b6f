package net.callevex.eggogamble.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// The keyframes are missing art: a blank placeholder.
public class Animationsspin483lose {
	public static final AnimationDefinition spin483lose = AnimationDefinition.Builder.withLength(0.0F).build();
}
