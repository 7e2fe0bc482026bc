/*
 * Exercises each relic's use ability in a live test world. Each test puts a relic in a hand with
 * the inherited hold or equip helpers and fires it through use or server.useItem. It then checks
 * the resulting motion, spawned entities, effects, positions and item cooldowns, often stepping
 * ticks to find the exact tick a cooldown ends. The assertions assume the player starts at (0.5,
 * 64, 0.5) looking along +z. The private helpers at the end spawn mobs, place stone, collect
 * entities by class, compare positions within 1e-9 and read the HideFlags double from the stack's
 * custom data.
 */
package net.mcreator.legendaryrelics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.entity.projectile.hurtingprojectile.windcharge.WindCharge;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredItem;

class RelicAbilityTest extends HostTest {
	@Test
	void ceuLaunchesAlongLook() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_CEU);
		// Pitch -90 points the look straight up, so the whole launch of 1.6 lands on y and x and z
		// stay zero.
		player.setXRot(-90);
		use();
		assertEquals(1.6, player.getDeltaMovement().y, 1e-9);
		assertEquals(0, player.getDeltaMovement().x, 1e-9);
		assertEquals(0, player.getDeltaMovement().z, 1e-9);
		// Still cooling after 9 ticks, with HideFlags at 1.0, but clear after the 10th, which pins
		// the cooldown at exactly 10 ticks.
		tick(9);
		assertTrue(player.getCooldowns().isOnCooldown(stack));
		assertEquals(1.0, hideFlags(stack));
		tick(1);
		assertFalse(player.getCooldowns().isOnCooldown(stack));
	}

	@Test
	void deusVentoFiresWindCharge() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_DEUS_VENTO);
		use();
		WindCharge wind = only(WindCharge.class);
		// With the default facing, the charge starts 0.1 below eye height and moves 3.0 per tick
		// along +z.
		assertEquals(player.getEyeY() - 0.1, wind.getY(), 1e-9);
		assertEquals(3.0, wind.getDeltaMovement().z, 1e-9);
		assertTrue(player.getCooldowns().isOnCooldown(stack));
		tick(2);
		// Two ticks after use, the safe fall distance attribute reads 100.
		assertEquals(100.0, player.getAttribute(Attributes.SAFE_FALL_DISTANCE).getValue());
		assertEquals(1.0, hideFlags(stack));
	}

	@Test
	void espiaoShrinksPlayer() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_ESPIAO);
		use();
		// The effect lasts 2400 ticks and adds a scale modifier under that exact id, while the
		// item cooldown runs to 6000 ticks (still active at 5999).
		assertEquals(2400, player.getEffect(LegendaryRelicsModMobEffects.ESPIAOEFFECT).getDuration());
		assertTrue(player.getAttribute(Attributes.SCALE).hasModifier(Identifier.parse("legendary_relics:effect.espiaoeffect_0")));
		tick(5999);
		assertTrue(player.getCooldowns().isOnCooldown(stack));
		tick(1);
		assertFalse(player.getCooldowns().isOnCooldown(stack));
	}

	@Test
	void alquimistaPoisonsOthersAndBuffsUser() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_ALQUIMISTA);
		// The zombie stands 8 blocks away and must still fall inside the ability's reach.
		Mob zombie = spawn(EntityType.ZOMBIE, 8.5, 64, 0.5);
		use();
		// Others get amplifier 1 for 600 ticks, the user gets amplifier 0 buffs for 400 ticks plus
		// regeneration amplifier 1 for 800 ticks, and the user must not be poisoned.
		for (Holder<MobEffect> effect : List.of(MobEffects.SLOWNESS, MobEffects.WEAKNESS, MobEffects.POISON))
			assertEffect(zombie, effect, 600, 1);
		for (Holder<MobEffect> effect : List.of(MobEffects.STRENGTH, MobEffects.JUMP_BOOST, MobEffects.SPEED, MobEffects.RESISTANCE))
			assertEffect(player, effect, 400, 0);
		assertEffect(player, MobEffects.REGENERATION, 800, 1);
		assertFalse(player.hasEffect(MobEffects.POISON));
		assertTrue(player.getCooldowns().isOnCooldown(stack));
	}

	@Test
	void alquimistaCooldownBlocksSecondWave() {
		hold(LegendaryRelicsModItems.REL_ALQUIMISTA);
		use();
		// The zombie spawns after the first use, so only a later use can poison it. Uses at tick
		// 399 fail and the use at tick 400 succeeds, giving a 400-tick cooldown.
		Mob zombie = spawn(EntityType.ZOMBIE, 3.5, 64, 0.5);
		tick(399);
		use();
		assertFalse(zombie.hasEffect(MobEffects.POISON));
		tick(1);
		use();
		assertTrue(zombie.hasEffect(MobEffects.POISON));
	}

	@Test
	void fumoBlindsOthersAndSpeedsUser() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_FUMO);
		Mob pig = spawn(EntityType.PIG, 9.5, 64, 0.5);
		use();
		// The pig, 9 blocks off, gets both blindness effects for 600 ticks and nausea for 100,
		// while the user only gets 200 ticks of speed.
		assertEffect(pig, LegendaryRelicsModMobEffects.TRUE_BLIND_MOBS, 600, 0);
		assertEffect(pig, MobEffects.BLINDNESS, 600, 0);
		assertEffect(pig, MobEffects.NAUSEA, 100, 0);
		assertEffect(player, MobEffects.SPEED, 200, 0);
		assertFalse(player.hasEffect(MobEffects.BLINDNESS));
		assertTrue(player.getCooldowns().isOnCooldown(stack));
	}

	@Test
	void fumoClearsMonsterTargetsAndBlindMobsKeepsThemClear() {
		hold(LegendaryRelicsModItems.REL_FUMO);
		Mob zombie = spawn(EntityType.ZOMBIE, 3.5, 64, 0.5);
		Mob wolf = spawn(EntityType.WOLF, -3.5, 64, 0.5);
		zombie.setTarget(player);
		zombie.setLastHurtByMob(player);
		wolf.setTarget(player);
		use();
		// The use clears the zombie's target and last attacker at once but leaves the wolf aiming
		// at the player. One tick later the effect has cleared the zombie's renewed target and the
		// wolf's as well.
		assertNull(zombie.getTarget());
		assertNull(zombie.getLastHurtByMob());
		assertEquals(player, wolf.getTarget());
		zombie.setTarget(player);
		tick(1);
		assertNull(zombie.getTarget());
		assertNull(wolf.getTarget());
		// The warden is given the effect directly rather than by the relic, so this checks that
		// one tick with the effect empties its suspect anger map.
		Warden warden = spawn(EntityType.WARDEN, 20.5, 64, 0.5);
		warden.addEffect(new MobEffectInstance(LegendaryRelicsModMobEffects.TRUE_BLIND_MOBS, 600, 0));
		warden.getAngerManagement().angerBySuspect.put(player, 80);
		tick(1);
		assertTrue(warden.getAngerManagement().angerBySuspect.isEmpty());
	}

	@Test
	void fumoAndRelampagoUsedFromTheOffHandCoolTheRelic() {
		// A diamond in the main hand checks that an off-hand use puts only the relic on cooldown.
		ItemStack diamond = new ItemStack(Items.DIAMOND);
		player.setItemSlot(EquipmentSlot.MAINHAND, diamond);
		for (DeferredItem<Item> relic : List.of(LegendaryRelicsModItems.REL_FUMO, LegendaryRelicsModItems.REL_RELAMPAGO)) {
			ItemStack stack = equip(EquipmentSlot.OFFHAND, relic);
			server.useItem(player, InteractionHand.OFF_HAND);
			assertTrue(player.getCooldowns().isOnCooldown(stack), stack.toString());
			assertFalse(player.getCooldowns().isOnCooldown(diamond));
		}
	}

	@Test
	void invocadorSummonsFangsAtTargetOrAroundUser() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_INVOCADOR);
		// With a zombie 6 blocks ahead, all 52 fangs land within 1.9 of it. After the 140-tick
		// cooldown and with no target, the next use makes 32 fangs at 2.5 blocks from the player,
		// within 0.06.
		Mob zombie = spawn(EntityType.ZOMBIE, 0.5, 64, 6.5);
		use();
		List<EvokerFangs> fangs = all(EvokerFangs.class);
		assertEquals(52, fangs.size());
		fangs.forEach(f -> assertTrue(f.position().distanceTo(zombie.position()) < 1.9));
		tick(139);
		assertTrue(player.getCooldowns().isOnCooldown(stack));
		zombie.discard();
		tick(1);
		use();
		fangs = all(EvokerFangs.class);
		assertEquals(32, fangs.size());
		fangs.forEach(f -> assertEquals(2.5, f.position().distanceTo(player.position()), 0.06));
	}

	@Test
	void relampagoStrikesMonstersGolemsAndSlimes() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_RELAMPAGO);
		// The zombie (25 blocks), golem (20) and slime (10.5) are each struck, and the bolts come
		// back in the same order as this list. The pig at 5 blocks gets no bolt.
		List<Entity> targets = List.of(spawn(EntityType.ZOMBIE, 25.5, 64, 0.5), spawn(EntityType.IRON_GOLEM, 0.5, 64, 20.5), spawn(EntityType.SLIME, -10.5, 64, 0.5));
		spawn(EntityType.PIG, 5.5, 64, 0.5);
		use();
		List<LightningBolt> bolts = all(LightningBolt.class);
		assertEquals(3, bolts.size());
		for (int i = 0; i < 3; i++)
			assertAt(bolts.get(i), targets.get(i).getX(), targets.get(i).getY(), targets.get(i).getZ());
		assertTrue(player.getCooldowns().isOnCooldown(stack));
	}

	@Test
	void relampagoSelfStrikeWithoutTargetAndDoubleBoltsInThunder() {
		hold(LegendaryRelicsModItems.REL_RELAMPAGO);
		// Thunder is set before use, and with no target the single bolt hits the player's own
		// position, along with regeneration, speed and jump boost buffs.
		level.setThundering(true);
		use();
		assertAt(only(LightningBolt.class), 0.5, 64, 0.5);
		assertEffect(player, MobEffects.REGENERATION, 100, 1);
		assertEffect(player, MobEffects.SPEED, 1200, 1);
		assertEffect(player, MobEffects.JUMP_BOOST, 1200, 1);
		// After 400 ticks, a second use in thunder with another player 10 blocks off and a zombie
		// 20 blocks off leaves four bolts in the level and takes five levels (12 to 7).
		tick(400);
		ServerPlayer alex = server.login("Alex");
		alex.setPos(10.5, 64, 0.5);
		spawn(EntityType.ZOMBIE, 0.5, 64, 20.5);
		player.experienceLevel = 12;
		use();
		assertEquals(4, all(LightningBolt.class).size());
		assertEquals(7, player.experienceLevel);
	}

	@Test
	void transposicaoSwapsWithEntityInView() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_TRANSPOSICAO);
		// The pig 30 blocks straight ahead is chosen over the zombie that stands closer but off to
		// the side. The two swap places exactly and both glow.
		Mob pig = spawn(EntityType.PIG, 0.5, 64, 30.5);
		spawn(EntityType.ZOMBIE, 5.5, 64, 2.5);
		use();
		assertAt(player, 0.5, 64, 30.5);
		assertAt(pig, 0.5, 64, 0.5);
		assertTrue(player.hasEffect(MobEffects.GLOWING));
		assertTrue(pig.hasEffect(MobEffects.GLOWING));
		assertTrue(player.getCooldowns().isOnCooldown(stack));
	}

	@Test
	void transposicaoSneakingCancels() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_TRANSPOSICAO);
		Mob pig = spawn(EntityType.PIG, 0.5, 64, 30.5);
		// Sneaking makes the use do nothing: neither entity moves and no cooldown starts.
		player.setShiftKeyDown(true);
		use();
		assertAt(player, 0.5, 64, 0.5);
		assertAt(pig, 0.5, 64, 30.5);
		assertFalse(player.getCooldowns().isOnCooldown(stack));
	}

	@Test
	void endermanTeleportsBehindNearbyPlayer() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_ENDERMAN);
		spawn(EntityType.ZOMBIE, 0.5, 64, 3.5);
		ServerPlayer alex = server.login("Alex");
		alex.setPos(5.5, 64, 0.5);
		// Yaw 90 faces -x, so behind Alex is +x. The player lands 1.2 blocks past him at x 6.7 and
		// copies his yaw, ignoring the nearer zombie.
		alex.setYRot(90);
		use();
		assertAt(player, 6.7, 64, 0.5);
		assertEquals(90, player.getYRot());
		assertTrue(player.getCooldowns().isOnCooldown(stack));
	}

	@Test
	void endermanFallsBackToEntityThenBlockFaceThenGround() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_ENDERMAN);
		// Alex at 12 blocks is out of reach, so each use below falls back to the next kind of
		// destination.
		server.login("Alex").setPos(12.5, 64, 0.5);
		Mob zombie = spawn(EntityType.ZOMBIE, 0.5, 64, 6.5);
		// The zombie 6 blocks ahead is the first fallback, and the player lands on its exact
		// position.
		stone(0, 65, 8);
		teleport(0);
		assertAt(player, 0.5, 64, 6.5);
		player.setPos(0.5, 64, 0.5);
		zombie.discard();
		// With the zombie gone, the raycast hits the stone at (0, 65, 8), and the player lands in
		// front of its face at (0.5, 65, 7.5).
		teleport(0);
		assertAt(player, 0.5, 65, 7.5);
		stone(0, 60, -15);
		// Facing 180 looks toward -z, so the stone at (0, 60, -15) is found and the player ends on
		// top of it at y 61.
		teleport(180);
		assertAt(player, 0.5, 61, -14.5);
		// With another stone at (0, 66, 7), the use leaves the player at the start point, though
		// the item still goes on cooldown.
		stone(0, 66, 7);
		teleport(0);
		assertAt(player, 0.5, 64, 0.5);
		assertTrue(player.getCooldowns().isOnCooldown(stack));
	}

	@Test
	void fantasmaPhasesThroughWallAhead() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_FANTASMA);
		// A wall two blocks high stands one block ahead. Sneaking lets the player pass and land
		// right behind it at z 2.5, with a 10-tick cooldown shown by HideFlags.
		stone(0, 64, 1);
		stone(0, 65, 1);
		player.setShiftKeyDown(true);
		use();
		assertAt(player, 0.5, 64, 2.5);
		tick(9);
		assertTrue(player.getCooldowns().isOnCooldown(stack));
		assertEquals(1.0, hideFlags(stack));
		tick(1);
		// A wall two blocks thick at z 3 and 4 is crossed whole, and the player lands at z 5.5.
		for (int z = 3; z <= 4; z++) {
			stone(0, 64, z);
			stone(0, 65, z);
		}
		use();
		assertAt(player, 0.5, 64, 5.5);
	}

	@Test
	void fantasmaNeedsWallThenSneakAndGoesBehind() {
		ItemStack stack = hold(LegendaryRelicsModItems.REL_FANTASMA);
		player.setShiftKeyDown(true);
		use();
		// The last action-bar line holds the reason for a refused use: no wall without any stone,
		// and a sneak prompt once a wall exists but the player stands.
		assertEquals("Wall not found", player.actionBar.get(player.actionBar.size() - 1).getString());
		stone(0, 64, -1);
		player.setShiftKeyDown(false);
		use();
		assertEquals("Sneak to use ability", player.actionBar.get(player.actionBar.size() - 1).getString());
		assertAt(player, 0.5, 64, 0.5);
		assertFalse(player.getCooldowns().isOnCooldown(stack));
		player.setShiftKeyDown(true);
		// Once sneaking, the wall behind at z -1 is used and the player ends at z -1.5.
		use();
		assertAt(player, 0.5, 64, -1.5);
	}

	/**
	 * Waits 100 ticks so the earlier cooldown has passed, then resets position and yaw so each use
	 * starts from the same spot.
	 */
	private void teleport(float yRot) {
		tick(100);
		player.setPos(0.5, 64, 0.5);
		player.setYRot(yRot);
		use();
	}

	private static void assertAt(Entity entity, double x, double y, double z) {
		// Checks that the distance to the expected point is within 1e-9, and reports the actual
		// position on failure.
		assertEquals(0, entity.position().distanceTo(new Vec3(x, y, z)), 1e-9, entity.position().toString());
	}

	private void stone(int x, int y, int z) {
		level.setBlockAndUpdate(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState());
	}

	private <T extends Mob> T spawn(EntityType<T> type, double x, double y, double z) {
		// The mob is created with the command spawn reason and placed before it is added to the
		// level.
		T entity = type.create(level, EntitySpawnReason.COMMAND);
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	private <T extends Entity> List<T> all(Class<T> type) {
		// Scans every entity in the level and keeps those of the given class, in the level's
		// iteration order.
		return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	private <T extends Entity> T only(Class<T> type) {
		List<T> found = all(type);
		// Fails unless exactly one entity of the class exists.
		assertEquals(1, found.size());
		return found.get(0);
	}

	private static void assertEffect(LivingEntity entity, Holder<MobEffect> effect, int duration, int amplifier) {
		MobEffectInstance instance = entity.getEffect(effect);
		assertEquals(duration, instance.getDuration(), effect.toString());
		assertEquals(amplifier, instance.getAmplifier(), effect.toString());
	}

	private static double hideFlags(ItemStack stack) {
		// Reads HideFlags from the stack's custom data, giving 0 when the key is absent.
		return stack.get(DataComponents.CUSTOM_DATA).copyTag().getDoubleOr("HideFlags", 0);
	}
}
