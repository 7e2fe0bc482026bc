// Stand-in for Minecraft's PlayerAdvancements: only what the legendary_relics mod calls.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, holder -> new AdvancementProgress());
	}

	/**
	 * Grants the whole advancement at once; Minecraft's award grants one named criterion and
	 * completes only when all criteria are met.
	 */
	public boolean award(ServerPlayer player, AdvancementHolder advancement) {
		AdvancementProgress done = getOrStartProgress(advancement);
		if (done.isDone())
			return false;
		done.grant();
		NeoForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, advancement));
		return true;
	}
}
