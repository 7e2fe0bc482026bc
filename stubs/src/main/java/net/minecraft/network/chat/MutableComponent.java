// Stand-in for Minecraft's MutableComponent: only what the legendary_relics mod calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	/**
	 * The formats are ignored and the component is returned unchanged, while Minecraft's withStyle
	 * applies them to the component's style.
	 */
	public MutableComponent withStyle(ChatFormatting... formats) {
		return this;
	}

	@Override
	public String getString() {
		return translatable ? Language.getInstance().getOrDefault(text) : text;
	}
}
