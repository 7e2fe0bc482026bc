/*
 * Gives the shared slotless mission-scroll menu the menu type MISSION_SCROLLS_GUI_9, passing
 * window id, player inventory and extra data through unchanged.
 */
package net.mcreator.legendaryrelics.world.inventory;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MissionScrollsGUI9Menu extends MissionScrollsGUIMenu {
	public MissionScrollsGUI9Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_9.get(), id, inv, extraData);
	}
}
