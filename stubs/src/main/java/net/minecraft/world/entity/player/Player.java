// Stand-in for Minecraft's Player: only what the legendary_relics mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	private final PlayerEnderChestContainer enderChestInventory = new PlayerEnderChestContainer();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final List<Component> messages = new ArrayList<>();
	public final InventoryMenu inventoryMenu;
	public AbstractContainerMenu containerMenu;
	public int experienceLevel;

	public Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
		this.inventoryMenu = new InventoryMenu(inventory, !level.isClientSide(), this);
		this.containerMenu = inventoryMenu;
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	@Override
	public UUID getUUID() {
		return gameProfile.id();
	}

	@Override
	public String getStringUUID() {
		return gameProfile.id().toString();
	}

	@Override
	public Component getName() {
		return Component.literal(gameProfile.name());
	}

	public Inventory getInventory() {
		return inventory;
	}

	public PlayerEnderChestContainer getEnderChestInventory() {
		return enderChestInventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return inventory.getItem(slot == EquipmentSlot.MAINHAND ? inventory.selected : slot.getInventorySlot());
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		inventory.setItem(slot == EquipmentSlot.MAINHAND ? inventory.selected : slot.getInventorySlot(), stack);
	}

	/**
	 * Messages are only stored in this list here, not shown to the player as in the game.
	 */
	public void sendSystemMessage(Component message) {
		messages.add(message);
	}

	public void giveExperienceLevels(int levels) {
		experienceLevel = Math.max(0, experienceLevel + levels);
	}

	/**
	 * Unlike the game, an empty stack still makes an entity here, and the dropped item gets no
	 * throw motion.
	 */
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		ItemEntity entity = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
		entity.setPickUpDelay(40);
		level().addFreshEntity(entity);
		return entity;
	}

	public void closeContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	@Override
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		cooldowns.tick();
		inventoryTick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	protected void inventoryTick() {
	}

	/**
	 * Every slot drops here, with no keep-inventory rule and no vanishing curse check as in the
	 * game.
	 */
	@Override
	protected void dropAllDeathLoot() {
		for (int i = 0; i < inventory.getContainerSize(); i++) {
			if (!inventory.getItem(i).isEmpty())
				drop(inventory.getItem(i), true);
			inventory.setItem(i, ItemStack.EMPTY);
		}
	}

	protected void copyPlayerFrom(Player from) {
		copyLivingFrom(from);
		inventory.replaceWith(from.inventory);
		copyEnderChestFrom(from);
		cooldowns.copyFrom(from.cooldowns);
		experienceLevel = from.experienceLevel;
	}

	// Kept by the client's sync and across a respawn.
	public void copyEnderChestFrom(Player from) {
		for (int i = 0; i < enderChestInventory.getContainerSize(); i++)
			enderChestInventory.setItem(i, from.enderChestInventory.getItem(i).copy());
	}
}
