// Stand-in for Minecraft's KeyMapping: only what the legendary_relics mod calls.
// The host's key press is click(name) on a mapping registered through RegisterKeyMappingsEvent.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping {
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private int clickCount;

	public KeyMapping(String name, int defaultKey, String category) {
		this.name = name;
	}

	public static boolean click(String name) {
		KeyMapping mapping = ALL.get(name);
		if (mapping != null)
			mapping.clickCount++;
		return mapping != null;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String getName() {
		return name;
	}
}
