/*
 * Displays a mission scroll on the client: a 129 by 164 container panel, a scroll texture widget
 * and fixed lines of translated text. The constructor copies the level, position and player out of
 * the menu. init places the texture after the base init has centred the panel, and extractLabels
 * draws a title, two body paragraphs and a signature. Escape closes the container through the
 * player, while other keys and rendering use the base screen's behaviour.
 */
package net.mcreator.legendaryrelics.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModScreens;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI7Menu;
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

public class MissionScrollsGUI7Screen extends AbstractContainerScreen<MissionScrollsGUI7Menu> implements LegendaryRelicsModScreens.ScreenAccessor {
	/**
	 * Filled from the menu during construction and never changed later.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Goes true then false within one updateMenuState call, so it reads false once the call
	 * returns.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Remains null until init has run.
	 */
	private ImageButton imagebutton_scrollgui;

	/**
	 * Leaves every widget as it is regardless of the arguments; the flag ends where it started.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	public MissionScrollsGUI7Screen(MissionScrollsGUI7Menu container, Inventory inventory, Component text) {
		// 129 by 164 is the panel size the base init centres on screen.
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
			// Closing via the player's container and returning true stops the base handler from
			// handling the same Escape press.
			this.minecraft.player.closeContainer();
			return true;
		}
		// Non-Escape keys are passed to the base screen.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Title at (10, 15). All labels share one colour value and pass false, so none gets a
		// shadow.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_mission_for_the_sskrelicssr"), 10, 15, -12829636, false);
		// Signature placed at (64, 150), near the bottom of the 164-high panel.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_sskdeveloper"), 64, 150, -12829636, false);
		// The first paragraph runs from x 1 in 9-pixel steps: 33, 42, 51, 60, 69.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_keep_the_spark_close"), 1, 33, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_by_hidden_in_your"), 1, 42, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_pockets_like_a_silent"), 1, 51, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_guide_in_the_darkness"), 1, 60, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_extra2"), 1, 69, -12829636, false);
		// 87 instead of 78 leaves one empty row after 69; the second paragraph continues 87, 96,
		// 105, 114, 123.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_claim_five_dark_souls"), 1, 87, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_with_your_sharp_spear"), 1, 96, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_proving_your_strength"), 1, 105, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_with_every_strike"), 1, 114, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_7.label_extra3"), 1, 123, -12829636, false);
	}

	@Override
	public void init() {
		// Must precede the button, because leftPos and topPos come from the base init; on a
		// 427-wide screen, leftPos = (427 - 129) / 2 = 149.
		super.init();
		// At 26 left of and 9 above the panel, the 256-square button spans leftPos - 26 to leftPos
		// + 230, overhanging the 129-wide panel. Both sprite states are one texture, and the press
		// handler is empty.
		this.imagebutton_scrollgui = new ImageButton(this.leftPos - 26, this.topPos - 9, 256, 256,
				new WidgetSprites(Identifier.parse("legendary_relics:textures/screens/scrollgui.png"), Identifier.parse("legendary_relics:textures/screens/scrollgui.png")), e -> {
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Blits the full texture at 256 by 256; with identical sprites, the active and
				// hover state does not change what appears.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registration is what makes the widget render and receive input; leaving it out would
		// hide the scroll texture.
		this.addRenderableWidget(imagebutton_scrollgui);
	}
}
