/*
 * Fills the shared scroll layout with seven text rows whose keys sit under
 * gui.legendary_relics.mission_scrolls_gui_15.
 */
package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI15Menu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Ghost mission scroll.
 */
public class MissionScrollsGUI15Screen extends MissionScrollsGUIScreen {
	public MissionScrollsGUI15Screen(MissionScrollsGUI15Menu container, Inventory inventory, Component text) {
		// Row i lands at y = 33 + 9i, so the rows run 33 to 87 and the empty third entry keeps y =
		// 51 blank.
		super(container, inventory, text, "mission_scrolls_gui_15",
				"label_two_phantoms_one_arrow",
				"label_let_it_pierce_them_both",
				"",
				"label_carry_white_stained_glass",
				"label_clear_as_a_ghost_and_the",
				"label_invis_boots_that_hide",
				"label_your_steps");
	}
}
