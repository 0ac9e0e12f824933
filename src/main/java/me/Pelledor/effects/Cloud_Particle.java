/*
 * Cloud trail, shown on moves while wearing boots named CloudBoots.
 */
package me.Pelledor.effects;

import org.bukkit.Effect;

public class Cloud_Particle extends Boots_Particle {

	public Cloud_Particle() {
		super("CloudBoots", Effect.CLOUD);
	}
}
