/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 10"
 * and MissionScrollsGUI10Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI10Menu;
import net.minecraft.world.item.Item;

public class MissionScroll10Item extends ScrollRelTranspositionItem {
	public MissionScroll10Item(Item.Properties properties) {
		super(properties, "Mission Scroll 10", MissionScrollsGUI10Menu::new);
	}
}
