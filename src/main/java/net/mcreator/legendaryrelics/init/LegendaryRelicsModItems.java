/*
 * Declares the mod's items in one deferred item register under the legendary_relics namespace, and
 * gives some of them an item inventory capability. Each static field is filled during class
 * initialization by register or block. These queue a factory in REGISTRY instead of building the
 * item at once, so the items are only constructed once REGISTRY is registered with the mod event
 * bus and item registration runs. registerCapabilities runs after that. It resolves the holders
 * and binds an inventory factory to eighteen items: the mission scrolls numbered 1 to 17 and
 * REL_TP.
 */
package net.mcreator.legendaryrelics.init;

import java.util.function.Function;

import net.mcreator.legendaryrelics.item.MissionScroll10Item;
import net.mcreator.legendaryrelics.item.MissionScroll11Item;
import net.mcreator.legendaryrelics.item.MissionScroll12Item;
import net.mcreator.legendaryrelics.item.MissionScroll13Item;
import net.mcreator.legendaryrelics.item.MissionScroll14Item;
import net.mcreator.legendaryrelics.item.MissionScroll15Item;
import net.mcreator.legendaryrelics.item.MissionScroll16Item;
import net.mcreator.legendaryrelics.item.MissionScroll17Item;
import net.mcreator.legendaryrelics.item.MissionScroll2Item;
import net.mcreator.legendaryrelics.item.MissionScroll3Item;
import net.mcreator.legendaryrelics.item.MissionScroll4Item;
import net.mcreator.legendaryrelics.item.MissionScroll5Item;
import net.mcreator.legendaryrelics.item.MissionScroll6Item;
import net.mcreator.legendaryrelics.item.MissionScroll7Item;
import net.mcreator.legendaryrelics.item.MissionScroll8Item;
import net.mcreator.legendaryrelics.item.MissionScroll9Item;
import net.mcreator.legendaryrelics.item.MissionScrollItem;
import net.mcreator.legendaryrelics.item.RelAgricultorItem;
import net.mcreator.legendaryrelics.item.RelAlpinistaItem;
import net.mcreator.legendaryrelics.item.RelAlquimistaItem;
import net.mcreator.legendaryrelics.item.RelBerserkerItem;
import net.mcreator.legendaryrelics.item.RelBizonhoItem;
import net.mcreator.legendaryrelics.item.RelCacadorItem;
import net.mcreator.legendaryrelics.item.RelCavaleiroItem;
import net.mcreator.legendaryrelics.item.RelCeuItem;
import net.mcreator.legendaryrelics.item.RelDefesaItem;
import net.mcreator.legendaryrelics.item.RelDeusVentoItem;
import net.mcreator.legendaryrelics.item.RelEndermanItem;
import net.mcreator.legendaryrelics.item.RelEspiaoItem;
import net.mcreator.legendaryrelics.item.RelExploradorItem;
import net.mcreator.legendaryrelics.item.RelFantasmaItem;
import net.mcreator.legendaryrelics.item.RelFazendeiroItem;
import net.mcreator.legendaryrelics.item.RelFimItem;
import net.mcreator.legendaryrelics.item.RelFumoItem;
import net.mcreator.legendaryrelics.item.RelGhastItem;
import net.mcreator.legendaryrelics.item.RelGuerreiroItem;
import net.mcreator.legendaryrelics.item.RelImortalidadeItem;
import net.mcreator.legendaryrelics.item.RelInvasorItem;
import net.mcreator.legendaryrelics.item.RelInvisItem;
import net.mcreator.legendaryrelics.item.RelInvocadorItem;
import net.mcreator.legendaryrelics.item.RelJackpotItem;
import net.mcreator.legendaryrelics.item.RelMergulhadorItem;
import net.mcreator.legendaryrelics.item.RelMineiroItem;
import net.mcreator.legendaryrelics.item.RelMineradorItem;
import net.mcreator.legendaryrelics.item.RelNetherItem;
import net.mcreator.legendaryrelics.item.RelOceanoItem;
import net.mcreator.legendaryrelics.item.RelRelampagoItem;
import net.mcreator.legendaryrelics.item.RelSorteItem;
import net.mcreator.legendaryrelics.item.RelTpItem;
import net.mcreator.legendaryrelics.item.RelTransposicaoItem;
import net.mcreator.legendaryrelics.item.RelVelocidadeItem;
import net.mcreator.legendaryrelics.item.ScrollRelTranspositionItem;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll10InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll11InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll12InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll13InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll14InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll15InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll16InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll17InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll2InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll3InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll4InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll5InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll6InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll7InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll8InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.MissionScroll9InventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.RelTpInventoryCapability;
import net.mcreator.legendaryrelics.item.inventory.ScrollRelTranspositionInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class LegendaryRelicsModItems {
	/**
	 * This must stay the first static field, because static initializers run in textual order.
	 * Every field below calls register or block, which dereference REGISTRY, so moving an item
	 * field above this line would make class initialization fail on a null register. The string is
	 * the namespace of every id, so REL_BIZONHO becomes legendary_relics:rel_bizonho.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("legendary_relics");
	/**
	 * Each DeferredItem is a lazy handle: it knows its id immediately, but get() only returns an
	 * Item after registration has run. The constructor reference is stored as the factory and is
	 * called later with a fresh Item.Properties.
	 */
	public static final DeferredItem<Item> REL_BIZONHO = register("rel_bizonho", RelBizonhoItem::new);
	/**
	 * For armor relics, one nested piece class such as Leggings, Boots, Helmet or Chestplate is
	 * registered, and the id carries the matching suffix. Only that single piece of each relic is
	 * added to the registry here.
	 */
	public static final DeferredItem<Item> REL_FAZENDEIRO_LEGGINGS = register("rel_fazendeiro_leggings", RelFazendeiroItem.Leggings::new);
	public static final DeferredItem<Item> REL_MINERADOR = register("rel_minerador", RelMineradorItem::new);
	public static final DeferredItem<Item> REL_CACADOR = register("rel_cacador", RelCacadorItem::new);
	public static final DeferredItem<Item> REL_SORTE = register("rel_sorte", RelSorteItem::new);
	public static final DeferredItem<Item> REL_GUERREIRO = register("rel_guerreiro", RelGuerreiroItem::new);
	public static final DeferredItem<Item> REL_FIM = register("rel_fim", RelFimItem::new);
	public static final DeferredItem<Item> REL_INVASOR_LEGGINGS = register("rel_invasor_leggings", RelInvasorItem.Leggings::new);
	public static final DeferredItem<Item> REL_IMORTALIDADE = register("rel_imortalidade", RelImortalidadeItem::new);
	public static final DeferredItem<Item> REL_OCEANO = register("rel_oceano", RelOceanoItem::new);
	public static final DeferredItem<Item> REL_EXPLORADOR_BOOTS = register("rel_explorador_boots", RelExploradorItem.Boots::new);
	/**
	 * Unlike the other fields, the id here comes from the block holder, so this item's id path
	 * always equals the block's. The block has to be declared in LegendaryRelicsModBlocks, and
	 * that register must also be active.
	 */
	public static final DeferredItem<Item> TEMPORARYMAGMABLOCK = block(LegendaryRelicsModBlocks.TEMPORARYMAGMABLOCK);
	public static final DeferredItem<Item> REL_ESPIAO = register("rel_espiao", RelEspiaoItem::new);
	public static final DeferredItem<Item> REL_DEUS_VENTO = register("rel_deus_vento", RelDeusVentoItem::new);
	public static final DeferredItem<Item> REL_INVIS_BOOTS = register("rel_invis_boots", RelInvisItem.Boots::new);
	public static final DeferredItem<Item> REL_NETHER_HELMET = register("rel_nether_helmet", RelNetherItem.Helmet::new);
	public static final DeferredItem<Item> REL_DEFESA = register("rel_defesa", RelDefesaItem::new);
	public static final DeferredItem<Item> REL_TP = register("rel_tp", RelTpItem::new);
	public static final DeferredItem<Item> REL_GHAST = register("rel_ghast", RelGhastItem::new);
	public static final DeferredItem<Item> REL_CEU = register("rel_ceu", RelCeuItem::new);
	public static final DeferredItem<Item> REL_MERGULHADOR_HELMET = register("rel_mergulhador_helmet", RelMergulhadorItem.Helmet::new);
	public static final DeferredItem<Item> REL_MINEIRO_HELMET = register("rel_mineiro_helmet", RelMineiroItem.Helmet::new);
	public static final DeferredItem<Item> REL_INVOCADOR = register("rel_invocador", RelInvocadorItem::new);
	public static final DeferredItem<Item> REL_VELOCIDADE_BOOTS = register("rel_velocidade_boots", RelVelocidadeItem.Boots::new);
	public static final DeferredItem<Item> REL_ENDERMAN = register("rel_enderman", RelEndermanItem::new);
	public static final DeferredItem<Item> REL_RELAMPAGO = register("rel_relampago", RelRelampagoItem::new);
	public static final DeferredItem<Item> REL_FANTASMA = register("rel_fantasma", RelFantasmaItem::new);
	public static final DeferredItem<Item> REL_FUMO = register("rel_fumo", RelFumoItem::new);
	public static final DeferredItem<Item> REL_AGRICULTOR = register("rel_agricultor", RelAgricultorItem::new);
	public static final DeferredItem<Item> REL_ALPINISTA_LEGGINGS = register("rel_alpinista_leggings", RelAlpinistaItem.Leggings::new);
	public static final DeferredItem<Item> REL_ALQUIMISTA = register("rel_alquimista", RelAlquimistaItem::new);
	public static final DeferredItem<Item> REL_TRANSPOSICAO = register("rel_transposicao", RelTransposicaoItem::new);
	public static final DeferredItem<Item> REL_JACKPOT_HELMET = register("rel_jackpot_helmet", RelJackpotItem.Helmet::new);
	public static final DeferredItem<Item> REL_BERSERKER_CHESTPLATE = register("rel_berserker_chestplate", RelBerserkerItem.Chestplate::new);
	public static final DeferredItem<Item> REL_CAVALEIRO = register("rel_cavaleiro", RelCavaleiroItem::new);
	/**
	 * The plain mission scroll has no numbered suffix, and registerCapabilities does not give it
	 * an inventory, unlike scrolls 1 to 17.
	 */
	public static final DeferredItem<Item> MISSION_SCROLL = register("mission_scroll", MissionScrollItem::new);
	/**
	 * The id mission_scroll_1 is built by ScrollRelTranspositionItem rather than a
	 * MissionScroll1Item class. Its capability below uses the matching
	 * ScrollRelTranspositionInventoryCapability, so renaming either one means updating both
	 * places.
	 */
	public static final DeferredItem<Item> MISSION_SCROLL_1 = register("mission_scroll_1", ScrollRelTranspositionItem::new);
	public static final DeferredItem<Item> MISSION_SCROLL_2 = register("mission_scroll_2", MissionScroll2Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_3 = register("mission_scroll_3", MissionScroll3Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_4 = register("mission_scroll_4", MissionScroll4Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_5 = register("mission_scroll_5", MissionScroll5Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_6 = register("mission_scroll_6", MissionScroll6Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_7 = register("mission_scroll_7", MissionScroll7Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_8 = register("mission_scroll_8", MissionScroll8Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_9 = register("mission_scroll_9", MissionScroll9Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_10 = register("mission_scroll_10", MissionScroll10Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_11 = register("mission_scroll_11", MissionScroll11Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_12 = register("mission_scroll_12", MissionScroll12Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_13 = register("mission_scroll_13", MissionScroll13Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_14 = register("mission_scroll_14", MissionScroll14Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_15 = register("mission_scroll_15", MissionScroll15Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_16 = register("mission_scroll_16", MissionScroll16Item::new);
	public static final DeferredItem<Item> MISSION_SCROLL_17 = register("mission_scroll_17", MissionScroll17Item::new);

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}

	/**
	 * Shortcut for a block item with default Properties; delegates to the two-argument overload
	 * with a new instance.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * block.get() is only called inside the factory lambda, so the block is resolved when the item
	 * is built, not when this field is initialized. This works because blocks are registered
	 * before items. The supplier returns the same Properties object that was passed in, rather
	 * than a fresh one each time.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> properties);
	}

	/**
	 * Binds an item-handler capability provider to each item that holds an inventory. The
	 * capability event fires after registries are populated, so every .get() below can resolve its
	 * holder to the registered Item. Each line targets a different item, so the order of the calls
	 * has no effect.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The lambda ignores the stack and passes only the context argument the capability lookup
		// supplies to the handler constructor. A new handler object is created each time the
		// provider runs, so the contents live wherever that handler reads and writes them, not in
		// this lambda.
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll9InventoryCapability(access), MISSION_SCROLL_9.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll2InventoryCapability(access), MISSION_SCROLL_2.get());
		// MISSION_SCROLL_1 is paired with ScrollRelTranspositionInventoryCapability, which matches
		// the item class chosen for that id in its field declaration.
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new ScrollRelTranspositionInventoryCapability(access), MISSION_SCROLL_1.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll4InventoryCapability(access), MISSION_SCROLL_4.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll3InventoryCapability(access), MISSION_SCROLL_3.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll6InventoryCapability(access), MISSION_SCROLL_6.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll5InventoryCapability(access), MISSION_SCROLL_5.get());
		// REL_TP is the only relic, as opposed to a mission scroll, that receives an inventory
		// capability in this method.
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new RelTpInventoryCapability(access), REL_TP.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll8InventoryCapability(access), MISSION_SCROLL_8.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll7InventoryCapability(access), MISSION_SCROLL_7.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll16InventoryCapability(access), MISSION_SCROLL_16.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll17InventoryCapability(access), MISSION_SCROLL_17.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll14InventoryCapability(access), MISSION_SCROLL_14.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll15InventoryCapability(access), MISSION_SCROLL_15.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll12InventoryCapability(access), MISSION_SCROLL_12.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll13InventoryCapability(access), MISSION_SCROLL_13.get());
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll10InventoryCapability(access), MISSION_SCROLL_10.get());
		// Taken together, the calls above cover scrolls 1 through 17 once each, plus REL_TP. An
		// item added later needs its own line here, or lookups of Capabilities.Item.ITEM on that
		// item will find no provider.
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new MissionScroll11InventoryCapability(access), MISSION_SCROLL_11.get());
	}
}
