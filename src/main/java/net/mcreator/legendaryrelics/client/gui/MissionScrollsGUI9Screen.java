/*
 * Fills the shared scroll layout with eight text rows whose keys sit under
 * gui.legendary_relics.mission_scrolls_gui_9.
 */
package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI9Menu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Summoner mission scroll.
 */
public class MissionScrollsGUI9Screen extends MissionScrollsGUIScreen {
	public MissionScrollsGUI9Screen(MissionScrollsGUI9Menu container, Inventory inventory, Component text) {
		// Eight rows at y = 33 + 9i end at 96; the empty fifth entry leaves y = 69 blank.
		super(container, inventory, text, "mission_scrolls_gui_9",
				"label_hunt_those_who_summon",
				"label_fangs_from_the_ground",
				"label_slay_evokers_and_vexes",
				"label_one_hundred_in_all",
				"",
				"label_wear_the_pride_of_the",
				"label_invader_keep_the_invasor",
				"label_leggings_with_you");
	}
}
