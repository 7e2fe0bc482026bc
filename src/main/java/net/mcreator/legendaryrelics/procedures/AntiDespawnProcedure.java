/*
 * Keeps dropped relics from despawning or being destroyed. When a player tosses an item, the
 * handler passes the player and the tossed stack to the private execute, which checks the stack's
 * item against two relic lists. On a match it makes the tossed item entity permanent and
 * invulnerable, then runs a server command that resets the age of every item entity carrying the
 * no_despawn custom-data flag. The public execute runs the same checks without an event, so only
 * the command step can take effect there.
 */
package net.mcreator.legendaryrelics.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;

@EventBusSubscriber
public class AntiDespawnProcedure {
	@SubscribeEvent
	public static void onGemDropped(ItemTossEvent event) {
		// getPlayer supplies the tossing player as the command's source entity, while getEntity is
		// the new item entity whose stack is tested.
		execute(event, event.getPlayer(), event.getEntity().getItem());
	}

	/**
	 * Entry point for callers that have no event; with the event null, the instanceof checks below
	 * fail, so the item-entity changes are skipped and only the world-wide command runs.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		// A null entity ends the call early, since the command source below needs its position,
		// level and name.
		if (entity == null)
			return;
		// Relics in this list and in the second one below get identical handling; a relic must
		// appear in one of them to be protected when dropped.
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_BIZONHO.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_FAZENDEIRO_LEGGINGS.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_MINERADOR.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_CACADOR.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_SORTE.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_GUERREIRO.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_DEFESA.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_FIM.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_INVASOR_LEGGINGS.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_IMORTALIDADE.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_OCEANO.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_EXPLORADOR_BOOTS.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_ESPIAO.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_DEUS_VENTO.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_INVIS_BOOTS.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_NETHER_HELMET.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_TP.get()) {
			// Only a real toss event carries the item entity; setUnlimitedLifetime stops its
			// despawn timer and setInvulnerable(true) keeps damage from destroying it.
			if (event instanceof ItemTossEvent _tossEvent) {
				ItemEntity _itemEnt = _tossEvent.getEntity();
				if (_itemEnt != null) {
					_itemEnt.setUnlimitedLifetime();
					_itemEnt.setInvulnerable(true);
				}
			}
			// Commands can only run on the logical server, so on the client, or when no server is
			// attached, this step is skipped.
			if (!entity.level().isClientSide() && entity.level().getServer() != null) {
				// The source is built at the player's position and rotation with owner permission,
				// so the command is allowed to edit entity data. It targets every matching item
				// entity, not just this one: any item whose stack has custom_data no_despawn:1b
				// gets Age -32768, the age at which item entities never despawn.
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null,
								LevelBasedPermissionSet.OWNER, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"execute as @e[type=item] if items entity @s contents *[custom_data={no_despawn:1b}] run data modify entity @s Age set value -32768s");
			}
		}
		// This is a separate if, not an else-if, so it is tested whether or not the first list
		// matched.
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_TRANSPOSICAO.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_AGRICULTOR.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_MINEIRO_HELMET.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_VELOCIDADE_BOOTS.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_JACKPOT_HELMET.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_BERSERKER_CHESTPLATE.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_CAVALEIRO.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_CEU.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_INVOCADOR.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_ALQUIMISTA.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_FUMO.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_RELAMPAGO.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_MERGULHADOR_HELMET.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_ALPINISTA_LEGGINGS.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_FANTASMA.get() || itemstack.getItem() == LegendaryRelicsModItems.REL_GHAST.get()
				|| itemstack.getItem() == LegendaryRelicsModItems.REL_ENDERMAN.get()) {
			// The steps here are the same as for the first list, so a change to how relics are
			// protected must be made in both blocks.
			if (event instanceof ItemTossEvent _tossEvent) {
				ItemEntity _itemEnt = _tossEvent.getEntity();
				if (_itemEnt != null) {
					_itemEnt.setUnlimitedLifetime();
					_itemEnt.setInvulnerable(true);
				}
			}
			if (!entity.level().isClientSide() && entity.level().getServer() != null) {
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null,
								LevelBasedPermissionSet.OWNER, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"execute as @e[type=item] if items entity @s contents *[custom_data={no_despawn:1b}] run data modify entity @s Age set value -32768s");
			}
		}
	}
}
