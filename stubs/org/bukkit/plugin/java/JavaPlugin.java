// Stand-in for a Bukkit plugin: its config.yml lies in plugins/<class name>/.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;
public class JavaPlugin {
	public static File plugins = new File("plugins");
	Command command = new Command();
	ConfigurationSection config;
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Bukkit.server; }
	/**
	 * The name is ignored and one shared Command is returned; Bukkit looks the name up in
	 * plugin.yml and gives null if it is not declared there.
	 */
	public Command getCommand(String name) { return command; }
	public ConfigurationSection getConfig() { return config; }
	File file = new File(plugins, getClass().getSimpleName() + "/config.yml");
	public void saveDefaultConfig() {
		if (!file.exists()) try {
			file.getParentFile().mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) { throw new UncheckedIOException(e); }
		reloadConfig();
	}
	public void reloadConfig() {
		try (InputStream in = new FileInputStream(file)) { config = new ConfigurationSection("", new Yaml().load(in)); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
