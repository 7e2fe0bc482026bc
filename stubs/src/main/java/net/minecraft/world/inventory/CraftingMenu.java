// Stand-in for Minecraft's CraftingMenu: only what the legendary_relics mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Slots of the crafting table: 0 result, 1-9 the 3x3 grid; then the player's inventory.
public class CraftingMenu extends AbstractContainerMenu {
	public CraftingMenu(int containerId, Inventory inventory) {
		super(null, containerId);
		SimpleContainer container = new SimpleContainer(10);
		for (int i = 0; i < 10; i++)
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
