// Stand-in for Minecraft's GrindstoneMenu: only what the legendary_relics mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

// Slots of the grindstone: 0 and 1 the inputs, 2 the result; then the player's inventory.
public class GrindstoneMenu extends AbstractContainerMenu {
	public GrindstoneMenu(int containerId, Inventory inventory) {
		super(containerId, 3, inventory);
	}
}
