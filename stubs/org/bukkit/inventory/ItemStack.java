// Stand-in for a Bukkit item stack.
package org.bukkit.inventory;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
public class ItemStack {
	ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) {}
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	/**
	 * Shares meta, whereas Bukkit's clone copies it.
	 */
	public ItemStack clone() { ItemStack copy = new ItemStack(null); copy.meta = meta; return copy; }
}
