// Stand-in for the Bukkit API (see README.md).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Inventory inventory;
	private final Player whoClicked;
	private final ItemStack currentItem;
	public boolean cancelled;

	/**
	 * Bukkit builds it from a view and slot; here the item is given.
	 */
	public InventoryClickEvent(Inventory inventory, Player whoClicked, ItemStack currentItem) {
		this.inventory = inventory;
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
