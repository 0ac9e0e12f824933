// Stand-in for the Bukkit API (see README.md).
package org.bukkit;

public class Location {
	public double x, y, z;

	public String toString() {
		return x + "," + y + "," + z;
	}
}
