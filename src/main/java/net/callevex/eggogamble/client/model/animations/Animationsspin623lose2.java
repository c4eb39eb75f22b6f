package net.callevex.eggogamble.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// The keyframes are missing art: a blank placeholder.
public class Animationsspin623lose2 {
	public static final AnimationDefinition spin623lose13 = AnimationDefinition.Builder.withLength(0.0F).build();
}
