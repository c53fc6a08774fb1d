/*
 * Turns a click in the inventory titled Kits into an Essentials kit command. Clicks there are
 * cancelled, and a clicked item with meta closes the menu first.
 */
package me.fenlevex.ekits.main.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClickListener implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		if(e.getInventory().getName().equals("Kits")){
			e.setCancelled(true);
			ItemStack istack = e.getCurrentItem();
			// The menu names each kit "§f<kit>".
			if(istack != null && istack.hasItemMeta()){
				Player p = (Player) e.getWhoClicked();
				p.closeInventory();
				// substring(2) drops the two-character colour code, so a display name of §fTools
				// runs "essentials:kit Tools".
				p.performCommand("essentials:kit "+istack.getItemMeta().getDisplayName().substring(2));
			}
		}
	}

}
