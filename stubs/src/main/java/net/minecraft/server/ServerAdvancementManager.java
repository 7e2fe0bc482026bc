// Stand-in for Minecraft's ServerAdvancementManager: only what the legendary_relics mod calls.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
	private final Map<Identifier, AdvancementHolder> advancements = new LinkedHashMap<>();

	/**
	 * Keeps only the item ids named by inventory_changed criteria, where Minecraft's manager
	 * builds full advancements from data packs.
	 */
	public void load(String namespace) {
		URL folder = getClass().getClassLoader().getResource("data/" + namespace + "/advancement");
		if (folder == null)
			return;
		try (Stream<Path> files = Files.walk(Paths.get(folder.toURI()))) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".json"))::iterator) {
				String name = Paths.get(folder.toURI()).relativize(file).toString().replace('\\', '/');
				try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
					Identifier id = Identifier.fromNamespaceAndPath(namespace, name.substring(0, name.length() - 5));
					advancements.put(id, new AdvancementHolder(id, inventoryItems(JsonParser.parseReader(reader).getAsJsonObject())));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot read advancements of " + namespace, e);
		}
	}

	private static Set<Identifier> inventoryItems(JsonObject advancement) {
		Set<Identifier> items = new HashSet<>();
		for (Map.Entry<String, JsonElement> criterion : advancement.getAsJsonObject("criteria").entrySet()) {
			JsonObject json = criterion.getValue().getAsJsonObject();
			if (json.get("trigger").getAsString().equals("minecraft:inventory_changed"))
				for (JsonElement predicate : json.getAsJsonObject("conditions").getAsJsonArray("items"))
				{
					JsonElement ids = predicate.getAsJsonObject().get("items");
					for (JsonElement item : ids.isJsonArray() ? ids.getAsJsonArray() : List.of(ids))
						items.add(Identifier.parse(item.getAsString()));
				}
		}
		return items;
	}

	/**
	 * An unknown id gets a new empty advancement stored under it, unlike Minecraft, which returns
	 * null.
	 */
	public AdvancementHolder get(Identifier id) {
		return advancements.computeIfAbsent(id, key -> new AdvancementHolder(key, Set.of()));
	}

	public Collection<AdvancementHolder> getAllAdvancements() {
		return advancements.values();
	}
}
