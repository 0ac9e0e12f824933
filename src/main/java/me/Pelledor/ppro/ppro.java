/*
 * Runs a server plugin that gives players named leather boots as particle selectors, through the
 * /particlepro command or a menu. onEnable registers this class and seven effect listeners for
 * events, then binds the command. onCommand substring-matches the first argument, returns foreign
 * worn boots to the inventory, equips the new named boots and sends a configured message.
 * onInventoryClick recognises the menu from openShopMenu by its title and turns each click into
 * the same command, so permission checks stay in onCommand. Boot display names are the shared key
 * between the command, the join handler and ownBoots.
 */
package me.Pelledor.ppro;

import java.util.Arrays;

import me.Pelledor.effects.Cloud_Particle;
import me.Pelledor.effects.Crit_Particle;
import me.Pelledor.effects.Flame_Particle;
import me.Pelledor.effects.Hearth_Particle;
import me.Pelledor.effects.Lava_Particle;
import me.Pelledor.effects.Smoke_Particle;
import me.Pelledor.effects.Spark_Particle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as plugin entry point, event listener and command executor at once, so onEnable can pass
 * this for all three roles.
 */
public class ppro extends JavaPlugin implements Listener{
	 

    public void onEnable(){
    	
        // Passes this instance as both listener and owner, so onParticlejoin and onInventoryClick
        // start receiving events.
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-----------------------");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Enabled ParticlesPro");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "By ExampleDev");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-----------------------");
        // Each effect listener gets its own instance, registered under this plugin.
        Bukkit.getPluginManager().registerEvents(new Cloud_Particle(), this);
        Bukkit.getPluginManager().registerEvents(new Hearth_Particle(), this);
        Bukkit.getPluginManager().registerEvents(new Crit_Particle(), this);
        Bukkit.getPluginManager().registerEvents(new Smoke_Particle(), this);
        Bukkit.getPluginManager().registerEvents(new Flame_Particle(), this);
        Bukkit.getPluginManager().registerEvents(new Spark_Particle(), this);
        Bukkit.getPluginManager().registerEvents(new Lava_Particle(), this);
        // Writes the bundled config.yml only when none exists yet, so the message keys read in
        // onCommand are present on a first run.
        saveDefaultConfig();
        // getPluginCommand returns null when particlepro is not declared in plugin.yml, and
        // CommandManager would then throw during enable.
        CommandManager(this);
            
    }
   
    public void onDisable(){
    	
    	
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-----------------------");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Disabling ParticlesPro");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "By ExampleDev");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-----------------------");
        
	
    }
    
    @EventHandler
    public void onParticlejoin(PlayerJoinEvent e) {
    	Player p = e.getPlayer();
    	// Boots are cleared when the option is on and ownBoots is false: an empty slot, or boots
    	// named e.g. "CloudBoots". Any other worn boots are kept.
    	if(getConfig().getBoolean("particle.disableonjoin") && !ownBoots(p)) {
    	
    	// Cleared boots are not moved to the inventory, so plugin boots worn at join disappear.
    	p.getInventory().setBoots(null);
    	
    	}
    }
    
    /**
     * True only when boots are worn and their display name is outside the seven plugin names:
     * "Speed" gives true, "LavaBoots" gives false, and an empty slot gives false.
     */
    private boolean ownBoots(Player p) {
    	ItemStack boots = p.getInventory().getBoots();
    	// The comparison is exact and case-sensitive. The command branches set these names without
    	// colour codes so they match here.
    	return boots != null && !Arrays.asList("CloudBoots", "HearthBoots", "CritBoots", "SmokeBoots", "FlameBoots", "SparkBoots", "LavaBoots").contains(boots.getItemMeta().getDisplayName());
    }
    
    /**
     * Copies worn boots that ownBoots accepts into the inventory, so that the setBoots call which
     * follows does not destroy them. Plugin boots are not copied. addItem hands back any items
     * that do not fit, and they are not used here.
     */
    private void giveBootsBack(Player p) {
    	if (ownBoots(p)) {
    		p.getInventory().addItem(p.getInventory().getBoots());
    	}
    }
    
    /**
     * Only the plugin argument is used for the server lookup. The executor is always this
     * instance.
     */
    public void CommandManager(Plugin plugin){
        plugin.getServer().getPluginCommand("particlepro").setExecutor(this);
        String[] aliases = {"ppro", "particlepro"};
        plugin.getServer().getPluginCommand("particlepro").setAliases(Arrays.asList(aliases));
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	
    	
    	// Bukkit passes the registered command here even when it is typed through an alias, so
    	// cmd.getName() is the declared name rather than the typed label.
    	if (cmd.getName().equalsIgnoreCase("ppro") || cmd.getName().equalsIgnoreCase("particlepro")){
             
    	           
    	// With no arguments only players get the hint. Console senders get nothing.
    	if (args.length == 0) { 
    		if (sender instanceof Player) {
    		 Player p = (Player) sender;
    		p.sendMessage("§f§l" + "Use /ppro particles to see all the heads!");
    		}
    		} else if (args.length == 1) {
		// contains matches substrings, and the checks below are separate ifs rather than else-ifs.
		// An argument like "cloudremove" runs the cloud branch and then the remove branch, in that
		// order.
		if(args[0].contains("particles")) { 
			
			if (sender instanceof Player) { 
				
			    Player p = (Player) sender;
			   if (p.hasPermission("particlepro.particles")) {
				   p.sendMessage("§b§m--------------------[§fParticlePro§b§m]--------------------");
					p.sendMessage("§bCloud, Hearth, Crit, Smoke, Flame, Spark, Lava");
					p.sendMessage("§bTo remove your particle do /ppro remove");
					p.sendMessage("§bTo see the gui do /ppro gui");
					p.sendMessage("§b§m--------------------[§fParticlePro§b§m]--------------------");
				   
				   
			   }
	    	
		}
		}
			// Each particle branch follows the same steps: build dyed boots, return foreign boots,
			// equip, resync the client, then send the message from the branch's config key.
			if(args[0].contains("lava")) { 
		     
			 if (sender instanceof Player) { 
			    Player p = (Player) sender;
			    if (p.hasPermission("particlepro.lava")) {
			         ItemStack boots = new ItemStack(Material.LEATHER_BOOTS); 
					    LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
					    // Every particle's boots are dyed red, so only the display name tells them
					    // apart.
					    bootsmeta.setColor(Color.RED);
					    bootsmeta.setDisplayName("LavaBoots");
					    boots.setItemMeta(bootsmeta);
					    // Must run before setBoots, because setBoots overwrites the slot that
					    // giveBootsBack reads.
					    giveBootsBack(p);
					    p.getInventory().setBoots(boots);
					    // Resends the inventory so the client shows the new boots at once.
					    p.updateInventory();
					    String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("lavaparticle.message"));
					    p.sendMessage(message);
					    
			    }
			      
			 }
			 }
			// Same steps as the lava branch, naming the boots SparkBoots and using
			// sparkparticle.message.
			if(args[0].contains("spark")) { 
		     
				 if (sender instanceof Player) { 
				    Player p = (Player) sender;
				    if (p.hasPermission("particlepro.spark")) {
				         ItemStack boots = new ItemStack(Material.LEATHER_BOOTS); 
						    LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						    bootsmeta.setColor(Color.RED);
						    bootsmeta.setDisplayName("SparkBoots");
						    boots.setItemMeta(bootsmeta);
						    giveBootsBack(p);
						    p.getInventory().setBoots(boots);
						    p.updateInventory();
						    String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("sparkparticle.message"));
						    p.sendMessage(message);
						    
				    }
				      
				 }
				 }
			// Same steps, with FlameBoots and flameparticle.message.
			if(args[0].contains("flame")) { 
		     
				 if (sender instanceof Player) { 
				    Player p = (Player) sender;
				    if (p.hasPermission("particlepro.flame")) {
				         ItemStack boots = new ItemStack(Material.LEATHER_BOOTS); 
						    LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						    bootsmeta.setColor(Color.RED);
						    bootsmeta.setDisplayName("FlameBoots");
						    boots.setItemMeta(bootsmeta);
						    giveBootsBack(p);
						    p.getInventory().setBoots(boots);
						    p.updateInventory();
						    String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("flameparticle.message"));
						    p.sendMessage(message);
						    
				    }
				      
				 }
				 }
			// Same steps, with SmokeBoots and smokeparticle.message.
			if(args[0].contains("smoke")) { 
		     
				 if (sender instanceof Player) { 
				    Player p = (Player) sender;
				    if (p.hasPermission("particlepro.smoke")) {
				         ItemStack boots = new ItemStack(Material.LEATHER_BOOTS); 
						    LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						    bootsmeta.setColor(Color.RED);
						    bootsmeta.setDisplayName("SmokeBoots");
						    boots.setItemMeta(bootsmeta);
						    giveBootsBack(p);
						    p.getInventory().setBoots(boots);
						    p.updateInventory();
						    String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("smokeparticle.message"));
						    p.sendMessage(message);
						    
				    }
				      
				 }
				 }
			// Same steps, with CritBoots and critparticle.message.
			if(args[0].contains("crit")) { 
		     
				 if (sender instanceof Player) { 
				    Player p = (Player) sender;
				    if (p.hasPermission("particlepro.crit")) {
				         ItemStack boots = new ItemStack(Material.LEATHER_BOOTS); 
						    LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						    bootsmeta.setColor(Color.RED);
						    bootsmeta.setDisplayName("CritBoots");
						    boots.setItemMeta(bootsmeta);
						    giveBootsBack(p);
						    p.getInventory().setBoots(boots);
						    p.updateInventory();
						    String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("critparticle.message"));
						    p.sendMessage(message);
						    
				    }
				      
				 }
				 }
			// Same steps, with CloudBoots and cloudparticle.message.
			if(args[0].contains("cloud")) { 
		     
				 if (sender instanceof Player) { 
				    Player p = (Player) sender;
				    if (p.hasPermission("particlepro.cloud")) {
				         ItemStack boots = new ItemStack(Material.LEATHER_BOOTS); 
						    LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						    bootsmeta.setColor(Color.RED);
						    bootsmeta.setDisplayName("CloudBoots");
						    boots.setItemMeta(bootsmeta);
						    giveBootsBack(p);
						    p.getInventory().setBoots(boots);
						    p.updateInventory();
						    String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("cloudparticle.message"));
					 	    p.sendMessage(message);
						    
				    }
				      
				 }
				 }
			// Same steps, with HearthBoots and hearthparticle.message.
			if(args[0].contains("hearth")) { 
		     
				 if (sender instanceof Player) { 
				    Player p = (Player) sender;
				    if (p.hasPermission("particlepro.hearth")) {
				         ItemStack boots = new ItemStack(Material.LEATHER_BOOTS); 
						    LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						    bootsmeta.setColor(Color.RED);
						    bootsmeta.setDisplayName("HearthBoots");
						    boots.setItemMeta(bootsmeta);
						    giveBootsBack(p);
						    p.getInventory().setBoots(boots);
						    p.updateInventory();
						    String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("hearthparticle.message"));
					 	    p.sendMessage(message);
						    
				    }
				      
				 }
				 }
			// Keeps foreign boots by moving them to the inventory, then empties the slot. Plugin
			// boots are discarded.
			if(args[0].contains("remove")) { 
			     
				 if (sender instanceof Player) { 
				    Player p = (Player) sender;
				    if (p.hasPermission("particlepro.remove")) {
				         
						    giveBootsBack(p);
						    p.getInventory().setBoots(null);
						    p.updateInventory();
						    String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("removeparticle.message"));
					 	    p.sendMessage(message);
						    
				    }
				      
				 }
				 }
			// The menu is built fresh on each call and opened only with the opengui permission.
			if(args[0].contains("gui")) {
				if (sender instanceof Player) {
					Player p = (Player) sender;
					if (p.hasPermission("particlepro.opengui")) {
						p.openInventory(openShopMenu(p));
					}

				}
			}
    	}
    	
    	}
    	
		
    	// Always returns true, so Bukkit never prints the usage text, even for unknown arguments.
    	return true;
    }

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {

		// Identifies the menu by title after stripping colour, ignoring case, so any inventory
		// titled ParticlePro is handled here.
		if (!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("ParticlePro")) {
			return;
		} else {

			// The clicker is cast to Player, so a non-player HumanEntity would throw here.
			Player p = (Player) e.getWhoClicked();

			// Cancelling before anything else stops items leaving the menu, and it also blocks
			// clicks in the player's own inventory while the menu is open.
			e.setCancelled(true);

			// Clicks on empty slots end here, before getItemMeta is called on the item.
			if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {

				e.setCancelled(true);

				return;

			}
			// Both the material and the red display name must match. For example, red
			// "CloudParticle" sugar runs "particlepro cloud", which re-enters onCommand and its
			// permission check.
			if (e.getCurrentItem().getType() == Material.SUGAR
					&& e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase(ChatColor.RED + "CloudParticle")) {
				// Closes the menu before the command changes the player's equipment.
				e.getWhoClicked().closeInventory();
				p.performCommand("particlepro cloud");
				e.setCancelled(true);

			}
			if (e.getCurrentItem().getType() == Material.REDSTONE
					&& e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase(ChatColor.RED + "HearthParticle")) {
				e.getWhoClicked().closeInventory();
				p.performCommand("particlepro hearth");
				e.setCancelled(true);

			}
			if (e.getCurrentItem().getType() == Material.DIAMOND_SWORD
					&& e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase(ChatColor.RED + "CritParticle")) {
				e.getWhoClicked().closeInventory();
				p.performCommand("particlepro crit");
				e.setCancelled(true);

			}
			if (e.getCurrentItem().getType() == Material.COAL
					&& e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase(ChatColor.RED + "SmokeParticle")) {
				e.getWhoClicked().closeInventory();
				p.performCommand("particlepro smoke");
				e.setCancelled(true);

			}
			if (e.getCurrentItem().getType() == Material.TORCH
					&& e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase(ChatColor.RED + "FlameParticle")) {
				e.getWhoClicked().closeInventory();
				p.performCommand("particlepro flame");
				e.setCancelled(true);

			}
			// Firework in slot 5 maps to the spark branch.
			if (e.getCurrentItem().getType() == Material.FIREWORK
					&& e.getCurrentItem().getItemMeta().getDisplayName()
					.equalsIgnoreCase(ChatColor.RED + "SparkParticle")) {
				e.getWhoClicked().closeInventory();
				p.performCommand("particlepro spark");
				e.setCancelled(true);
			}

		}

	}

	/**
	 * Builds a 27-slot, three-row inventory with no holder and places six items in top-row slots 0
	 * to 5. The caller opens it.
	 */
	public static Inventory openShopMenu(Player p) {

		Inventory inv = Bukkit.createInventory(null, 27, "ParticlePro");
		ItemStack sp = new ItemStack(Material.FIREWORK, 1);
		ItemMeta spmeta = sp.getItemMeta();
		spmeta.setDisplayName(ChatColor.RED + "SparkParticle");
		sp.setItemMeta(spmeta);
		// Slot layout: cloud 0, hearth 1, crit 2, smoke 3, flame 4, spark 5. Display names must
		// equal the strings checked in onInventoryClick.
		inv.setItem(5, sp);
		ItemStack fl = new ItemStack(Material.TORCH, 1);
		ItemMeta flmeta = fl.getItemMeta();
		flmeta.setDisplayName(ChatColor.RED + "FlameParticle");
		fl.setItemMeta(flmeta);
		inv.setItem(4, fl);
		ItemStack sm = new ItemStack(Material.COAL, 1);
		ItemMeta smmeta = sm.getItemMeta();
		smmeta.setDisplayName(ChatColor.RED + "SmokeParticle");
		sm.setItemMeta(smmeta);
		inv.setItem(3, sm);
		ItemStack cr = new ItemStack(Material.DIAMOND_SWORD, 1);
		ItemMeta crmeta = cr.getItemMeta();
		crmeta.setDisplayName(ChatColor.RED + "CritParticle");
		cr.setItemMeta(crmeta);
		inv.setItem(2, cr);
		ItemStack he = new ItemStack(Material.REDSTONE, 1);
		ItemMeta hemeta = he.getItemMeta();
		hemeta.setDisplayName(ChatColor.RED + "HearthParticle");
		he.setItemMeta(hemeta);
		inv.setItem(1, he);
		ItemStack is = new ItemStack(Material.SUGAR, 1);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(ChatColor.RED + "CloudParticle");
		is.setItemMeta(meta);
		inv.setItem(0, is);

		// Returns the inventory without opening it. onCommand passes it to openInventory.
		return inv;

	}
    
   
}
