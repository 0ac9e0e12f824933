// Stand-in for the Bukkit API (see README.md).
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Bukkit's Command is abstract; setExecutor belongs to PluginCommand.
 */
public class Command {
	private final String name;
	public List<String> aliases = new ArrayList<>();
	public CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setAliases(List<String> aliases) {
		this.aliases = aliases;
	}
}
