// Stand-in for Bukkit's Player: prints what it opens and runs.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final UUID uuid;
	public Inventory open;
	public String lastCommand;

	public Player(UUID uuid){ this.uuid = uuid; }
	public UUID getUniqueId(){ return uuid; }
	public void closeInventory(){ open = null; }
	/**
	 * Records and prints the command without running it; Bukkit dispatches it.
	 */
	public boolean performCommand(String command){ System.out.println("/" + (lastCommand = command)); return true; }

	public void openInventory(Inventory inv){
		System.out.println((open = inv).getName());
		for(int i = 0; i < inv.getSize(); i++) if(inv.getItem(i) != null) System.out.println(i + " " + inv.getItem(i));
	}
}
