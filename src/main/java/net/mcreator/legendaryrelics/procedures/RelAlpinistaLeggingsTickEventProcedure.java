package net.mcreator.legendaryrelics.procedures;

import java.util.Optional;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * While the Alpinista leggings are worn: Protection is kept at level 6 or more, durability is
 * refilled, and the player climbs walls ahead.
 */
@EventBusSubscriber
public class RelAlpinistaLeggingsTickEventProcedure {

	/*
	: Aqui a gente cria o "ouvinte" de eventos.
	@SubscribeEvent: Avisa o NeoForge que esse método deve rodar sozinho a cada tick do jogador.
	@EventBusSubscriber: Registra essa classe no barramento de eventos do mod.
	*/

   public static void execute() {
      
   }
	
    /**
     * Pre runs before the player's own update in the same tick, so the velocity set here takes
     * part in that tick's movement.
     */
    @SubscribeEvent // 'PlayerTickEvent.Pre': Handler que observa o evento do tick do jogador localizado antes da atualização do próprio tick
    public static void onPlayerTick(PlayerTickEvent.Pre event) {
        // .Pre: Define que o evento deve ser acionado ANTES do jogador ser atualizado.
        Player player = event.getEntity(); // Referência o próprio jogador que ele vai escutar.
        
        // Verifica se o jogador existe
        if (player != null) {
            // Runs on client and server. Climbing motion is set on both; item changes and the fall
            // reset happen only on the server.
            execute(player.level(), player); 
            // Dispara a ação passando o contexto do nível (mundo) e da entidade atual
        }
    }

public static void execute(LevelAccessor world, Entity entity) {

    if (entity == null) {
        return;
    }
    if (!(entity instanceof Player player)) {
        return;
    }

    //LEGGINGS INFINITE PROTECTION & AUTO-REPAIR
    ItemStack equipped = player.getItemBySlot(EquipmentSlot.LEGS);

    if (equipped.getItem() == LegendaryRelicsModItems.REL_ALPINISTA_LEGGINGS.get()) {
        // Protection VI e reparo automático (apenas no servidor)
        if (!world.isClientSide()) {
            // lookupOrThrow throws if the enchantment registry is absent.
            Registry<Enchantment> enchantmentRegistry = player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
            Optional<Holder.Reference<Enchantment>> protectionEnchantment = enchantmentRegistry.get(Enchantments.PROTECTION);
            if (protectionEnchantment.isPresent()) {
                int currentLevel = equipped.getEnchantmentLevel(protectionEnchantment.get());
                // Levels below 6 are raised to 6. Level 6 or higher is left as is.
                if (currentLevel < 6) {
                    equipped.enchant(protectionEnchantment.get(), 6);
                }
            }
            // Durability is restored to full on every server tick while worn.
            if (equipped.isDamaged()) {
                equipped.setDamageValue(0);
            }
        }
        //WALL CLIMBING
        BlockPos pos = player.blockPosition();
        Direction facing = player.getDirection();
        // Only the block directly ahead at foot level, in the player's cardinal facing, is tested.
        BlockPos frontPos = pos.relative(facing);

        // Only full collision cubes count here. Partial shapes still trigger climbing through
        // horizontalCollision.
        boolean isWallSolid = world.getBlockState(frontPos).isCollisionShapeFullBlock(world, frontPos);

        if (isWallSolid || player.horizontalCollision) {
            Vec3 motion = player.getDeltaMovement();
            // zza > 0 means forward input; without it the player is not lifted.
            if (player.zza > 0) {
                // Y is set, not added, so the climb speed is a steady 0.25 per tick.
                player.setDeltaMovement(new Vec3(motion.x, 0.25, motion.z));
                if (!world.isClientSide()) {
                    // Clearing fall distance while climbing stops damage on landing from the
                    // height climbed.
                    player.resetFallDistance();
                }
            }
        }
    }
}
}
