// Stand-in for the Bukkit API (see README.md).
package org.bukkit;

public class World {
	public void playEffect(Location location, Effect effect, int data) {
		Bukkit.server.say("the world shows " + effect + " at " + location);
	}
}
