/*
 * Adds nothing to its parent capability; the constructor only forwards the item access unchanged.
 */
package net.mcreator.legendaryrelics.item.inventory;

import net.neoforged.neoforge.transfer.access.ItemAccess;

public class MissionScroll17InventoryCapability extends ScrollRelTranspositionInventoryCapability {
	public MissionScroll17InventoryCapability(ItemAccess access) {
		super(access);
	}
}
