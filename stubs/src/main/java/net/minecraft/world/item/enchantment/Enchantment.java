// Stand-in for Minecraft's Enchantment: only what the legendary_relics mod calls.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
