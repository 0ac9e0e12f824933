/*
 * Smoke trail, shown on moves while wearing boots named SmokeBoots.
 */
package me.Pelledor.effects;

import org.bukkit.Effect;

public class Smoke_Particle extends Boots_Particle {

	public Smoke_Particle() {
		super("SmokeBoots", Effect.PARTICLE_SMOKE);
	}
}
