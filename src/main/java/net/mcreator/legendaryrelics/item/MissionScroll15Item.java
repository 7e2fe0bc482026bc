/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 15"
 * and MissionScrollsGUI15Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI15Menu;
import net.minecraft.world.item.Item;

public class MissionScroll15Item extends ScrollRelTranspositionItem {
	public MissionScroll15Item(Item.Properties properties) {
		super(properties, "Mission Scroll 15", MissionScrollsGUI15Menu::new);
	}
}
