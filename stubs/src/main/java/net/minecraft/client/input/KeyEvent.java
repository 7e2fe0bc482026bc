// Stand-in for Minecraft's KeyEvent: only what the legendary_relics mod calls.
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {
}
