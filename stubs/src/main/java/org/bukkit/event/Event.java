/* Stand-in of the Bukkit API (not the real Bukkit): the base of the events; every one may be cancelled here. */
package org.bukkit.event;

public class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
