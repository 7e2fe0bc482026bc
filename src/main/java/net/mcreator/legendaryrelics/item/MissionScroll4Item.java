/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 4"
 * and MissionScrollsGUI4Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI4Menu;
import net.minecraft.world.item.Item;

public class MissionScroll4Item extends ScrollRelTranspositionItem {
	public MissionScroll4Item(Item.Properties properties) {
		super(properties, "Mission Scroll 4", MissionScrollsGUI4Menu::new);
	}
}
