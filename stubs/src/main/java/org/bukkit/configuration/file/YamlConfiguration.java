// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** YAML through SnakeYAML; a dotted path such as "Spawn.X" is a key inside the section "Spawn". */
public class YamlConfiguration {

	private final Map<String, Object> root = new LinkedHashMap<>();

	/** A missing or unreadable file gives an empty configuration, as on a server. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Object data = new Yaml().load(in);
			if (data instanceof Map) {
				cfg.root.putAll((Map<String, Object>) data);
			}
		} catch (IOException e) {
			// nothing there yet
		}
		return cfg;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = section.get(keys[i]);
			if (!(next instanceof Map)) {
				next = new LinkedHashMap<String, Object>();
				section.put(keys[i], next);
			}
			section = (Map<String, Object>) next;
		}
		section.put(keys[keys.length - 1], value);
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/** 0 when the path is missing or holds no number. */
	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	/** Creates the missing folders on the way. */
	public void save(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			Files.createDirectories(parent.toPath());
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(root, out);
		}
	}
}
