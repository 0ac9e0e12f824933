/*
 * Plays a particle trail for boot wearers: subclasses fix a display name and an effect, and each
 * move event plays that effect at the player's location.
 */
package me.Pelledor.effects;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public abstract class Boots_Particle implements Listener {

	private final String bootsName;
	private final Effect effect;

	public Boots_Particle(String bootsName, Effect effect) {
		this.bootsName = bootsName;
		this.effect = effect;
	}

	@EventHandler
	public void onParticlemove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		ItemStack boots = p.getInventory().getBoots();
		// The name must match exactly, colour codes and case included.
		if (boots != null && bootsName.equals(boots.getItemMeta().getDisplayName())) {
			p.getWorld().playEffect(p.getLocation(), effect, 0);
		}
	}
}
