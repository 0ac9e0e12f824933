// Stand-in for the Bukkit API (see README.md).
package org.bukkit.inventory;

import org.bukkit.Bukkit;

public class PlayerInventory {
	private ItemStack boots;

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		if (boots != this.boots) {
			Bukkit.server.say("Steve's boots: " + (boots == null ? "none" : boots));
		}
		this.boots = boots;
	}
}
