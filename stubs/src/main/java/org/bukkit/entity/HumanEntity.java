// Bukkit server API stand-in.
package org.bukkit.entity;

import org.bukkit.World;

public interface HumanEntity {
	World getWorld();
}
