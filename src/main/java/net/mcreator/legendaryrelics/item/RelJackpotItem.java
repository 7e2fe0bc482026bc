/*
 * Defines a single-stack armour item whose only concrete form is a helmet. It has no tick or use
 * behaviour of its own.
 */
package net.mcreator.legendaryrelics.item;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.neoforge.registries.DeferredHolder;

public abstract class RelJackpotItem extends Item {
	/**
	 * Durability multiplier 15 (helmets get 11 × 15 = 165), helmet defence 2, enchantability 1,
	 * gold equip sound, and no toughness or knockback resistance. Repair items come from an item
	 * tag.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(15, Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 5, ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 2, ArmorType.BODY, 6), 1,
			DeferredHolder.create(Registries.SOUND_EVENT, Identifier.parse("item.armor.equip_gold")), 0, 0, TagKey.create(Registries.ITEM, Identifier.parse("legendary_relics:rel_jackpot_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("legendary_relics:rel_jackpot")));

	/**
	 * Private, so only the nested helmet can be built. The armour settings are applied before the
	 * stack limit.
	 */
	private RelJackpotItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	public static class Helmet extends RelJackpotItem {
		public Helmet(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}
	}
}
