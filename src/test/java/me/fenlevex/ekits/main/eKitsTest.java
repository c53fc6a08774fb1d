/*
 * Drives the plugin through the stub server. Enabling writes Kits.yml, the kit command opens a
 * menu titled Kits, and clicks are dispatched through the server's plugin manager. Each test
 * starts with Kits.yml deleted. The menu tests enable the plugin and open the menu for one player
 * with a random UUID.
 */
package me.fenlevex.ekits.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.Before;
import org.junit.Test;

public class eKitsTest {
	
	private final eKits plugin = new eKits();
	private final Player p = new Player(UUID.randomUUID());
	/**
	 * The path is relative to the working directory, and clean deletes it before every test so
	 * onEnable starts without a kit file.
	 */
	private final File kf = new File("plugins/eKit/Kits.yml");
	
	@Before
	public void clean(){
		kf.delete();
	}
	
	// Delays in s; starter was used 120 s ago, tools 60 s ago.
	private void essentials() throws Exception{
		// Essentials timestamps are in milliseconds, so 120 s back is now minus 120000. With a 60
		// s delay starter is ready again, while tools, used 60 s into a 3600 s delay, is not.
		long now = System.currentTimeMillis();
		new File("plugins/Essentials/userdata").mkdirs();
		Files.write(new File("plugins/Essentials/Config.yml").toPath(), "kits: {starter: {delay: 60}, tools: {delay: 3600}}".getBytes());
		Files.write(new File("plugins/Essentials/userdata/"+p.getUniqueId()+".yml").toPath(), ("timestamps: {kits: {starter: "+(now - 120000)+", tools: "+(now - 60000)+"}}").getBytes());
	}
	
	/**
	 * Returns whether the event came back cancelled, which is how the tests tell that the click
	 * was treated as a Kits menu click.
	 */
	private boolean click(Inventory inv, int slot) throws Exception{
		InventoryClickEvent e = new InventoryClickEvent(p, inv, slot);
		Bukkit.getServer().getPluginManager().callEvent(e);
		return e.isCancelled();
	}
	
	private void openKits(){
		plugin.onEnable();
		// An empty argument array is the bare kit command. It must return true and leave the Kits
		// inventory open on the player.
		assertTrue(plugin.onCommand(p, new Command("kit"), "kit", new String[0]));
		assertEquals("Kits", p.open.getName());
	}
	
	@Test
	public void enableWritesDefaultsAndKeepsExistingKits() throws Exception{
		plugin.onEnable();
		YamlConfiguration kfile = YamlConfiguration.loadConfiguration(kf);
		assertEquals(Arrays.asList("Starter", "Tools"), kfile.getStringList("Kits"));
		assertEquals("&7Klick to use the Kit!", kfile.getString("Tools.lore1"));
		// Rewrites the file with one kit that already has its own section and one listed kit with
		// no section yet.
		Files.write(kf.toPath(), "Kits: [Starter, Food]\nStarter: {id: 5}\n".getBytes());
		plugin.onEnable();
		kfile = YamlConfiguration.loadConfiguration(kf);
		// A second onEnable leaves an existing kit's section as it was. The stub's getString
		// prints that section's map as {id=5}.
		assertEquals("{id=5}", kfile.getString("Starter"));
		// A listed kit with no section gets the default keys, checked here through available.
		assertEquals("&aAvailable", kfile.getString("Food.available"));
	}
	
	@Test
	public void kitMenuShowsAvailableAndUsedKits() throws Exception{
		essentials();
		openKits();
		// Starter is ready again, so its lore is a blank line, the available text and another
		// blank line.
		assertEquals("1:0 x1 §fStarter [ , §aAvailable,  ]", p.open.getItem(0).toString());
		// Tools is still waiting, so its lore shows the last and next use, each in the form dd:dd.
		assertTrue(p.open.getItem(1).toString().matches("1:0 x1 §fTools \\[§7Klick to use the Kit!, §7Last use§8:§f \\d\\d:\\d\\d, §7Next use §8:§f \\d\\d:\\d\\d]"));
	}
	
	@Test
	public void clickInKitsMenuRunsTheKit() throws Exception{
		openKits();
		// A click in an inventory with another title is not cancelled.
		assertEquals(false, click(new Inventory(27, "Chest"), 1));
		// Slot 5 holds no kit item, so the click is cancelled but no command runs.
		assertTrue(click(p.open, 5));
		assertEquals(null, p.lastCommand);
		// Slot 1 holds Tools, so the menu closes and the command carries the kit name.
		assertTrue(click(p.open, 1));
		assertEquals(null, p.open);
		assertEquals("essentials:kit Tools", p.lastCommand);
	}

}
