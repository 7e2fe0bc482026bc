// Stand-in for Minecraft's DamageType: only what the legendary_relics mod calls.
package net.minecraft.world.damagesource;

public class DamageType {
}
