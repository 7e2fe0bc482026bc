/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 9"
 * and MissionScrollsGUI9Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI9Menu;
import net.minecraft.world.item.Item;

public class MissionScroll9Item extends ScrollRelTranspositionItem {
	public MissionScroll9Item(Item.Properties properties) {
		super(properties, "Mission Scroll 9", MissionScrollsGUI9Menu::new);
	}
}
