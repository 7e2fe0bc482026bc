/*
 * Renders a static mission scroll on the client: a 129 by 164 panel, a scroll texture behind it
 * and translated text lines at fixed offsets. The constructor takes the level, position and player
 * from the menu. init waits for the base init to set the panel origin before positioning the
 * texture widget, and extractLabels writes the title, two body paragraphs and the signature.
 * Escape closes the container; other input and drawing go to the base screen.
 */
package net.mcreator.legendaryrelics.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModScreens;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI2Menu;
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

public class MissionScrollsGUI2Screen extends AbstractContainerScreen<MissionScrollsGUI2Menu> implements LegendaryRelicsModScreens.ScreenAccessor {
	/**
	 * Copied once from the menu in the constructor and never reassigned.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set and reset within the same updateMenuState call, so it is false whenever that call has
	 * returned.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Null until init runs.
	 */
	private ImageButton imagebutton_scrollgui;

	/**
	 * Whatever elementType, name or state arrive, nothing on screen changes; only the flag flips.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	public MissionScrollsGUI2Screen(MissionScrollsGUI2Menu container, Inventory inventory, Component text) {
		// The last two arguments fix the panel at 129 wide and 164 high, which the base init uses
		// to centre it.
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
			// Closing through the player's container ends the menu; returning true keeps the base
			// handler from also acting on this Escape press.
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than Escape get the base screen's behaviour.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Title at (10, 15). All labels share one colour value and pass false, so no shadow is
		// drawn.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_mission_for_the_sskrelicssr"), 10, 15, -12829636, false);
		// Signature at (64, 150), close to the lower edge of the 164-high panel.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_sskdeveloper"), 64, 150, -12829636, false);
		// The first paragraph starts at x 1 and moves down 9 pixels per line: 33, 42, 51, 60.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_value_what_you_need"), 1, 33, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_not_what_you_want"), 1, 42, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_even_if_you_have_to"), 1, 51, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_wait_patiently"), 1, 60, -12829636, false);
		// Starting at 78 rather than 69 leaves one blank row; the second paragraph then runs 78,
		// 87, 96, 105, 114.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_the_land_can_give_you"), 1, 78, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_everything_you_need"), 1, 87, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_new_land_old_land"), 1, 96, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_but_in_both_cases_you"), 1, 105, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_2.label_need_patience"), 1, 114, -12829636, false);
	}

	@Override
	public void init() {
		// Runs before the button is built because leftPos and topPos are only set by the base
		// init; with a width of 427, leftPos = (427 - 129) / 2 = 149.
		super.init();
		// Offset 26 left and 9 up, the 256-pixel-square button reaches from leftPos - 26 to
		// leftPos + 230, wider than the panel on both sides. Both sprites point at one texture,
		// and clicking runs an empty handler.
		this.imagebutton_scrollgui = new ImageButton(this.leftPos - 26, this.topPos - 9, 256, 256,
				new WidgetSprites(Identifier.parse("legendary_relics:textures/screens/scrollgui.png"), Identifier.parse("legendary_relics:textures/screens/scrollgui.png")), e -> {
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Blits the full texture at the widget's 256 by 256 size; with identical sprites,
				// hovering or focusing shows the same image.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Adding it as a renderable widget is what puts the texture on screen and lets it receive
		// input.
		this.addRenderableWidget(imagebutton_scrollgui);
	}
}
