// Bukkit server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryDragEvent extends InventoryInteractEvent {

	/**
	 * Unlike Bukkit, which takes an InventoryView, not a player.
	 */
	public InventoryDragEvent(HumanEntity whoClicked) {
		super(whoClicked);
	}
}
