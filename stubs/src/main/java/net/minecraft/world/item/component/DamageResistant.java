// Stand-in for Minecraft's DamageResistant: only what the legendary_relics mod calls.
package net.minecraft.world.item.component;

import net.minecraft.core.HolderSet;
import net.minecraft.world.damagesource.DamageType;

public record DamageResistant(HolderSet<DamageType> types) {
}
