/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 5"
 * and MissionScrollsGUI5Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI5Menu;
import net.minecraft.world.item.Item;

public class MissionScroll5Item extends ScrollRelTranspositionItem {
	public MissionScroll5Item(Item.Properties properties) {
		super(properties, "Mission Scroll 5", MissionScrollsGUI5Menu::new);
	}
}
