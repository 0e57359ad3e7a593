/* Stand-in of the Bukkit API (not the real Bukkit): a command of a plugin.yml, with its executor. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class Command {

	private final String name;
	private final String description;
	private final List<String> aliases;
	private CommandExecutor executor;

	public Command(String name, String description, List<String> aliases) {
		this.name = name;
		this.description = description;
		this.aliases = aliases == null ? new ArrayList<String>() : aliases;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public boolean isCalled(String label) {
		for (String alias : aliases) {
			if (alias.equalsIgnoreCase(label)) {
				return true;
			}
		}
		return name.equalsIgnoreCase(label);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Unlike Bukkit's PluginCommand, this adds no permission test and no usage message when the
	 * executor returns false.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
