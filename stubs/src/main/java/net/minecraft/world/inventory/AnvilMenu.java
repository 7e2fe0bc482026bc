// Stand-in for Minecraft's AnvilMenu: only what the legendary_relics mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

// Slots of the anvil: 0 and 1 the inputs, 2 the result; then the player's inventory.
public class AnvilMenu extends AbstractContainerMenu {
	public AnvilMenu(int containerId, Inventory inventory) {
		super(containerId, 3, inventory);
	}
}
