/* Stand-in of the Bukkit API (not the real Bukkit): only what OverPoweredPlugin calls. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
			Object values = new Yaml().load(reader);
			if (values instanceof Map) {
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) values).entrySet()) {
					config.set(String.valueOf(entry.getKey()), entry.getValue());
				}
			}
		} catch (IOException e) {
			// a missing file gives an empty configuration
		}
		return config;
	}
}
