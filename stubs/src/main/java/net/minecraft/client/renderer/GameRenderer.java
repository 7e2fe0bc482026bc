// Stand-in for Minecraft's GameRenderer: only what the legendary_relics mod calls. The item
// activation animation (a totem's) is recorded, not shown.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public final List<ItemStack> itemActivations = new ArrayList<>();

	public void displayItemActivation(ItemStack stack) {
		itemActivations.add(stack);
	}
}
