package net.mcreator.legendaryrelics;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Boots the mod in the host stand-in (the same loading code as the console) with one player logged in
 * and one tick run, so the login relic draw is done.
 */
public abstract class HostTest {
	protected MinecraftServer server;
	protected ServerPlayer player;
	protected ServerLevel level;

	@BeforeEach
	void boot() {
		server = MinecraftServer.start();
		player = server.login("Steve");
		level = player.serverLevel();
		server.tick();
	}

	protected LocalPlayer client() {
		return Minecraft.getInstance().player;
	}

	protected ItemStack hold(DeferredItem<Item> item) {
		return equip(EquipmentSlot.MAINHAND, item);
	}

	protected ItemStack equip(EquipmentSlot slot, DeferredItem<Item> item) {
		ItemStack stack = new ItemStack(item.get());
		player.setItemSlot(slot, stack);
		return stack;
	}

	protected void use() {
		server.useItem(player, InteractionHand.MAIN_HAND);
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}
}
