// Stand-in for the Bukkit API (see README.md).
package org.bukkit;

public enum Material {
	AIR, LEATHER_BOOTS, DIAMOND_BOOTS, SUGAR, REDSTONE, DIAMOND_SWORD, COAL, TORCH, FIREWORK
}
