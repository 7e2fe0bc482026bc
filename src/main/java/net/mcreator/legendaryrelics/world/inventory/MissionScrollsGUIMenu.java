/*
 * A container menu with no slots for the mission scrolls, which records only where it was opened
 * and, optionally, which hand's stack it is tied to. The constructor reads a block position from
 * the extra data. It then reads a hand byte (0 for main hand, anything else for off hand) and
 * captures the stack held there. stillValid keeps the menu open only while that same stack object
 * is still in that hand. Numbered subclasses pass their own menu type through the protected
 * constructor, and menuState is the key-value map handed out by getMenuState.
 */
package net.mcreator.legendaryrelics.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MissionScrollsGUIMenu extends AbstractContainerMenu implements LegendaryRelicsModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private Supplier<Boolean> boundItemMatcher = null;

	public MissionScrollsGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI.get(), id, inv, extraData);
	}

	protected MissionScrollsGUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// A hand byte is read only when exactly one byte is left after the position. With null
			// extra data, no byte left or more than one byte left, the matcher stays null and
			// stillValid always returns true.
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				ItemStack itemstack = hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem());
			}
		}
	}

	@Override
	public boolean stillValid(Player player) {
		if (this.boundItemMatcher != null)
			return this.boundItemMatcher.get();
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Map.of();
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
