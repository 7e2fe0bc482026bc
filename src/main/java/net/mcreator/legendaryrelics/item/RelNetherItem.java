/*
 * Defines a fire-resistant armor set that stacks to one and shares a single armor material, plus a
 * helmet piece that renders with glint, keeps piglins neutral and runs a tick procedure while a
 * player wears it. The private base constructor applies stack size, fire resistance and a
 * damage-resistance component, and each piece then adds its armor type, so every piece gets the
 * same base properties.
 */
package net.mcreator.legendaryrelics.item;

import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.procedures.RelNetherHelmetTickEventProcedure;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DamageResistant;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.neoforge.registries.DeferredHolder;

public abstract class RelNetherItem extends Item {
	/**
	 * Defense per piece comes from this map (helmet 2, chestplate 6, leggings 5, boots 2); the
	 * material also sets durability factor 15, enchantability 1, zero toughness and knockback
	 * resistance, repair items from the rel_nether_repair_items item tag, and the rel_nether
	 * equipment asset used for rendering.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(15, Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 5, ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 2, ArmorType.BODY, 6), 1,
			DeferredHolder.create(Registries.SOUND_EVENT, Identifier.parse("item.armor.equip_gold")), 0, 0, TagKey.create(Registries.ITEM, Identifier.parse("legendary_relics:rel_nether_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("legendary_relics:rel_nether")));

	private RelNetherItem(Item.Properties properties) {
		// The damage-resistant component is delayed because its damage-type tag is resolved
		// through the registry context passed in later; stacks then resist damage types in the
		// no_knockback tag.
		super(properties.stacksTo(1).fireResistant().delayedComponent(DataComponents.DAMAGE_RESISTANT, context -> new DamageResistant(context.getOrThrow(DamageTypeTags.NO_KNOCKBACK))));
	}

	public static class Helmet extends RelNetherItem {
		public Helmet(Item.Properties properties) {
			super(properties.fireResistant().humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}

		public boolean isFoil(ItemStack itemstack) {
			return true;
		}

		@Override
		public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
			return true;
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// The procedure fires only for a player, and only when the reported slot is an armor
			// slot, so a helmet lying in the inventory (null slot) or held in a hand does nothing.
			if (entity instanceof Player player)
				if (equipmentSlot != null && equipmentSlot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR)
					RelNetherHelmetTickEventProcedure.execute(world, entity, itemstack);
		}
	}
}
