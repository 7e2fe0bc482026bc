// Stand-in for Minecraft's ImageButton: only what the legendary_relics mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;

public class ImageButton extends Button {
	protected final WidgetSprites sprites;

	public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, Button.OnPress onPress) {
		super(x, y, width, height, onPress);
		this.sprites = sprites;
	}

	@Override
	public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Draws the identifier as one whole texture; Minecraft draws it as a GUI atlas sprite.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
	}
}
