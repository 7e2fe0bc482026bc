/*
 * Highlights nearby ores for the local player while a particular helmet is worn. On every even
 * game tick it walks a cube of blocks around the player and keeps those inside a cone along the
 * look direction. For the first ore pair a block matches, it spawns one colored dust particle
 * through spawnDust, which packs float channels into an ARGB int.
 */
package net.mcreator.legendaryrelics;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "legendary_relics", value = Dist.CLIENT)
public class Glowingores {
	@SubscribeEvent
	public static void onClientTick(PlayerTickEvent.Post event) {

		Minecraft mc = Minecraft.getInstance();

		if (mc.player == null || mc.level == null)
			return;

		// The event fires for each player ticked on the client, so without this check the scan
		// would repeat once per visible player.
		if (mc.player != event.getEntity())
			return;

		ItemStack helmet = mc.player.getItemBySlot(EquipmentSlot.HEAD);

		if (helmet.getItem() != LegendaryRelicsModItems.REL_MINEIRO_HELMET.get())
			return;

		// Only even game times pass, so the scan and its particles run every second tick.
		if (mc.level.getGameTime() % 2 != 0)
			return;

		Vec3 playerPos = mc.player.position();
		Vec3 look = mc.player.getLookAngle();

		// A range of 12 covers offsets -12 to 12 on each axis, a 25 by 25 by 25 cube of 15625
		// positions per scan.
		int range = 12;
		// Both vectors are unit length, so the dot product is the cosine of the angle between
		// them. Above 0.7 keeps blocks within about 45.6 degrees of the view, measured from the
		// feet position.
		double dotLimit = 0.7;

		BlockPos.betweenClosedStream(
				mc.player.blockPosition().offset(-range, -range, -range),
				mc.player.blockPosition().offset(range, range, range)
		).forEach(pos -> {

			Vec3 target = new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);

			Vec3 dirToTarget = target.subtract(playerPos).normalize();

			if (look.dot(dirToTarget) > dotLimit) {

				BlockState state = mc.level.getBlockState(pos);

				if (state.is(Blocks.DIAMOND_ORE) || state.is(Blocks.DEEPSLATE_DIAMOND_ORE)) {
					spawnDust(mc, pos, 0.0f, 1.0f, 1.0f);
				}

				else if (state.is(Blocks.GOLD_ORE) || state.is(Blocks.DEEPSLATE_GOLD_ORE)) {
					spawnDust(mc, pos, 1.0f, 0.9f, 0.0f);
				}

				else if (state.is(Blocks.REDSTONE_ORE) || state.is(Blocks.DEEPSLATE_REDSTONE_ORE)) {
					spawnDust(mc, pos, 1.0f, 0.0f, 0.0f);
				}

				else if (state.is(Blocks.EMERALD_ORE) || state.is(Blocks.DEEPSLATE_EMERALD_ORE)) {
					spawnDust(mc, pos, 0.0f, 1.0f, 0.0f);
				}

				else if (state.is(Blocks.COPPER_ORE) || state.is(Blocks.DEEPSLATE_COPPER_ORE)) {
					spawnDust(mc, pos, 1.0f, 0.64f, 0.0f);
				}

				else if (state.is(Blocks.IRON_ORE) || state.is(Blocks.DEEPSLATE_IRON_ORE)) {
				    spawnDust(mc, pos, 0.78f, 0.78f, 0.78f); // silver
				}

				else if (state.is(Blocks.COAL_ORE) || state.is(Blocks.DEEPSLATE_COAL_ORE)) {
					spawnDust(mc, pos, 0.0f, 0.0f, 0.0f);
				}

				else if (state.is(Blocks.LAPIS_ORE) || state.is(Blocks.DEEPSLATE_LAPIS_ORE)) {
					spawnDust(mc, pos, 0.0f, 0.12f, 1.0f);
				}
			}
		});
	}

	private static void spawnDust(Minecraft mc, BlockPos pos, float r, float g, float b) {

		// Each channel scales from 0..1 to 0..255 and truncates, so copper's green of 0.64 becomes
		// 163.
		int red = (int)(r * 255);
		int green = (int)(g * 255);
		int blue = (int)(b * 255);

		// Alpha 255 goes in the top byte, so copper's 255, 163, 0 packs to 0xFFFFA300.
		int color = (255 << 24) | (red << 16) | (green << 8) | blue;

		DustParticleOptions dust = new DustParticleOptions(color, 1.2f);

		double x = pos.getX() + 0.5;
		// The height follows the player rather than the ore, so each particle sits 1.2 blocks
		// above the player's feet in the ore's column.
		double y = mc.player.getY() + 1.2; // altura real da visão
		double z = pos.getZ() + 0.5;

		mc.level.addAlwaysVisibleParticle(dust, true, x, y, z, 0, 0, 0);
	}
}
