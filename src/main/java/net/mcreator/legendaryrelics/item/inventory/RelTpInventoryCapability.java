package net.mcreator.legendaryrelics.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemAccessItemHandler;

/**
 * The relic's nine slots, kept in the relic stack's CONTAINER component, so they survive the
 * screen being closed and reopened.
 */
public class RelTpInventoryCapability extends ItemAccessItemHandler {
	public RelTpInventoryCapability(ItemAccess access) {
		super(access, DataComponents.CONTAINER, 9);
	}
}
