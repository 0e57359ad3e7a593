/* Stand-in of the Bukkit API (not the real Bukkit): a thing in the world. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private Location location;
	// set by teleport, so that the server sees a listener moved the entity
	public boolean teleported;

	public Entity(Location location) {
		this.location = location;
		location.getWorld().entities.add(this);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		teleported = true;
		return true;
	}

	public void remove() {
		getWorld().entities.remove(this);
	}
}
