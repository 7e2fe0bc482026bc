// Stand-in for Minecraft's AbstractContainerMenu: only what the legendary_relics mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	// The plain block menus: their own slots in a row, then the player's inventory.
	protected AbstractContainerMenu(int containerId, int ownSlots, Inventory inventory) {
		this(null, containerId);
		SimpleContainer container = new SimpleContainer(ownSlots);
		for (int i = 0; i < ownSlots; i++)
			addSlot(new Slot(container, i, 30 + i * 18, 17));
		addStandardInventorySlots(inventory, 8, 84);
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	// The 27 main slots, then the 9 hotbar slots.
	protected void addStandardInventorySlots(Container container, int left, int top) {
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				addSlot(new Slot(container, column + (row + 1) * 9, left + column * 18, top + row * 18));
		for (int column = 0; column < 9; column++)
			addSlot(new Slot(container, column, left + column * 18, top + 58));
	}

	public Slot getSlot(int slotId) {
		return slots.get(slotId);
	}

	// The client copies are refreshed from the server menu by the host's sync.
	public void broadcastChanges() {
	}

	public void removed(Player player) {
	}

	/**
	 * Always valid here; in the game each menu decides, such as by distance to its block.
	 */
	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * Shift-clicks move nothing unless a menu overrides this; the game makes each menu define it.
	 */
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int k = 0; k < endIndex - startIndex && !stack.isEmpty(); k++) {
				Slot slot = slots.get(reverseDirection ? endIndex - 1 - k : startIndex + k);
				ItemStack target = slot.getItem();
				if (pass == 0 && !target.isEmpty() && ItemStack.isSameItemSameComponents(stack, target)) {
					int count = Math.min(stack.getCount(), target.getMaxStackSize() - target.getCount());
					if (count > 0) {
						target.grow(count);
						stack.shrink(count);
						slot.setChanged();
						moved = true;
					}
				} else if (pass == 1 && target.isEmpty() && slot.mayPlace(stack)) {
					// The whole stack goes into the first empty slot here; the game caps it at the
					// slot's limit.
					slot.set(stack.split(stack.getCount()));
					return true;
				}
			}
		}
		return moved;
	}
}
