/* Stand-in of the Bukkit API (not the real Bukkit): only what OverPoweredPlugin calls. */
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);
}
