/* Stand-in of the Bukkit API (not the real Bukkit): a plugin's main class, ready in its field initializers. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	// what the server loading a plugin hands to the instance it creates next
	private static Server nextServer;
	private static PluginDescriptionFile nextDescription;

	private final Server server = nextServer;
	private final PluginDescriptionFile description = nextDescription;
	private final File configFile = new File(new File("plugins", description.getName()), "config.yml");
	private FileConfiguration config;

	public static void init(Server server, PluginDescriptionFile description) {
		nextServer = server;
		nextDescription = description;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// by name or alias
	public Command getCommand(String name) {
		for (Command command : description.getCommands()) {
			if (command.isCalled(name)) {
				return command;
			}
		}
		return null;
	}
}
