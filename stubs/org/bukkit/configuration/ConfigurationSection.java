// Stand-in for a Bukkit configuration section, over the Map that SnakeYAML loads.
package org.bukkit.configuration;
import java.util.*;
public class ConfigurationSection {
	String name;
	Map<String, Object> map;
	public ConfigurationSection(String name, Map<String, Object> map) { this.name = name; this.map = map; }
	public String getName() { return name; }
	/**
	 * The deep flag is ignored; with deep true, Bukkit also lists nested keys as dotted paths.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List) for (Object value : (List<?>) get(path)) list.add(value.toString());
		return list;
	}
	public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof Map ? new ConfigurationSection(path.substring(path.lastIndexOf('.') + 1), (Map<String, Object>) get(path)) : null; }
}
