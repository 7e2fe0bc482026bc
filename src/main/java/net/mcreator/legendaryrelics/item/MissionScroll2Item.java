/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 2"
 * and MissionScrollsGUI2Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI2Menu;
import net.minecraft.world.item.Item;

public class MissionScroll2Item extends ScrollRelTranspositionItem {
	public MissionScroll2Item(Item.Properties properties) {
		super(properties, "Mission Scroll 2", MissionScrollsGUI2Menu::new);
	}
}
