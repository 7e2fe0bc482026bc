/*
 * Decides on the server whether to unlock global missions, based on how many online players hold
 * the special achievement flag. It counts players and flag holders, then tests a single-player
 * threshold and a multiplayer threshold. The first time either passes, it sets the map-wide flags,
 * marks the map data for sync, messages each player and logs the holder count.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class StartMissionsProcedure {
	public static void execute(ServerLevel world) {
		if (world == null)
			return;

		LegendaryRelicsModVariables.MapVariables mapVars = LegendaryRelicsModVariables.MapVariables.get(world);

		int playersComConquista = 0;
		int totalPlayers = 0;

		for (Entity ent : world.players()) {
			if (ent instanceof Player player) {
				totalPlayers++;
				LegendaryRelicsModVariables.PlayerVariables vars =
						player.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);

				if (vars.temConquistaEspecial) {
					playersComConquista++;
				}
			}
		}

		boolean condicaoSingleplayer = (totalPlayers == 1 && playersComConquista == 1);
		// With several players, 17 holders or every player is enough. For example, 20 players with
		// 17 holders passes, while 3 players with 2 holders fails. An empty world meets neither
		// test.
		boolean condicaoMultiplayer = (totalPlayers > 1 && (playersComConquista >= 17 || playersComConquista == totalPlayers));

		// desafiosGlobaisAtivos stays true once set, so the unlock and the messages happen only
		// once for this map data.
		if (!mapVars.desafiosGlobaisAtivos && (condicaoSingleplayer || condicaoMultiplayer)) {
			mapVars.desafiosGlobaisAtivos = true;
			mapVars.markSyncDirty();

			for (Entity ent : world.players()) {
				if (ent instanceof Player player) {
					LegendaryRelicsModVariables.PlayerVariables vars =
							player.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);

					mapVars.Missions = true;
					player.setData(LegendaryRelicsModVariables.PLAYER_VARIABLES, vars);

					player.sendSystemMessage(
							Component.literal("⚔ Missions Unlocked! Good Luck!")
									.withStyle(ChatFormatting.GOLD)
					);
				}
			}

			System.out.println("StartMissionsProcedure: Missions Activated! Players with achievement: " + playersComConquista);
		}
	}
}
