/* Stand-in of the Bukkit API (not the real Bukkit): an entity with health; also the server's mobs. */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageEvent;

public class Damageable extends Entity {

	private double health = 20;

	public Damageable(Location location) {
		super(location);
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		return 20;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	// damage goes through EntityDamageEvent; a mob without health is gone
	public void damage(double amount) {
		EntityDamageEvent event = new EntityDamageEvent(this);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			health = Math.max(0, health - amount);
			if (health == 0 && !(this instanceof Player)) {
				remove();
			}
		}
	}
}
