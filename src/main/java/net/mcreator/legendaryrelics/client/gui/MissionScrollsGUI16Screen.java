/*
 * Fills the shared scroll layout with seven text rows whose keys sit under
 * gui.legendary_relics.mission_scrolls_gui_16.
 */
package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI16Menu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Ghast mission scroll.
 */
public class MissionScrollsGUI16Screen extends MissionScrollsGUIScreen {
	public MissionScrollsGUI16Screen(MissionScrollsGUI16Menu container, Inventory inventory, Component text) {
		// With y = 33 + 9i the rows span 33 to 87, and the empty fourth entry leaves y = 60 blank.
		super(container, inventory, text, "mission_scrolls_gui_16",
				"label_lead_a_weeping_ghast_out",
				"label_of_the_nether_and_end_its",
				"label_tears_in_the_overworld",
				"",
				"label_bring_a_fire_charge_and",
				"label_the_nether_helmet_relic",
				"label_forged_in_the_flames");
	}
}
