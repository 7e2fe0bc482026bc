// Stand-in for Minecraft's Language: only what the legendary_relics mod calls.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, Map<String, String>> byNamespace = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	@SuppressWarnings("unchecked")
	public String getOrDefault(String key) {
		// Only the en_us file is read, lazily, for the namespace taken from the key's second dot
		// part.
		String[] parts = key.split("\\.");
		Map<String, String> lang = byNamespace.computeIfAbsent(parts.length > 1 ? parts[1] : "", namespace -> {
			try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
				return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
			} catch (Exception e) {
				return Map.of();
			}
		});
		return lang.getOrDefault(key, key);
	}
}
