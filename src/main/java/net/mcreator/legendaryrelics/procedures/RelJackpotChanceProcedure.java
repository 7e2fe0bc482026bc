/*
 * Keeps a per-player "jackpotChance" value in persistent data that grows while the jackpot helmet
 * is worn. It gains 5 per damage event for a wearer who is hurt or who deals the damage, and 10
 * per kill, capped at 100.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class RelJackpotChanceProcedure {
	/**
	 * Both checks run, so a wearer who is both victim and damage source, or two wearers, can gain
	 * twice from one hit.
	 */
	@SubscribeEvent
	public static void onEntityDamaged(LivingDamageEvent.Pre event) {
		Entity entity = event.getEntity();
		Entity sourceentity = event.getSource().getEntity();
		if (entity instanceof Player _player) {
			ItemStack _stk = _player.getItemBySlot(EquipmentSlot.HEAD);
			if (_stk.getItem() == LegendaryRelicsModItems.REL_JACKPOT_HELMET.get()) {
				addChance(_player, 5);
			}
		}
		if (sourceentity instanceof Player _player) {
			ItemStack _stk = _player.getItemBySlot(EquipmentSlot.HEAD);
			if (_stk.getItem() == LegendaryRelicsModItems.REL_JACKPOT_HELMET.get()) {
				addChance(_player, 5);
			}
		}
	}

	/**
	 * Only the killer is credited; the dying entity's helmet is not checked.
	 */
	@SubscribeEvent
	public static void onEntityKilled(LivingDeathEvent event) {
		Entity sourceentity = event.getSource().getEntity();
		if (sourceentity instanceof Player _player) {
			ItemStack _stk = _player.getItemBySlot(EquipmentSlot.HEAD);
			if (_stk.getItem() == LegendaryRelicsModItems.REL_JACKPOT_HELMET.get()) {
				addChance(_player, 10);
			}
		}
	}

	/**
	 * A missing value counts as 0. The sum is capped: 98 + 5 = 103 is stored as 100, and once at
	 * 100 nothing is written.
	 */
	private static void addChance(Player player, int amount) {
		if (player == null)
			return;
		int currentChance = player.getPersistentData().getInt("jackpotChance").orElse(0);
		if (currentChance < 100) {
			currentChance += amount;
			if (currentChance > 100)
				currentChance = 100;
			player.getPersistentData().putInt("jackpotChance", currentChance);
		}
	}
}
