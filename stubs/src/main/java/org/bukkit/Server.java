// Stand-in for a Minecraft server running the Bukkit API, not Bukkit itself (see README.md):
// it loads one plug-in from its plugin.yml and lets one player, Steve, an operator, act from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<String> log = new ArrayList<>();
	public final PluginManager pluginManager = new PluginManager();
	public final CommandSender console = message -> say("console: " + message);
	public final Player player = new Player();
	private final List<Command> commands = new ArrayList<>();
	private final File folder;
	public JavaPlugin plugin;

	public Server(File folder) {
		this.folder = folder;
		// Each new Server replaces the static Bukkit.server; Bukkit's own setServer throws once a
		// server is set.
		Bukkit.server = this;
	}

	public void say(String line) {
		System.out.println(line);
		log.add(line);
	}

	public Command getPluginCommand(String label) {
		for (Command command : commands) {
			if (command.getName().equalsIgnoreCase(label) || command.aliases.contains(label.toLowerCase())) {
				return command;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
		Map<String, Map<String, Object>> described = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : described.entrySet()) {
			Command command = new Command(entry.getKey());
			command.setAliases((List<String>) entry.getValue().getOrDefault("aliases", new ArrayList<>()));
			command.setExecutor(plugin);
			commands.add(command);
		}
		plugin.onEnable();
	}

	public InventoryClickEvent click(int slot) throws Exception {
		InventoryClickEvent event = new InventoryClickEvent(player.open, player, player.open.items[slot]);
		pluginManager.callEvent(event);
		return event;
	}

	public void act(String line) throws Exception {
		if (line.startsWith("/")) {
			player.performCommand(line.substring(1));
		} else if (line.equals("move")) {
			player.location.z++;
			// The event carries no from and to locations, unlike Bukkit's PlayerMoveEvent.
			pluginManager.callEvent(new PlayerMoveEvent(player));
		} else if (line.startsWith("click ") && player.open != null) {
			click(Integer.parseInt(line.substring(6).trim()));
		} else if (line.equals("join")) {
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (line.equals("deop")) {
			player.op = false;
		} else {
			say("Steve cannot " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.load(new File(args[0]));
		server.act("join");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.act(line.trim());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.plugin.onDisable();
	}
}
