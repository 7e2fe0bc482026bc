/*
 * Keeps relics from being lost to the void. On each tick, an item entity holding a listed relic,
 * or a stack with a "no_despawn" custom data key, is pushed back up when it falls below a height
 * set for its dimension. When a player dies from falling out of the world, every such stack is
 * taken from the inventory. It is then spawned again as an item entity at a fixed height, where
 * the tick handler keeps it from falling out again.
 */
package net.mcreator.legendaryrelics.procedures;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class NoVoidProcedure {

    /**
     * Registry ids of the protected relics, matched against the full "namespace:path" string of a
     * stack's item.
     */
    private static final List<String> NO_VOID_LIST = Arrays.asList(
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

    private static boolean isNoVoidItem(ItemStack stack) {
        if (stack.isEmpty()) return false;

        String itemName = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
        boolean hasNoDespawn = false;

        // Only the presence of the key counts; its value is never read.
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData != null) {
            if (customData.copyTag().contains("no_despawn")) {
                hasNoDespawn = true;
            }
        }
        return NO_VOID_LIST.contains(itemName) || hasNoDespawn;
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        Entity entity = event.getEntity();
        if (!(entity instanceof ItemEntity itemEntity)) return;

        ItemStack stack = itemEntity.getItem();
        if (!isNoVoidItem(stack)) return;

        // Resgate e Suspensão
        double x = itemEntity.getX();
        double y = itemEntity.getY();
        double z = itemEntity.getZ();
        Level level = itemEntity.level();

        // In the Overworld the item is lifted 2 blocks and given an upward speed of 0.3 on each
        // tick it spends below -65. Example: an item at y -70 is set to -68 and moving up.
        if (level.dimension() == Level.OVERWORLD && y < -65.0) {
            itemEntity.setPos(x, y + 2, z);
            itemEntity.setDeltaMovement(0, 0.3, 0);
        } else if (level.dimension() == Level.NETHER && y < 0) {
            // In the Nether, anything below 0 is teleported straight to y 128 at the same x and z.
            itemEntity.setPos(x, 128.0, z);
            itemEntity.setDeltaMovement(0, 0.3, 0);
        } else if (level.dimension() == Level.END && y < 0) {
            // In the End the position is reset to 0, 80, 0 whatever the x and z were.
            itemEntity.setPos(0, 80, 0);
            itemEntity.setDeltaMovement(0, 0.3, 0);
        }
    }

    /**
     * Handles only deaths from void damage; all other deaths leave the inventory alone.
     */
    @SubscribeEvent
    public static void onPlayerDeathInVoid(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        // Verifica se a causa da morte é cair no vazio
        if (!event.getSource().is(DamageTypes.FELL_OUT_OF_WORLD)) return;

        Level level = player.level();
        if (level.isClientSide()) return;

        double x = player.getX();
        double z = player.getZ();

        // Checks each slot of the player's inventory container, one at a time.
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (isNoVoidItem(stack)) {
                ItemStack itemToSave = stack.copy();
                // Clearing the slot before spawning the copy leaves a single instance of the
                // relic.
                player.getInventory().setItem(i, ItemStack.EMPTY);

                // The default of y 80 at the death x and z covers any dimension other than the
                // three checked below.
                double spawnY = 80.0;
                double spawnX = x;
                double spawnZ = z;

                // The Overworld y of -60 sits above the -65 rescue line, so the tick handler does
                // not move the item at once. The Nether y of 125 sits just below the 128 rescue
                // spot.
                if (level.dimension() == Level.OVERWORLD) spawnY = -60.0;
                else if (level.dimension() == Level.NETHER) spawnY = 125.0;
                else if (level.dimension() == Level.END) {
                    spawnX = 0.0; spawnY = 80.0; spawnZ = 0.0;
                }

                ItemEntity savedItemEntity = new ItemEntity(level, spawnX, spawnY, spawnZ, itemToSave);
                savedItemEntity.setDeltaMovement(0, 0.2, 0);
                // Gives 40 ticks, two seconds at the normal 20 ticks per second, before anyone can
                // pick the item up.
                savedItemEntity.setPickUpDelay(40);
                level.addFreshEntity(savedItemEntity);
            }
        }
    }
}
