/* Stand-in of the Bukkit API (not the real Bukkit): only what OverPoweredPlugin calls. */
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE
}
