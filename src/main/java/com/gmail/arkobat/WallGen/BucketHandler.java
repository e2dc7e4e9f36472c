/*
 * Keeps one named lava bucket per configured bucket section in items, keyed by section name, and
 * gives players copies: into a free slot, else dropped at their location when WallGen.dropFullInv
 * is set, else refused with a "fullInventory" message and false.
 */
package com.gmail.arkobat.WallGen;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BucketHandler {

	static HashMap<String, ItemStack> items = new HashMap<>();

	static void defineBuckets(ConfigurationSection bucket) {
		ItemStack item = new ItemStack(Material.LAVA_BUCKET);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', bucket.getString("name")));
		item.setItemMeta(meta);
		items.put(bucket.getName(), item);
	}

	static boolean giveBucket(Player p, String bucketName) {
		// An unknown name makes get return null, so both callers check WallGen.buckets first.
		ItemStack item = items.get(bucketName).clone();
		if (p.getInventory().firstEmpty() != -1) {
			p.getInventory().addItem(item);
		} else if (WallGen.dropFullInv) {
			p.getWorld().dropItem(p.getLocation(), item);
		} else {
			WallGen.sendPlayerMsg(p, "fullInventory", bucketName, -1, null);
			return false;
		}
		return true;
	}
}
