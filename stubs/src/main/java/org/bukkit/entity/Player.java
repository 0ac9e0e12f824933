// Stand-in for the Bukkit API (see README.md).
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	public boolean op = true;
	public Inventory open;
	public final Location location = new Location();
	private final PlayerInventory inventory = new PlayerInventory();
	private final World world = new World();

	public void sendMessage(String message) {
		Bukkit.server.say("to Steve: " + message);
	}

	/**
	 * Any name passes exactly when op is set; Bukkit weighs each permission's settings and
	 * defaults.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		Bukkit.server.say("Steve opens " + inventory.getName());
		for (int slot = 0; slot < inventory.items.length; slot++) {
			if (inventory.items[slot] != null) {
				Bukkit.server.say("  slot " + slot + ": " + inventory.items[slot]);
			}
		}
	}

	public void closeInventory() {
		open = null;
		Bukkit.server.say("Steve closes the inventory");
	}

	public boolean performCommand(String line) {
		String[] words = line.trim().split(" +");
		Command command = Bukkit.server.getPluginCommand(words[0]);
		if (command == null) {
			sendMessage("Unknown command.");
			return false;
		}
		return command.executor.onCommand(this, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}
}
