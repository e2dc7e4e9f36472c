/*
 * Loads Vault's Economy service into WallGen.econ and reports whether one was found.
 */
package com.gmail.arkobat.WallGen;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;

public class VaultHandler {

	static boolean setupEconomy() {
		WallGen.econ = Bukkit.getServer().getServicesManager().load(Economy.class);
		return WallGen.econ != null;
	}
}
