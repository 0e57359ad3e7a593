/* Stand-in of the Bukkit API (not the real Bukkit): the one world of the stand-in server. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {

	// players and mobs in this world; entities add and remove themselves
	public final List<Entity> entities = new ArrayList<Entity>();

	private final String name;
	private Location spawn;
	private long time;
	private boolean storm;
	private boolean thundering;
	private int weatherDuration;
	private int thunderDuration;

	public World(String name) {
		this.name = name;
		this.spawn = new Location(this, 0, 64, 0);
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public void setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z);
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public void setWeatherDuration(int duration) {
		weatherDuration = duration;
	}

	public void setThunderDuration(int duration) {
		thunderDuration = duration;
	}

	/**
	 * This stub only prints the location, while Bukkit's strikeLightningEffect shows a bolt there
	 * that does no damage.
	 */
	public void strikeLightningEffect(Location location) {
		System.out.println("Lightning strikes at " + location);
	}

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	public String toString() {
		return name + ": time " + time + ", storm " + storm + ", thundering " + thundering + ", weather duration "
				+ weatherDuration + ", thunder duration " + thunderDuration + ", spawn " + spawn + ", entities "
				+ entities.size();
	}
}
