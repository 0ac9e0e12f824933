// Stand-in for the Bukkit API (see README.md).
package org.bukkit.inventory;

public class Inventory {
	public final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
}
