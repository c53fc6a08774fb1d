// Stand-in for Bukkit's Server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * Bukkit's Server is an interface.
 */
public class Server {
	private final PluginManager pm = new PluginManager();

	public PluginManager getPluginManager(){ return pm; }
}
