/*
 * An item-bound container menu that shows the storage of the relic held in one hand above the
 * player's standard inventory. The constructor reads a block position and a hand byte (0 for main
 * hand, anything else for off hand). It fetches that stack's item capability, casts it to
 * RelTpInventoryCapability and adds one slot per capability entry, refusing the relic item itself.
 * The relic slots are added before the inventory slots, and quickMoveStack relies on that order to
 * shuttle stacks between the two groups. stillValid holds only while the same stack object stays
 * in that hand.
 */
package net.mcreator.legendaryrelics.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModMenus;
import net.mcreator.legendaryrelics.item.inventory.RelTpInventoryCapability;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ResourceHandlerSlot;

public class RelTpGuiMenu extends AbstractContainerMenu implements LegendaryRelicsModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private Supplier<Boolean> boundItemMatcher = null;

	public RelTpGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LegendaryRelicsModMenus.REL_TP_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// There is no null check here, unlike the mission-scroll menu, so the extra data must
		// carry both the position and the hand byte.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		InteractionHand hand = extraData.readByte() == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		ItemStack itemstack = this.entity.getItemInHand(hand);
		this.boundItemMatcher = () -> itemstack == this.entity.getItemInHand(hand);
		// The relic's slots read and write the CONTAINER component of the stack in that hand.
		RelTpInventoryCapability internal = (RelTpInventoryCapability) itemstack.getCapability(Capabilities.Item.ITEM, ItemAccess.forHandSlot(this.entity, hand));
		// Slot si sits at x = 8 + si * 18 in a single row at y 18, so slot 2 is drawn at x 44. The
		// slot index si is also its key in customSlots.
		for (int si = 0; si < internal.size(); ++si)
			this.customSlots.put(si, this.addSlot(new ResourceHandlerSlot(internal, internal, si, 8 + si * 18, 18) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					return stack.getItem() != LegendaryRelicsModItems.REL_TP.get();
				}
			}));
		this.addStandardInventorySlots(inv, 8, 84);
	}

	@Override
	public boolean stillValid(Player player) {
		return this.boundItemMatcher.get();
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			int own = this.customSlots.size();
			// Indices below own are relic slots, and their stacks go to the player slots, filled
			// from the end because reverse is true. Player stacks go into the relic slots starting
			// from the first.
			if (index < own) {
				if (!this.moveItemStackTo(itemstack1, own, this.slots.size(), true))
					return ItemStack.EMPTY;
			} else if (!this.moveItemStackTo(itemstack1, 0, own, false)) {
				return ItemStack.EMPTY;
			}
			// moveItemStackTo shrinks itemstack1 in place, so a fully moved source slot is cleared
			// and a partial move only marks it changed. Callers receive the copy taken before the
			// move, or EMPTY when nothing moved.
			if (itemstack1.isEmpty())
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
		}
		return itemstack;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
