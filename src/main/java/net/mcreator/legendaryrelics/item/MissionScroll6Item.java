/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 6"
 * and MissionScrollsGUI6Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI6Menu;
import net.minecraft.world.item.Item;

public class MissionScroll6Item extends ScrollRelTranspositionItem {
	public MissionScroll6Item(Item.Properties properties) {
		super(properties, "Mission Scroll 6", MissionScrollsGUI6Menu::new);
	}
}
