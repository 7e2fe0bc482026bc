/*
 * Plain item that only limits its stack size to one.
 */
package net.mcreator.legendaryrelics.item;

import net.minecraft.world.item.Item;

public class RelBizonhoItem extends Item {
	public RelBizonhoItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}
}
