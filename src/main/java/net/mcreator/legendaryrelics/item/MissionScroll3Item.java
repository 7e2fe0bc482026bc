/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 3"
 * and MissionScrollsGUI3Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI3Menu;
import net.minecraft.world.item.Item;

public class MissionScroll3Item extends ScrollRelTranspositionItem {
	public MissionScroll3Item(Item.Properties properties) {
		super(properties, "Mission Scroll 3", MissionScrollsGUI3Menu::new);
	}
}
