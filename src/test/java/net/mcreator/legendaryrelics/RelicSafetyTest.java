/*
 * Checks how relic items are protected. Tossed relics never despawn and cannot be hurt, and item
 * entities below the world floor are lifted to a height that depends on the dimension. A void
 * death drops relics at that height, and relics placed in crafting, anvil or grindstone slots go
 * back to the inventory or drop when it is full. An ordinary diamond flagged no_despawn in custom
 * data is handled like a relic in the lift and menu cases. The helpers drop item entities, build
 * flagged stacks, find the single dropped entity of an item and kill the player with out-of-world
 * damage.
 */
package net.mcreator.legendaryrelics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

class RelicSafetyTest extends HostTest {
	/**
	 * The command expected to run as the player after a relic toss. It sets Age to -32768 on every
	 * item entity whose contents carry no_despawn.
	 */
	private static final String AGE_COMMAND = "Steve: execute as @e[type=item] if items entity @s contents *[custom_data={no_despawn:1b}] run data modify entity @s Age set value -32768s";

	private ItemEntity drop(Level at, double x, double y, double z, ItemStack stack) {
		ItemEntity entity = new ItemEntity(at, x, y, z, stack);
		at.addFreshEntity(entity);
		return entity;
	}

	private static ItemStack noDespawnDiamond() {
		ItemStack stack = new ItemStack(Items.DIAMOND);
		CompoundTag tag = new CompoundTag();
		tag.putBoolean("no_despawn", true);
		stack.set(DataComponents.CUSTOM_DATA, new CustomData(tag));
		return stack;
	}

	private ItemEntity dropped(Level at, Item item) {
		List<Entity> found = at.getAllEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().getItem() == item).toList();
		// Exactly one item entity of the given item must exist in that level.
		assertEquals(1, found.size());
		return (ItemEntity) found.get(0);
	}

	private void dieInTheVoid() {
		// 100 damage of the out-of-world type kills the player as a void death.
		player.hurtServer(player.serverLevel(), player.damageSources().source(DamageTypes.FELL_OUT_OF_WORLD), 100);
	}

	@Test
	void tossedRelicNeverDespawnsAndIsInvulnerable() {
		player.getInventory().setItem(3, new ItemStack(LegendaryRelicsModItems.REL_SORTE.get()));
		player.getInventory().setItem(4, new ItemStack(Items.DIAMOND));
		// A tossed relic gets age -32768, becomes invulnerable and triggers the age command once.
		// A tossed diamond keeps age 0 and runs no further command.
		ItemEntity relic = server.toss(player, 3);
		assertEquals(-32768, relic.getAge());
		assertTrue(relic.isInvulnerable());
		assertEquals(List.of(AGE_COMMAND), server.getCommands().performed);
		ItemEntity diamond = server.toss(player, 4);
		assertEquals(0, diamond.getAge());
		assertEquals(1, server.getCommands().performed.size());
	}

	@Test
	void voidLiftsRelicsAndAVoidDeathDropsThemAtTheRescueHeight() {
		ItemEntity falling = drop(level, 5, -70, 5, new ItemStack(LegendaryRelicsModItems.REL_TP.get()));
		// One tick moves the relic from y -70 to -68 with an upward velocity of 0.3.
		tick(1);
		assertEquals("(5.0, -68.0, 5.0)", falling.position().toString());
		assertEquals("(0.0, 0.3, 0.0)", falling.getDeltaMovement().toString());
		player.getInventory().setItem(3, new ItemStack(LegendaryRelicsModItems.REL_CEU.get()));
		player.getInventory().setItem(4, new ItemStack(Items.DIAMOND));
		player.setPos(10, -100, 10);
		// After a void death at y -100, the relic is dropped at -60 while the diamond stays below
		// -65.
		dieInTheVoid();
		assertEquals("(10.0, -60.0, 10.0)", dropped(level, LegendaryRelicsModItems.REL_CEU.get()).position().toString());
		assertTrue(dropped(level, Items.DIAMOND).getY() < -65);
	}

	@Test
	void rescueHeightsDependOnTheDimension() {
		Level nether = server.getLevel(Level.NETHER), end = server.getLevel(Level.END);
		ItemEntity inNether = drop(nether, 3, -5, 3, new ItemStack(LegendaryRelicsModItems.REL_FUMO.get()));
		ItemEntity inEnd = drop(end, 30, -5, 30, new ItemStack(LegendaryRelicsModItems.REL_FUMO.get()));
		ItemEntity tagged = drop(level, 7, -66, 7, noDespawnDiamond());
		ItemEntity plain = drop(level, 7, -70, 7, new ItemStack(Items.DIAMOND));
		ItemEntity atFloor = drop(level, 7, -65, 7, new ItemStack(LegendaryRelicsModItems.REL_FUMO.get()));
		// After one tick, the nether item is lifted to y 128 and the end item is moved to (0, 80,
		// 0). The flagged diamond rises to -64 and the plain diamond stays at -70. The relic at
		// exactly -65 is not moved, so only items strictly below -65 are lifted.
		tick(1);
		assertEquals("(3.0, 128.0, 3.0)", inNether.position().toString());
		assertEquals("(0.0, 80.0, 0.0)", inEnd.position().toString());
		assertEquals(-64, tagged.getY());
		assertEquals(-70, plain.getY());
		assertEquals(-65, atFloor.getY());
		server.changeDimension(player, Level.NETHER);
		player.getInventory().setItem(3, new ItemStack(LegendaryRelicsModItems.REL_GHAST.get()));
		player.setPos(4, -40, 4);
		// A void death at y -40 in the nether drops the relic at y 125.
		dieInTheVoid();
		assertEquals("(4.0, 125.0, 4.0)", dropped(nether, LegendaryRelicsModItems.REL_GHAST.get()).position().toString());
	}

	@Test
	void relicsAreTakenBackFromCraftingAnvilGrindstoneAndTheGrid() {
		// A flagged diamond in inventory menu slot 4 is removed after one tick and ends up first
		// in the inventory.
		player.inventoryMenu.getSlot(4).set(noDespawnDiamond());
		tick(1);
		assertTrue(player.inventoryMenu.getSlot(4).getItem().isEmpty());
		player.containerMenu = new CraftingMenu(1, player.getInventory());
		// In the crafting menu, the relic in slot 9 is taken back while the diamond in slot 5
		// stays.
		player.containerMenu.getSlot(9).set(new ItemStack(LegendaryRelicsModItems.REL_ESPIAO.get()));
		player.containerMenu.getSlot(5).set(new ItemStack(Items.DIAMOND));
		tick(1);
		assertTrue(player.containerMenu.getSlot(9).getItem().isEmpty());
		assertEquals(Items.DIAMOND, player.containerMenu.getSlot(5).getItem().getItem());
		player.containerMenu = new AnvilMenu(2, player.getInventory());
		player.containerMenu.getSlot(1).set(new ItemStack(LegendaryRelicsModItems.REL_ALQUIMISTA.get()));
		tick(1);
		player.containerMenu = new GrindstoneMenu(3, player.getInventory());
		player.containerMenu.getSlot(0).set(new ItemStack(LegendaryRelicsModItems.REL_DEFESA.get()));
		tick(1);
		assertTrue(player.containerMenu.getSlot(0).getItem().isEmpty());
		// Returned items fill inventory slots 0 to 3 in the order they were taken.
		List<String> back = List.of("minecraft:diamond", "legendary_relics:rel_espiao", "legendary_relics:rel_alquimista", "legendary_relics:rel_defesa");
		for (int i = 0; i < back.size(); i++)
			assertEquals(back.get(i), player.getInventory().getItem(i).getItem().toString());
		// With all 36 slots full of flint, a relic put in the grindstone is dropped into the level
		// instead.
		for (int i = 0; i < 36; i++)
			player.getInventory().setItem(i, new ItemStack(Items.FLINT, 64));
		player.containerMenu.getSlot(1).set(new ItemStack(LegendaryRelicsModItems.REL_FUMO.get()));
		tick(1);
		dropped(level, LegendaryRelicsModItems.REL_FUMO.get());
	}
}
