/*
 * Inherits all its inventory behaviour from the parent, forwarding the item access unchanged.
 */
package net.mcreator.legendaryrelics.item.inventory;

import net.neoforged.neoforge.transfer.access.ItemAccess;

public class MissionScroll2InventoryCapability extends ScrollRelTranspositionInventoryCapability {
	public MissionScroll2InventoryCapability(ItemAccess access) {
		super(access);
	}
}
