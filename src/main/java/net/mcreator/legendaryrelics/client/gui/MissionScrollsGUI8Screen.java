/*
 * Fills the shared scroll layout with eight text rows whose keys sit under
 * gui.legendary_relics.mission_scrolls_gui_8.
 */
package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI8Menu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Sky mission scroll.
 */
public class MissionScrollsGUI8Screen extends MissionScrollsGUIScreen {
	public MissionScrollsGUI8Screen(MissionScrollsGUI8Menu container, Inventory inventory, Component text) {
		// Eight rows at y = 33 + 9i end at 96; the empty fourth entry leaves y = 60 blank.
		super(container, inventory, text, "mission_scrolls_gui_8",
				"label_let_the_shulker_lift_you",
				"label_fifty_blocks_into_the_air",
				"label_and_enjoy_the_great_view",
				"",
				"label_carry_the_wings_of_the",
				"label_end_an_elytra_and_a",
				"label_phantom_membrane_torn",
				"label_from_the_night_sky");
	}
}
