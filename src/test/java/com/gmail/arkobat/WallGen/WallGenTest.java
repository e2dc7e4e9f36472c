/*
 * Runs WallGen commands through Server.run and checks balances, inventory slots, dropped items,
 * messages and the reloaded price. Each test starts a server with a "Vault" plugin and WallGen,
 * and gives Steve 150.
 */
package com.gmail.arkobat.WallGen;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class WallGenTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;

	@Before
	public void start() {
		// Set before Server.start, since each plugin fixes its config path from this folder when
		// it is built.
		JavaPlugin.plugins = folder.getRoot();
		server = Server.start("Vault");
		server.run("Steve money 150");
	}

	@Test
	public void startNeedsVaultAndEconomy() {
		server.economy = null;
		server.getPlugin("WallGen").onEnable();
		assertNull(server.getPlugin("WallGen"));
		assertNull(Server.start().getPlugin("WallGen"));
	}

	@Test
	public void buyPaysOnce() {
		// From 150, one paid buy leaves 50 and fills slot 0; the second buy finds too little money
		// and is refused.
		server.run("Steve wallgen buy cobble");
		server.run("Steve wallgen buy cobble");
		assertEquals(50, server.economy.balances.get("Steve"), 0);
		assertEquals(1, server.players.get("Steve").getInventory().firstEmpty());
	}

	@Test
	public void giveNeedsPermission() {
		// Alex has no permission, so only the console's give fills slot 0.
		server.run("Alex wallgen give Steve sand");
		server.run("CONSOLE wallgen give Steve sand");
		assertEquals(1, server.players.get("Steve").getInventory().firstEmpty());
	}

	@Test
	public void fullInventoryDropsOrRefuses() {
		PlayerInventory inventory = server.players.get("Steve").getInventory();
		Arrays.fill(inventory.slots, BucketHandler.items.get("sand"));
		// With a full inventory, the first buy is dropped and charged (300 to 200), and the second
		// is refused without charge once dropFullInv is false.
		server.run("Steve money 300");
		server.run("Steve wallgen buy cobble");
		WallGen.dropFullInv = false;
		server.run("Steve wallgen buy cobble");
		assertEquals(1, server.world.dropped.size());
		assertEquals(200, server.economy.balances.get("Steve"), 0);
	}

	@Test
	public void wrongUseShowsHelp() {
		server.run("Steve wallgen buy stone");
		assertTrue(server.players.get("Steve").last.endsWith("/wallgen reload"));
	}

	@Test
	public void reloadReadsBuyPrice() throws Exception {
		Path config = folder.getRoot().toPath().resolve("WallGen/config.yml");
		Files.write(config, new String(Files.readAllBytes(config)).replace("100", "7").replace("<bucket>", "$").getBytes());
		server.run("CONSOLE wallgen reload");
		assertEquals(7, WallGen.buyPrice);
	}
}
