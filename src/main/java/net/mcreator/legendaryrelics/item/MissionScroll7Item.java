/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 7"
 * and MissionScrollsGUI7Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI7Menu;
import net.minecraft.world.item.Item;

public class MissionScroll7Item extends ScrollRelTranspositionItem {
	public MissionScroll7Item(Item.Properties properties) {
		super(properties, "Mission Scroll 7", MissionScrollsGUI7Menu::new);
	}
}
