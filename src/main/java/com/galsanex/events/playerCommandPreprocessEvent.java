/*
 * Cancels a player's command when its first word matches an entry of opp.blockedcommands, ignoring
 * case, and sends the BlockedCommand-Error text from messages.yml.
 */
package com.galsanex.events;

import com.galsanex.main.opp;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class playerCommandPreprocessEvent implements Listener{

	public opp plugin;
	
	public playerCommandPreprocessEvent (opp plugin){
		this.plugin = plugin;
	}
	
	private String prefix = "§c";
	/**
	 * This is read once, when the listener is built, so opp.registerMessages must add its default
	 * first, and later edits to messages.yml are not picked up.
	 */
	private String blockedCommandError = opp.msgs.getString("BlockedCommand-Error");
	
	@EventHandler
	public void commandEvent(PlayerCommandPreprocessEvent ev){
		Player p = ev.getPlayer();
		String msg = ev.getMessage();
		// A limit of 2 splits off only the label, so "/PL list" gives "/PL", which matches the
		// entry "/pl"; the label keeps its slash, so entries must too.
		String[] msgArr = msg.split(" ", 2);
		for(String blockedCommand : opp.blockedcommands){
			if(msgArr[0].equalsIgnoreCase(blockedCommand)){
				ev.setCancelled(true);
				p.sendMessage(prefix + blockedCommandError);
			}
		}
	}	
}
