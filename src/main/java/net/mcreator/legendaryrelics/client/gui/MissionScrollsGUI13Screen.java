/*
 * Fills the shared scroll layout with seven text rows whose keys sit under
 * gui.legendary_relics.mission_scrolls_gui_13.
 */
package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI13Menu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Smoke mission scroll.
 */
public class MissionScrollsGUI13Screen extends MissionScrollsGUIScreen {
	public MissionScrollsGUI13Screen(MissionScrollsGUI13Menu container, Inventory inventory, Component text) {
		// Row i is drawn at y = 33 + 9i, so these rows run from 33 to 87, and the empty third
		// entry leaves y = 51 blank.
		super(container, inventory, text, "mission_scrolls_gui_13",
				"label_sneak_past_the_sculk",
				"label_so_it_never_hears_you",
				"",
				"label_bring_gunpowder_the_dust",
				"label_of_smoke_and_fire_and",
				"label_the_espiao_relic_that",
				"label_sees_without_being_seen");
	}
}
