// Stand-in for Minecraft's InputConstants: only what the legendary_relics mod calls.
package com.mojang.blaze3d.platform;

import net.minecraft.client.input.KeyEvent;

public class InputConstants {
	public static final int KEY_ESCAPE = 256;

	public static Key getKey(KeyEvent event) {
		return new Key(event.key());
	}

	public record Key(int value) {
		public int getValue() {
			return value;
		}
	}
}
