// Stand-in for Minecraft's LivingEntity: only what the legendary_relics mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LivingEntity extends Entity {
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health = 20.0F;
	private LivingEntity lastHurtByMob;
	public float zza;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
	}

	/**
	 * Fixed at 20, ignoring the max health attribute that Minecraft reads.
	 */
	public float getMaxHealth() {
		return 20.0F;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	/**
	 * A weaker or shorter instance is refused and a stronger one replaces the old outright;
	 * Minecraft can instead keep a weaker, longer effect hidden and resume it later.
	 */
	public boolean addEffect(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.getEffect());
		if (old != null && (instance.getAmplifier() < old.getAmplifier() || instance.getAmplifier() == old.getAmplifier() && instance.getDuration() <= old.getDuration()))
			return false;
		if (old != null)
			removeEffect(instance.getEffect());
		effects.put(instance.getEffect(), instance);
		instance.getEffect().value().createModifiers(instance.getAmplifier(), (attribute, modifier) -> getAttribute(attribute).addTransientModifier(modifier));
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return effects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return effects.get(effect);
	}

	public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() {
		return effects;
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance instance = effects.remove(effect);
		if (instance != null)
			effect.value().createModifiers(instance.getAmplifier(), (attribute, modifier) -> getAttribute(attribute).removeModifier(modifier.id()));
		return instance != null;
	}

	/**
	 * Creates any attribute on demand, where Minecraft gives null for one the entity lacks.
	 */
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.computeIfAbsent(attribute, AttributeInstance::new);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public void swing(InteractionHand hand) {
		swing(hand, false);
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public void setLastHurtByMob(@Nullable LivingEntity lastHurtByMob) {
		this.lastHurtByMob = lastHurtByMob;
	}

	@Override
	public void tick() {
		super.tick();
		for (MobEffectInstance instance : new ArrayList<>(effects.values()))
			if (!instance.tick())
				removeEffect(instance.getEffect());
	}

	/**
	 * No armor, hurt cooldown or knockback, and LivingDamageEvent.Post is never posted, unlike
	 * Minecraft with NeoForge.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive() || isInvulnerable())
			return false;
		if (NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source)).isCanceled())
			return false;
		LivingDamageEvent.Pre pre = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount));
		if (source.getEntity() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		setHealth(health - pre.getNewDamage());
		if (health <= 0)
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) {
			if (health <= 0)
				health = 1.0F;
			return;
		}
		health = 0;
		if (source.getEntity() instanceof ServerPlayer killer)
			killer.getStats().increment(killer, Stats.ENTITY_KILLED.get(getType()), 1);
		dropAllDeathLoot();
		// Removed at once; Minecraft keeps a dead entity for its death animation before removal.
		discard();
	}

	protected void dropAllDeathLoot() {
	}

	protected void copyLivingFrom(LivingEntity from) {
		copyBaseFrom(from);
		health = from.health;
		zza = from.zza;
		effects.clear();
		from.effects.forEach((effect, instance) -> effects.put(effect, new MobEffectInstance(instance)));
		attributes.clear();
		from.attributes.forEach((attribute, instance) -> attributes.put(attribute, instance.copy()));
		equipment.clear();
		from.equipment.forEach((slot, stack) -> equipment.put(slot, stack.copy()));
	}
}
