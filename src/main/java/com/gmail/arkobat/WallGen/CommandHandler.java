/*
 * Handles the plugin's command: "buy <bucket>" from a player, "give <player> <bucket>" with
 * wallgen.give, and "reload" with wallgen.reload. Any other arguments, or any failed condition in
 * these tests, print the help lines.
 */
package com.gmail.arkobat.WallGen;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {

	private WallGen plugin;

	public CommandHandler(WallGen plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 2 && args[0].equalsIgnoreCase("buy") && sender instanceof Player && WallGen.buckets.containsKey(args[1])) {
			Player p = (Player) sender;
			// The balance is checked before giving, and money is withdrawn only after giveBucket
			// returns true, so a refused full inventory costs nothing.
			if (!WallGen.econ.has(p, WallGen.buyPrice)) {
				WallGen.sendPlayerMsg(p, "notEnoughMoney", args[1], WallGen.buyPrice, null);
			} else if (BucketHandler.giveBucket(p, args[1])) {
				WallGen.econ.withdrawPlayer(p, WallGen.buyPrice);
				WallGen.sendPlayerMsg(p, "bought", args[1], WallGen.buyPrice, null);
			}
		} else if (args.length == 3 && args[0].equalsIgnoreCase("give") && sender.hasPermission("wallgen.give") && Bukkit.getPlayer(args[1]) != null && WallGen.buckets.containsKey(args[2])) {
			Player target = Bukkit.getPlayer(args[1]);
			if (BucketHandler.giveBucket(target, args[2])) {
				WallGen.sendPlayerMsg(target, "received", args[2], -1, sender.getName());
			}
		} else if (args.length == 1 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("wallgen.reload")) {
			plugin.reload();
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', WallGen.prefix + "&aConfig reloaded"));
		} else {
			for (String s : WallGen.helpMessages) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', WallGen.prefix + s));
			}
		}
		// Always true, so Bukkit never prints the command's usage text itself.
		return true;
	}
}
