/*
 * Adds nothing to ScrollRelTranspositionItem beyond its arguments: the label "Mission Scroll 12"
 * and MissionScrollsGUI12Menu's constructor as a factory.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI12Menu;
import net.minecraft.world.item.Item;

public class MissionScroll12Item extends ScrollRelTranspositionItem {
	public MissionScroll12Item(Item.Properties properties) {
		super(properties, "Mission Scroll 12", MissionScrollsGUI12Menu::new);
	}
}
