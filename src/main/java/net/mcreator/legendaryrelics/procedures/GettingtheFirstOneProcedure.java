/*
 * Reacts to a player earning the mod's first_one advancement by setting that player's
 * temConquistaEspecial flag and then calling StartMissionsProcedure with the server level.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;

@EventBusSubscriber
public class GettingtheFirstOneProcedure {
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
		if (event.getEntity() instanceof ServerPlayer _player) {
			// The event fires for every advancement earned, so any other id returns before player
			// data is touched.
			if (!event.getAdvancement().id().toString().equals("legendary_relics:first_one"))
				return;
			{
				LegendaryRelicsModVariables.PlayerVariables _vars = _player.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);
				_vars.temConquistaEspecial = true;
				// The changed variables are stored back through setData before missions are
				// started.
				_player.setData(LegendaryRelicsModVariables.PLAYER_VARIABLES, _vars);
			}
			if (_player.level() instanceof ServerLevel _level)
				StartMissionsProcedure.execute(_level);
		}
	}
}
