/*
 * Plugin entry point: enabling registers the interact listener and the wallgen command, then loads
 * config.yml into static fields that the other classes read. loadDefaultConfig fills the messages,
 * help lines, prices, world lists and bucket sections. It needs Vault with an economy and the
 * configured dependency, and returns false otherwise, which makes onEnable disable the plugin.
 * sendPlayerMsg turns a message key into prefixed, colour-coded chat text for a player.
 */
package com.gmail.arkobat.WallGen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WallGen extends JavaPlugin {

	public static Economy econ = null;
	/**
	 * Config key under "messages" mapped to its raw text, which still holds & colour codes and
	 * placeholders.
	 */
	private static HashMap<String, String> messages = new HashMap<>();
	static List<String> helpMessages = new ArrayList<>();
	/**
	 * Bucket key mapped to its own config section; cleared and refilled on each load.
	 */
	static HashMap<String, ConfigurationSection> buckets = new HashMap<>();

	static Boolean infiniteBucket = false;
	static int buyPrice, usePrice;
	static Boolean prBlockPrice;
	static int placeDelay;
	static Boolean dropFullInv = false;
	static Boolean normalBucketInvalidWorld = false;
	static List<String> enabledWorlds, overridableBlocks;
	static String dependencies, dependencieArea;
	static Double version;


	static Boolean useWorldGuard;
	static List<String> disabledRegions;

	static String prefix;

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new InteractEvent(), this);
		this.getCommand ("wallgen").setExecutor (new CommandHandler(this));
		saveDefaultConfig();
		// A false result, from a missing Vault, economy, dependency or buckets section, disables
		// the plugin.
		if (loadDefaultConfig()){
			Bukkit.getServer().getLogger().info("WallGen Enabled");
		} else {
			getServer().getPluginManager().disablePlugin(getServer().getPluginManager().getPlugin("WallGen"));
		}
		
	}

	@Override
	public void onDisable() {
		Bukkit.getServer().getLogger().info("WallGen Disabled");
	}
	
	/**
	 * The boolean from loadDefaultConfig is dropped here, so a load that stops early leaves the
	 * fields it had already read updated and the later ones at their previous values.
	 */
	public void reload() {
		this.reloadConfig();
		loadDefaultConfig();
	}
	
	
	private boolean loadDefaultConfig() {
		//Make messages and set HashMap for easy access
		// Entries are overwritten per key and never cleared, so a key removed from the config
		// keeps its old text until restart.
		for (String s : getConfig().getConfigurationSection("messages").getKeys(false)) {
			messages.put(s, getConfig().getString("messages." + s));
		}
		
		//Add invalid stuff messages to help for ez configuration
		helpMessages.clear();
		for (String s : getConfig().getStringList("helpMessages.help")) {
			// The config must define invalidGive and invalidBuy, because String.replace throws
			// NullPointerException when given a null replacement.
			s = s.replace("%invalidGive%", messages.get("invalidGive"));
			s = s.replace("%invalidBuy%", messages.get("invalidBuy"));
			helpMessages.add(s);		
		}
		
		// The prefix is set before version() runs, because version() prefixes its console warnings
		// with it.
		prefix = messages.get("prefix");
		version = version();

		dependencies = getConfig().getString("settings.dependencies");

		// Each early return happens before the settings below are read, so those fields keep their
		// previous or default values.
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			this.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cError: &bVault&e not found. Disabling plugin"));
			return false;
		} else {
			getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&bVault &efound. Enabling prices"));
			if (!VaultHandler.setupEconomy() ) {
				getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cError: &eCouldn't enable &bVault &ecorrectly. Disabling plugin"));
				getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&eCould be caused by no &bEcon &e plugin."));
				return false;
				}		 
		}
		if (!Dependencies.checkDependencies(dependencies)){
			Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cError: &b" + dependencies + " &enot found. &cDisabling plugin"));
			return false;
		} 

		//Use WorldGuard
		useWorldGuard = getConfig().getBoolean("settings.useWorldGuard");
		disabledRegions = getConfig().getStringList("settings.disabledRegions");
		// A missing WorldGuard turns region checks off but does not stop the load.
		if (useWorldGuard) {
			if (Dependencies.checkWG()){		
				Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&eEnabling WorldGuard region restrictions"));
			} else {
				Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cError: &bWorldGuard &enot found. &cDisabling WoldGuard blacklist"));
				useWorldGuard = false;
			}
		}
		infiniteBucket = getConfig().getBoolean("settings.infiniteBucket");
		buyPrice = getConfig().getInt("settings.buyPrice");
		usePrice = getConfig().getInt("settings.usePrice");
		prBlockPrice = getConfig().getBoolean("settings.prBlockPrice");
		placeDelay = getConfig().getInt("settings.placeDelay");
		dropFullInv = getConfig().getBoolean("settings.dropFullInv");
		normalBucketInvalidWorld = getConfig().getBoolean("settings.normalBucketInvalidWorld");
		enabledWorlds = getConfig().getStringList("settings.enabledWorlds");
		overridableBlocks = getConfig().getStringList("settings.overridableBlocks");
		// AIR is added after reading, so empty space can always be overwritten even when the
		// config list omits it.
		overridableBlocks.add("AIR");
		dependencieArea = getConfig().getString("settings.dependencieArea");
		
		//Read all buckets and prepare them
		buckets.clear();
		if (getConfig().getConfigurationSection("buckets") != null) {
			for (String s : getConfig().getConfigurationSection("buckets").getKeys(false)) {
				buckets.put(s, getConfig().getConfigurationSection("buckets." + s));
				// Each section is stored in the map and also handed to
				// BucketHandler.defineBuckets.
				BucketHandler.defineBuckets(getConfig().getConfigurationSection("buckets." + s));
				getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&2Registered bucket &b" + s));
			}
			getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&2Registered &b" + buckets.size() + " &2buckets"));
			
		} else {
			getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cCouldn't find any buckets. Please check you config"));
			// The plugin disables itself here, and the false result also makes onEnable disable
			// it.
			getServer().getPluginManager().disablePlugin(this);
			return false;
		}
		return true;
		
	}
	
	/**
	 * path is a message key; it must exist in messages, or the first replace throws. A price of -1
	 * skips %price%, and because a null Integer would fail when unboxed for that comparison,
	 * callers must pass -1 instead of null.
	 */
	public static void sendPlayerMsg(Player p, String path , String bucketName,Integer price, String target) {
		path = messages.get(path);
		path = path.replace("%player%", p.getName());
		if (bucketName != null) path = path.replace("%bucketName%", bucketName);
		if (price != -1) path = path.replace("%price%", price.toString());
		if (target != null) {
			Player targetPlayer = Bukkit.getPlayer(target);
			if (targetPlayer != null) {
				if (targetPlayer.isOnline()) {
					// An online match uses the player's own name: a target of "steve" that
					// resolves to "Steve" prints "Steve". Otherwise the replace below inserts the
					// raw string.
					path = path.replace("%target%", targetPlayer.getName());
				}
			}
            path = path.replace("%target%", target);
		}
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix +  path));
	}
	
    /**
     * Matches substrings of Bukkit.getVersion() in order, so text containing "(MC: 1.12.2)" yields
     * 1.12.
     */
    private double version(){
    	double version;
        if(Bukkit.getVersion().contains("1.8")){
            version = 1.8;
        }else if(Bukkit.getVersion().contains("1.9")){
        	version = 1.9;
        }else if(Bukkit.getVersion().contains("1.10")){
        	version = 1.10;
        }else if(Bukkit.getVersion().contains("1.11")){
        	version = 1.11;
        }else if(Bukkit.getVersion().contains("1.12")){
        	version = 1.12;
        }else{
        	// 10 is larger than every matched value, so numeric comparisons treat an unknown
        	// server as the newest.
        	version = 10;
        	Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&bCouldn't determine the version. Checked for 1.8 - 1.12"));
        	Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&bThe plugin should still be working, assuming you run 1.12+"));
        }
        return version;
    }
}
