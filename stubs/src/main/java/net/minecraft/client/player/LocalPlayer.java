// Stand-in for Minecraft's LocalPlayer: only what the legendary_relics mod calls. It is refreshed from
// its server player each client tick, as the game's sync would.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class LocalPlayer extends Player {
	public ClientLevel clientLevel;
	private ServerPlayer serverPlayer;

	public LocalPlayer(ServerPlayer serverPlayer) {
		super(new ClientLevel(serverPlayer.level().dimension()), serverPlayer.getGameProfile());
		this.clientLevel = (ClientLevel) level();
		clientLevel.player = this;
		syncFrom(serverPlayer);
	}

	public ServerPlayer getServerPlayer() {
		return serverPlayer;
	}

	/**
	 * Stands in for network sync by copying state straight from the server player.
	 */
	public void syncFrom(ServerPlayer player) {
		serverPlayer = player;
		if (clientLevel.dimension() != player.level().dimension()) {
			clientLevel = new ClientLevel(player.level().dimension());
			clientLevel.player = this;
			setLevel(clientLevel);
			Minecraft.getInstance().level = clientLevel;
		}
		copyPlayerFrom(player);
		clientLevel.syncFrom(player.serverLevel());
		if (containerMenu != inventoryMenu && player.containerMenu.containerId == containerMenu.containerId)
			for (int i = 0; i < containerMenu.slots.size(); i++)
				containerMenu.getSlot(i).set(player.containerMenu.getSlot(i).getItem().copy());
	}

	public void clientTick() {
		syncFrom(serverPlayer);
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		tick();
	}

	@Override
	public void closeContainer() {
		// Closes the server player's container directly, where Minecraft sends a close packet to
		// the server and then closes on the client side.
		serverPlayer.closeContainer();
	}

	public void clientSideCloseContainer() {
		Minecraft.getInstance().setScreen(null);
		super.closeContainer();
	}
}
