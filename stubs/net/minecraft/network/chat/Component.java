// Minecraft stand-in.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public record Component(String key) {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

	public static Component empty() {
		return new Component("");
	}

	public static Component translatable(String key) {
		return new Component(key);
	}

	public String getString() {
		String[] parts = key.split("\\.");
		// Reads only en_us from the namespace after the first dot; Minecraft uses the chosen
		// language.
		return parts.length < 2 ? key : LANGUAGES.computeIfAbsent(parts[1], Component::load).getOrDefault(key, key);
	}

	private static Map<String, String> load(String namespace) {
		InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in == null)
			return Map.of();
		return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType());
	}
}
