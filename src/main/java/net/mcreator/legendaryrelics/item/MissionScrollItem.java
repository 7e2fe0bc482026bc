/*
 * Plain item that passes the given properties through unchanged and overrides nothing.
 */
package net.mcreator.legendaryrelics.item;

import net.minecraft.world.item.Item;

public class MissionScrollItem extends Item {
	public MissionScrollItem(Item.Properties properties) {
		super(properties);
	}
}
