/*
 * Presents a mission scroll on the client as a 129 by 164 container panel with a scroll texture
 * and translated text. The constructor stores the level, coordinates and player taken from the
 * menu. init builds the texture widget from the panel origin that the base init has just set, and
 * extractLabels draws the title, a single unbroken body and the signature. Escape closes the
 * container through the player; all other keys and the render passes go to the base class.
 */
package net.mcreator.legendaryrelics.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModScreens;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI6Menu;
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

public class MissionScrollsGUI6Screen extends AbstractContainerScreen<MissionScrollsGUI6Menu> implements LegendaryRelicsModScreens.ScreenAccessor {
	/**
	 * Taken from the menu in the constructor and final afterwards.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Toggled on and off inside updateMenuState, so outside that call it is always false.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Stays null until init assigns it.
	 */
	private ImageButton imagebutton_scrollgui;

	/**
	 * For any element type, name or state, the only effect is the flag flipping and returning to
	 * false.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	public MissionScrollsGUI6Screen(MissionScrollsGUI6Menu container, Inventory inventory, Component text) {
		// The panel becomes 129 by 164; the base init centres the panel with these sizes.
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
			// The container is closed through the player, and true is returned so the base screen
			// does not also process the Escape key.
			this.minecraft.player.closeContainer();
			return true;
		}
		// All other keys get the base screen's behaviour.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Title at (10, 15). Every label below uses the same colour value and false for the shadow
		// argument.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_mission_for_the_sskrelicssr"), 10, 15, -12829636, false);
		// Signature at (64, 150), inside the 164-pixel panel height.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_sskdeveloper"), 64, 150, -12829636, false);
		// Unlike the other scrolls, this body has no blank row: lines start at x 1 and run every 9
		// pixels from 33 down to 141.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_death_can_be_imposed"), 1, 33, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_and_its_not_always"), 1, 42, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_fair_this_time_be"), 1, 51, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_better_than_death_and"), 1, 60, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_take_one_of_each"), 1, 69, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_everything_needs_a"), 1, 78, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_beginning_armor_needs"), 1, 87, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_iron_a_bow_needs"), 1, 96, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_string_a_tool_needs"), 1, 105, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_stone_everything_great"), 1, 114, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_starts_with_something"), 1, 123, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_small"), 1, 132, -12829636, false);
		// The last body line sits at 141, and 141 + 9 = 150, so it falls in the row directly above
		// the signature; adding another body line would overlap it.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.mission_scrolls_gui_6.label_extra1"), 1, 141, -12829636, false);
	}

	@Override
	public void init() {
		// Has to come first, since leftPos and topPos are computed by the base init; for a
		// 427-wide screen, leftPos = (427 - 129) / 2 = 149.
		super.init();
		// The 256-square button is shifted 26 left and 9 up from the panel, covering leftPos - 26
		// to leftPos + 230. Both sprite states use the same texture, and the press action is
		// empty.
		this.imagebutton_scrollgui = new ImageButton(this.leftPos - 26, this.topPos - 9, 256, 256,
				new WidgetSprites(Identifier.parse("legendary_relics:textures/screens/scrollgui.png"), Identifier.parse("legendary_relics:textures/screens/scrollgui.png")), e -> {
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Draws the complete texture at 256 by 256 from the widget's position; since both
				// sprites match, the state lookup always yields the same image.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Only once it is registered does the widget draw and receive input.
		this.addRenderableWidget(imagebutton_scrollgui);
	}
}
