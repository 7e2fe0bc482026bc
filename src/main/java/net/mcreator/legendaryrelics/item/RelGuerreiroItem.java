/*
 * Plain item with no custom behaviour; each stack holds only one.
 */
package net.mcreator.legendaryrelics.item;

import net.minecraft.world.item.Item;

public class RelGuerreiroItem extends Item {
	public RelGuerreiroItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}
}
