// Stand-in for a Bukkit command sender: only the console has permissions.
package org.bukkit.command;
public class CommandSender {
	String name;
	public String last;
	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return name.equals("CONSOLE"); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + (last = message)); }
}
