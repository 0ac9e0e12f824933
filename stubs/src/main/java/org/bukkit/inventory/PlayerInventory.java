// Stand-in for the Bukkit API (see README.md).
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class PlayerInventory {
	private ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		if (boots != this.boots) {
			Bukkit.server.say("Steve's boots: " + (boots == null ? "none" : boots));
		}
		this.boots = boots;
	}

	/**
	 * Only logs; Bukkit stores the item and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		Bukkit.server.say("Steve's inventory gets: " + item);
	}
}
