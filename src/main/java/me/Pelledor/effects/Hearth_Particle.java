/*
 * Heart trail, shown on moves while wearing boots named HearthBoots.
 */
package me.Pelledor.effects;

import org.bukkit.Effect;

public class Hearth_Particle extends Boots_Particle {

	public Hearth_Particle() {
		super("HearthBoots", Effect.HEART);
	}
}
