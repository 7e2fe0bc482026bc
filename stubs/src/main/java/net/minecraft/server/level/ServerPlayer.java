// Stand-in for Minecraft's ServerPlayer: only what the legendary_relics mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	public final List<Component> actionBar = new ArrayList<>();
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
		this.server = server;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * The overlay text is stored in the public actionBar list instead of being sent to a client as
	 * Minecraft does.
	 */
	public void sendSystemMessage(Component message, boolean overlay) {
		if (overlay)
			actionBar.add(message);
		else
			sendSystemMessage(message);
	}

	public ServerStatsCounter getStats() {
		return server.getPlayerStats(this);
	}

	public PlayerAdvancements getAdvancements() {
		return server.getPlayerAdvancements(this);
	}

	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
		extraDataWriter.accept(extraData);
		// The stand-in has no client screens for the vanilla block menus, which have no menu type here.
		if (server.getClientPlayer() == this && menu.getType() != null) {
			// Opens the screen directly on the local client instead of sending an open-screen
			// packet.
			Minecraft.getInstance().player.syncFrom(this);
			MenuScreens.openScreen(menu.getType(), containerCounter, provider.getDisplayName(), extraData);
		}
		return OptionalInt.of(containerCounter);
	}

	@Override
	public void closeContainer() {
		super.closeContainer();
		if (server.getClientPlayer() == this)
			Minecraft.getInstance().player.clientSideCloseContainer();
	}

	@Override
	protected void inventoryTick() {
		if (!containerMenu.stillValid(this))
			closeContainer();
		Inventory inventory = getInventory();
		for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
			ItemStack stack = inventory.getItem(slot);
			if (!stack.isEmpty())
				stack.getItem().inventoryTick(stack, serverLevel(), this, equipmentSlot(slot));
		}
		// Each tick grants every advancement that lists an item the player holds, rather than
		// going through Minecraft's criterion triggers.
		for (AdvancementHolder advancement : server.getAdvancements().getAllAdvancements())
			if (inventory.contains(stack -> advancement.inventoryItems().contains(BuiltInRegistries.ITEM.getKey(stack.getItem()))))
				getAdvancements().award(this, advancement);
	}

	private EquipmentSlot equipmentSlot(int slot) {
		if (slot == getInventory().selected)
			return EquipmentSlot.MAINHAND;
		for (EquipmentSlot equipmentSlot : EquipmentSlot.values())
			if (equipmentSlot.getInventorySlot() == slot)
				return equipmentSlot;
		return null;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// Respawns at once, where Minecraft waits for the client's respawn request.
		if (isRemoved())
			server.respawn(this);
	}
}
