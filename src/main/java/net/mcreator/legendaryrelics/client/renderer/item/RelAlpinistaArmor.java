/*
 * Gives one item a fixed armor texture on the client: during client-extension registration it
 * attaches an extension to the leggings whose texture lookup always returns one identifier.
 */
package net.mcreator.legendaryrelics.client.renderer.item;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RelAlpinistaArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		// The leggings are fetched with get() here, so the item must already be registered when
		// this event fires.
		event.registerItem(new IClientItemExtensions() {
			// Parsed once, when the extension is built during registration, so a malformed path
			// fails there rather than at each render.
			private final Identifier armorTexture = Identifier.parse("legendary_relics:textures/models/armor/iron_armor_layer_2.png");

			@Override
			public Identifier getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, Identifier original) {
				// Layer type, layer and the default texture passed in are all ignored.
				return armorTexture;
			}
		}, LegendaryRelicsModItems.REL_ALPINISTA_LEGGINGS.get());
	}
}
