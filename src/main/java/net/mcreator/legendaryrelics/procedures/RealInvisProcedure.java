package net.mcreator.legendaryrelics.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Every player tick, on the server, rewrites the equippable asset of each worn armor piece with an
 * "item modify" command. With the invisibility boots on, every piece gets asset minecraft:air.
 * Otherwise each piece gets an asset picked from its item.
 */
@EventBusSubscriber
public class RealInvisProcedure {

   // Event usado para saber se o player está vestindo as BOTAS Invis
   @SubscribeEvent
   public static void onPlayerTick(PlayerTickEvent.Post event) {
      // Post fires after the player's own update for this tick.
      execute(event, event.getEntity());
   }

   /**
    * Entry point for callers without an event. The event argument is never read, so null is
    * passed.
    */
   public static void execute(Entity entity) {
      execute(null, entity);
   }
	// AQUI está a verificação de quem vestiu. Apenas entidades do tipo 'Player' podem ativar a mecânica.
   private static void execute(@Nullable Event event, Entity entity) {
      if (entity instanceof Player _player) {
         // Commands need the server, so this only runs on a ServerLevel.
         if (!_player.level().isClientSide() && _player.level() instanceof ServerLevel _serverLevel) {
			 
		/*
		: Aqui o 'slots' e 'slotsStr' trabalham em conjunto com o 'CommandSourceStack' para armazenar o sistema de Armor do Player.
			- Os 'slots' são usados para verificar se o item da respectiva placa está vazio.
			- Lógica da string: 'item modify entity @s %s {...}' usa o padrão de comando do Minecraft para "alterar" o item do player.
			 @s: Significa "Self". O comando afeta apenas quem está executando (o Player que está usando a armadura).
			 %s: É o espaço onde a slotsStr (ex: "armor.feet") será injetada.
			 namespace:material: O ID completo da textura da camada. Ex: minecraft:gold, minecraft:diamond ou legendary_relics:rel_invis.
			- Para customizar outras classes de armaduras, altere ambas as Strings.
		*/ 
			 
            ItemStack boots = _player.getItemBySlot(EquipmentSlot.FEET);
            // slotsStr, slotType and slots are parallel arrays: index i must name the same slot in
            // all three, so keep their order in step.
            String[] slotsStr = {"armor.head", "armor.chest", "armor.legs", "armor.feet"};
            String[] slotType = {"head", "chest", "legs", "feet"};
            EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
            // The command source is the player, so @s resolves to them. Output is suppressed
            // because these commands run every tick for each worn piece.
            CommandSourceStack _cmdSrc = _serverLevel.getServer().createCommandSourceStack().withEntity(_player).withSuppressedOutput();

			// Trava no item das BOTAS Invisibilidade.
			// Para adicionar mais itens ao evento, altere o bloco 'if' e mais abaixo no 'else'.
            if (boots.getItem() == LegendaryRelicsModItems.REL_INVIS_BOOTS.get()) {
				
				// MobEffects.INVISIBILITY: Aplica o efeito visual/lógico da poção de invisibilidade (vanilla).
			/*	 
				Lógica: Aqui o código itera (.length) por todas as 4 posições de armadura do jogador.
				: Se houver algo equipado na slot 'i' (exceto élitro no peito), o código gera o comando para substituí-la por uma armadura invisível.
			*/
					
                _player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 60, 0, false, false));
					
                // Invisibility is 60 ticks with particles and ambient off. It is re-added every
                // tick, so it never expires while the boots are worn.
                for (int i = 0; i < slots.length; i++) {
                    ItemStack stack = _player.getItemBySlot(slots[i]);
                    // Empty slots are skipped. An elytra in the chest slot is left unchanged; any
                    // other chest item is hidden.
                    if (!stack.isEmpty() && (slots[i] != EquipmentSlot.CHEST || stack.getItem() != Items.ELYTRA)) {
                        // For i = 3 this builds "item modify entity @s armor.feet" with slot
                        // "feet" and asset_id "minecraft:air".
                        String command = String.format(
                            "item modify entity @s %s {\"function\":\"minecraft:set_components\",\"components\":{\"minecraft:equippable\":{\"slot\":\"%s\",\"asset_id\":\"minecraft:air\"}}}",
                            slotsStr[i], slotType[i]
                        );
                        _serverLevel.getServer().getCommands().performPrefixedCommand(_cmdSrc, command);
                    }
                }
            } else {
			/*	 
				: Detecta itens customizados para usar suas texturas próprias ou materiais vanilla para outros.
				Lógica:
					- Loop: Varre novamente as 4 posições de armadura.
					- Ao encontrar um item, ele define o material (material) e o namespace (namespace), depois remonta o comando base novamente.
					- O "material" e "namespace" podem ser alterados nas condições 'if'.
			*/
                for (int i = 0; i < slots.length; i++) {
                    ItemStack stack = _player.getItemBySlot(slots[i]);
                    if (!stack.isEmpty()) {
                        // Matching uses substrings of this lowercased name and the first branch
                        // that matches wins. A name containing both "invisibilidade" and "iron"
                        // gets rel_invis.
                        String itemName = stack.getItem().toString().toLowerCase();
                        // An empty material means no command is sent for this slot.
                        String material = "";
                        // Only the relic branches switch the namespace to legendary_relics;
                        // vanilla and fallback materials stay under minecraft.
                        String namespace = "minecraft";

						// Redefinição de texturas customizadas
                        if (stack.getItem() == Items.TURTLE_HELMET) {
							// The turtle helmet is matched by item identity, before any name test.
							material = "turtle_scute";
                        } else if (itemName.contains("fazendeiro")) {
                            material = "rel_fazendeiro";
                            namespace = "legendary_relics";
                        } else if (itemName.contains("mergulhador")) {
                            material = "rel_mergulhador";
                            namespace = "legendary_relics";
                        } else if (itemName.contains("mineiro")) {
                            material = "rel_mineiro";
                            namespace = "legendary_relics";
                        } else if (itemName.contains("velocidade")) {
                            material = "rel_velocidade";
                            namespace = "legendary_relics";
                        } else if (itemName.contains("jackpot")) {
                            material = "rel_jackpot";
                            namespace = "legendary_relics";
                        } else if (itemName.contains("berserker")) {
                            material = "rel_berserker";
                            namespace = "legendary_relics";
                        } else if (itemName.contains("alpinista")) {
                            material = "rel_alpinista";
                            namespace = "legendary_relics";
                        } else if (itemName.contains("invasor")) {
                            material = "rel_invasor";
                            namespace = "legendary_relics";
                        } else if (stack.getItem() == LegendaryRelicsModItems.REL_NETHER_HELMET.get()) {
                            // Only this helmet is matched by identity. Other pieces fall through
                            // to the later name tests.
                            material = "rel_nether";
                            namespace = "legendary_relics";
                        } else if (itemName.contains("explorador")) {
                            material = "rel_explorador";
                            namespace = "legendary_relics";
                        } else if (itemName.contains("invisibilidade")) {
                            material = "rel_invis";
                            namespace = "legendary_relics";
						
						// Fim da redefinição de texturas customizadas
						// Inicio da definição de texturas padrões genéricas por material
                        } else if (itemName.contains("chainmail")) {
                            // Chainmail is tested before the gold check, so it never reaches the
                            // material chain below.
                            material = "chainmail";
                        } else if (!itemName.contains("gold") && !itemName.contains("golden")) {
                            // Reached only when the name has neither "gold" nor "golden"; golden
                            // items take the else branch and use asset "gold".
                            if (itemName.contains("diamond")) {
								material = "diamond";
                            } else if (itemName.contains("iron")) {
								material = "iron";
                            } else if (itemName.contains("netherite")) {
								material = "netherite";
                            } else if (itemName.contains("leather")) {
								material = "leather";
                            } else {
                                // Fallback for an armor piece: the text after the last colon,
                                // cut before the piece name, under the item's own namespace.
                                // "modid:ruby_boots" gives path "ruby_boots" and asset
                                // "modid:ruby". Anything else, such as a carved pumpkin or a mob
                                // head, keeps its own equippable data.
                                String[] parts = itemName.split(":");
                                String path = parts[parts.length - 1];
                                if (path.matches(".+_(helmet|chestplate|leggings|boots)")) {
                                    namespace = parts[0];
                                    material = path.substring(0, path.lastIndexOf('_'));
                                }
                            }
                        } else {
							material = "gold";
                        }
                        // Empty only if the fallback finds no armor piece name.
                        if (!material.equals("")) {
                            // An iron chestplate gives "item modify entity @s armor.chest" with
                            // slot "chest" and asset_id "minecraft:iron".
                            String command = String.format(
                                "item modify entity @s %s {\"function\":\"minecraft:set_components\",\"components\":{\"minecraft:equippable\":{\"slot\":\"%s\",\"asset_id\":\"%s:%s\"}}}",
                                slotsStr[i], slotType[i], namespace, material
                            );
                            _serverLevel.getServer().getCommands().performPrefixedCommand(_cmdSrc, command);
                        }
                    }
                }
            }
         }
      }
   }
}
