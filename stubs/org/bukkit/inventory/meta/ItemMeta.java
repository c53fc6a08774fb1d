// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * Unlike Bukkit's ItemMeta interface, this stub has no getLore.
 */
public class ItemMeta {
	private String name;
	private List<String> lore;

	public String getDisplayName(){ return name; }
	public void setDisplayName(String name){ this.name = name; }
	public void setLore(List<String> lore){ this.lore = lore; }
	public String toString(){ return name + " " + lore; }
}
