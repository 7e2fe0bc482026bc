// Stand-in for NeoForge's IClientItemExtensions: only what the legendary_relics mod calls.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	static IClientItemExtensions of(Item item) {
		// An item with no registered extensions gives null here; NeoForge returns a default
		// instance.
		return RegisterClientExtensionsEvent.ITEMS.get(item);
	}

	default Identifier getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, Identifier _default) {
		return _default;
	}
}
