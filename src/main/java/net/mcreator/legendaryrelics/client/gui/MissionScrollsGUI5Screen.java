/*
 * Fills the shared scroll layout with ten text rows whose keys sit under
 * gui.legendary_relics.mission_scrolls_gui_5.
 */
package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI5Menu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Jackpot mission scroll.
 */
public class MissionScrollsGUI5Screen extends MissionScrollsGUIScreen {
	public MissionScrollsGUI5Screen(MissionScrollsGUI5Menu container, Inventory inventory, Component text) {
		// The only scroll here with two gaps: the empty entries at index 2 and 7 leave y = 51 and
		// y = 96 blank, and the last row sits at 114.
		super(container, inventory, text, "mission_scrolls_gui_5",
				"label_luck_alone_is_not_enough",
				"label_bring_the_sorte_relic",
				"",
				"label_a_netherite_template",
				"label_a_totem_of_undying",
				"label_and_an_enchanted_golden",
				"label_apple_the_rarest_feast",
				"",
				"label_fortune_smiles_on_those",
				"label_who_gather_the_rare");
	}
}
