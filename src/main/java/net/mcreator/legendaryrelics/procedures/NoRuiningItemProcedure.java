package net.mcreator.legendaryrelics.procedures;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Each server tick, pulls listed relics, and any stack whose custom data has a "no_despawn" key,
 * out of the input slots of anvil, grindstone and crafting menus. A copy goes back into the
 * inventory, or drops at the player's feet when the inventory is full.
 */
@EventBusSubscriber
public class NoRuiningItemProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity());
	}

	public static void execute(Player player) {
		if (player == null || player.level().isClientSide()) return;

		AbstractContainerMenu container = player.containerMenu;
		
		// Verifica se está em container relevante
		if (!(container instanceof AnvilMenu || container instanceof GrindstoneMenu || 
			  container instanceof CraftingMenu || container instanceof InventoryMenu)) {
			return;
		}

		List<String> listaBloqueada = Arrays.asList(
			"legendary_relics:rel_bizonho", "legendary_relics:rel_fazendeiro_leggings", 
			"legendary_relics:rel_minerador", "legendary_relics:rel_cacador", 
			"legendary_relics:rel_sorte", "legendary_relics:rel_guerreiro", 
			"legendary_relics:rel_defesa", "legendary_relics:rel_fim", 
			"legendary_relics:rel_invasor_leggings", "legendary_relics:rel_imortalidade", 
			"legendary_relics:rel_oceano", "legendary_relics:rel_explorador_boots", 
			"legendary_relics:rel_espiao", "legendary_relics:rel_deus_vento", 
			"legendary_relics:rel_invis_boots", "legendary_relics:rel_nether_helmet", 
			"legendary_relics:rel_tp", "legendary_relics:rel_transposicao", 
			"legendary_relics:rel_agricultor", "legendary_relics:rel_mineiro_helmet", 
			"legendary_relics:rel_velocidade_boots", "legendary_relics:rel_jackpot_helmet", 
			"legendary_relics:rel_berserker_chestplate", "legendary_relics:rel_cavaleiro", 
			"legendary_relics:rel_ceu", "legendary_relics:rel_invocador", 
			"legendary_relics:rel_alquimista", "legendary_relics:rel_mergulhador_helmet", 
			"legendary_relics:rel_alpinista_leggings", "legendary_relics:rel_fumo", 
			"legendary_relics:rel_relampago", "legendary_relics:rel_fantasma", 
			"legendary_relics:rel_ghast", "legendary_relics:rel_enderman"
		);

		// Define slots a verificar baseado no tipo de container
		int startSlot = 0;
		// The ranges are inclusive. A crafting table uses 0..9, the result plus the 3x3 grid. The
		// player inventory uses 0..4, the result plus the 2x2 grid. Anvil and grindstone use 0..1,
		// the two inputs.
		int endSlot = (container instanceof CraftingMenu) ? 9 : (container instanceof InventoryMenu ? 4 : 1);

		// An exception on one slot is swallowed, and the loop goes on to the next slot.
		for (int slotId = startSlot; slotId <= endSlot; slotId++) {
			try {
				ItemStack stack = container.getSlot(slotId).getItem();
				if (stack.isEmpty()) continue;

				String itemName = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
				boolean hasNoDespawn = false;

				// Verificação usando CUSTOM_DATA
				CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
				// copyTag copies the whole tag on every check.
				if (customData != null && customData.copyTag().contains("no_despawn")) {
					hasNoDespawn = true;
				}

				if (listaBloqueada.contains(itemName) || hasNoDespawn) {
					// Devolve o item clonado ao inventário antes de limpar o slot
					player.getInventory().placeItemBackInInventory(stack.copy());
					stack.setCount(0);
					// Sends the cleared slot to the client.
					container.broadcastChanges();
				}
			} catch (Exception ignored) {}
		}
	}
}
