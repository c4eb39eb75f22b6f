package net.callevex.eggogamble.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// The keyframes are missing art: a blank placeholder.
public class Animationsspin233back {
	public static final AnimationDefinition spin233back = AnimationDefinition.Builder.withLength(0.0F).build();
}
