/*
 * Sets the quit message to Messages.Quit with %player% and &-codes filled in, drops the name from
 * opp.onlineplayers and calls opp.setPlayerStats again; that save at leaving is what /playerinfo
 * later shows for an offline player.
 */
package com.galsanex.events;

import com.galsanex.main.opp;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class playerQuitEvent implements Listener{

	public opp plugin;
	
	public playerQuitEvent(opp plugin) {
		this.plugin= plugin;
	}
	
	@EventHandler
	public void quitEvent(PlayerQuitEvent ev){
		Player p = ev.getPlayer();
		String msg = plugin.getConfig().getString("Messages.Quit");
		ev.setQuitMessage(ChatColor.translateAlternateColorCodes('&', msg.replace("%player%", p.getName())));
		opp.onlineplayers.remove(p.getName());
		try {
			opp.setPlayerStats(p);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
