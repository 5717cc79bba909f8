// Bukkit server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public abstract class InventoryInteractEvent extends Event implements Cancellable {

	private final HumanEntity whoClicked;
	private boolean cancelled;

	public InventoryInteractEvent(HumanEntity whoClicked) {
		this.whoClicked = whoClicked;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * A plain flag here, where Bukkit stores it as a DENY or DEFAULT result.
	 */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
