/*
 * Drives the login relic draw and the mission system, reading results from the world's
 * MapVariables and each player's PlayerVariables. Missions are unlocked either through the
 * first_one advancement or by calling StarmissionprocedureProcedure.execute directly. A test then
 * gives a mission's relic plus its required items and ticks the server. It checks that the items
 * are taken, that the reward relic appears once per world, and that the completion flag and chat
 * notice are set. Distance and kill missions are fed by writing player statistics directly rather
 * than by moving or fighting.
 */
package net.mcreator.legendaryrelics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.mcreator.legendaryrelics.procedures.StarmissionprocedureProcedure;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

class MissionTest extends HostTest {
	private static final Identifier FIRST_ONE = Identifier.parse("legendary_relics:first_one");
	private static final String UNLOCKED = "⚔ Missions Unlocked! Good Luck!";

	/**
	 * World-wide mission state for this level, holding the unlock flag, the per-mission completion
	 * flags and the player counter.
	 */
	private LegendaryRelicsModVariables.MapVariables world() {
		return LegendaryRelicsModVariables.MapVariables.get(level);
	}

	/**
	 * The per-player attachment holding the player id, the draw flags and the mission progress
	 * counters.
	 */
	private static LegendaryRelicsModVariables.PlayerVariables vars(Player p) {
		return p.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Text of the last chat message the player received, used for the unlock and completion
	 * notices.
	 */
	private static String last(List<Component> lines) {
		return lines.get(lines.size() - 1).getString();
	}

	/**
	 * Adds one new single stack per item through Inventory.add, so repeated calls stack up and
	 * giving the crops twice yields two of each.
	 */
	private static void give(Player p, ItemLike... items) {
		for (ItemLike item : items)
			p.getInventory().add(new ItemStack(item));
	}

	/**
	 * Totals the item across every inventory container slot, so split stacks count together.
	 * Crafting grid slots are not part of this count.
	 */
	private static int count(Player p, ItemLike item) {
		int n = 0;
		for (int i = 0; i < p.getInventory().getContainerSize(); i++)
			if (p.getInventory().getItem(i).getItem() == item.asItem())
				n += p.getInventory().getItem(i).getCount();
		return n;
	}

	/**
	 * Logs in n extra players named Player1 to Playern. The player from HostTest is not in the
	 * list.
	 */
	private List<ServerPlayer> login(int n) {
		List<ServerPlayer> players = new ArrayList<>();
		for (int i = 1; i <= n; i++)
			players.add(server.login("Player" + i));
		return players;
	}

	/**
	 * Writes a custom statistic, such as centimetres walked, directly in place of real movement.
	 */
	private void stat(Identifier id, int cm) {
		player.getStats().setValue(player, Stats.CUSTOM.get(id), cm);
	}

	@Test
	void loginGivesAPlayerIdAndAStartingRelicInTheEnderChest() {
		// The first player gets id 1, and slot 13 of their ender chest holds a relic listed in
		// first_one's inventory items.
		assertEquals(1, vars(player).playerID);
		assertEquals(1, world().playerCount);
		Item drawn = player.getEnderChestInventory().getItem(13).getItem();
		assertTrue(server.getAdvancements().get(FIRST_ONE).inventoryItems().contains(BuiltInRegistries.ITEM.getKey(drawn)), drawn.toString());
		assertTrue(vars(player).recebeuItemUnico);
	}

	@Test
	void eachRelicIsDrawnOnceUntilAllAreClaimed() {
		// Seventeen new logins plus the HostTest player make 18, and a tick completes their draws.
		List<ServerPlayer> players = login(17);
		players.add(0, player);
		tick(1);
		Set<Identifier> drawn = new HashSet<>();
		for (ServerPlayer p : players.subList(0, 17))
			drawn.add(BuiltInRegistries.ITEM.getKey(p.getEnderChestInventory().getItem(13).getItem()));
		// Together, the first 17 draws cover exactly first_one's item set.
		assertEquals(server.getAdvancements().get(FIRST_ONE).inventoryItems(), drawn);
		// The 18th player still gets id 18, but slot 13 stays empty and the all-claimed message is
		// sent.
		ServerPlayer eighteenth = players.get(17);
		assertEquals(18, vars(eighteenth).playerID);
		assertTrue(eighteenth.getEnderChestInventory().getItem(13).isEmpty());
		assertEquals("[Legendary Relics] All relics have been claimed!", last(eighteenth.messages));
	}

	@Test
	void holdingAStartingRelicEarnsFirstOneAndUnlocksMissions() {
		// Missions start locked. One tick holding the Sorte relic earns first_one, sets
		// temConquistaEspecial, unlocks missions and sends the notice.
		assertFalse(world().Missions);
		hold(LegendaryRelicsModItems.REL_SORTE);
		tick(1);
		assertTrue(player.getAdvancements().getOrStartProgress(server.getAdvancements().get(FIRST_ONE)).isDone());
		assertTrue(vars(player).temConquistaEspecial);
		assertTrue(world().Missions);
		assertEquals(UNLOCKED, last(player.messages));
	}

	@Test
	void seventeenMarkedOfTwentyUnlockMissionsForEveryone() {
		// Nineteen logins plus the HostTest player make 20. Marking 16 of the new players keeps
		// missions locked, and the 17th unlocks them, with the notice reaching both the HostTest
		// player and the last login.
		List<ServerPlayer> others = login(19);
		for (ServerPlayer p : others.subList(0, 16))
			server.awardAdvancement(p, FIRST_ONE);
		assertFalse(world().Missions);
		server.awardAdvancement(others.get(16), FIRST_ONE);
		assertTrue(world().Missions);
		assertEquals(UNLOCKED, last(player.messages));
		assertEquals(UNLOCKED, last(others.get(18).messages));
	}

	@Test
	void fourMarkedOfFiveStayLockedUntilStarmissionprocedure() {
		// Five players with four marked stay locked, and StarmissionprocedureProcedure unlocks
		// missions regardless of that count.
		for (ServerPlayer p : login(4))
			server.awardAdvancement(p, FIRST_ONE);
		assertFalse(world().Missions);
		StarmissionprocedureProcedure.execute(level);
		assertTrue(world().Missions);
	}

	@Test
	void cultivatorTakesOneOfEachCropAndRewardsOnce() {
		StarmissionprocedureProcedure.execute(level);
		// Eight crops are given twice, and one more carrot sits in crafting grid slot 0, outside
		// the counted inventory.
		Item[] crops = {Items.WHEAT_SEEDS, Items.BEETROOT_SEEDS, Items.PUMPKIN_SEEDS, Items.MELON_SEEDS, Items.TORCHFLOWER_SEEDS, Items.SWEET_BERRIES, Items.CARROT, Items.POTATO};
		give(player, crops);
		give(player, crops);
		give(player, LegendaryRelicsModItems.REL_FAZENDEIRO_LEGGINGS.get());
		player.inventoryMenu.getCraftSlots().setItem(0, new ItemStack(Items.CARROT));
		tick(1);
		// One of each crop is taken from the inventory, while the crafting grid carrot and the
		// Fazendeiro leggings stay, and one Agricultor relic is given.
		for (Item crop : crops)
			assertEquals(1, count(player, crop), crop.toString());
		assertEquals(1, player.inventoryMenu.getCraftSlots().getItem(0).getCount());
		assertEquals(1, count(player, LegendaryRelicsModItems.REL_FAZENDEIRO_LEGGINGS.get()));
		assertEquals(1, count(player, LegendaryRelicsModItems.REL_AGRICULTOR.get()));
		assertEquals("§aMission Completed: Cultivator ", last(player.messages));
		assertTrue(world().MissionRelCultivatorCompleted);
		// Once MissionRelCultivatorCompleted is set, a second tick takes no more carrots and gives
		// no second relic.
		tick(1);
		assertEquals(1, count(player, Items.CARROT));
		assertEquals(1, count(player, LegendaryRelicsModItems.REL_AGRICULTOR.get()));
	}

	@Test
	void aMissionCompletesOncePerWorld() {
		StarmissionprocedureProcedure.execute(level);
		ItemLike[] jackpot = {LegendaryRelicsModItems.REL_SORTE.get(), Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE, Items.TOTEM_OF_UNDYING, Items.ENCHANTED_GOLDEN_APPLE};
		give(player, jackpot);
		tick(1);
		assertEquals(1, count(player, LegendaryRelicsModItems.REL_JACKPOT_HELMET.get()));
		// A second player who brings the same four items after the first completion keeps them all
		// and gets no Jackpot helmet.
		ServerPlayer alex = server.login("Alex");
		give(alex, jackpot);
		tick(2);
		for (ItemLike item : jackpot)
			assertEquals(1, count(alex, item), item.toString());
		assertEquals(0, count(alex, LegendaryRelicsModItems.REL_JACKPOT_HELMET.get()));
	}

	@Test
	void knightMissionNeedsItsVanillaAdvancement() {
		StarmissionprocedureProcedure.execute(level);
		give(player, LegendaryRelicsModItems.REL_DEFESA.get(), Items.FLINT);
		// Defesa and flint alone do nothing until the minecraft:adventure/spear_many_mobs
		// advancement is awarded. After that, the flint is taken and Cavaleiro is given.
		tick(1);
		assertEquals(1, count(player, Items.FLINT));
		assertEquals(0, count(player, LegendaryRelicsModItems.REL_CAVALEIRO.get()));
		server.awardAdvancement(player, Identifier.parse("minecraft:adventure/spear_many_mobs"));
		tick(1);
		assertEquals(0, count(player, Items.FLINT));
		assertEquals(1, count(player, LegendaryRelicsModItems.REL_CAVALEIRO.get()));
		assertTrue(world().MissionRelKnightCompleted);
	}

	@Test
	void speedCountsDistanceOnFootSinceMissionsStarted() {
		// The 500,000 cm walked before missions start form the baseline.
		stat(Stats.WALK_ONE_CM, 500_000);
		StarmissionprocedureProcedure.execute(level);
		give(player, Items.CROSSBOW);
		tick(1);
		stat(Stats.WALK_ONE_CM, 5_000_000);
		stat(Stats.SPRINT_ONE_CM, 5_000_000);
		stat(Stats.CROUCH_ONE_CM, 400_000);
		// Walk 5,000,000 + sprint 5,000,000 + crouch 400,000 = 10,400,000 cm. Less the 500,000
		// baseline, that is 9,900,000 cm, or 99,000 blocks, which is not yet enough.
		tick(1);
		assertEquals(99_000, vars(player).BlocksMission);
		assertEquals(0, count(player, LegendaryRelicsModItems.REL_VELOCIDADE_BOOTS.get()));
		// Crouch 500,000 raises the total to 10,500,000 cm, which is 100,000 blocks past the
		// baseline, and the boots are given.
		stat(Stats.CROUCH_ONE_CM, 500_000);
		tick(1);
		assertEquals(1, count(player, LegendaryRelicsModItems.REL_VELOCIDADE_BOOTS.get()));
		assertEquals("§aMission Completed: Speed", last(player.messages));
	}

	@Test
	void diverCountsWaterDistanceOnlyInWater() {
		StarmissionprocedureProcedure.execute(level);
		give(player, Items.TRIDENT);
		// Swimming 100 cm while in water gives StartingPoint2 a value of 1 block.
		player.setInWater(true);
		stat(Stats.SWIM_ONE_CM, 100);
		tick(20);
		assertEquals(1, vars(player).StartingPoint2);
		stat(Stats.SWIM_ONE_CM, 600_100);
		stat(Stats.WALK_UNDER_WATER_ONE_CM, 400_000);
		// Swim and underwater-walk distances rise while the player is out of water, and no helmet
		// is given then.
		player.setInWater(false);
		tick(20);
		assertEquals(0, count(player, LegendaryRelicsModItems.REL_MERGULHADOR_HELMET.get()));
		// Back in water, (600,100 + 400,000) cm is 10,001 blocks. Less StartingPoint2's 1, that
		// gives WaterMission 10,000, and the helmet is given.
		player.setInWater(true);
		tick(20);
		assertEquals(10_000, vars(player).WaterMission);
		assertEquals(1, count(player, LegendaryRelicsModItems.REL_MERGULHADOR_HELMET.get()));
	}

	@Test
	void summonerCountsKillsFromABaselineOfMinusOne() {
		StarmissionprocedureProcedure.execute(level);
		give(player, LegendaryRelicsModItems.REL_INVASOR_LEGGINGS.get());
		tick(1);
		// StartingPoint1 is -1 after the first tick with the Invasor leggings, before any kills
		// are recorded.
		assertEquals(-1, vars(player).StartingPoint1);
		player.getStats().setValue(player, Stats.ENTITY_KILLED.get(EntityType.EVOKER), 60);
		player.getStats().setValue(player, Stats.ENTITY_KILLED.get(EntityType.VEX), 39);
		tick(1);
		assertEquals(0, count(player, LegendaryRelicsModItems.REL_INVOCADOR.get()));
		// With evoker kills held at 60, vex kills of 39 give nothing, and 40 give the Invocador
		// relic.
		player.getStats().setValue(player, Stats.ENTITY_KILLED.get(EntityType.VEX), 40);
		tick(1);
		assertEquals(1, count(player, LegendaryRelicsModItems.REL_INVOCADOR.get()));
		assertTrue(world().MissionRelSummonerCompleted);
	}
}
