// Stand-in for Minecraft's ChatFormatting: only what the legendary_relics mod calls.
package net.minecraft;

public enum ChatFormatting {
	BLACK, GREEN, RED, GOLD, BOLD
}
