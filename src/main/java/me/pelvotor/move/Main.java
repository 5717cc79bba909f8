/*
 * A Bukkit plugin that blocks inventory clicks, drags and item drops for players in the worlds
 * listed in its config, governed by two in-memory toggles. onEnable registers this class as its
 * own event listener, makes sure config.yml exists on disk, then seeds both toggles from it. Each
 * handler cancels its event only when its toggle is on, the player lacks the matching bypass
 * permission, and the player's world is listed. The /invlock command switches or reports either
 * toggle, and this class never writes those changes back to the config.
 */
package me.pelvotor.move;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener  {

	/**
	 * Coloured plugin name, used only as the title of the help header.
	 */
	public static final String pluginName = ChatColor.GRAY + "Inventory" + ChatColor.RED + "Lock";
	public static final String noPermMessage = ChatColor.RED + "You don't have permission to perform this command.";
	public static final String incUsageMessage = ChatColor.RED + "Incorrect usage. Try /invlock help.";

	/**
	 * These startup values are overwritten in onEnable by the config's startup keys, so they only
	 * apply before the plugin is enabled.
	 */
	public boolean moveEnabled = true;
	public boolean dropEnabled = true;
	
	
	 /**
	  * Path to the data-folder config.yml, filled in lazily by saveDefaultConfig.
	  */
	 private File customConfigFile = null;
	
	
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this,this);
		// This must run before the getConfig() reads below so that, on first start, they see the
		// bundled defaults copied to disk.
		saveDefaultConfig();
		
		moveEnabled = getConfig().getBoolean("move_lock_enabled_startup");
		dropEnabled = getConfig().getBoolean("drop_lock_enabled_startup");
	}
	
	public void onDisable() {
		
	}
	
	@EventHandler
	public void invClick(InventoryClickEvent e) {
	
		// The cast assumes the clicker is a Player.
		Player player = (Player) e.getWhoClicked();
		
		// The world list is read again from the config on every event, and matching uses exact,
		// case-sensitive string equality. For example, a player in "world_nether" is locked only
		// if that exact name is listed.
		if (moveEnabled && !player.hasPermission("invlock.move.bypass") && getConfig().getStringList("allowed-worlds").contains(player.getWorld().getName())) {
			e.setCancelled(true);
			// Resends the inventory so the client's view matches the cancelled server state.
			player.updateInventory();
		}
	}
	
	@EventHandler
	public void invDrag(InventoryDragEvent e) {
		
		Player player = (Player) e.getWhoClicked();
		
		// Drags share the move toggle and the move bypass permission with clicks, so both are
		// locked or unlocked together.
		if (moveEnabled && !player.hasPermission("invlock.move.bypass") && getConfig().getStringList("allowed-worlds").contains(player.getWorld().getName())) {
			e.setCancelled(true);
			player.updateInventory();
		}
	}
	
	@EventHandler
	public void itemDrop(PlayerDropItemEvent e) {
		
		Player player = e.getPlayer();

		// Drops use their own toggle and bypass permission, so they can be locked independently of
		// moving.
		if (dropEnabled && !player.hasPermission("invlock.drop.bypass") && getConfig().getStringList("allowed-worlds").contains(player.getWorld().getName())) {
			e.setCancelled(true);
			player.updateInventory();
		}
	}
	
	
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {	
		
		// Operators pass even without invlock.allow. A denied sender gets the message and then
		// falls through to return true.
		if (!(sender.isOp()) && !(sender.hasPermission("invlock.allow"))) {
			sender.sendMessage(noPermMessage);
		}else {
			 if (cmd.getName().equalsIgnoreCase("invlock")) {
				
					//If no args provided
					if (args.length == 0) {
						sender.sendMessage(incUsageMessage);
						
					}
					
					//When 1 arg is provided
					if (args.length == 1) {
						//When first arg is 'help'
						if (args[0].equalsIgnoreCase("help")) {
							sender.sendMessage(ChatColor.STRIKETHROUGH + "-----" + ChatColor.RESET + Main.pluginName + ChatColor.RESET + ChatColor.STRIKETHROUGH + "-----");
							sender.sendMessage(ChatColor.GREEN + "/invlock <drop|move> <enable|disable> " + ChatColor.RESET + ChatColor.STRIKETHROUGH + " -" + ChatColor.RESET + ChatColor.DARK_GREEN +  " Enable/Disable the Item move/drop lock.");
							sender.sendMessage(ChatColor.GREEN + "/invlock <drop|move> status " + ChatColor.RESET + ChatColor.STRIKETHROUGH + " -" + ChatColor.RESET + ChatColor.DARK_GREEN +  " Returns the status of the Item move/drop lock.");
						//Other 1 args	
						}else {
							sender.sendMessage(incUsageMessage);
						}
					}
					
					//When 2 args are provided
					if (args.length == 2) {
						//First arg is for Drop Lock
						if (args[0].equalsIgnoreCase("drop")) {
							// Beyond the gate above, each subcommand checks its own permission.
							// For example, "drop enable" also needs invlock.drop.enable.
							if (args[1].equalsIgnoreCase("enable")) {
									if (sender.hasPermission("invlock.drop.enable")) {
										this.dropEnabled = true;
										sender.sendMessage(ChatColor.DARK_GREEN + "Drop Lock" + ChatColor.GRAY + " has been " + ChatColor.GREEN + "enabled.");
								}else {
									sender.sendMessage(noPermMessage);
								}
								
							//Disable arg	
							}else if (args[1].equalsIgnoreCase("disable")) {
								if (sender.hasPermission("invlock.drop.disable")) {
									this.dropEnabled = false;
									sender.sendMessage(ChatColor.DARK_GREEN + "Drop Lock" + ChatColor.GRAY + " has been " + ChatColor.RED + "disabled.");
								}else {
									sender.sendMessage(noPermMessage);
								}
							//Status arg	
							}else if (args[1].equalsIgnoreCase("status")) {
								if (sender.hasPermission("invlock.drop.status")) {
									if (dropEnabled == true) {
										sender.sendMessage(ChatColor.DARK_GREEN + "Drop Lock" + ChatColor.GRAY + " is currently " + ChatColor.GREEN + "enabled.");
									}else {
										sender.sendMessage(ChatColor.DARK_GREEN + "Drop Lock" + ChatColor.GRAY + " is currently " + ChatColor.RED + "disabled.");
									}
								}else {
									sender.sendMessage(noPermMessage);
								}
							
							//Other args	
							}else {
								sender.sendMessage(incUsageMessage);
							}
						}
						
						//First arg is for Move Lock
						if (args[0].equalsIgnoreCase("move")) {
							if (args[1].equalsIgnoreCase("enable")) {
									if (sender.hasPermission("invlock.move.enable")) {
										this.moveEnabled = true;
										sender.sendMessage(ChatColor.DARK_GREEN + "Move Lock" + ChatColor.GRAY + " has been " + ChatColor.GREEN + "enabled.");
								}else {
									sender.sendMessage(noPermMessage);
								}
							//Disable arg
							}else if (args[1].equalsIgnoreCase("disable")) {
								if (sender.hasPermission("invlock.move.disable")) {
									this.moveEnabled = false;
									sender.sendMessage(ChatColor.DARK_GREEN + "Move Lock" + ChatColor.GRAY + " has been " + ChatColor.RED + "disabled.");
								}else {
									sender.sendMessage(noPermMessage);
								}
							//Status arg	
							}else if (args[1].equalsIgnoreCase("status")) {
								if (sender.hasPermission("invlock.move.status")) {
									if (moveEnabled == true) {
										sender.sendMessage(ChatColor.DARK_GREEN + "Move Lock" + ChatColor.GRAY + " is currently " + ChatColor.GREEN + "enabled.");
									}else {
										sender.sendMessage(ChatColor.DARK_GREEN + "Move Lock" + ChatColor.GRAY + " is currently " + ChatColor.RED + "disabled.");
									}
								}else {
									sender.sendMessage(noPermMessage);
								}
							
							//Other args	
							}else {
								sender.sendMessage(incUsageMessage);
							}
						}
					}
					//When more than 2 args are provided
					if (args.length > 2) {
						sender.sendMessage(incUsageMessage);
					}	
			 }
			}
	
		
		// Returning true on every path, including denied or unmatched input, stops Bukkit from
		// printing the command's usage text.
		return true;
	}

	/**
	 * Overrides JavaPlugin's version. It builds the file path once, then copies the bundled
	 * config.yml only when no file exists; the false flag prevents overwriting, so a server
	 * owner's edits are kept.
	 */
	public void saveDefaultConfig()
    {
        if (this.customConfigFile == null)
        {
            this.customConfigFile = new File(this.getDataFolder(), "config.yml");
        }

        if (!this.customConfigFile.exists())
        {
            this.saveResource("config.yml", false);
        }
    }
	
}
