/*
 * Opens the relic and mission-scroll menus by using the held item, then checks the server's
 * containerMenu along with the client's screen and menu. The tests cover relic storage surviving a
 * close and reopen, and every mission scroll opening its matching screen and menu classes with
 * translated text. They also cover menu-state messages in both directions, closing once the bound
 * item leaves the hand, and shift-click transfers.
 */
package net.mcreator.legendaryrelics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.legendaryrelics.client.gui.RelTpGuiScreen;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModMenus.MenuAccessor;
import net.mcreator.legendaryrelics.world.inventory.RelTpGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class MenuAndScreenTest extends HostTest {
	private static Object screen() {
		return Minecraft.getInstance().screen;
	}

	/**
	 * Closed means there is no client screen and both the server player and the client player are
	 * back on their own inventory menu.
	 */
	private void assertClosed() {
		assertNull(screen());
		assertSame(player.inventoryMenu, player.containerMenu);
		assertSame(client().inventoryMenu, client().containerMenu);
	}

	/**
	 * Looks up an item by path in the legendary_relics namespace and puts a new stack of it in the
	 * main hand, for loops that only have id strings.
	 */
	private void holdId(String id) {
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("legendary_relics", id))));
	}

	/**
	 * Reads a slot of the server player's open menu. In the relic menu, the low indices are the
	 * relic's own slots.
	 */
	private ItemStack relicSlot(int slot) {
		return player.containerMenu.getSlot(slot).getItem();
	}

	@Test
	void relTpKeepsItsStacksWhenClosedAndReopened() {
		ItemStack relic = hold(LegendaryRelicsModItems.REL_TP);
		use();
		assertInstanceOf(RelTpGuiScreen.class, screen());
		assertInstanceOf(RelTpGuiMenu.class, player.containerMenu);
		// A stack written into relic slot 0 while the menu is open must survive closing from the
		// client side and reopening.
		player.containerMenu.getSlot(0).set(new ItemStack(Items.DIAMOND, 5));
		client().closeContainer();
		assertClosed();
		use();
		assertInstanceOf(RelTpGuiScreen.class, screen());
		assertEquals(Items.DIAMOND, relicSlot(0).getItem());
		assertEquals(5, relicSlot(0).getCount());
		// The client's copy of the reopened menu also shows the 5 diamonds.
		assertEquals(5, client().containerMenu.getSlot(0).getItem().getCount());
		// The stack is kept in the held relic's CONTAINER component, which the menu's slots read
		// from.
		ItemStack kept = relic.get(DataComponents.CONTAINER).getStackInSlot(0);
		assertEquals(Items.DIAMOND, kept.getItem());
		assertEquals(5, kept.getCount());
	}

	@Test
	void eachMissionScrollShowsTranslatedLinesAndEscapeCloses() {
		for (int i = 1; i <= 17; i++) {
			// Scroll 1 maps to the unnumbered class names and any other i to its number, so i = 7
			// expects MissionScrollsGUI7Screen and MissionScrollsGUI7Menu.
			String gui = "MissionScrollsGUI" + (i == 1 ? "" : i);
			holdId("mission_scroll_" + i);
			use();
			assertEquals(gui + "Screen", screen().getClass().getSimpleName());
			assertEquals(gui + "Menu", player.containerMenu.getClass().getSimpleName());
			GuiGraphicsExtractor g = new GuiGraphicsExtractor();
			Minecraft.getInstance().screen.extractRenderState(g, 0, 0, 0);
			// More than five drawn lines, including the mission title, and none starting with the
			// gui.legendary_relics. key prefix, show that every line was translated.
			assertTrue(g.drawnText.size() > 5, gui);
			assertTrue(g.drawnText.contains("Mission for the sskrelicssr"), gui);
			for (String line : g.drawnText)
				assertFalse(line.startsWith("gui.legendary_relics."), line);
			// Key code 256 is the GLFW escape key, and pressing it must close the menu on both
			// sides.
			Minecraft.getInstance().screen.keyPressed(new KeyEvent(256, 0, 0));
			assertClosed();
		}
	}

	@Test
	void menuStateGoesFromEachSideToTheOtherSidesOpenMenu() {
		hold(LegendaryRelicsModItems.MISSION_SCROLL_4);
		use();
		MenuAccessor server = (MenuAccessor) player.containerMenu;
		MenuAccessor client = (MenuAccessor) client().containerMenu;
		// Values are stored under the index and name joined by a colon, so index 2 with name
		// amount becomes the key 2:amount on the receiving side.
		server.sendMenuStateUpdate(player, 2, "amount", 5, false);
		server.sendMenuStateUpdate(player, 3, "ratio", 0.5, false);
		assertEquals(5, server.getMenuState(2, "amount", 0));
		assertEquals(5, client.getMenuState().get("2:amount"));
		assertEquals(0.5, client.getMenuState().get("3:ratio"));
		// The client sends with the last flag true and the server with false, and in both cases
		// the value arrives in the other side's map.
		client.sendMenuStateUpdate(client(), 0, "name", "Steve", true);
		client.sendMenuStateUpdate(client(), 1, "done", true, true);
		assertEquals("Steve", client.getMenuState(0, "name", ""));
		assertEquals("Steve", server.getMenuState().get("0:name"));
		assertEquals(true, server.getMenuState().get("1:done"));
	}

	@Test
	void menuStateReadGivesDefaultOnlyForMissingKeys() {
		hold(LegendaryRelicsModItems.MISSION_SCROLL_4);
		use();
		MenuAccessor server = (MenuAccessor) player.containerMenu;
		MenuAccessor client = (MenuAccessor) client().containerMenu;
		server.sendMenuStateUpdate(player, 2, "amount", 5, false);
		// A missing name at index 2 and the right name at another index both fall back to the
		// default 7.
		assertEquals(7, client.getMenuState(2, "other", 7));
		assertEquals(7, client.getMenuState(3, "amount", 7));
		// A type the message cannot carry arrives as a stored null, which is read back as null.
		server.sendMenuStateUpdate(player, 2, "speed", 1.5F, false);
		assertTrue(client.getMenuState().containsKey("2:speed"));
		assertNull(client.getMenuState(2, "speed", 2F));
	}

	@Test
	void menuClosesOnBothSidesOnceTheItemLeavesTheHand() {
		// For both an item-bound relic and a mission scroll, moving the same stack from the main
		// hand to slot 5 closes both sides within one tick.
		for (String id : new String[]{"rel_tp", "mission_scroll_5"}) {
			holdId(id);
			use();
			tick(2);
			assertInstanceOf(MenuAccessor.class, player.containerMenu, id);
			assertNotNull(screen(), id);
			ItemStack stack = player.getMainHandItem();
			player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
			player.getInventory().setItem(5, stack);
			tick(1);
			assertClosed();
		}
	}

	@Test
	void shiftClickMovesStacksIntoTheRelicAndBack() {
		hold(LegendaryRelicsModItems.REL_TP);
		// Diamond stacks of 10 and 5 and a second relic sit in inventory slots 9 to 11. Here they
		// line up with menu indices 9 to 11, as the emptied slots show.
		player.getInventory().setItem(9, new ItemStack(Items.DIAMOND, 10));
		player.getInventory().setItem(10, new ItemStack(Items.DIAMOND, 5));
		player.getInventory().setItem(11, new ItemStack(LegendaryRelicsModItems.REL_TP.get()));
		use();
		player.containerMenu.quickMoveStack(player, 9);
		player.containerMenu.quickMoveStack(player, 10);
		// Both diamond stacks merge into relic slot 0, giving 10 + 5 = 15.
		assertEquals(15, relicSlot(0).getCount());
		assertTrue(player.getInventory().getItem(9).isEmpty());
		assertTrue(player.getInventory().getItem(10).isEmpty());
		// The second relic is refused by the relic slots and stays in inventory slot 11.
		player.containerMenu.quickMoveStack(player, 11);
		assertTrue(relicSlot(1).isEmpty());
		assertEquals(LegendaryRelicsModItems.REL_TP.get(), player.getInventory().getItem(11).getItem());
		// Moving relic slot 0 out fills the player slots from the menu's end, so the 15 diamonds
		// land in inventory slot 8.
		player.containerMenu.quickMoveStack(player, 0);
		assertTrue(relicSlot(0).isEmpty());
		assertEquals(15, player.getInventory().getItem(8).getCount());
	}
}
