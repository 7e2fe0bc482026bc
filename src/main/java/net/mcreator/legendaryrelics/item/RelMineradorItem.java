/*
 * Plain item with no custom behaviour; each stack holds only one.
 */
package net.mcreator.legendaryrelics.item;

import net.minecraft.world.item.Item;

public class RelMineradorItem extends Item {
	public RelMineradorItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}
}
