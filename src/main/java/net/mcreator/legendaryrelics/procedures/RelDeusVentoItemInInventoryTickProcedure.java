package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RelDeusVentoItemInInventoryTickProcedure {
    // Procedimento de quando o item está no inventário
    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null) return;
        if (itemstack.getItem() == LegendaryRelicsModItems.REL_DEUS_VENTO.get()) {
            if (entity instanceof LivingEntity _entity) {
			    // Adds 97 to safe fall distance. The fixed id lets the check below detect an
			    // earlier copy.
			    AttributeModifier modifier = new AttributeModifier(
			        Identifier.parse("legendary_relics:safe_fall_distance"), 
			        97, 
			        AttributeModifier.Operation.ADD_VALUE
			    );
			    // Verifica se já não foi aplicado para não dar erro de Crash
			    if (!_entity.getAttribute(Attributes.SAFE_FALL_DISTANCE).hasModifier(modifier.id())) {
			        // Added once as a permanent modifier. The Sorte relic's player tick removes it
			        // once neither relic is carried.
			        _entity.getAttribute(Attributes.SAFE_FALL_DISTANCE).addPermanentModifier(modifier);
			    }
			}
				
			// Writes HideFlags = 1 into custom data on every inventory tick.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("HideFlags", 1));
        }
    }
}
