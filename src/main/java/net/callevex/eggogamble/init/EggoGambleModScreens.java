/*
 * Binds two menu types to the client screen classes that open for them, and declares a small
 * callback contract for screens.
 */
package net.callevex.eggogamble.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.callevex.eggogamble.client.gui.DicetableMultiplayerGUIScreen;
import net.callevex.eggogamble.client.gui.EgslotmachinemultiplayerguiScreen;

@EventBusSubscriber(Dist.CLIENT)
public class EggoGambleModScreens {
	/**
	 * A screen that implements this receives updates as an element type code, a name and a state
	 * object; nothing in these files calls it.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}

	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The menu holder must be registered by the time this event fires, otherwise get() fails.
		event.register(EggoGambleModMenus.EGSLOTMACHINEMULTIPLAYERGUI.get(), EgslotmachinemultiplayerguiScreen::new);
		event.register(EggoGambleModMenus.DICETABLE_MULTIPLAYER_GUI.get(), DicetableMultiplayerGUIScreen::new);
	}
}
