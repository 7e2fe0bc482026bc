/*
 * Shows a read-only mission scroll on the client as a 129 by 164 container panel with a large
 * scroll texture and fixed lines of translated text. The constructor copies the level, coordinates
 * and player from the menu. Once the base init has found the panel origin, init places the texture
 * as a button widget, and extractLabels draws the title, body and signature. Escape closes the
 * container through the player; every other key and all other rendering go to the base screen.
 */
package net.mcreator.legendaryrelics.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModScreens;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI17Menu;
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

public class MissionScrollsGUI17Screen extends AbstractContainerScreen<MissionScrollsGUI17Menu> implements LegendaryRelicsModScreens.ScreenAccessor {
	/**
	 * Level, block coordinates and player are copied from the menu at construction and stay final
	 * for the life of the screen.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised and cleared within a single updateMenuState call, so it reads false whenever that
	 * call has returned.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Assigned in init, so it is null until the screen has been initialised.
	 */
	private ImageButton imagebutton_scrollgui;

	/**
	 * No widget changes for any elementType, name or state; only the flag toggles.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	public MissionScrollsGUI17Screen(MissionScrollsGUI17Menu container, Inventory inventory, Component text) {
		// 129 and 164 become the panel width and height, which the base init uses to centre the
		// panel.
		super(container, inventory, text, 129, 164);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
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
		final int key = InputConstants.getKey(event).getValue();
		if (key == InputConstants.KEY_ESCAPE) {
			// Closes through the player's container, then returns true so the base handler does
			// not act on the same Escape press again.
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any key other than Escape is left to the base screen's handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Title at (10, 15). Every label here uses the same colour value and false as the last
		// argument, so none is drawn with a shadow.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_mission_for_the_sskrelicssr"), 10, 15, -12829636, false);
		// The signature sits at y 150, near the bottom of the 164-high panel.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_sskdeveloper"), 64, 150, -12829636, false);
		// Body lines start at x 1 and step down 9 pixels: 33, 42, 51, 60, 69.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_carry_the_alien_fruit"), 1, 33, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_grown_in_empty_fields"), 1, 42, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_pulsating_with_the"), 1, 51, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_magic_of_sudden"), 1, 60, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_displacement"), 1, 69, -12829636, false);
		// The jump from 69 to 87 leaves one empty 9-pixel row between the two paragraphs.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_seek_out_the_purple"), 1, 87, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_towers_that_rise_from"), 1, 96, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_the_darkness_where"), 1, 105, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_ancient_treasures_await"), 1, 114, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_17.label_your_arrival"), 1, 123, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first because the base init computes leftPos and topPos. For example, on a
		// 427-wide screen leftPos = (427 - 129) / 2 = 149, and the button below is placed from
		// that value.
		super.init();
		// The 256 by 256 button starts 26 pixels left of the panel and 9 above it, so it spans
		// leftPos - 26 to leftPos + 230 and overhangs the 129-wide panel on both sides. Both
		// sprite states use one texture, and the press handler does nothing.
		this.imagebutton_scrollgui = new ImageButton(this.leftPos - 26, this.topPos - 9, 256, 256,
				new WidgetSprites(Identifier.parse("legendary_relics:textures/screens/scrollgui.png"), Identifier.parse("legendary_relics:textures/screens/scrollgui.png")), e -> {
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Draws the whole 256 by 256 texture at the button's size; because both sprites
				// are the same file, hover or focus leaves the picture unchanged.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registering the widget is what makes it drawn and able to receive input; without this
		// call the scroll texture never appears.
		this.addRenderableWidget(imagebutton_scrollgui);
	}
}
