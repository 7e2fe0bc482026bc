/*
 * Makes the helmet render with a fixed armor texture on the client, registering an extension whose
 * texture lookup answers every call with one identifier.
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
public class RelJackpotArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			// Built once per extension instance, so each render call reuses the same parsed
			// identifier instead of parsing the string again.
			private final Identifier armorTexture = Identifier.parse("legendary_relics:textures/models/armor/netherite_layer_1.png");

			@Override
			public Identifier getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, Identifier original) {
				// All arguments are ignored, including the default texture.
				return armorTexture;
			}
		}, LegendaryRelicsModItems.REL_JACKPOT_HELMET.get());
	}
}
