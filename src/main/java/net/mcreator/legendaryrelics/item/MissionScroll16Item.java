/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 16"
 * and MissionScrollsGUI16Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI16Menu;
import net.minecraft.world.item.Item;

public class MissionScroll16Item extends ScrollRelTranspositionItem {
	public MissionScroll16Item(Item.Properties properties) {
		super(properties, "Mission Scroll 16", MissionScrollsGUI16Menu::new);
	}
}
