// Stand-in for Bukkit's item meta: the display name alone.
package org.bukkit.inventory.meta;
public class ItemMeta {
	public String name;
	public void setDisplayName(String name) { this.name = name; }
}
