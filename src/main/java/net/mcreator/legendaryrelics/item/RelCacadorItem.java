/*
 * Plain item that only limits its stack size to one.
 */
package net.mcreator.legendaryrelics.item;

import net.minecraft.world.item.Item;

public class RelCacadorItem extends Item {
	public RelCacadorItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}
}
