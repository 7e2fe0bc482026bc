/*
 * Single-stack item that, when used on the server, opens a menu built by a stored factory under a
 * stored title. It sends the player's block position and the hand used as extra data. The public
 * constructor uses MissionScrollsGUIMenu, while subclasses pass their own title and factory.
 */
package net.mcreator.legendaryrelics.item;

import io.netty.buffer.Unpooled;

import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ScrollRelTranspositionItem extends Item {
	// The other menu-opening items extend this one with their own title and menu constructor.
	protected interface MenuFactory {
		/**
		 * Has the same shape as a menu constructor taking a window id, an inventory and extra
		 * data, so a constructor reference fits.
		 */
		AbstractContainerMenu create(int id, Inventory inventory, FriendlyByteBuf extraData);
	}

	private final String title;
	private final MenuFactory menu;

	public ScrollRelTranspositionItem(Item.Properties properties) {
		this(properties, "Scroll Rel Transposition", MissionScrollsGUIMenu::new);
	}

	protected ScrollRelTranspositionItem(Item.Properties properties, String title, MenuFactory menu) {
		super(properties.stacksTo(1));
		this.title = title;
		this.menu = menu;
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		// Menus are opened only on the server. On the client nothing opens, and the default result
		// is returned.
		if (entity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal(title);
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(entity.blockPosition());
					// The hand is encoded as one byte: 0 for the main hand, 1 for the off hand.
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return menu.create(id, inventory, packetBuffer);
				}
			}, buf -> {
				// Writes the same position and hand byte, in the same order, as the buffer above.
				// This keeps the data sent to the client matching the menu built here.
				buf.writeBlockPos(entity.blockPosition());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		return ar;
	}
}
