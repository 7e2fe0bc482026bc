/*
 * Loads the mod through ModLoader, without the booted server the other test classes use. It checks
 * that the mod's content landed in the built-in registries and that its event subscriber classes
 * landed in the subscriber sets.
 */
package net.mcreator.legendaryrelics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModScreens;
import net.mcreator.legendaryrelics.procedures.MissionRelSpeedProcedure;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.neoforged.fml.ModLoader;

class LoadingTest {
	@Test
	void modRegistersItsContentAndSubscribers() {
		ModLoader.load();
		assertEquals(ModLoader.getModIds().get(0), LegendaryRelicsMod.MODID);
		// Spot lookups by path in the legendary_relics namespace, each failure labelled with its
		// id.
		for (String id : new String[]{"rel_tp", "mission_scroll_17", "temporarymagmablock", "rel_nether_helmet", "mission_scroll"})
			assertNotNull(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("legendary_relics", id)), id);
		// These are exact totals of 53 items and, below, 18 menus in the mod's namespace, so
		// adding or removing an item or menu means changing these numbers.
		assertEquals(53, modEntries(BuiltInRegistries.ITEM));
		assertEquals(LegendaryRelicsModItems.REL_TP.get(), BuiltInRegistries.ITEM.getValue(Identifier.parse("legendary_relics:rel_tp")));
		assertNotNull(BuiltInRegistries.BLOCK.getValue(Identifier.parse("legendary_relics:temporarymagmablock")));
		assertNotNull(BuiltInRegistries.MOB_EFFECT.getValue(Identifier.parse("legendary_relics:espiaoeffect")));
		assertNotNull(BuiltInRegistries.MOB_EFFECT.getValue(Identifier.parse("legendary_relics:true_blind_mobs")));
		assertEquals(18, modEntries(BuiltInRegistries.MENU));
		assertTrue(ModLoader.MOD_SUBSCRIBERS.contains(LegendaryRelicsModItems.class));
		assertTrue(ModLoader.MOD_SUBSCRIBERS.contains(LegendaryRelicsModScreens.class));
		assertTrue(ModLoader.GAME_SUBSCRIBERS.contains(MissionRelSpeedProcedure.class));
		assertTrue(ModLoader.GAME_SUBSCRIBERS.contains(BlindMobs.class));
	}

	/**
	 * Walks every entry of the registry and counts only those whose key namespace equals MODID, so
	 * vanilla entries never add to the total.
	 */
	private static <T> int modEntries(Registry<T> registry) {
		int count = 0;
		for (T entry : registry)
			if (registry.getKey(entry).getNamespace().equals(LegendaryRelicsMod.MODID))
				count++;
		return count;
	}
}
