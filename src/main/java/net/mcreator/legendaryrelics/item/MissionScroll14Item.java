/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 14"
 * and MissionScrollsGUI14Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI14Menu;
import net.minecraft.world.item.Item;

public class MissionScroll14Item extends ScrollRelTranspositionItem {
	public MissionScroll14Item(Item.Properties properties) {
		super(properties, "Mission Scroll 14", MissionScrollsGUI14Menu::new);
	}
}
