// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final String label;
	private ItemMeta meta;

	public ItemStack(int type, int amount, short damage){ label = type + ":" + damage + " x" + amount; }
	/**
	 * Returns the stored meta itself, where Bukkit hands out a copy.
	 */
	public ItemMeta getItemMeta(){ return meta != null ? meta : new ItemMeta(); }
	public boolean setItemMeta(ItemMeta meta){ this.meta = meta; return true; }
	public boolean hasItemMeta(){ return meta != null; }
	public String toString(){ return label + " " + meta; }
}
