/* Stand-in of the Bukkit API (not the real Bukkit): a plugin's plugin.yml: name, version, main and commands. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads name, version, main and each command's description and aliases; a missing name becomes the
 * text "null", where Bukkit throws.
 */
public class PluginDescriptionFile {

	private final String name;
	private final String version;
	private final String main;
	private final List<Command> commands = new ArrayList<Command>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		Map<String, Object> yml = new Yaml().load(stream);
		name = String.valueOf(yml.get("name"));
		version = String.valueOf(yml.get("version"));
		main = String.valueOf(yml.get("main"));
		Map<String, Map<String, Object>> entries = (Map<String, Map<String, Object>>) yml.get("commands");
		if (entries != null) {
			for (Map.Entry<String, Map<String, Object>> entry : entries.entrySet()) {
				Map<String, Object> command = entry.getValue();
				commands.add(new Command(entry.getKey(), (String) command.get("description"),
						(List<String>) command.get("aliases")));
			}
		}
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	public List<Command> getCommands() {
		return commands;
	}
}
