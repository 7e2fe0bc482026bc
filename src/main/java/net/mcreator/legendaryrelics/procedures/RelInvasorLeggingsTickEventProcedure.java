/*
 * Runs each tick for the invader leggings. While the player carries a pair anywhere in the
 * inventory, the given stack gets Protection once, and its damage is always reset. While the
 * leggings are worn, the wearer gets a hidden Bad Omen and joins the "Rel_Invasor" scoreboard
 * team. Several illager-type mobs are then pulled onto the same team by commands. A flag saved in
 * the world's map variables means the team is created and given friendly fire only once per world,
 * while the joins and commands repeat on every call.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class RelInvasorLeggingsTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The check is on any leggings stack in the player inventory, not on whether itemstack is
		// that stack; non-players never pass.
		if (hasItemInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_INVASOR_LEGGINGS.get()))) {
			// The isEnchanted guard makes this run once: after Protection 6 is added, later ticks
			// skip it, and so does a stack that already has any enchantment.
			if (!itemstack.isEnchanted()) {
				itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), 6);
			}
		}
		// Gives Bad Omen at amplifier 4 (level V) for 20 ticks with no particles; because it is
		// reapplied each tick while worn, it never runs out.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_INVASOR_LEGGINGS.get()) {
			// Skipped while Raid Omen is active, so the ongoing raid-omen state is left alone.
			if (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(MobEffects.RAID_OMEN))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.BAD_OMEN, 20, 4, false, false));
			}
		}
		// Runs on every call whether or not the item is worn or carried, so the stack is
		// effectively unbreakable while ticking.
		if (itemstack.isDamaged()) {
			itemstack.setDamageValue(0);
		}
		if ((entity instanceof LivingEntity _livEnt19 ? _livEnt19.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_INVASOR_LEGGINGS.get()) {
			// The saved flag stops the team from being added again on later ticks or after a
			// reload; markSyncDirty queues the changed variables for saving and syncing.
			if (!LegendaryRelicsModVariables.MapVariables.get(world).InvasorTeamCreated) {
				if (world instanceof Level _level)
					_level.getScoreboard().addPlayerTeam("Rel_Invasor");
				LegendaryRelicsModVariables.MapVariables.get(world).InvasorTeamCreated = true;
				LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
				// Friendly fire is turned on right after creation; the team is looked up by name
				// and may be null.
				if (world instanceof Level _level2) {
					PlayerTeam _dstc = _level2.getScoreboard().getPlayerTeam("Rel_Invasor");
					if (_dstc != null)
						_dstc.setAllowFriendlyFire(true);
				}
			}
			// The team may be missing, for example if it was removed, in which case the wearer is
			// not added here.
			PlayerTeam _pt = entity.level().getScoreboard().getPlayerTeam("Rel_Invasor");
			if (_pt != null) {
				// Players join under their profile name, other entities under their UUID string,
				// which is how scoreboard entries identify each kind.
				if (entity instanceof Player _player) {
					entity.level().getScoreboard().addPlayerToTeam(_player.getGameProfile().name(), _pt);
				} else {
					entity.level().getScoreboard().addPlayerToTeam(entity.getStringUUID(), _pt);
				}
			}
			// Each command is run only on the server, at the wearer's position, with owner
			// permission. It adds every loaded entity of one type to the team, so these mobs count
			// as the wearer's teammates.
			if (!entity.level().isClientSide() && entity.level().getServer() != null)
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"/team join Rel_Invasor @e[type=minecraft:evoker]");
			if (!entity.level().isClientSide() && entity.level().getServer() != null)
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"/team join Rel_Invasor @e[type=minecraft:pillager]");
			if (!entity.level().isClientSide() && entity.level().getServer() != null)
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"/team join Rel_Invasor @e[type=minecraft:ravager]");
			if (!entity.level().isClientSide() && entity.level().getServer() != null)
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"/team join Rel_Invasor @e[type=minecraft:vex]");
			if (!entity.level().isClientSide() && entity.level().getServer() != null)
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"/team join Rel_Invasor @e[type=minecraft:vindicator]");
			if (!entity.level().isClientSide() && entity.level().getServer() != null)
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"/team join Rel_Invasor @e[type=minecraft:witch]");
			if (!entity.level().isClientSide() && entity.level().getServer() != null)
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"/team join Rel_Invasor @e[type=minecraft:evoker]");
			if (!entity.level().isClientSide() && entity.level().getServer() != null)
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"/team join Rel_Invasor @e[type=minecraft:evoker_fangs]");
		}
	}

	/**
	 * True only for a player whose inventory holds a non-empty stack of the same item; the count
	 * and components of the stack are not compared.
	 */
	private static boolean hasItemInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
