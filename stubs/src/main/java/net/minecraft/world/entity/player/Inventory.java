// Stand-in for Minecraft's Inventory: only what the legendary_relics mod calls.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

// Slots 0-35 the main inventory (0-8 the hotbar), 36-39 the armor from feet to head, 40 the offhand.
public class Inventory extends SimpleContainer {
	public static final int INVENTORY_SIZE = 36;
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		super(41);
		this.player = player;
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		for (int slot = 0; slot < getContainerSize(); slot++)
			if (predicate.test(getItem(slot)))
				return true;
		return false;
	}

	public boolean contains(ItemStack stack) {
		return contains(other -> !other.isEmpty() && ItemStack.isSameItemSameComponents(other, stack));
	}

	public boolean add(ItemStack stack) {
		// Merging runs plainly from slot 0 here; the game tries the selected slot and the offhand
		// first.
		for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
			ItemStack slot = getItem(i);
			if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack) && slot.getCount() < slot.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
			if (getItem(i).isEmpty()) {
				setItem(i, stack.copy());
				stack.setCount(0);
			}
		}
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		if (!add(stack))
			player.drop(stack, false);
	}

	/**
	 * A maxCount of 0 gives 0 here; the game then counts the matches without removing them.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int removed = clearMatching(this, predicate, maxCount);
		return removed + clearMatching(craftSlots, predicate, maxCount - removed);
	}

	private static int clearMatching(Container container, Predicate<ItemStack> predicate, int maxCount) {
		int removed = 0;
		for (int i = 0; i < container.getContainerSize() && removed < maxCount; i++) {
			ItemStack stack = container.getItem(i);
			if (predicate.test(stack)) {
				int taken = Math.min(stack.getCount(), maxCount - removed);
				stack.shrink(taken);
				removed += taken;
			}
		}
		return removed;
	}

	public void replaceWith(Inventory other) {
		for (int i = 0; i < getContainerSize(); i++)
			setItem(i, other.getItem(i).copy());
		selected = other.selected;
	}
}
