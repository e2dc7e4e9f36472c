// Stand-in for a Bukkit player, always online.
package org.bukkit.entity;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
public class Player extends CommandSender {
	PlayerInventory inventory = new PlayerInventory();
	public Player(String name) { super(name); }
	public boolean isOnline() { return true; }
	public PlayerInventory getInventory() { return inventory; }
	public World getWorld() { return Bukkit.server.world; }
	/**
	 * Returns a blank Location, not the player's position.
	 */
	public Location getLocation() { return new Location(); }
}
