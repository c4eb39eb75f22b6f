package net.callevex.eggogamble.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// The keyframes are missing art: a blank placeholder.
public class Animationsspin284lose {
	public static final AnimationDefinition spin284lose8 = AnimationDefinition.Builder.withLength(0.0F).build();
}
