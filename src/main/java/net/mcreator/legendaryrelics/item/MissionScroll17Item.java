/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 17"
 * and MissionScrollsGUI17Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI17Menu;
import net.minecraft.world.item.Item;

public class MissionScroll17Item extends ScrollRelTranspositionItem {
	public MissionScroll17Item(Item.Properties properties) {
		super(properties, "Mission Scroll 17", MissionScrollsGUI17Menu::new);
	}
}
