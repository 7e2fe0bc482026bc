/*
 * Drives the relic armour and carried relics through real server ticks and damage calls. It checks
 * the enchantments, effect amplifiers, repairs, persistent counters, attribute modifiers and
 * issued commands they produce. Each test starts from HostTest's booted server and player. A test
 * places a relic with equip (armour slot) or carry (plain inventory slot), runs tick, and reads
 * results through small helpers that return -1 or 0 for anything absent. Commands run by the
 * relics are read back from the server's performed-command list and compared with strings built by
 * asset.
 */
package net.mcreator.legendaryrelics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.legendary_relics.procedures.RevertinvisProcedure;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModBlocks;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.registries.DeferredItem;

class ArmorAndCarriedRelicTest extends HostTest {
	/**
	 * Resolves an enchantment key to its holder through the level's registry access and throws
	 * when the key is not registered, so getEnchantmentLevel can be asked by holder.
	 */
	private Holder<Enchantment> ench(ResourceKey<Enchantment> key) {
		return level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
	}

	/**
	 * Returns -1 when the effect is absent so that amplifier 0, the first level, stays
	 * distinguishable. An expected 4 therefore means level V.
	 */
	private int amp(Holder<MobEffect> effect) {
		MobEffectInstance instance = player.getEffect(effect);
		return instance == null ? -1 : instance.getAmplifier();
	}

	/**
	 * Puts a new stack of the item into the given plain inventory slot, outside the armour slots,
	 * and returns that stack for later assertions.
	 */
	private ItemStack carry(int slot, DeferredItem<Item> item) {
		ItemStack stack = new ItemStack(item.get());
		player.getInventory().setItem(slot, stack);
		return stack;
	}

	/**
	 * Reads the HideFlags number from the stack's custom data, giving 0 both when there is no
	 * custom data and when the key is missing.
	 */
	private static double hideFlags(ItemStack stack) {
		CustomData data = stack.get(DataComponents.CUSTOM_DATA);
		return data == null ? 0 : data.copyTag().getDoubleOr("HideFlags", 0);
	}

	/**
	 * Reads an int counter such as berserkRage or jackpotChance from the player's persistent data,
	 * giving 0 when the key is absent.
	 */
	private int data(String key) {
		return player.getPersistentData().getInt(key).orElse(0);
	}

	/**
	 * Creates the entity with the command spawn reason, places it at 2, 64, 2 and adds it to the
	 * level so the player can hurt it.
	 */
	private LivingEntity spawn(EntityType<? extends LivingEntity> type) {
		LivingEntity entity = type.create(level, EntitySpawnReason.COMMAND);
		entity.setPos(2, 64, 2);
		level.addFreshEntity(entity);
		return entity;
	}

	/**
	 * The list is the live record of performed commands. Tests compare it whole and clear it
	 * between phases, so entries from an earlier step must be removed before the next comparison.
	 */
	private List<String> commands() {
		return server.getCommands().performed;
	}

	@Test
	void netherHelmetWornGetsProtectionFireResistanceAndRepair() {
		ItemStack helmet = equip(EquipmentSlot.HEAD, LegendaryRelicsModItems.REL_NETHER_HELMET);
		// Damage 5 set before the tick lets isDamaged show that the worn helmet was fully repaired
		// within one tick.
		helmet.setDamageValue(5);
		tick(1);
		assertEquals(6, helmet.getEnchantmentLevel(ench(Enchantments.PROTECTION)));
		// Amplifier 0 means Fire Resistance is present at its first level.
		assertEquals(0, amp(MobEffects.FIRE_RESISTANCE));
		assertFalse(helmet.isDamaged());
	}

	@Test
	void mineiroHelmetGivesNightVisionAndMarksOresInViewEveryOtherTick() {
		// An ore block at z 5, in the helmet's view, for the marker particle to land on.
		level.setBlockAndUpdate(new BlockPos(0, 65, 5), Blocks.DIAMOND_ORE.defaultBlockState());
		ItemStack helmet = equip(EquipmentSlot.HEAD, LegendaryRelicsModItems.REL_MINEIRO_HELMET);
		helmet.setDamageValue(5);
		tick(1);
		assertEquals(6, helmet.getEnchantmentLevel(ench(Enchantments.PROTECTION)));
		assertEquals(4, amp(MobEffects.NIGHT_VISION));
		assertFalse(helmet.isDamaged());
		List<Level.Particle> particles = Minecraft.getInstance().level.particles;
		assertEquals(1, particles.size());
		assertEquals(new DustParticleOptions(0xFF00FFFF, 1.2F), particles.get(0).options());
		// The particle's z of 5.5 is the ore's block z of 5 plus half a block, which is the centre
		// of the block on that axis.
		assertEquals(5.5, particles.get(0).z());
		// A second tick leaves the list at one particle, the off tick of the every-other-tick
		// pattern in the test name.
		tick(1);
		assertEquals(1, particles.size());
	}

	@Test
	void mergulhadorHelmetGivesConduitPowerAndDolphinsGrace() {
		ItemStack helmet = equip(EquipmentSlot.HEAD, LegendaryRelicsModItems.REL_MERGULHADOR_HELMET);
		tick(1);
		assertEquals(6, helmet.getEnchantmentLevel(ench(Enchantments.PROTECTION)));
		// Amplifier 9 on both effects means level X.
		assertEquals(9, amp(MobEffects.CONDUIT_POWER));
		assertEquals(9, amp(MobEffects.DOLPHINS_GRACE));
	}

	@Test
	void velocidadeBootsGiveSoulSpeedAndSpeedFive() {
		ItemStack boots = equip(EquipmentSlot.FEET, LegendaryRelicsModItems.REL_VELOCIDADE_BOOTS);
		tick(1);
		assertEquals(6, boots.getEnchantmentLevel(ench(Enchantments.PROTECTION)));
		// Soul Speed goes on at level 5, and Speed amplifier 4 is level V.
		assertEquals(5, boots.getEnchantmentLevel(ench(Enchantments.SOUL_SPEED)));
		assertEquals(4, amp(MobEffects.SPEED));
	}

	@Test
	void invisBootsMakeTheWearerAndHisArmorInvisible() {
		ItemStack boots = equip(EquipmentSlot.FEET, LegendaryRelicsModItems.REL_INVIS_BOOTS);
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
		boots.setDamageValue(5);
		tick(1);
		// These boots get Protection 10, where the other relic armour pieces get 6.
		assertEquals(10, boots.getEnchantmentLevel(ench(Enchantments.PROTECTION)));
		assertFalse(boots.isDamaged());
		assertEquals(0, amp(MobEffects.INVISIBILITY));
		// The chestplate and boots both get their equippable asset id set to minecraft:air, chest
		// first, while Invisibility runs at its first level.
		assertEquals(List.of(asset("chest", "minecraft:air"), asset("feet", "minecraft:air")), commands());
	}

	/**
	 * Builds the exact performed-command string that sets the equippable component of one armour
	 * slot to the given asset id, prefixed by the player name and a colon.
	 */
	private static String asset(String slot, String asset) {
		return "Steve: item modify entity @s armor." + slot + " {\"function\":\"minecraft:set_components\",\"components\":{\"minecraft:equippable\":{\"slot\":\"" + slot + "\",\"asset_id\":\"" + asset + "\"}}}";
	}

	@Test
	void fazendeiroLeggingsGiveHeroOfTheVillage() {
		ItemStack leggings = equip(EquipmentSlot.LEGS, LegendaryRelicsModItems.REL_FAZENDEIRO_LEGGINGS);
		leggings.setDamageValue(5);
		tick(1);
		assertEquals(6, leggings.getEnchantmentLevel(ench(Enchantments.PROTECTION)));
		// Hero of the Village amplifier 4 is level V.
		assertEquals(4, amp(MobEffects.HERO_OF_THE_VILLAGE));
		assertFalse(leggings.isDamaged());
	}

	@Test
	void invasorLeggingsGiveBadOmenAndJoinTheIllagerTeam() {
		ItemStack leggings = equip(EquipmentSlot.LEGS, LegendaryRelicsModItems.REL_INVASOR_LEGGINGS);
		tick(2);
		assertEquals(6, leggings.getEnchantmentLevel(ench(Enchantments.PROTECTION)));
		assertEquals(4, amp(MobEffects.BAD_OMEN));
		assertTrue(LegendaryRelicsModVariables.MapVariables.get(level).InvasorTeamCreated);
		assertTrue(server.getScoreboard().getPlayerTeam("Rel_Invasor").getPlayers().contains("Steve"));
		// Sixteen team join commands are issued, one per entity type selector with witch among
		// them. They put those mob types on the same Rel_Invasor team the player joined.
		assertEquals(16, commands().stream().filter(c -> c.startsWith("Steve: team join Rel_Invasor @e[type=minecraft:")).count());
		assertTrue(commands().contains("Steve: team join Rel_Invasor @e[type=minecraft:witch]"));
		// Once Bad Omen is removed and Raid Omen is active, a further tick does not give Bad Omen
		// back.
		player.removeEffect(MobEffects.BAD_OMEN);
		player.addEffect(new MobEffectInstance(MobEffects.RAID_OMEN, 100, 0));
		tick(1);
		assertFalse(player.hasEffect(MobEffects.BAD_OMEN));
	}

	@Test
	void alpinistaLeggingsClimbAWallAheadWithForwardInput() {
		ItemStack leggings = equip(EquipmentSlot.LEGS, LegendaryRelicsModItems.REL_ALPINISTA_LEGGINGS);
		leggings.setDamageValue(5);
		level.setBlockAndUpdate(new BlockPos(0, 64, 1), Blocks.STONE.defaultBlockState());
		// zza = 1 is forward input and the stone at 0, 64, 1 is the wall ahead. A fall distance of
		// 4 is set to show that climbing resets it.
		player.zza = 1;
		player.fallDistance = 4;
		tick(1);
		assertEquals(6, leggings.getEnchantmentLevel(ench(Enchantments.PROTECTION)));
		assertFalse(leggings.isDamaged());
		// One tick of climbing sets vertical speed to 0.25 and clears the fall distance.
		assertEquals(0.25, player.getDeltaMovement().y);
		assertEquals(0, player.fallDistance);
	}

	@Test
	void alpinistaClimbsOnlyWithForwardInputAndAWallAhead() {
		equip(EquipmentSlot.LEGS, LegendaryRelicsModItems.REL_ALPINISTA_LEGGINGS);
		level.setBlockAndUpdate(new BlockPos(0, 64, 1), Blocks.STONE.defaultBlockState());
		// The wall is present but zza is still 0, so there is no climb.
		tick(1);
		assertEquals(0, player.getDeltaMovement().y);
		level.setBlockAndUpdate(new BlockPos(0, 64, 1), Blocks.AIR.defaultBlockState());
		// Forward input with the wall replaced by air still gives no climb.
		player.zza = 1;
		tick(1);
		assertEquals(0, player.getDeltaMovement().y);
	}

	@Test
	void berserkerKillsAndTamedAnimalDeathsBuildRage() {
		equip(EquipmentSlot.CHEST, LegendaryRelicsModItems.REL_BERSERKER_CHESTPLATE);
		LivingEntity zombie = spawn(EntityType.ZOMBIE);
		// A player kill of a zombie adds 5 rage.
		zombie.hurtServer(level, player.damageSources().playerAttack(player), 100);
		assertEquals(5, data("berserkRage"));
		TamableAnimal wolf = (TamableAnimal) spawn(EntityType.WOLF);
		wolf.tame(player);
		// The tamed wolf's death adds 20 more, taking rage from 5 to 25.
		wolf.hurtServer(level, player.damageSources().generic(), 100);
		assertEquals(25, data("berserkRage"));
	}

	@Test
	void jackpotHelmetGainsChanceWhenHurtHurtingAndKilling() {
		equip(EquipmentSlot.HEAD, LegendaryRelicsModItems.REL_JACKPOT_HELMET);
		// Taking 1 damage adds 5 chance.
		player.hurtServer(level, player.damageSources().generic(), 1);
		assertEquals(5, data("jackpotChance"));
		LivingEntity zombie = spawn(EntityType.ZOMBIE);
		// The killing player attack adds 15 more, from 5 to 20.
		zombie.hurtServer(level, player.damageSources().playerAttack(player), 100);
		assertEquals(20, data("jackpotChance"));
	}

	@Test
	void rageAndChanceStopAtOneHundred() {
		equip(EquipmentSlot.CHEST, LegendaryRelicsModItems.REL_BERSERKER_CHESTPLATE);
		equip(EquipmentSlot.HEAD, LegendaryRelicsModItems.REL_JACKPOT_HELMET);
		// Both values start just below the cap. 98 + 5 and 97 + 15 would both pass 100, but each
		// stops at 100.
		player.getPersistentData().putInt("berserkRage", 98);
		player.getPersistentData().putInt("jackpotChance", 97);
		spawn(EntityType.ZOMBIE).hurtServer(level, player.damageSources().playerAttack(player), 100);
		assertEquals(100, data("berserkRage"));
		assertEquals(100, data("jackpotChance"));
		// Rage 90 plus the wolf's 20 would be 110, and it also stops at 100.
		player.getPersistentData().putInt("berserkRage", 90);
		TamableAnimal wolf = (TamableAnimal) spawn(EntityType.WOLF);
		wolf.tame(player);
		wolf.hurtServer(level, player.damageSources().generic(), 100);
		assertEquals(100, data("berserkRage"));
	}

	@Test
	void sorteCarriedGivesLuckAndSafeFallOnce() {
		ItemStack sorte = carry(5, LegendaryRelicsModItems.REL_SORTE);
		// Two ticks let the carried relic apply its luck, safe fall distance and flag before the
		// checks.
		tick(2);
		assertEquals(9, amp(MobEffects.LUCK));
		// Safe fall distance reads 100 while the relic is carried. Without the relic it falls back
		// to 3, the vanilla default.
		assertEquals(100, player.getAttribute(Attributes.SAFE_FALL_DISTANCE).getValue());
		assertTrue(player.getAttribute(Attributes.LUCK).hasModifier(Identifier.parse("legendary_relics:luck")));
		assertEquals(1, hideFlags(sorte));
		// Emptying slot 5 and ticking removes the legendary_relics:luck modifier and restores the
		// default safe fall distance.
		player.getInventory().setItem(5, ItemStack.EMPTY);
		tick(1);
		assertFalse(player.getAttribute(Attributes.LUCK).hasModifier(Identifier.parse("legendary_relics:luck")));
		assertEquals(3, player.getAttribute(Attributes.SAFE_FALL_DISTANCE).getValue());
	}

	@Test
	void sorteTotemNeverFiresAboveTwoAndAHalfHealth() {
		carry(5, LegendaryRelicsModItems.REL_SORTE);
		// From 3 health, a 0.5 hit leaves exactly 2.5. The absence of Resistance shows the totem
		// effect was not triggered at that value.
		player.setHealth(3);
		player.hurtServer(level, player.damageSources().generic(), 0.5F);
		assertEquals(2.5F, player.getHealth());
		assertNull(player.getEffect(MobEffects.RESISTANCE));
	}

	@Test
	void defesaGetsThornsAndRelicsGetHideFlags() {
		ItemStack defesa = carry(1, LegendaryRelicsModItems.REL_DEFESA);
		ItemStack enchanted = carry(2, LegendaryRelicsModItems.REL_DEFESA);
		// A second Defesa that already has Protection 1 gets no Thorns, so only the unenchanted
		// copy receives Thorns 5.
		enchanted.enchant(ench(Enchantments.PROTECTION), 1);
		List<DeferredItem<Item>> relics = List.of(LegendaryRelicsModItems.REL_IMORTALIDADE, LegendaryRelicsModItems.REL_GHAST, LegendaryRelicsModItems.REL_INVOCADOR,
				LegendaryRelicsModItems.REL_RELAMPAGO, LegendaryRelicsModItems.REL_TP, LegendaryRelicsModItems.REL_TRANSPOSICAO);
		// Six other relics go into slots 10 to 15. Each must end up with HideFlags 1, and the
		// relic id labels any failing check.
		for (int i = 0; i < relics.size(); i++)
			carry(10 + i, relics.get(i));
		tick(1);
		assertEquals(5, defesa.getEnchantmentLevel(ench(Enchantments.THORNS)));
		assertEquals(0, enchanted.getEnchantmentLevel(ench(Enchantments.THORNS)));
		for (int i = 0; i < relics.size(); i++)
			assertEquals(1, hideFlags(player.getInventory().getItem(10 + i)), relics.get(i).getId().toString());
	}

	@Test
	void armorWorksOnlyInAnArmorSlot() {
		// Helmets in a plain inventory slot and in the main hand get neither enchantments nor
		// their effects after a tick.
		ItemStack carried = carry(5, LegendaryRelicsModItems.REL_MINEIRO_HELMET);
		ItemStack held = hold(LegendaryRelicsModItems.REL_MERGULHADOR_HELMET);
		tick(1);
		assertFalse(carried.isEnchanted() || held.isEnchanted());
		assertFalse(player.hasEffect(MobEffects.NIGHT_VISION) || player.hasEffect(MobEffects.CONDUIT_POWER));
	}

	@Test
	void realInvisSparesAnElytraAndRestoresAssetsOnceTheBootsAreOff() {
		equip(EquipmentSlot.FEET, LegendaryRelicsModItems.REL_INVIS_BOOTS);
		// An elytra in the chest slot is spared, so only the boots' asset is set to air.
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.ELYTRA));
		tick(1);
		assertEquals(List.of(asset("feet", "minecraft:air")), commands());
		commands().clear();
		// With the boots off, each worn piece gets its asset back: rel_mergulhador for the relic
		// helmet and minecraft:iron for the chestplate.
		player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
		equip(EquipmentSlot.HEAD, LegendaryRelicsModItems.REL_MERGULHADOR_HELMET);
		tick(1);
		assertEquals(List.of(asset("head", "legendary_relics:rel_mergulhador"), asset("chest", "minecraft:iron")), commands());
		commands().clear();
		// A carved pumpkin on the head produces no command, which leaves just the chestplate's
		// restore.
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.CARVED_PUMPKIN));
		tick(1);
		assertEquals(List.of(asset("chest", "minecraft:iron")), commands());
		commands().clear();
		equip(EquipmentSlot.HEAD, LegendaryRelicsModItems.REL_MINEIRO_HELMET);
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.CARVED_PUMPKIN));
		// Called directly, the revert procedure issues two commands. The first names rel_mineiro
		// with an unquoted asset_id key, so only that fragment is matched rather than an asset
		// string.
		RevertinvisProcedure.execute(player);
		assertEquals(2, commands().size());
		assertTrue(commands().get(0).contains("asset_id:\"legendary_relics:rel_mineiro\""), commands().get(0));
	}

	@Test
	void armorPiecesHaveTheirClientTextures() {
		// Each relic armour item maps to the texture name its client extension must return under
		// the legendary_relics armor texture path.
		Map<DeferredItem<Item>, String> textures = Map.of(LegendaryRelicsModItems.REL_ALPINISTA_LEGGINGS, "iron_armor_layer_2", LegendaryRelicsModItems.REL_BERSERKER_CHESTPLATE, "netherite_layer_1",
				LegendaryRelicsModItems.REL_JACKPOT_HELMET, "netherite_layer_1", LegendaryRelicsModItems.REL_MERGULHADOR_HELMET, "turtle_layer_1", LegendaryRelicsModItems.REL_MINEIRO_HELMET,
				"leather_notmix_layer_1", LegendaryRelicsModItems.REL_VELOCIDADE_BOOTS, "netherite_layer_1");
		// A vanilla iron layer is passed in as the default texture, so a result equal to the mod
		// path shows that the extension replaced it.
		Identifier original = Identifier.parse("minecraft:textures/models/armor/iron_layer_1.png");
		textures.forEach((item, texture) -> assertEquals("legendary_relics:textures/models/armor/" + texture + ".png", IClientItemExtensions.of(item.get())
				.getArmorTexture(new ItemStack(item.get()), EquipmentClientInfo.LayerType.HUMANOID, new EquipmentClientInfo.Layer(original), original).toString()));
	}

	@Test
	void temporaryMagmaBlockAndItsItemAreRegistered() {
		// The block and its item share one id, and the registered item is the one Item.byBlock
		// links to the block.
		Identifier id = Identifier.parse("legendary_relics:temporarymagmablock");
		assertEquals(LegendaryRelicsModBlocks.TEMPORARYMAGMABLOCK.get(), BuiltInRegistries.BLOCK.getValue(id));
		assertEquals(Item.byBlock(LegendaryRelicsModBlocks.TEMPORARYMAGMABLOCK.get()), BuiltInRegistries.ITEM.getValue(id));
	}
}
