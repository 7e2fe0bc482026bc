// Stand-in for the dedicated server console: loads the mod, logs one player in, and reads one action a
// line from standard input, printing what the mod did after each.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;

/**
 * Unlike Minecraft's Main, which parses command-line options and boots a dedicated server, this
 * reads only an optional player name from args[0] (default Steve). It then drives one in-process
 * server from typed actions, turning each failing action into a printed "! " line rather than
 * stopping.
 */
public class Main {
	private final MinecraftServer server = MinecraftServer.start();
	private final PrintStream out;
	private ServerPlayer player;
	private int seenCommands, seenMessages, seenActionBar;
	private ServerPlayer reported;

	public Main(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		Main console = new Main(System.out);
		console.player = console.server.login(args.length > 0 ? args[0] : "Steve");
		console.out.println("Loaded mods " + ModLoader.getModIds() + "; " + console.player.getGameProfile().name() + " logged in. One action a line; 'status' shows the player.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			try {
				console.run(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				console.out.println("! " + e);
			}
			console.report();
		}
	}

	private void run(String[] a) {
		ServerLevel level = player.serverLevel();
		switch (a[0]) {
			case "give" -> player.getInventory().add(new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
			case "equip" -> player.setItemSlot(EquipmentSlot.byName(a[1]), new ItemStack(item(a[2])));
			case "use" -> server.useItem(player, a.length > 1 && a[1].equals("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
			case "sneak" -> player.setShiftKeyDown(on(a[1]));
			case "forward" -> player.zza = on(a[1]) ? 1 : 0;
			case "water" -> player.setInWater(on(a[1]));
			case "look" -> {
				player.setYRot(Float.parseFloat(a[1]));
				player.setXRot(Float.parseFloat(a[2]));
			}
			case "tp" -> player.teleportTo(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			case "dimension" -> server.changeDimension(player, ResourceKey.create(Registries.DIMENSION, Identifier.parse(a[1])));
			case "thunder" -> level.setThundering(on(a[1]));
			case "setblock" -> level.setBlockAndUpdate(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), BuiltInRegistries.BLOCK.getValue(Identifier.parse(a[4])).defaultBlockState());
			case "spawn" -> {
				Entity entity = EntityType.BY_NAME.get(a[1]).create(level, EntitySpawnReason.COMMAND);
				entity.setPos(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
				if (a.length > 5 && entity instanceof TamableAnimal animal)
					animal.tame(player);
				level.addFreshEntity(entity);
			}
			case "target" -> ((Mob) entity(a[1])).setTarget(player);
			case "kill" -> ((LivingEntity) entity(a[1])).die(player.damageSources().playerAttack(player));
			case "hurt" -> player.hurtServer(level, a.length > 2 ? player.damageSources().source(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse(a[2]))) : player.damageSources().generic(), Float.parseFloat(a[1]));
			case "effect" -> player.addEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.get(Identifier.parse(a[1])).orElseThrow(), Integer.parseInt(a[2]), Integer.parseInt(a[3])));
			case "toss" -> {
				for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++)
					if (player.getInventory().getItem(slot).getItem() == item(a[1])) {
						server.toss(player, slot);
						break;
					}
			}
			case "put" -> player.containerMenu.getSlot(Integer.parseInt(a[1])).set(new ItemStack(item(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1));
			// Opens the vanilla block's menu, as clicking the block would.
			case "open" -> player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal(a[1]);
				}

				@Override
				public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player opener) {
					return switch (a[1]) {
						case "crafting_table" -> new CraftingMenu(containerId, inventory);
						case "anvil" -> new AnvilMenu(containerId, inventory);
						case "grindstone" -> new GrindstoneMenu(containerId, inventory);
						default -> throw new IllegalArgumentException("no menu for " + a[1]);
					};
				}
			}, extraData -> {
			});
			case "shiftclick" -> player.containerMenu.quickMoveStack(player, Integer.parseInt(a[1]));
			case "close" -> Minecraft.getInstance().player.closeContainer();
			case "advancement" -> server.awardAdvancement(player, Identifier.parse(a[1]));
			case "stat" -> player.getStats().setValue(player, a[1].startsWith("killed:") ? Stats.ENTITY_KILLED.get(EntityType.BY_NAME.get(a[1].substring(7))) : Stats.CUSTOM.get(Identifier.parse(a[1])), Integer.parseInt(a[2]));
			case "key" -> KeyMapping.click(a[1]);
			case "login" -> server.login(a[1]);
			case "as" -> {
				player = server.getPlayers().stream().filter(p -> p.getGameProfile().name().equals(a[1])).findFirst().orElseThrow();
				server.setClientPlayer(player);
			}
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					server.tick();
			}
			case "status" -> status();
			case "entities" -> {
				List<Entity> entities = level.getAllEntities();
				for (int i = 0; i < entities.size(); i++)
					out.println("  " + i + " " + describe(entities.get(i)));
			}
			case "screen" -> {
				Screen screen = Minecraft.getInstance().screen;
				GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
				if (screen != null)
					screen.extractRenderState(graphics, 0, 0, 0);
				out.println("  screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
				graphics.drawnText.forEach(text -> out.println("  | " + text));
			}
			default -> out.println("! unknown action " + a[0]);
		}
		if (player.isRemoved())
			player = server.getPlayers().stream().filter(p -> p.getUUID().equals(player.getUUID())).findFirst().orElse(player);
	}

	private Item item(String id) {
		Identifier key = Identifier.parse(id);
		if (!id.contains(":") && BuiltInRegistries.ITEM.getValue(key) == null)
			key = Identifier.fromNamespaceAndPath(ModLoader.getModIds().get(0), id);
		Item item = BuiltInRegistries.ITEM.getValue(key);
		if (item == null)
			throw new IllegalArgumentException("unknown item " + id);
		return item;
	}

	private Entity entity(String index) {
		return player.level().getAllEntities().get(Integer.parseInt(index));
	}

	private static boolean on(String value) {
		return value.equals("on");
	}

	private void status() {
		out.printf("  %s in %s at %.2f %.2f %.2f, motion %s, yaw %.1f pitch %.1f, health %.1f, level %d%n", player.getGameProfile().name(), player.level().dimension().identifier(), player.getX(), player.getY(), player.getZ(), player.getDeltaMovement(), player.getYRot(), player.getXRot(), player.getHealth(), player.experienceLevel);
		out.println("  effects: " + player.getActiveEffectsMap().values());
		for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++)
			if (!player.getInventory().getItem(slot).isEmpty())
				out.println("  slot " + slot + ": " + player.getInventory().getItem(slot));
		for (int slot = 0; slot < player.getEnderChestInventory().getContainerSize(); slot++)
			if (!player.getEnderChestInventory().getItem(slot).isEmpty())
				out.println("  ender chest " + slot + ": " + player.getEnderChestInventory().getItem(slot));
		out.println("  cooldowns: " + player.getCooldowns() + ", data: " + player.getPersistentData() + ", menu: " + player.containerMenu.getClass().getSimpleName());
	}

	private String describe(Entity entity) {
		String text = EntityType.getKey(entity.getType()) + String.format(" at %.2f %.2f %.2f", entity.getX(), entity.getY(), entity.getZ());
		if (entity instanceof LivingEntity living)
			text += " health " + living.getHealth() + " effects " + living.getActiveEffectsMap().values();
		if (entity instanceof Mob mob && mob.getTarget() != null)
			text += " targeting " + mob.getTarget().getName().getString();
		return entity instanceof net.minecraft.world.entity.item.ItemEntity item ? text + " " + item.getItem() + (item.isInvulnerable() ? " invulnerable" : "") : text;
	}

	/**
	 * Prints only what is new since the last report. Command, chat and action-bar lines are
	 * tracked by index counters, and the two chat counters restart when the player object changes.
	 * Sounds and particles are printed and then cleared from each level.
	 */
	private void report() {
		if (reported != player) {
			reported = player;
			seenMessages = seenActionBar = 0;
		}
		List<String> lines = new ArrayList<>();
		List<String> commands = server.getCommands().performed;
		for (; seenCommands < commands.size(); seenCommands++)
			lines.add("command: " + commands.get(seenCommands));
		for (; seenMessages < player.messages.size(); seenMessages++)
			lines.add("chat: " + player.messages.get(seenMessages).getString());
		for (; seenActionBar < player.actionBar.size(); seenActionBar++)
			lines.add("action bar: " + player.actionBar.get(seenActionBar).getString());
		for (ServerLevel level : server.getAllLevels()) {
			level.sounds.forEach(sound -> lines.add("sound: " + sound));
			level.sounds.clear();
			reportParticles(level, lines);
		}
		reportParticles(Minecraft.getInstance().level, lines);
		lines.forEach(line -> out.println("  " + line));
	}

	private static void reportParticles(Level level, List<String> lines) {
		Map<String, Integer> particles = new TreeMap<>();
		level.particles.forEach(particle -> particles.merge(String.valueOf(particle.options()), particle.count(), Integer::sum));
		particles.forEach((type, count) -> lines.add("particles: " + type + " x" + count));
		level.particles.clear();
	}
}
