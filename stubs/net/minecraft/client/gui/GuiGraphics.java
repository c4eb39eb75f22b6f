// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.client.gui;

import net.minecraft.resources.*;

/** Nothing is drawn here. */
public class GuiGraphics {
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}
}
