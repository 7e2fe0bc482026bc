/*
 * Fills the shared scroll layout with ten text rows, the longest list here, whose keys sit under
 * gui.legendary_relics.mission_scrolls_gui_3.
 */
package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI3Menu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Miner mission scroll.
 */
public class MissionScrollsGUI3Screen extends MissionScrollsGUIScreen {
	public MissionScrollsGUI3Screen(MissionScrollsGUI3Menu container, Inventory inventory, Component text) {
		// Ten rows at y = 33 + 9i reach y = 114 for the last one; the empty seventh entry leaves y
		// = 87 blank.
		super(container, inventory, text, "mission_scrolls_gui_3",
				"label_dig_deep_and_bring_back",
				"label_coal_and_iron_and_copper",
				"label_redstone_and_gold_and",
				"label_lapis_and_diamond_and",
				"label_emerald_and_an_amethyst",
				"label_shard",
				"",
				"label_keep_the_minerador_relic",
				"label_close_the_mountain_knows",
				"label_its_old_friend");
	}
}
