// Stand-in for NeoForge's ResourceHandlerSlot: only what the legendary_relics mod calls. getItem
// hands out a copy; set and setChanged write that copy back through the modifier.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.IndexModifier;
import net.neoforged.neoforge.transfer.ResourceHandler;

public class ResourceHandlerSlot extends Slot {
	private final ResourceHandler<ItemResource> handler;
	private final IndexModifier<ItemResource> slotModifier;
	private ItemStack stack = ItemStack.EMPTY;

	public ResourceHandlerSlot(ResourceHandler<ItemResource> handler, IndexModifier<ItemResource> slotModifier, int index, int x, int y) {
		super(null, index, x, y);
		this.handler = handler;
		this.slotModifier = slotModifier;
	}

	@Override
	public ItemStack getItem() {
		stack = handler.getResource(getContainerSlot()).toStack(handler.getAmountAsInt(getContainerSlot()));
		return stack;
	}

	@Override
	public void set(ItemStack stack) {
		this.stack = stack;
		setChanged();
	}

	@Override
	public void setChanged() {
		slotModifier.set(getContainerSlot(), ItemResource.of(stack), stack.getCount());
	}
}
