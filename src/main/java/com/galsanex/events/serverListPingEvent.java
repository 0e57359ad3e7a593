/*
 * Rewrites the server-list ping reply from config.yml: the maximum comes from Settings.MaxPlayers,
 * and the MOTD is Settings.Motd with its player counter filled in and its '&' colour codes
 * translated.
 */
package com.galsanex.events;

import com.galsanex.main.opp;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class serverListPingEvent implements Listener{

	public opp plugin;
	
	public serverListPingEvent(opp plugin) {
		this.plugin= plugin;
	}
	
	@EventHandler
	public void pingEvent(ServerListPingEvent ev){
		int maxPlayers = plugin.getConfig().getInt("Settings.MaxPlayers");
		ev.setMaxPlayers(maxPlayers);
		String motd = plugin.getConfig().getString("Settings.Motd");
		// With 3 players online, "Currently &6%playercounter% &7players" becomes "Currently
		// &63&7players" before the colour codes are translated.
		motd = motd.replace("%playercounter%", String.valueOf(Bukkit.getServer().getOnlinePlayers().length));
		ev.setMotd(ChatColor.translateAlternateColorCodes('&', motd));
	}
}
