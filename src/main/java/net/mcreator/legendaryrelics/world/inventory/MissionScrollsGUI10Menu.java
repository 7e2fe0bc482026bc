/*
 * Binds the shared MissionScrollsGUIMenu behaviour to the MISSION_SCROLLS_GUI_10 menu type,
 * passing the id, inventory and extra data through unchanged.
 */
package net.mcreator.legendaryrelics.world.inventory;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MissionScrollsGUI10Menu extends MissionScrollsGUIMenu {
	public MissionScrollsGUI10Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_10.get(), id, inv, extraData);
	}
}
