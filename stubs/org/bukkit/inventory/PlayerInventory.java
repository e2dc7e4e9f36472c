// Stand-in for a player's inventory of 36 slots.
package org.bukkit.inventory;
import java.util.Arrays;
public class PlayerInventory {
	public ItemStack[] slots = new ItemStack[36];
	public int firstEmpty() { return Arrays.asList(slots).indexOf(null); }
	public void addItem(ItemStack item) { slots[firstEmpty()] = item; }
}
