// Stand-in for Minecraft's Container: only what the legendary_relics mod calls.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	default ItemStack removeItem(int slot, int amount) {
		return getItem(slot).split(amount);
	}

	default void clearContent() {
		for (int i = 0; i < getContainerSize(); i++)
			setItem(i, ItemStack.EMPTY);
	}

	default void setChanged() {
	}

	/**
	 * Minecraft has no default here; each container implements stillValid.
	 */
	default boolean stillValid(Player player) {
		return true;
	}
}
