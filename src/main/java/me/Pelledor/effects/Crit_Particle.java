/*
 * Critical-hit trail, shown on moves while wearing boots named CritBoots.
 */
package me.Pelledor.effects;

import org.bukkit.Effect;

public class Crit_Particle extends Boots_Particle {

	public Crit_Particle() {
		super("CritBoots", Effect.CRIT);
	}
}
