/*
 * Defines a single-stack helmet that runs a procedure every tick while a player wears it. The
 * static material sets its stats, and the tick override filters by holder and slot before passing
 * the level, wearer and stack on.
 */
package net.mcreator.legendaryrelics.item;

import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.procedures.RelMergulhadorHelmetTickEventProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.neoforge.registries.DeferredHolder;

public abstract class RelMergulhadorItem extends Item {
	/**
	 * Durability multiplier 15 (helmets get 11 × 15 = 165), helmet defence 2, enchantability 1,
	 * gold equip sound, and no toughness or knockback resistance. Repair items come from an item
	 * tag.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(15, Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 5, ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 2, ArmorType.BODY, 6), 1,
			DeferredHolder.create(Registries.SOUND_EVENT, Identifier.parse("item.armor.equip_gold")), 0, 0, TagKey.create(Registries.ITEM, Identifier.parse("legendary_relics:rel_mergulhador_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("legendary_relics:rel_mergulhador")));

	/**
	 * Private, so only nested classes can extend it. It adds the stack limit on top of the
	 * helmet's armour properties.
	 */
	private RelMergulhadorItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	public static class Helmet extends RelMergulhadorItem {
		public Helmet(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// Only a player with the helmet in a humanoid armour slot triggers the procedure. A
			// null slot, meaning an ordinary inventory slot, does not.
			if (entity instanceof Player player)
				if (equipmentSlot != null && equipmentSlot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR)
					RelMergulhadorHelmetTickEventProcedure.execute(world, entity, itemstack);
		}
	}
}
