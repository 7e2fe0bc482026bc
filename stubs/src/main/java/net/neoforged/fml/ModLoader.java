// Stand-in for FML's mod loading: constructs the @Mod class with the mod bus, registers every
// @EventBusSubscriber class of the mod on its bus, then fires the registration events in order.
package net.neoforged.fml;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	public static final IEventBus MOD_BUS = BusBuilder.builder().build();
	private static final List<String> MOD_IDS = new ArrayList<>();
	public static final List<Class<?>> MOD_SUBSCRIBERS = new ArrayList<>();
	public static final List<Class<?>> GAME_SUBSCRIBERS = new ArrayList<>();

	public static synchronized void load() {
		if (!MOD_IDS.isEmpty())
			return;
		try {
			for (Class<?> type : scanClasses()) {
				if (type.isAnnotationPresent(Mod.class)) {
					MOD_IDS.add(type.getAnnotation(Mod.class).value());
					// Needs a constructor taking exactly the event bus; FML also accepts ones
					// taking the mod container or Dist.
					type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
				}
				// Registers each subscriber whatever Dist its annotation names, unlike FML, which
				// skips those not meant for the running side.
				if (type.isAnnotationPresent(EventBusSubscriber.class)) {
					boolean modBus = isModBusSubscriber(type);
					(modBus ? MOD_SUBSCRIBERS : GAME_SUBSCRIBERS).add(type);
					(modBus ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
				}
			}
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Loading the mods failed", e);
		}
		RegisterEvent.fireAll(MOD_BUS);
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		MOD_BUS.post(new RegisterPayloadHandlersEvent());
		// Client-only registration events are posted too; FML fires them only on the physical
		// client.
		MOD_BUS.post(new RegisterMenuScreensEvent());
		MOD_BUS.post(new RegisterClientExtensionsEvent());
		MOD_BUS.post(new RegisterKeyMappingsEvent());
	}

	public static List<String> getModIds() {
		return MOD_IDS;
	}

	private static boolean isModBusSubscriber(Class<?> type) {
		for (Method method : type.getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]))
				return true;
		return false;
	}

	private static List<Class<?>> scanClasses() throws IOException, URISyntaxException, ClassNotFoundException {
		// Scans only the classes under this class's own code location, not mod files found through
		// their metadata as FML does.
		Path root = Paths.get(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}
}
