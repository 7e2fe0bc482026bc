/*
 * Plain item with no custom behaviour; each stack holds only one.
 */
package net.mcreator.legendaryrelics.item;

import net.minecraft.world.item.Item;

public class RelOceanoItem extends Item {
	public RelOceanoItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}
}
