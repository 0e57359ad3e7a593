/*
 * Cancels each damage event whose victim is a player listed by name in the static opp.godmode
 * collection, so those players' health does not drop.
 */
package com.galsanex.events;

import com.galsanex.main.opp;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class entityDamageEvent implements Listener{

	public opp plugin;
	
	public entityDamageEvent(opp plugin) {
		this.plugin= plugin;
	}
	
	@EventHandler
	public void damageEvent(EntityDamageEvent ev){
		if(ev.getEntity() instanceof Player){
			Player p = (Player) ev.getEntity();
			if(opp.godmode.contains(p.getName())){
				ev.setCancelled(true);
			}
		}
	}
}
