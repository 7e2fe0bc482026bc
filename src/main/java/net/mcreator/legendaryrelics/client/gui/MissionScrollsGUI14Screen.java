/*
 * Fills the shared scroll layout with nine text rows whose keys sit under
 * gui.legendary_relics.mission_scrolls_gui_14.
 */
package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI14Menu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Lightning mission scroll.
 */
public class MissionScrollsGUI14Screen extends MissionScrollsGUIScreen {
	public MissionScrollsGUI14Screen(MissionScrollsGUI14Menu container, Inventory inventory, Component text) {
		// At y = 33 + 9i the rows span 33 to 105; the empty fifth entry leaves y = 69 blank
		// between the two verses.
		super(container, inventory, text, "mission_scrolls_gui_14",
				"label_when_the_storm_strikes",
				"label_guard_the_villager_with",
				"label_a_lightning_rod_and_let",
				"label_no_fire_burn",
				"",
				"label_carry_a_lightning_rod",
				"label_and_the_deus_vento_relic",
				"label_the_wind_that_calls_the",
				"label_thunder");
	}
}
