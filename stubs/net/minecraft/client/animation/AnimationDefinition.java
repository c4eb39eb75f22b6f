// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.client.animation;

public record AnimationDefinition(float lengthInSeconds) {
	public static class Builder {
		private final float length;

		private Builder(float length) { this.length = length; }

		public static Builder withLength(float length) { return new Builder(length); }

		/**
		 * Keeps only the length; Minecraft's keeps keyframes too.
		 */
		public AnimationDefinition build() { return new AnimationDefinition(length); }
	}
}
