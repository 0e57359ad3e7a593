/*
 * Sets the join message to Messages.Join from the config, or to Messages.First-Join for a player
 * who has not played before, with %player% replaced and &-codes turned into colours. It then adds
 * the name to opp.onlineplayers and calls opp.setPlayerStats, only printing any IOException.
 */
package com.galsanex.events;

import com.galsanex.main.opp;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class playerJoinEvent implements Listener{

	public opp plugin;
	
	public playerJoinEvent(opp plugin) {
		this.plugin= plugin;
	}
	
	@EventHandler
	public void joinEvent(PlayerJoinEvent ev){
		Player p = ev.getPlayer();
		String msg = plugin.getConfig().getString("Messages.Join");
		if(p.hasPlayedBefore() == false){
			msg = plugin.getConfig().getString("Messages.First-Join");
		}
		ev.setJoinMessage(ChatColor.translateAlternateColorCodes('&', msg.replace("%player%", p.getName())));
		opp.onlineplayers.add(p.getName());
		try {
			opp.setPlayerStats(p);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
