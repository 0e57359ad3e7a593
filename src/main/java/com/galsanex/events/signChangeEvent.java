/*
 * Lets players with overpoweredplugin.signcolors use '&' colour codes on signs by translating all
 * four lines of the edited sign before the text is stored.
 */
package com.galsanex.events;

import com.galsanex.main.opp;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class signChangeEvent implements Listener{
	
	public opp plugin;
	
	public signChangeEvent(opp plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void signEvent(SignChangeEvent ev){
		if(ev.getPlayer() instanceof Player){
			Player p = ev.getPlayer();
			if(p.hasPermission("overpoweredplugin.signcolors")){
				// a sign has four lines (0-3)
				for(int i = 0; i<4; i++){
					String line = ev.getLine(i);
					// Each line is replaced in place, so lines without '&' codes come back
					// unchanged.
					ev.setLine(i, ChatColor.translateAlternateColorCodes('&', line));
				}
			}
		}
	}
}
