/*
 * Every player tick, resets the visible armor model of each worn piece unless the invisibility
 * relic boots are in the feet slot. For each non-empty armor slot it works out an equippable asset
 * id, first from exact items or words in the item id, then by stripping the piece name from the
 * id. On the server it runs an item modify command that rewrites that piece's equippable
 * component. Both public entry points lead into the private execute.
 */
package net.mcreator.legendary_relics.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class RevertinvisProcedure {
	/**
	 * Handles the post-tick phase of a player tick by passing the ticking player on.
	 */
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry for callers that have no event; it does the same work as the tick path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not living have no armor slots here, so nothing happens for them.
		if (entity instanceof LivingEntity _entGetArmor) {
			// While the invisibility boots are worn, every slot is left unchanged; any other feet
			// item, or an empty feet slot, lets the reset run.
			if ((_entGetArmor.getItemBySlot(EquipmentSlot.FEET)).getItem() != LegendaryRelicsModItems.REL_INVIS_BOOTS.get()) {
				var list = java.util.List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
				for (var i = 0; i < list.size(); i++) {
					EquipmentSlot slot = list.get(i);
					ItemStack stack = _entGetArmor.getItemBySlot(slot);
					if (stack.isEmpty())
						continue;
					// The checks below test substrings of this lowercased id, so their order
					// settles overlaps: the first matching branch wins.
					String itemId = stack.getItem().toString().toLowerCase();
					String asset = "";
                    String namespace = "minecraft";
					String slotName = slot.getName();
                    // For example, "minecraft:golden_chestplate" fails every earlier check and
                    // matches "gold", giving minecraft:gold; the turtle helmet is matched by item
                    // because its asset name differs from its id.
                    if (stack.getItem() == Items.TURTLE_HELMET) {
                        asset = "turtle_scute";
                    } else if (itemId.contains("fazendeiro")) {
                        asset = "rel_fazendeiro";
                        namespace = "legendary_relics";
                    } else if (itemId.contains("invasor")) {
                        asset = "rel_invasor";
                        namespace = "legendary_relics";
                    } else if (stack.getItem() == LegendaryRelicsModItems.REL_NETHER_HELMET.get()) {
                        asset = "rel_nether";
                        namespace = "legendary_relics";
                    } else if (itemId.contains("explorador")) {
                        asset = "rel_explorador";
                        namespace = "legendary_relics";
                    } else if (itemId.contains("invisibilidade")) {
                        asset = "rel_invis";
                        namespace = "legendary_relics";
                    } else if (itemId.contains("chainmail")) {
                        asset = "chainmail";
                    } else if (itemId.contains("gold") || itemId.contains("golden")) {
                        asset = "gold";
                    } else if (itemId.contains("diamond")) {
                        asset = "diamond";
                    } else if (itemId.contains("iron")) {
                        asset = "iron";
                    } else if (itemId.contains("netherite")) {
                        asset = "netherite";
                    } else if (itemId.contains("leather")) {
                        asset = "leather";
                    } else {
                        // Fall back to the item's path without the piece name, under its own namespace,
                        // e.g. "legendary_relics:rel_mineiro" from "legendary_relics:rel_mineiro_helmet".
                        // Anything else, such as a carved pumpkin, keeps its own equippable data.
                        String[] parts = itemId.split(":");
                        // The last segment after the colon is the item's path.
                        String materialName = parts[parts.length - 1];
                        if (materialName.matches(".+_(helmet|chestplate|leggings|boots)")) {
                            namespace = parts[0];
                            // Cutting at the last underscore removes only the piece word, so
                            // underscores inside the material name stay.
                            asset = materialName.substring(0, materialName.lastIndexOf('_'));
                        }
                    }
                    // An empty asset means no rule matched, and the command runs only on the
                    // server side.
                    if (!asset.equals("") && !entity.level().isClientSide() && entity.level().getServer() != null) {
                        // Set the equippable asset of the piece in this slot back to its material
                        String command = "item modify entity @s armor." + slotName + " {function:\"minecraft:set_components\", components:{\"minecraft:equippable\":{slot:\"" + slotName + "\", asset_id:\"" + namespace + ":" + asset + "\"}}}";
                        // Passing the entity into the source makes @s target it, and the owner
                        // permission set lets item modify run whatever the player's own level;
                        // CommandSource.NULL discards the command's output.
                        entity.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _servLevel ? _servLevel : null, LevelBasedPermissionSet.OWNER, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity), command);
                    }
				}
			}
		}
	}
}
