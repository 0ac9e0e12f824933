// Stand-in for the Bukkit API (see README.md).
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	Server getServer();
}
