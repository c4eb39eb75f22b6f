// Stand-in for the Minecraft/NeoForge API.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterMenuScreensEvent extends Event implements IModBusEvent {
	private final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens;

	public RegisterMenuScreensEvent(Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens) { this.screens = screens; }

	/**
	 * Duplicates silently replace the earlier screen here; NeoForge throws instead.
	 */
	public <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> menuType, MenuScreens.ScreenConstructor<M, U> screenConstructor) { screens.put(menuType, screenConstructor); }
}
