/*
 * Fills the shared scroll layout with seven text rows whose keys sit under
 * gui.legendary_relics.mission_scrolls_gui_4.
 */
package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI4Menu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Speed mission scroll.
 */
public class MissionScrollsGUI4Screen extends MissionScrollsGUIScreen {
	public MissionScrollsGUI4Screen(MissionScrollsGUI4Menu container, Inventory inventory, Component text) {
		// Row i goes to y = 33 + 9i, so 33 to 87, with the empty fourth entry leaving y = 60
		// blank.
		super(container, inventory, text, "mission_scrolls_gui_4",
				"label_walk_run_and_crawl_for",
				"label_a_hundred_thousand_blocks",
				"label_on_your_own_two_feet",
				"",
				"label_keep_a_crossbow_at_hand",
				"label_the_wind_does_not_wait",
				"label_for_the_slow");
	}
}
