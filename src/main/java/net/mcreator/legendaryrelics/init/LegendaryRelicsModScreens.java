/*
 * Client-only setup that binds every menu type from LegendaryRelicsModMenus to the screen class
 * that draws it. It also declares ScreenAccessor, the hook through which
 * MenuAccessor.sendMenuStateUpdate pushes a state change into the open screen. A menu type left
 * out of clientLoad has no screen on the client, so opening it shows nothing there.
 */
package net.mcreator.legendaryrelics.init;

import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI10Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI11Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI12Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI13Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI14Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI15Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI16Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI17Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI2Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI3Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI4Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI5Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI6Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI7Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI8Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUI9Screen;
import net.mcreator.legendaryrelics.client.gui.MissionScrollsGUIScreen;
import net.mcreator.legendaryrelics.client.gui.RelTpGuiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * With Dist.CLIENT the subscriber is registered only on the physical client, so the screen classes
 * are never loaded by a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class LegendaryRelicsModScreens {
    /**
     * RegisterMenuScreensEvent fires after registries are filled, which is why the get() calls on
     * the menu holders are valid here; each call pairs one menu type with one screen constructor.
     */
    @SubscribeEvent
    public static void clientLoad(RegisterMenuScreensEvent event) {
        // The method reference must match the screen factory shape of menu, player inventory and
        // title, so every screen class needs a constructor with those three parameters in that
        // order.
        event.register(LegendaryRelicsModMenus.REL_TP_GUI.get(), RelTpGuiScreen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI.get(), MissionScrollsGUIScreen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_2.get(), MissionScrollsGUI2Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_3.get(), MissionScrollsGUI3Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_4.get(), MissionScrollsGUI4Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_5.get(), MissionScrollsGUI5Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_6.get(), MissionScrollsGUI6Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_7.get(), MissionScrollsGUI7Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_8.get(), MissionScrollsGUI8Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_9.get(), MissionScrollsGUI9Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_10.get(), MissionScrollsGUI10Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_11.get(), MissionScrollsGUI11Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_12.get(), MissionScrollsGUI12Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_13.get(), MissionScrollsGUI13Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_14.get(), MissionScrollsGUI14Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_15.get(), MissionScrollsGUI15Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_16.get(), MissionScrollsGUI16Screen::new);
        event.register(LegendaryRelicsModMenus.MISSION_SCROLLS_GUI_17.get(), MissionScrollsGUI17Screen::new);
    }

    /**
     * Screens implement this to accept the same element type, name and value triple that
     * MenuStateUpdateMessage carries. MenuAccessor calls it only on the client, only when the open
     * screen implements it and only when needClientUpdate is true.
     */
    public interface ScreenAccessor {
        public void updateMenuState(int elementType, String name, Object elementState);
    }
}
