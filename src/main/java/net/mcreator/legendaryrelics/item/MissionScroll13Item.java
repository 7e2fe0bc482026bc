/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 13"
 * and MissionScrollsGUI13Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI13Menu;
import net.minecraft.world.item.Item;

public class MissionScroll13Item extends ScrollRelTranspositionItem {
	public MissionScroll13Item(Item.Properties properties) {
		super(properties, "Mission Scroll 13", MissionScrollsGUI13Menu::new);
	}
}
