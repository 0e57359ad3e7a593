/*
 * Holds frozen players in place: on every move event by a player whose name is in opp.freeze, it
 * teleports them to their own location and repeats a red notice.
 */
package com.galsanex.events;

import com.galsanex.main.opp;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class playerMoveEvent implements Listener{

	public opp plugin;
	
	public playerMoveEvent(opp plugin) {
		this.plugin= plugin;
	}
	
	private String prefix = "§c";
	
	@EventHandler
	public void moveEvent(PlayerMoveEvent ev){
		if(ev.getPlayer() instanceof Player){
			Player p = ev.getPlayer();
			if(opp.freeze.contains(p.getName())){
				// The notice is sent on each move event, so a frozen player who keeps moving gets
				// it many times.
				p.teleport(p.getLocation());
				p.sendMessage(prefix + "You are frozen !!");
			}
		}
	}
}
