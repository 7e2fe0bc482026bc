// Stand-in for Minecraft's CraftingMenu: only what the legendary_relics mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

// Slots of the crafting table: 0 result, 1-9 the 3x3 grid; then the player's inventory.
public class CraftingMenu extends AbstractContainerMenu {
	public CraftingMenu(int containerId, Inventory inventory) {
		super(containerId, 10, inventory);
	}
}
