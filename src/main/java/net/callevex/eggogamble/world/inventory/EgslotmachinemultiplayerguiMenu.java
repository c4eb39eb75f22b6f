package net.callevex.eggogamble.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.callevex.eggogamble.init.EggoGambleModMenus;

/**
 * The multiplayer slot machine's maintenance menu, over the same slot layout as the dice table's.
 */
public class EgslotmachinemultiplayerguiMenu extends DicetableMultiplayerGUIMenu {
	public EgslotmachinemultiplayerguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EggoGambleModMenus.EGSLOTMACHINEMULTIPLAYERGUI.get(), id, inv, extraData);
	}
}
