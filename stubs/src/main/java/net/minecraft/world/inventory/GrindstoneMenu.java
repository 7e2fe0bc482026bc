// Stand-in for Minecraft's GrindstoneMenu: only what the legendary_relics mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Slots of the grindstone: 0 and 1 the inputs, 2 the result; then the player's inventory.
public class GrindstoneMenu extends AbstractContainerMenu {
	public GrindstoneMenu(int containerId, Inventory inventory) {
		super(null, containerId);
		SimpleContainer container = new SimpleContainer(3);
		for (int i = 0; i < 3; i++)
			addSlot(new Slot(container, i, 30 + i * 18, 17));
		addStandardInventorySlots(inventory, 8, 84);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
