// Stand-in for Minecraft's EquipmentAsset: only what the legendary_relics mod calls.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
