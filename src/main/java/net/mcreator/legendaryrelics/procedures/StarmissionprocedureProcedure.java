/*
 * Switches the world's shared Missions flag on and marks the map variables for syncing; it only
 * ever sets the flag to true, never clears it.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class StarmissionprocedureProcedure {
	public static void execute(LevelAccessor world) {
		LegendaryRelicsModVariables.MapVariables.get(world).Missions = true;
		LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
	}
}
