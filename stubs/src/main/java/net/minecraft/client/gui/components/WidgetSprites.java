// Stand-in for Minecraft's WidgetSprites: only what the legendary_relics mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.resources.Identifier;

public record WidgetSprites(Identifier enabled, Identifier disabled) {
	public Identifier get(boolean enabled, boolean focused) {
		return enabled ? this.enabled : this.disabled;
	}
}
