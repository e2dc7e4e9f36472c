// Stand-in for the Bukkit server, its plugin and services managers; main runs the example.
package org.bukkit;
import java.util.*;
import java.util.logging.Logger;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
public class Server {
	public Map<String, JavaPlugin> plugins = new HashMap<>();
	public Map<String, Player> players = new HashMap<>();
	public CommandSender console = new CommandSender("CONSOLE");
	public Economy economy = new Economy();
	public World world = new World();
	public Logger getLogger() { return Logger.getLogger("Server"); }
	public CommandSender getConsoleSender() { return console; }
	public Server getPluginManager() { return this; }
	public Server getServicesManager() { return this; }
	/**
	 * Returns the economy field whatever is registered; Bukkit's ServicesManager returns the
	 * registered provider or null.
	 */
	public <T> T load(Class<T> service) { return service.cast(economy); }
	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
	public void disablePlugin(JavaPlugin plugin) { if (plugins.values().remove(plugin)) plugin.onDisable(); }
	/**
	 * Empty body; Bukkit's PluginManager would register the listener's event handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {}
	public void run(String line) {
		String[] w = line.split(" ");
		JavaPlugin plugin = plugins.get("WallGen");
		if (plugin == null || w.length < 2) return;
		CommandSender sender = w[0].equals("CONSOLE") ? console : players.computeIfAbsent(w[0], Player::new);
		if (w[1].equals("money")) economy.balances.put(w[0], Double.valueOf(w[2]));
		else plugin.getCommand(w[1]).executor.onCommand(sender, plugin.getCommand(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
	}
	public static Server start(String... names) {
		Server server = Bukkit.server = new Server();
		for (String name : names) server.plugins.put(name, new JavaPlugin());
		JavaPlugin wallGen = new com.gmail.arkobat.WallGen.WallGen();
		server.plugins.put("WallGen", wallGen);
		wallGen.onEnable();
		return server;
	}
	public static void main(String[] args) {
		Server server = start(args);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine());
		server.disablePlugin(server.getPlugin("WallGen"));
	}
}
