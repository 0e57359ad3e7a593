/*
 * Colours chat messages and silences muted players: senders with overpoweredplugin.chatcolors get
 * '&' codes turned into colour codes, and senders whose name is in opp.muted have the message
 * cancelled.
 */
package com.galsanex.events;

import com.galsanex.main.opp;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class asyncPlayerChatEvent implements Listener{

	public opp plugin;
	
	public asyncPlayerChatEvent(opp plugin) {
		this.plugin= plugin;
	}
	
	private String prefix = "§c";
	
	@EventHandler
	public void chatEvent(AsyncPlayerChatEvent ev){
		if(ev.getPlayer() instanceof Player){
			Player p = ev.getPlayer();
			String msg = ev.getMessage();
			if(p.hasPermission("overpoweredplugin.chatcolors")){
				ev.setMessage(ChatColor.translateAlternateColorCodes('&', msg));
			}
			// This check comes after the colour step, so a muted player's message is cancelled
			// whether or not it was recoloured.
			if(opp.muted.contains(p.getName())){
				ev.setCancelled(true);
				p.sendMessage(prefix + "You are muted !!");
			}
		}
	}
	
}
