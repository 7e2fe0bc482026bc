package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class RelSorteItemInInventoryTickProcedure {
	// Once no Sorte relic is carried, its luck modifier comes off again, and so does the safe fall
	// modifier that it shares with Deus Vento, once neither relic is carried.
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		if (!player.getInventory().contains(stack -> stack.getItem() == LegendaryRelicsModItems.REL_SORTE.get()))
			player.getAttribute(Attributes.LUCK).removeModifier(Identifier.parse("legendary_relics:luck"));
		if (!player.getInventory().contains(stack -> stack.getItem() == LegendaryRelicsModItems.REL_SORTE.get() || stack.getItem() == LegendaryRelicsModItems.REL_DEUS_VENTO.get()))
			player.getAttribute(Attributes.SAFE_FALL_DISTANCE).removeModifier(Identifier.parse("legendary_relics:safe_fall_distance"));
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_SORTE.get()) {
			if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
				// Renewed for 20 ticks on each inventory tick, so level 10 luck fades about a
				// second after the tick stops.
				livingEntity.addEffect(new MobEffectInstance(MobEffects.LUCK, 20, 9, false, false));
			}
			if (entity instanceof LivingEntity _ent) {
				// Fixed ids plus the hasModifier check keep each modifier added only once. They
				// are permanent; the player tick above removes them once the item is gone.
				AttributeModifier modifier = new AttributeModifier(
						Identifier.parse("legendary_relics:safe_fall_distance"), 97.0, AttributeModifier.Operation.ADD_VALUE);
				if (!_ent.getAttribute(Attributes.SAFE_FALL_DISTANCE).hasModifier(modifier.id())) {
					_ent.getAttribute(Attributes.SAFE_FALL_DISTANCE).addPermanentModifier(modifier);
				}
			}
			if (entity instanceof LivingEntity _ent) {
				// Adds 90 to the luck attribute, on top of the luck effect above.
				AttributeModifier modifier = new AttributeModifier(Identifier.parse("legendary_relics:luck"), 90.0,
						AttributeModifier.Operation.ADD_VALUE);
				if (!_ent.getAttribute(Attributes.LUCK).hasModifier(modifier.id())) {
					_ent.getAttribute(Attributes.LUCK).addPermanentModifier(modifier);
				}
			}
			// Same "HideFlags" double 1 write as the other relics, repeated on every call.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, nbt -> nbt.putDouble("HideFlags", 1));
		}
	}
}
