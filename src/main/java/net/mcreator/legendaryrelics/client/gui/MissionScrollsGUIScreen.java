/*
 * Client screen for a mission scroll: a fixed 129 by 164 panel, the scroll texture behind it and
 * translated text over it. Constructors fix a key segment and the ordered rows. extractLabels
 * turns each row into a translation key and places it by its index. init adds the texture as a
 * button once the base class has positioned the panel.
 */
package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModScreens;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUIMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Shows one mission scroll as fixed translated text over the scroll texture, laid out like the
 * other scroll screens. The numbered scrolls without a screen class of their own extend this one
 * with their key prefix and body lines; an empty line leaves a blank row between two verses.
 */
public class MissionScrollsGUIScreen extends AbstractContainerScreen<MissionScrollsGUIMenu> implements LegendaryRelicsModScreens.ScreenAccessor {
	/**
	 * Key segment between the namespace and the label name, for example mission_scrolls_gui_13.
	 */
	private final String gui;
	/**
	 * One entry per row, in drawing order; the index alone decides the row's height.
	 */
	private final String[] lines;
	private ImageButton imagebutton_scrollgui;

	/**
	 * Defaults for the base scroll: eight rows, with the empty fourth one leaving y = 60 blank.
	 */
	public MissionScrollsGUIScreen(MissionScrollsGUIMenu container, Inventory inventory, Component text) {
		this(container, inventory, text, "mission_scrolls_gui",
				"label_strike_the_bony_archer",
				"label_from_fifty_steps_away",
				"label_and_win_the_sniper_duel",
				"",
				"label_carry_the_eye_of_ender",
				"label_and_the_bizonho_relic",
				"label_to_trade_places_with_any",
				"label_foe_you_can_see");
	}

	protected MissionScrollsGUIScreen(MissionScrollsGUIMenu container, Inventory inventory, Component text, String gui, String... lines) {
		// The base class centres this 129 by 164 panel to get leftPos and topPos.
		super(container, inventory, text, 129, 164);
		this.gui = gui;
		this.lines = lines;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Header and footer keys are shared with every subclass; only the gui segment in their key
		// changes.
		label(guiGraphics, "label_mission_for_the_sskrelicssr", 10, 15);
		label(guiGraphics, "label_sskdeveloper", 64, 150);
		// Row i goes at x = 1, y = 33 + 9i relative to the panel, so index 3 lands on y = 60.
		for (int i = 0; i < lines.length; i++)
			if (!lines[i].isEmpty())
				label(guiGraphics, lines[i], 1, 33 + i * 9);
	}

	private void label(GuiGraphicsExtractor guiGraphics, String name, int x, int y) {
		// Builds keys such as
		// gui.legendary_relics.mission_scrolls_gui.label_carry_the_eye_of_ender.
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics." + gui + "." + name), x, y, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Made after super.init() because leftPos and topPos are set there; the -26, -9 offset and
		// 256 size let the texture reach past the panel. Both sprite states use one texture, and a
		// press does nothing.
		this.imagebutton_scrollgui = new ImageButton(this.leftPos - 26, this.topPos - 9, 256, 256,
				new WidgetSprites(Identifier.parse("legendary_relics:textures/screens/scrollgui.png"), Identifier.parse("legendary_relics:textures/screens/scrollgui.png")), e -> {
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Blits the whole texture file with u and v at 0 and a texture size equal to the
				// button size, so the image maps once onto the 256 square.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_scrollgui);
	}
}
