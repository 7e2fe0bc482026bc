// Stand-in for Minecraft's EntityType: only what the legendary_relics mod calls.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.entity.projectile.hurtingprojectile.windcharge.WindCharge;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final Map<String, EntityType<?>> BY_NAME = new LinkedHashMap<>();
	/**
	 * Has no factory, so create throws NullPointerException where Minecraft's player type gives
	 * null.
	 */
	public static final EntityType<Player> PLAYER = register("player", null, 0.6F, 1.8F);
	public static final EntityType<ItemEntity> ITEM = register("item", (type, level) -> new ItemEntity(level, 0, 0, 0, net.minecraft.world.item.ItemStack.EMPTY), 0.25F, 0.25F);
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt", LightningBolt::new, 0.0F, 0.0F);
	public static final EntityType<EvokerFangs> EVOKER_FANGS = register("evoker_fangs", EvokerFangs::new, 0.5F, 0.8F);
	public static final EntityType<WindCharge> WIND_CHARGE = register("wind_charge", WindCharge::new, 0.3125F, 0.3125F);
	public static final EntityType<ArmorStand> ARMOR_STAND = register("armor_stand", ArmorStand::new, 0.5F, 1.975F);
	/**
	 * Zombie, evoker and vex build a plain Monster, and pig and wolf below build generic classes,
	 * not Minecraft's own entity classes.
	 */
	public static final EntityType<Monster> ZOMBIE = register("zombie", Monster::new, 0.6F, 1.95F);
	public static final EntityType<Monster> EVOKER = register("evoker", Monster::new, 0.6F, 1.95F);
	public static final EntityType<Monster> VEX = register("vex", Monster::new, 0.4F, 0.8F);
	public static final EntityType<Warden> WARDEN = register("warden", Warden::new, 0.9F, 2.9F);
	public static final EntityType<Slime> SLIME = register("slime", Slime::new, 0.52F, 0.52F);
	public static final EntityType<IronGolem> IRON_GOLEM = register("iron_golem", IronGolem::new, 1.4F, 2.7F);
	public static final EntityType<PathfinderMob> PIG = register("pig", PathfinderMob::new, 0.9F, 0.9F);
	public static final EntityType<TamableAnimal> WOLF = register("wolf", TamableAnimal::new, 0.6F, 0.85F);
	private final String name;
	private final Factory<T> factory;
	private final float width, height;

	private EntityType(String name, Factory<T> factory, float width, float height) {
		this.name = name;
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> register(String name, Factory<T> factory, float width, float height) {
		EntityType<T> type = new EntityType<>(name, factory, width, height);
		BY_NAME.put(name, type);
		return type;
	}

	public static Identifier getKey(EntityType<?> type) {
		return Identifier.withDefaultNamespace(type.name);
	}

	/**
	 * The spawn reason is ignored.
	 */
	public T create(Level level, EntitySpawnReason reason) {
		return factory.create(this, level);
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	@Override
	public String toString() {
		return "minecraft:" + name;
	}

	public interface Factory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
