// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	private final Player who;
	private final Inventory inv;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player who, Inventory inv, int slot){ this.who = who; this.inv = inv; this.slot = slot; }
	public Player getWhoClicked(){ return who; }
	public Inventory getInventory(){ return inv; }
	/**
	 * Looks the slot up in this inventory rather than through the open view, as Bukkit does.
	 */
	public ItemStack getCurrentItem(){ return inv.getItem(slot); }
	public boolean isCancelled(){ return cancelled; }
	public void setCancelled(boolean cancel){ cancelled = cancel; }
}
