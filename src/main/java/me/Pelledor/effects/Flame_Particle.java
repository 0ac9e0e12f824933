/*
 * Flame trail, shown on moves while wearing boots named FlameBoots.
 */
package me.Pelledor.effects;

import org.bukkit.Effect;

public class Flame_Particle extends Boots_Particle {

	public Flame_Particle() {
		super("FlameBoots", Effect.FLAME);
	}
}
