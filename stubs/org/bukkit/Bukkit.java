// Stand-in for Bukkit's static access to the server.
package org.bukkit;
import org.bukkit.entity.Player;
public class Bukkit {
	public static Server server;
	public static Server getServer() { return server; }
	public static Server getPluginManager() { return server; }
	public static String getVersion() { return "git-Bukkit (MC: 1.12.2)"; }
	public static Player getPlayer(String name) { return server.players.get(name); }
}
