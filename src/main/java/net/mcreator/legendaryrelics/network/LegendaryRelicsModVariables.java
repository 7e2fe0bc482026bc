/*
 * Keeps two sets of mod state and mirrors them to clients. MapVariables is world-wide SavedData
 * stored in the overworld's data storage. PlayerVariables is a per-player data attachment that is
 * copied on death. Code that changes a field calls markSyncDirty, and the server-side post-tick
 * handler then sends the matching sync packet and clears the flag. On the client,
 * SavedDataSyncMessage replaces the static clientSide copy, and PlayerVariablesSyncMessage
 * replaces the player's attachment.
 */
package net.mcreator.legendaryrelics.network;

import java.util.function.Supplier;

import net.mcreator.legendaryrelics.LegendaryRelicsMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class LegendaryRelicsModVariables {
	/**
	 * Deferred register for attachment types under the mod id. PLAYER_VARIABLES can only be
	 * resolved after this register has run.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, LegendaryRelicsMod.MODID);
	/**
	 * serializable saves the attachment through serializeNBT and deserializeNBT. copyOnDeath
	 * carries the values over to the new player entity after death, so a respawn only needs a
	 * resync, not a reload.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void onPlayerLoggedInSyncVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Player variables go through the dirty flag and are sent on the next tick. Map variables
		// are sent right away, because their flag may already be false; without this send, a
		// joining client would keep clientSide's default values until the next change.
		if (event.getEntity() instanceof ServerPlayer player) {
			player.getData(PLAYER_VARIABLES).markSyncDirty();
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(MapVariables.get(player.level())));
		}
	}

	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// A respawn creates a new player entity. Marking the copied values dirty makes the next
		// server tick send them to the client again.
		if (event.getEntity() instanceof ServerPlayer player)
			player.getData(PLAYER_VARIABLES).markSyncDirty();
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncVariables(PlayerTickEvent.Post event) {
		// Runs for each server player on every tick. When nothing has changed, the work is two
		// boolean checks.
		if (event.getEntity() instanceof ServerPlayer player) {
			PlayerVariables vars = player.getData(PLAYER_VARIABLES);
			// The flag is cleared only after the packet is queued, so each change produces one
			// send. Several changes made within the same tick are merged into that one send.
			if (vars._syncDirty) {
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(vars));
				vars._syncDirty = false;
			}
			// On the server, get always returns the overworld's instance, so players in any
			// dimension see and flush the same shared data.
			MapVariables mapVariables = MapVariables.get(player.level());
			if (mapVariables._syncDirty) {
				// Whichever player ticks first after a change broadcasts to every player and
				// clears the flag, so other players' ticks in that tick send nothing more.
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(mapVariables));
				mapVariables._syncDirty = false;
			}
		}
	}

	/**
	 * World-wide state. Every field must appear in both read and save: save also builds the
	 * network payload, so a field missing from save is neither written to disk nor synced.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "legendary_relics_mapvars";
		public boolean Missions = false;
		public boolean MissionRelAlchemistCompleted = false;
		public boolean MissionRelBerserkerCompleted = false;
		public boolean MissionRelCultivatorCompleted = false;
		public boolean MissionRelDiverCompleted = false;
		public boolean MissionRelEndermanCompleted = false;
		public boolean MissionRelGhastCompleted = false;
		public boolean MissionRelGhostCompleted = false;
		public boolean MissionRelJackpotCompleted = false;
		public boolean MissionRelKnightCompleted = false;
		public boolean MissionRelLightningCompleted = false;
		public boolean MissionRelMinerCompleted = false;
		public boolean MissionRelMountaineerCompleted = false;
		public boolean MissionRelSkyCompleted = false;
		public boolean MissionRelSmokeCompleted = false;
		public boolean MissionRelSpeedCompleted = false;
		public boolean MissionRelSummonerCompleted = false;
		public boolean MissionRelTranspositionCompleted = false;
		public boolean InvasorTeamCreated = false;
		public boolean desafiosGlobaisAtivos = false;
		public double playerCount = 0;
		public String usedRelics = "";
		/**
		 * Network-only flag; it is never written by save, so a freshly loaded instance starts
		 * clean.
		 */
		boolean _syncDirty = false;

		/**
		 * Used both as the data-storage load factory and by the sync message decoder.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each key that is missing falls back to false, 0 or "", so a save written before a key
		 * existed still loads.
		 */
		public void read(CompoundTag nbt) {
			Missions = nbt.getBooleanOr("Missions", false);
			MissionRelAlchemistCompleted = nbt.getBooleanOr("MissionRelAlchemistCompleted", false);
			MissionRelBerserkerCompleted = nbt.getBooleanOr("MissionRelBerserkerCompleted", false);
			MissionRelCultivatorCompleted = nbt.getBooleanOr("MissionRelCultivatorCompleted", false);
			MissionRelDiverCompleted = nbt.getBooleanOr("MissionRelDiverCompleted", false);
			MissionRelEndermanCompleted = nbt.getBooleanOr("MissionRelEndermanCompleted", false);
			MissionRelGhastCompleted = nbt.getBooleanOr("MissionRelGhastCompleted", false);
			MissionRelGhostCompleted = nbt.getBooleanOr("MissionRelGhostCompleted", false);
			MissionRelJackpotCompleted = nbt.getBooleanOr("MissionRelJackpotCompleted", false);
			MissionRelKnightCompleted = nbt.getBooleanOr("MissionRelKnightCompleted", false);
			MissionRelLightningCompleted = nbt.getBooleanOr("MissionRelLightningCompleted", false);
			MissionRelMinerCompleted = nbt.getBooleanOr("MissionRelMinerCompleted", false);
			MissionRelMountaineerCompleted = nbt.getBooleanOr("MissionRelMountaineerCompleted", false);
			MissionRelSkyCompleted = nbt.getBooleanOr("MissionRelSkyCompleted", false);
			MissionRelSmokeCompleted = nbt.getBooleanOr("MissionRelSmokeCompleted", false);
			MissionRelSpeedCompleted = nbt.getBooleanOr("MissionRelSpeedCompleted", false);
			MissionRelSummonerCompleted = nbt.getBooleanOr("MissionRelSummonerCompleted", false);
			MissionRelTranspositionCompleted = nbt.getBooleanOr("MissionRelTranspositionCompleted", false);
			InvasorTeamCreated = nbt.getBooleanOr("InvasorTeamCreated", false);
			desafiosGlobaisAtivos = nbt.getBooleanOr("desafiosGlobaisAtivos", false);
			playerCount = nbt.getDoubleOr("playerCount", 0);
			usedRelics = nbt.getStringOr("usedRelics", "");
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putBoolean("Missions", Missions);
			nbt.putBoolean("MissionRelAlchemistCompleted", MissionRelAlchemistCompleted);
			nbt.putBoolean("MissionRelBerserkerCompleted", MissionRelBerserkerCompleted);
			nbt.putBoolean("MissionRelCultivatorCompleted", MissionRelCultivatorCompleted);
			nbt.putBoolean("MissionRelDiverCompleted", MissionRelDiverCompleted);
			nbt.putBoolean("MissionRelEndermanCompleted", MissionRelEndermanCompleted);
			nbt.putBoolean("MissionRelGhastCompleted", MissionRelGhastCompleted);
			nbt.putBoolean("MissionRelGhostCompleted", MissionRelGhostCompleted);
			nbt.putBoolean("MissionRelJackpotCompleted", MissionRelJackpotCompleted);
			nbt.putBoolean("MissionRelKnightCompleted", MissionRelKnightCompleted);
			nbt.putBoolean("MissionRelLightningCompleted", MissionRelLightningCompleted);
			nbt.putBoolean("MissionRelMinerCompleted", MissionRelMinerCompleted);
			nbt.putBoolean("MissionRelMountaineerCompleted", MissionRelMountaineerCompleted);
			nbt.putBoolean("MissionRelSkyCompleted", MissionRelSkyCompleted);
			nbt.putBoolean("MissionRelSmokeCompleted", MissionRelSmokeCompleted);
			nbt.putBoolean("MissionRelSpeedCompleted", MissionRelSpeedCompleted);
			nbt.putBoolean("MissionRelSummonerCompleted", MissionRelSummonerCompleted);
			nbt.putBoolean("MissionRelTranspositionCompleted", MissionRelTranspositionCompleted);
			nbt.putBoolean("InvasorTeamCreated", InvasorTeamCreated);
			nbt.putBoolean("desafiosGlobaisAtivos", desafiosGlobaisAtivos);
			nbt.putDouble("playerCount", playerCount);
			nbt.putString("usedRelics", usedRelics);
			return nbt;
		}

		/**
		 * Call this after changing any field. setDirty asks the data storage to write the data,
		 * and _syncDirty makes the next server player tick broadcast it.
		 */
		public void markSyncDirty() {
			this.setDirty();
			this._syncDirty = true;
		}

		/**
		 * Client copy, holding defaults until the first sync. get returns this object for any
		 * non-server level.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// computeIfAbsent builds a new instance with MapVariables::new when nothing is
				// stored under DATA_NAME, and otherwise decodes the stored tag with load.
				return level.getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public record SavedDataSyncMessage(MapVariables data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(LegendaryRelicsMod.MODID, "saved_data_sync"));
		/**
		 * Encodes through save into a fresh tag and decodes through load into a new instance, so
		 * the receiver never shares an object with the sender.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> buffer.writeNbt(message.data.save(new CompoundTag())),
				(RegistryFriendlyByteBuf buffer) -> new SavedDataSyncMessage(MapVariables.load(buffer.readNbt())));

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Replaces the reference rather than copying fields. Code that held the old clientSide
			// object keeps seeing the old values.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
		}
	}

	/**
	 * Per-player state. As with MapVariables, each new field must be added to both serializeNBT
	 * and deserializeNBT, or it will be neither saved nor synced.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Not serialized, so an instance rebuilt from NBT starts with no pending sync.
		 */
		boolean _syncDirty = false;
		public boolean EndermanDodge = false;
		public boolean EndermanPlayerTp = false;
		public boolean temConquistaEspecial = false;
		public boolean recebeuItemUnico = false;
		public double StartingPoint = 0;
		public double StartingPoint1 = 0;
		public double StartingPoint2 = 0;
		public double BlocksMission = 0;
		public double EntitiesMission = 0;
		public double WaterMission = 0;
		public double playerID = 0;

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("EndermanDodge", EndermanDodge);
			nbt.putBoolean("EndermanPlayerTp", EndermanPlayerTp);
			nbt.putBoolean("temConquistaEspecial", temConquistaEspecial);
			nbt.putBoolean("recebeuItemUnico", recebeuItemUnico);
			nbt.putDouble("StartingPoint", StartingPoint);
			nbt.putDouble("StartingPoint1", StartingPoint1);
			nbt.putDouble("StartingPoint2", StartingPoint2);
			nbt.putDouble("BlocksMission", BlocksMission);
			nbt.putDouble("EntitiesMission", EntitiesMission);
			nbt.putDouble("WaterMission", WaterMission);
			nbt.putDouble("playerID", playerID);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			EndermanDodge = nbt.getBooleanOr("EndermanDodge", false);
			EndermanPlayerTp = nbt.getBooleanOr("EndermanPlayerTp", false);
			temConquistaEspecial = nbt.getBooleanOr("temConquistaEspecial", false);
			recebeuItemUnico = nbt.getBooleanOr("recebeuItemUnico", false);
			StartingPoint = nbt.getDoubleOr("StartingPoint", 0);
			StartingPoint1 = nbt.getDoubleOr("StartingPoint1", 0);
			StartingPoint2 = nbt.getDoubleOr("StartingPoint2", 0);
			BlocksMission = nbt.getDoubleOr("BlocksMission", 0);
			EntitiesMission = nbt.getDoubleOr("EntitiesMission", 0);
			WaterMission = nbt.getDoubleOr("WaterMission", 0);
			playerID = nbt.getDoubleOr("playerID", 0);
		}

		/**
		 * Only requests a network sync. The next server post-tick sends all fields of this
		 * player's variables to that player alone.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(LegendaryRelicsMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data.serializeNBT()), (RegistryFriendlyByteBuf buffer) -> {
			// Decoding starts from a new default instance and then overwrites its fields from the
			// received tag.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserializeNBT(buffer.readNbt());
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Swaps in the decoded instance as the receiving player's attachment.
			context.enqueueWork(() -> context.player().setData(PLAYER_VARIABLES, message.data));
		}
	}
}
