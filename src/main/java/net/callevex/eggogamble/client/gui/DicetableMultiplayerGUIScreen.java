/*
 * Client screen for the dice table's menu. It sizes the window and draws one background texture;
 * the base container screen draws the slots and items itself.
 */
package net.callevex.eggogamble.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.callevex.eggogamble.world.inventory.DicetableMultiplayerGUIMenu;

public class DicetableMultiplayerGUIScreen extends AbstractContainerScreen<DicetableMultiplayerGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("eggo_gamble:textures/screens/dicetable_multiplayer_gui.png");

	public DicetableMultiplayerGUIScreen(DicetableMultiplayerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.imageWidth = 176;
		// These are set in the constructor so the base screen centres a 176 by 222 window when it
		// computes leftPos and topPos.
		this.imageHeight = 222;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture size is given as the window size, so the whole image is stretched over the
		// window whatever its pixel size.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
