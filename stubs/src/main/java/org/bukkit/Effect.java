// Stand-in for the Bukkit API (see README.md).
package org.bukkit;

public enum Effect {
	CLOUD, HEART, CRIT, PARTICLE_SMOKE, FLAME, FIREWORKS_SPARK, LAVA_POP
}
