// Stand-in for Bukkit's server; main plays it for one player typing at the console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Server server = new Server();

	public static Server getServer(){ return server; }
	/**
	 * The owner argument is ignored here; Bukkit makes it the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title){ return new Inventory(size, title); }
	public static int broadcastMessage(String message){ System.out.println(message); return 1; }

	public static void main(String[] args) throws Exception {
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		Player p = new Player(UUID.fromString(args[0]));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] w = in.nextLine().trim().split(" +");
			if(((Map<?, ?>) yml.get("commands")).containsKey(w[0])){
				plugin.onCommand(p, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length));
			}else if(w[0].equals("click")){
				if(p.open != null) server.getPluginManager().callEvent(new InventoryClickEvent(p, p.open, Integer.parseInt(w[1])));
			}else{
				System.out.println("Unknown command.");
			}
		}
	}
}
