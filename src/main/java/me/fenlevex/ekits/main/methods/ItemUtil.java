/*
 * Builds an item stack from a numeric id, amount and damage value, then gives it a display name
 * and a lore of exactly three lines, in order.
 */
package me.fenlevex.ekits.main.methods;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {
	
	public static ItemStack IDStack(String name, int id, String lore1, String lore2, String lore3, int amount, short subid){
		ItemStack istack = new ItemStack(id, amount, subid);
		ItemMeta meta = istack.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore1, lore2, lore3));
		istack.setItemMeta(meta);
		return istack;
	}

}
