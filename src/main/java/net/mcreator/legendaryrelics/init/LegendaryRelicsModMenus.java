/*
 * Registers the mod's menu types under the legendary_relics namespace and defines MenuAccessor,
 * which menus implement to keep a string-keyed state map in step between client and server. Each
 * holder wraps a menu type built by IMenuTypeExtension.create, so the client builds its copy of
 * the menu from the extra data the server writes when the menu opens.
 * MenuAccessor.sendMenuStateUpdate writes a value into the local map first and then sends a
 * MenuStateUpdateMessage to the other side. The typed getMenuState reads those values back with a
 * fallback. LegendaryRelicsModScreens pairs each holder here with its screen.
 */
package net.mcreator.legendaryrelics.init;

import java.util.Map;

import net.mcreator.legendaryrelics.network.MenuStateUpdateMessage;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI10Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI11Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI12Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI13Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI14Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI15Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI16Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI17Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI2Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI3Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI4Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI5Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI6Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI7Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI8Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUI9Menu;
import net.mcreator.legendaryrelics.world.inventory.MissionScrollsGUIMenu;
import net.mcreator.legendaryrelics.world.inventory.RelTpGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LegendaryRelicsModMenus {
    /**
     * Entries are created only when the menu registry event fires, after REGISTRY has been
     * attached to the mod event bus; calling get() on any holder below before that fails.
     */
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "legendary_relics");
    /**
     * The factory passed to IMenuTypeExtension.create receives the window id, the player inventory
     * and the server's extra-data buffer, so each menu constructor must accept all three; the
     * resulting id is legendary_relics:rel_tp_gui.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RelTpGuiMenu>> REL_TP_GUI = REGISTRY.register("rel_tp_gui", () -> IMenuTypeExtension.create(RelTpGuiMenu::new));
    /**
     * The mission scroll menus form a numbered series: the first id has no suffix and the rest run
     * from _2 to _17, each matching the holder of the same number.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUIMenu>> MISSION_SCROLLS_GUI = REGISTRY.register("mission_scrolls_gui", () -> IMenuTypeExtension.create(MissionScrollsGUIMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI2Menu>> MISSION_SCROLLS_GUI_2 = REGISTRY.register("mission_scrolls_gui_2", () -> IMenuTypeExtension.create(MissionScrollsGUI2Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI3Menu>> MISSION_SCROLLS_GUI_3 = REGISTRY.register("mission_scrolls_gui_3", () -> IMenuTypeExtension.create(MissionScrollsGUI3Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI4Menu>> MISSION_SCROLLS_GUI_4 = REGISTRY.register("mission_scrolls_gui_4", () -> IMenuTypeExtension.create(MissionScrollsGUI4Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI5Menu>> MISSION_SCROLLS_GUI_5 = REGISTRY.register("mission_scrolls_gui_5", () -> IMenuTypeExtension.create(MissionScrollsGUI5Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI6Menu>> MISSION_SCROLLS_GUI_6 = REGISTRY.register("mission_scrolls_gui_6", () -> IMenuTypeExtension.create(MissionScrollsGUI6Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI7Menu>> MISSION_SCROLLS_GUI_7 = REGISTRY.register("mission_scrolls_gui_7", () -> IMenuTypeExtension.create(MissionScrollsGUI7Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI8Menu>> MISSION_SCROLLS_GUI_8 = REGISTRY.register("mission_scrolls_gui_8", () -> IMenuTypeExtension.create(MissionScrollsGUI8Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI9Menu>> MISSION_SCROLLS_GUI_9 = REGISTRY.register("mission_scrolls_gui_9", () -> IMenuTypeExtension.create(MissionScrollsGUI9Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI10Menu>> MISSION_SCROLLS_GUI_10 = REGISTRY.register("mission_scrolls_gui_10", () -> IMenuTypeExtension.create(MissionScrollsGUI10Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI11Menu>> MISSION_SCROLLS_GUI_11 = REGISTRY.register("mission_scrolls_gui_11", () -> IMenuTypeExtension.create(MissionScrollsGUI11Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI12Menu>> MISSION_SCROLLS_GUI_12 = REGISTRY.register("mission_scrolls_gui_12", () -> IMenuTypeExtension.create(MissionScrollsGUI12Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI13Menu>> MISSION_SCROLLS_GUI_13 = REGISTRY.register("mission_scrolls_gui_13", () -> IMenuTypeExtension.create(MissionScrollsGUI13Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI14Menu>> MISSION_SCROLLS_GUI_14 = REGISTRY.register("mission_scrolls_gui_14", () -> IMenuTypeExtension.create(MissionScrollsGUI14Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI15Menu>> MISSION_SCROLLS_GUI_15 = REGISTRY.register("mission_scrolls_gui_15", () -> IMenuTypeExtension.create(MissionScrollsGUI15Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI16Menu>> MISSION_SCROLLS_GUI_16 = REGISTRY.register("mission_scrolls_gui_16", () -> IMenuTypeExtension.create(MissionScrollsGUI16Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MissionScrollsGUI17Menu>> MISSION_SCROLLS_GUI_17 = REGISTRY.register("mission_scrolls_gui_17", () -> IMenuTypeExtension.create(MissionScrollsGUI17Menu::new));

    /**
     * Implementers supply the backing maps, and the default methods handle the key format and the
     * network sync.
     */
    public interface MenuAccessor {
        /**
         * Must return the live, mutable map, because sendMenuStateUpdate writes into it directly
         * and both getters read from it.
         */
        public Map<String, Object> getMenuState();

        public Map<Integer, Slot> getSlots();

        /**
         * Keys combine the type and the name, so elementType 2 with name "amount" is stored as
         * "2:amount"; the same name under different types gives separate entries. The
         * needClientUpdate flag is read only on the client path.
         */
        default void sendMenuStateUpdate(Player entity, int elementType, String name, Object elementState, boolean needClientUpdate) {
            // The local write comes before any send, so a later read on this side sees the new
            // value without waiting for the network.
            getMenuState().put(elementType + ":" + name, elementState);
            // On the server, the message goes only to this player. A player object on the server
            // that is not a ServerPlayer fails both tests, so only the local map write happens.
            if (entity instanceof ServerPlayer serverPlayer) {
                PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
            } else if (entity.level().isClientSide()) {
                // Only the currently open screen is checked, and only if it implements
                // ScreenAccessor; with needClientUpdate false the screen is left as it is, but the
                // server is still told.
                if (Minecraft.getInstance().screen instanceof LegendaryRelicsModScreens.ScreenAccessor accessor && needClientUpdate)
                    accessor.updateMenuState(elementType, name, elementState);

                // Runs whether or not the screen was updated, so the server's map follows every
                // change made on the client.
                ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
            }
        }

        /**
         * Uses the same "type:name" key as sendMenuStateUpdate. A missing key yields defaultValue,
         * but a key stored with a null value yields null, because getOrDefault only falls back
         * when the key is absent.
         */
        default <T> T getMenuState(int elementType, String name, T defaultValue) {
            try {
                return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
            } catch (ClassCastException e) {
                return defaultValue;
            }
        }
    }
}
