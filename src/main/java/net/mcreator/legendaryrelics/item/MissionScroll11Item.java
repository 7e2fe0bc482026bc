/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 11"
 * and MissionScrollsGUI11Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI11Menu;
import net.minecraft.world.item.Item;

public class MissionScroll11Item extends ScrollRelTranspositionItem {
	public MissionScroll11Item(Item.Properties properties) {
		super(properties, "Mission Scroll 11", MissionScrollsGUI11Menu::new);
	}
}
