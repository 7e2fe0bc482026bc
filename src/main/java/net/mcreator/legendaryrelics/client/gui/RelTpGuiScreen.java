package net.mcreator.legendaryrelics.client.gui;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModScreens;
import net.mcreator.legendaryrelics.world.inventory.RelTpGuiMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * The TP relic's own inventory: its row of nine slots at the top and the player's inventory
 * below, drawn by the base class from the menu's slots.
 */
public class RelTpGuiScreen extends AbstractContainerScreen<RelTpGuiMenu> implements LegendaryRelicsModScreens.ScreenAccessor {
	public RelTpGuiScreen(RelTpGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.rel_tp_gui.label_relic_storage"), 8, 6, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.legendary_relics.rel_tp_gui.label_inventory"), 8, 73, -12829636, false);
	}
}
