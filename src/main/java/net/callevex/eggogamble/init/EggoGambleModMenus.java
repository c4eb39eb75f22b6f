/*
 * Registers the two menu types, each with a factory that also receives the extra data buffer sent
 * when the menu opens.
 */
package net.callevex.eggogamble.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.callevex.eggogamble.EggoGambleMod;
import net.callevex.eggogamble.world.inventory.DicetableMultiplayerGUIMenu;
import net.callevex.eggogamble.world.inventory.EgslotmachinemultiplayerguiMenu;

public class EggoGambleModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, EggoGambleMod.MODID);
	/**
	 * Both menus read a BlockPos from that buffer first, so whatever opens them must write the
	 * block position into it. The slot machine menu reuses the dice table menu's slot layout by
	 * subclassing it.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<EgslotmachinemultiplayerguiMenu>> EGSLOTMACHINEMULTIPLAYERGUI = REGISTRY.register("egslotmachinemultiplayergui", () -> IMenuTypeExtension.create(EgslotmachinemultiplayerguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DicetableMultiplayerGUIMenu>> DICETABLE_MULTIPLAYER_GUI = REGISTRY.register("dicetable_multiplayer_gui", () -> IMenuTypeExtension.create(DicetableMultiplayerGUIMenu::new));
}
