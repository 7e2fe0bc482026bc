/*
 * Hands each player one random relic on login, with no relic given twice in the same world. The
 * login handler queues execute on the server thread. Execute first gives the player a numeric ID
 * from a world counter. Unless the player already received a relic, it then picks one from a fixed
 * list of 17, minus those recorded in the world's comma-separated used list. The chosen item goes
 * into ender chest slot 13, and the used list and the player's received flag are updated only
 * after it is placed.
 */
package net.mcreator.legendaryrelics.procedures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class RandomizeRelProcedure {
    
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        Entity entity = event.getEntity();
        if (entity == null || entity.level().isClientSide()) return;
        
        // Verifica se o level é ServerLevel para podermos usar a fila do servidor
        if (entity.level() instanceof ServerLevel _level) {
            // Adiciona a execução à fila do servidor
            _level.getServer().execute(() -> {
                // Runs later from the server's task queue, and the level is read again when the
                // task runs.
                execute(entity.level(), entity);
            });
        }
    }

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null || world == null) return;
        
        try {
            // Usando NeoForge Data Attachments
            LegendaryRelicsModVariables.PlayerVariables _vars = entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);
            LegendaryRelicsModVariables.MapVariables _mapVars = LegendaryRelicsModVariables.MapVariables.get(world);
            
            // Atribuição de ID
            // Só adiciona +1 ao contador se o player realmente não tiver um ID
            if (_vars.playerID == 0.0) {
                _mapVars.playerCount += 1.0;
                _mapVars.markSyncDirty();
                _vars.playerID = _mapVars.playerCount;
                entity.setData(LegendaryRelicsModVariables.PLAYER_VARIABLES, _vars);
            }
 
            // Only these 17 ids can be drawn, and the list is rebuilt on each call.
            List<String> allRelics = new ArrayList<>(Arrays.asList(
                "legendary_relics:rel_bizonho", "legendary_relics:rel_fazendeiro_leggings", 
                "legendary_relics:rel_minerador", "legendary_relics:rel_cacador", 
                "legendary_relics:rel_sorte", "legendary_relics:rel_guerreiro", 
                "legendary_relics:rel_defesa", "legendary_relics:rel_fim", 
                "legendary_relics:rel_invasor_leggings", "legendary_relics:rel_imortalidade", 
                "legendary_relics:rel_oceano", "legendary_relics:rel_explorador_boots", 
                "legendary_relics:rel_espiao", "legendary_relics:rel_deus_vento", 
                "legendary_relics:rel_invis_boots", "legendary_relics:rel_nether_helmet", 
                "legendary_relics:rel_tp"
            ));
 
            // Lógica de Usados
            List<String> usedRelics = new ArrayList<>();
            if (_mapVars.usedRelics != null && !_mapVars.usedRelics.isEmpty()) {
                // Used ids are stored as one comma-joined string, and a null or empty string means
                // none are used yet.
                usedRelics = new ArrayList<>(Arrays.asList(_mapVars.usedRelics.split(",")));
            }
 
            // Se o player já tem o flag de ter recebido a relic única, saímos
            if (_vars.recebeuItemUnico) return;

            // Filtragem
            List<String> availableRelics = new ArrayList<>(allRelics);
            availableRelics.removeAll(usedRelics);

            // Once all 17 ids are used, later new players get only this message. Their flag stays
            // false, so they are checked again on every login.
            if (availableRelics.isEmpty()) {
                if (entity instanceof Player _player) {
                    _player.sendSystemMessage(Component.literal("[Legendary Relics] All relics have been claimed!").withStyle(ChatFormatting.RED));
                }
                return;
            }
 
            // Sorteia
            Collections.shuffle(availableRelics);
            // Shuffling and then taking the first entry gives a uniform pick among the remaining
            // ids.
            String escolhido = availableRelics.get(0);
 
            if (entity instanceof Player _player) {
                // Localiza o item no registro
                Item itemSorteado = null;
                // Scans the whole item registry and compares each key's string form. If no item
                // matches, nothing is given or recorded, and the draw repeats on the next login.
                for (Item item : BuiltInRegistries.ITEM) {
                    if (BuiltInRegistries.ITEM.getKey(item).toString().equals(escolhido)) {
                        itemSorteado = item;
                        break;
                    }
                }

                if (itemSorteado != null && itemSorteado != Items.AIR) {
                    // Replaces any stack already in ender chest slot 13.
                    _player.getEnderChestInventory().setItem(13, new ItemStack(itemSorteado));
                    
                    _player.sendSystemMessage(Component.literal("[Legendary Relics] You received a relic in your ender chest!").withStyle(ChatFormatting.GREEN));
                    
                    // Salva no servidor a relic sorteada
                    usedRelics.add(escolhido);
                    _mapVars.usedRelics = String.join(",", usedRelics);
                    _mapVars.markSyncDirty();
                    
                    // Marca que este player JÁ recebeu a sorte
                    _vars.recebeuItemUnico = true;
                    entity.setData(LegendaryRelicsModVariables.PLAYER_VARIABLES, _vars);
                }
            }
        } catch (Exception e) {
            // Any exception ends the call with only its message printed to standard error. Changes
            // made before the failure, such as a newly assigned ID, stay in place.
            System.err.println("Erro crítico no RandomizeRelProcedure: " + e.getMessage());
        }
    }
}
