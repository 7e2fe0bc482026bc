package net.mcreator.legendaryrelics.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemAccessItemHandler;

/**
 * A mission scroll's menu has no slots of its own, so its inventory has none either.
 */
public class ScrollRelTranspositionInventoryCapability extends ItemAccessItemHandler {
	public ScrollRelTranspositionInventoryCapability(ItemAccess access) {
		super(access, DataComponents.CONTAINER, 0);
	}
}
