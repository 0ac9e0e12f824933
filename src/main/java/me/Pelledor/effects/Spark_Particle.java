/*
 * Firework-spark trail, shown on moves while wearing boots named SparkBoots.
 */
package me.Pelledor.effects;

import org.bukkit.Effect;

public class Spark_Particle extends Boots_Particle {

	public Spark_Particle() {
		super("SparkBoots", Effect.FIREWORKS_SPARK);
	}
}
