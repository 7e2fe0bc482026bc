/*
 * Toggles the player's Enderman player-teleport flag on a key press, gated on carrying the
 * REL_ENDERMAN item and holding it in either hand. The flag is stored in per-player attachment
 * data. Each flip marks that data for client sync and tells a server player the new state in the
 * action bar. Repeated presses alternate the flag between on and off.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EndermanPlayerTPOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_ENDERMAN.get()))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_ENDERMAN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_ENDERMAN.get()))) {
			if (!entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES).EndermanPlayerTp) {
				{
					LegendaryRelicsModVariables.PlayerVariables _vars = entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);
					_vars.EndermanPlayerTp = true;
					// Marks the attachment dirty so the client receives the updated teleport
					// setting.
					_vars.markSyncDirty();
					// Passing true shows the message as an action-bar overlay rather than a chat
					// line.
					if (entity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("\u00A75\u00A7lPlayer Tp: On"), true);
				}
			} else if (entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES).EndermanPlayerTp) {
				{
					LegendaryRelicsModVariables.PlayerVariables _vars = entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);
					_vars.EndermanPlayerTp = false;
					_vars.markSyncDirty();
					if (entity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("\u00A75\u00A7lPlayer Tp: Off"), true);
				}
			}
		}
	}

	/**
	 * Compares item type alone, so any stack of the relic counts whatever its count or components.
	 * Non-players return false and skip the toggle entirely.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player)
			return player.getInventory().contains((stack) -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
