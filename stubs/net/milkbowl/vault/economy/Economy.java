// Stand-in for Vault's economy: balances by player name.
package net.milkbowl.vault.economy;
import java.util.*;
import org.bukkit.entity.Player;
public class Economy {
	public Map<String, Double> balances = new HashMap<>();
	public boolean has(Player player, double amount) { return balances.getOrDefault(player.getName(), 0.0) >= amount; }
	/**
	 * Vault's withdrawPlayer returns an EconomyResponse instead.
	 */
	public void withdrawPlayer(Player player, double amount) { balances.merge(player.getName(), -amount, Double::sum); }
}
