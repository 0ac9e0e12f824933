/*
 * Lava-pop trail, shown on moves while wearing boots named LavaBoots.
 */
package me.Pelledor.effects;

import org.bukkit.Effect;

public class Lava_Particle extends Boots_Particle {

	public Lava_Particle() {
		super("LavaBoots", Effect.LAVA_POP);
	}
}
