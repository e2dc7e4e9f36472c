/*
 * Tells whether the plugin manager has a plugin of a given name, such as WorldGuard.
 */
package com.gmail.arkobat.WallGen;

import org.bukkit.Bukkit;

public class Dependencies {

	static boolean checkDependencies(String plugin) {
		return Bukkit.getPluginManager().getPlugin(plugin) != null;
	}

	static boolean checkWG() {
		return checkDependencies("WorldGuard");
	}
}
