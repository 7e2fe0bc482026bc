/*
 * Binds the shared MissionScrollsGUIMenu behaviour to the MISSION_SCROLLS_GUI_3 menu type, passing
 * the id, inventory and extra data through unchanged.
 */
package net.mcreator.legendaryrelics.world.inventory;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MissionScrollsGUI3Menu extends MissionScrollsGUIMenu {
	public MissionScrollsGUI3Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_3.get(), id, inv, extraData);
	}
}
