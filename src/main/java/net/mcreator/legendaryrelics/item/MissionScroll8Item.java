/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 8"
 * and MissionScrollsGUI8Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI8Menu;
import net.minecraft.world.item.Item;

public class MissionScroll8Item extends ScrollRelTranspositionItem {
	public MissionScroll8Item(Item.Properties properties) {
		super(properties, "Mission Scroll 8", MissionScrollsGUI8Menu::new);
	}
}
