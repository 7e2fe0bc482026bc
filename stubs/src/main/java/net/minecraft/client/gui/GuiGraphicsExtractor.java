// Stand-in for Minecraft's GuiGraphicsExtractor: only what the legendary_relics mod calls. Nothing
// is drawn: text (translated), items and textures are recorded in the order a frame draws them.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
	public final List<String> drawnText = new ArrayList<>();
	public final List<ItemStack> drawnItems = new ArrayList<>();
	public final List<Identifier> drawnTextures = new ArrayList<>();

	public void text(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawnText.add(text.getString());
	}

	public void item(ItemStack stack, int x, int y) {
		drawnItems.add(stack);
	}

	public void blit(RenderPipeline pipeline, Identifier atlas, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawnTextures.add(atlas);
	}
}
