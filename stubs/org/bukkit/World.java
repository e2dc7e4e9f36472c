// Stand-in for a Bukkit world: it keeps the items dropped in it.
package org.bukkit;
import java.util.*;
import org.bukkit.inventory.ItemStack;
public class World {
	public List<ItemStack> dropped = new ArrayList<>();
	public void dropItem(Location location, ItemStack item) { dropped.add(item); }
}
