// Stand-in for Minecraft's ItemStack: only what the legendary_relics mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	private int damage;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return isSameItem(a, b) && (a.isEmpty() && b.isEmpty() || a.damage == b.damage && a.components.equals(b.components) && a.enchantments.equals(b.enchantments));
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean isEmpty() {
		return item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	/**
	 * Reads only the item's default and ignores any max stack size component set on this stack,
	 * unlike Minecraft, which takes it from the stack's components.
	 */
	public int getMaxStackSize() {
		return item.getDefaultMaxStackSize();
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack part = copyWithCount(taken);
		shrink(taken);
		return part;
	}

	public boolean isDamaged() {
		return item.maxDamage > 0 && damage > 0;
	}

	public void setDamageValue(int damage) {
		this.damage = Math.max(0, Math.min(damage, item.maxDamage));
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <T> T get(DataComponentType<T> type) {
		return (T) (components.containsKey(type) ? components.get(type) : item.components.get(type));
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <T> T set(DataComponentType<T> type, @Nullable T value) {
		// Null drops only this stack's override, so the item's default shows through again; in
		// Minecraft a null value hides the item's default too.
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	public boolean isEnchanted() {
		return !enchantments.isEmpty();
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		enchantments.merge(enchantment, level, Math::max);
	}

	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public <T, C> T getCapability(net.neoforged.neoforge.capabilities.ItemCapability<T, C> capability, C context) {
		return capability.getCapability(this, context);
	}

	public ItemStack copyWithCount(int count) {
		ItemStack copy = copy();
		if (copy != EMPTY)
			copy.count = count;
		return copy;
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.components.putAll(components);
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	@Override
	public String toString() {
		return count + " " + item + (enchantments.isEmpty() ? "" : " " + enchantments) + (components.isEmpty() ? "" : " " + components.values());
	}
}
