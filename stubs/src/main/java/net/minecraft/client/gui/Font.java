// Stand-in for Minecraft's Font: only what the legendary_relics mod calls.
package net.minecraft.client.gui;

public class Font {
}
