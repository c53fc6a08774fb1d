// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

/**
 * Bukkit's Inventory is an interface, not a class.
 */
public class Inventory {
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name){ items = new ItemStack[size]; this.name = name; }
	public int getSize(){ return items.length; }
	public String getName(){ return name; }
	public ItemStack getItem(int slot){ return items[slot]; }
	public void setItem(int slot, ItemStack item){ items[slot] = item; }
}
