// Stand-in for Minecraft's InventoryMenu: only what the legendary_relics mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

// Slots as in the game: 0 result, 1-4 the 2x2 grid, 5-8 armor (head to feet), 9-35 main,
// 36-44 hotbar, 45 offhand.
public class InventoryMenu extends AbstractContainerMenu {
	private final SimpleContainer craftSlots = new SimpleContainer(4);

	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		addSlot(new Slot(new SimpleContainer(1), 0, 154, 28));
		for (int i = 0; i < 4; i++)
			addSlot(new Slot(craftSlots, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
		for (int i = 0; i < 4; i++)
			addSlot(new Slot(inventory, 39 - i, 8, 8 + i * 18));
		addStandardInventorySlots(inventory, 8, 84);
		addSlot(new Slot(inventory, 40, 77, 62));
	}

	public Container getCraftSlots() {
		return craftSlots;
	}
}
