// Stand-in for NeoForge's ItemAccessItemHandler: only what the legendary_relics mod calls. The
// contents live in the accessed stack's component, read and rewritten on every call.
package net.neoforged.neoforge.transfer.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.transfer.IndexModifier;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;

public class ItemAccessItemHandler implements ResourceHandler<ItemResource>, IndexModifier<ItemResource> {
	protected final ItemAccess itemAccess;
	protected final DataComponentType<ItemContainerContents> component;
	protected final int size;

	public ItemAccessItemHandler(ItemAccess itemAccess, DataComponentType<ItemContainerContents> component, int size) {
		this.itemAccess = itemAccess;
		this.component = component;
		this.size = size;
	}

	private List<ItemStack> stacks() {
		List<ItemStack> stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
		ItemContainerContents contents = itemAccess.getStack().get(component);
		for (int i = 0; contents != null && i < Math.min(size, contents.getSlots()); i++)
			stacks.set(i, contents.getStackInSlot(i));
		return stacks;
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public ItemResource getResource(int index) {
		return ItemResource.of(stacks().get(index));
	}

	@Override
	public int getAmountAsInt(int index) {
		return stacks().get(index).getCount();
	}

	@Override
	public void set(int index, ItemResource resource, int amount) {
		List<ItemStack> stacks = stacks();
		stacks.set(index, resource.toStack(amount));
		itemAccess.getStack().set(component, ItemContainerContents.fromItems(stacks));
	}
}
