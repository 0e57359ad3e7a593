/* Stand-in of the Bukkit API (not the real Bukkit): a player about to move; the player is still where they were. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {

	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
