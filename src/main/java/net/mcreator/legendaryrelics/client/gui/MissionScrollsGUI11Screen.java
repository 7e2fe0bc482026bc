/*
 * Shows a read-only mission scroll: a container screen whose text lines sit over a 256 by 256
 * scroll texture, placed as a button with an empty click handler. The menu supplies the world,
 * block position and player copied in the constructor. init adds the texture button after the base
 * layout, extractLabels draws the lines, and Escape closes the container through the player.
 */
package net.mcreator.legendaryrelics.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModScreens;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI11Menu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MissionScrollsGUI11Screen extends AbstractContainerScreen<MissionScrollsGUI11Menu> implements LegendaryRelicsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_scrollgui;

	/**
	 * The 129 by 164 size given to the base screen is the panel that leftPos and topPos in init
	 * locate.
	 */
	public MissionScrollsGUI11Screen(MissionScrollsGUI11Menu container, Inventory inventory, Component text) {
		super(container, inventory, text, 129, 164);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Nothing from the arguments is used, and the flag is set and cleared within one call, so it
	 * is false again by the time the call returns.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Closing through the player shuts the container on both sides. Returning true stops the
		// base handler from acting on the same key.
		if (InputConstants.getKey(event).getValue() == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Positions are relative to the panel's top-left corner, with the title at (10, 15) and the
	 * credit at (64, 150). The first body block steps 9 pixels from 33 to 69, a blank 18-pixel gap
	 * follows, and the second block runs from 87 to 132, leaving 18 pixels above the credit line.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_mission_for_the_sskrelicssr"), 10, 15, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_sskdeveloper"), 64, 150, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_dive_into_the_depths"), 1, 33, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_break_through_the_dense"), 1, 42, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_waters_and_embrace_the"), 1, 51, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_endless_currents_of"), 1, 60, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_the_sea"), 1, 69, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_endure_the_long_voyage"), 1, 87, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_for_ten_thousand_blocks"), 1, 96, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_until_the_distant"), 1, 105, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_finally_greets_your"), 1, 114, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_eyes"), 1, 123, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_11.label_extra6"), 1, 132, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed at leftPos - 26 and topPos - 9, the 256-pixel square reaches 230 right of the
		// panel's left edge and 247 below its top, so it extends past the 129 by 164 panel on both
		// axes. Its normal and highlighted sprites are the same file, so hovering changes nothing
		// visible.
		this.imagebutton_scrollgui = new ImageButton(this.leftPos - 26, this.topPos - 9, 256, 256,
				new WidgetSprites(
						Identifier.parse("legendary_relics:textures/screens/scrollgui.png"), Identifier.parse("legendary_relics:textures/screens/scrollgui.png")), e -> {
				}) {
			// Blits the full texture from its origin, scaled to the widget's width and height. The
			// state-based sprite choice always picks the single shared image here.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Without this registration the button would neither render nor take clicks.
		this.addRenderableWidget(this.imagebutton_scrollgui);
	}
}
