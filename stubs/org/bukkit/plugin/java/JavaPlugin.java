// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;

/**
 * Bukkit's JavaPlugin also offers configuration and logging.
 */
public abstract class JavaPlugin {
	public Server getServer(){ return Bukkit.getServer(); }
	public void onEnable(){}
	public void onDisable(){}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){ return false; }
}
