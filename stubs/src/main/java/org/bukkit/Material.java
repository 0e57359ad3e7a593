/* Stand-in of the Bukkit API (not the real Bukkit): a few materials, enough to hold and wear. */
package org.bukkit;

public enum Material {
	AIR, STONE, PUMPKIN
}
