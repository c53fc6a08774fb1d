/*
 * Builds a chest menu of kits for a player who runs the kit command, using the kit list and item
 * settings in plugins/eKit/Kits.yml. On enable, loadKits writes a default list if the file is
 * absent, and checkList then adds item defaults for each listed kit, so checkList needs loadKits
 * to run first. For each kit, setupKits reads the player's last-use timestamp from Essentials
 * userdata and the kit delay from the Essentials config. It then shows either the available text
 * or the last and next use times.
 */
package me.fenlevex.ekits.main;

import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import me.fenlevex.ekits.main.listeners.InventoryClickListener;
import me.fenlevex.ekits.main.methods.ItemUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class eKits extends JavaPlugin {
	
	public void onEnable(){
		loadKits();
		checkList();
		getServer().getPluginManager().registerEvents(new InventoryClickListener(), this);
	}
	
	public void onDisable(){
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Non-player senders get nothing, and returning true in every case keeps Bukkit from
		// printing the command's usage text.
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("kit")){
			// The 27 slots make three rows, and setupKits fills them and opens the menu.
			Inventory inv = Bukkit.createInventory(null, 27, "Kits");
			setupKits(p, inv);
		}
		return true;
	}
	
	public void loadKits(){
		File kf = new File("plugins/eKit", "Kits.yml");
		FileConfiguration kfile = YamlConfiguration.loadConfiguration(kf);	
		List<String> list = kfile.getStringList("Kits");
		// Defaults are written only when the file does not exist yet; an existing file is left as
		// it is, even if its list is empty.
		if(kf.exists()){
			
		}else{
			kfile.set("loaded", true);
			list.add("Starter");
			list.add("Tools");
			kfile.set("Kits", list);
			try {
				kfile.save(kf);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	// Erstellt in der Kits.yml für jedes Kit aus der Liste "Kits" die Pfade und Lore-Texte usw.
	public void checkList(){
		File kf = new File("plugins/eKit", "Kits.yml");
		FileConfiguration kfile = YamlConfiguration.loadConfiguration(kf);	
		List<String> list = kfile.getStringList("Kits");
		for(String all : list){
		// Kits that already have an id keep their settings, new kits get the defaults, and the
		// file is saved after each new kit.
		if(kfile.contains(all+".id")){
			
		}else{
			kfile.set(all+".id", 1);
			kfile.set(all+".subid", 0);
			kfile.set(all+".lore1", "&7Klick to use the Kit!");
			kfile.set(all+".lore2", "&7Last use&8:&f ");
			kfile.set(all+".lore3", "&7Next use &8:&f ");
			kfile.set(all+".available", "&aAvailable");
				try {
					kfile.save(kf);
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		}
	}
	
	private String lastUse(String uuid, String kitname){
		kitname = kitname.toLowerCase();
		File kf = new File("plugins/Essentials/userdata", uuid+".yml");
		FileConfiguration kfile = YamlConfiguration.loadConfiguration(kf);
		long timestamp = kfile.getLong("timestamps.kits."+kitname);
		File kfs = new File("plugins/Essentials", "Config.yml");
		FileConfiguration kfiles = YamlConfiguration.loadConfiguration(kfs);
		long delay = kfiles.getLong("kits."+kitname+".delay");
		Date date = new Date(timestamp);
		 DateFormat formatter = new SimpleDateFormat(getTimeFormat(delay));
		 return formatter.format(date);
	}
	
	private String getTimeFormat(long delay){
		// The pattern depends on the delay in seconds: 31557600 (a year) or more shows the date,
		// 86400 or more shows day and time, and 600 or less shows time with seconds. For example,
		// 3600 fails the first three tests and gets HH:mm.
		if(delay >= 31557600){
			return "MM.dd.yyyy";
		}else if(delay >= 86400){
			return "dd.MM-HH:mm";
		}else if(delay <= 600){
			return "HH:mm:ss";
		}else if(delay <= 86400){
			return "HH:mm";
		}else if(delay <= 60000){
			return "HH:MM:ss";
		}else{
			return"HH:MM:ss";
		}
	}
	
	public boolean isAvailable(String uuid, String kitname){
		kitname = kitname.toLowerCase();
		File kf = new File("plugins/Essentials/userdata", uuid+".yml");
		FileConfiguration kfile = YamlConfiguration.loadConfiguration(kf);
		File kfs = new File("plugins/Essentials", "Config.yml");
		FileConfiguration kfiles = YamlConfiguration.loadConfiguration(kfs);
		long timestamp = kfile.getLong("timestamps.kits."+kitname);
		long delay = kfiles.getLong("kits."+kitname+".delay");
		// Delay steht in Sekunden, der Zeitstempel in Millisekunden
		long delayMillis = delay * 1000L;
		// Example: a last use at 1,000,000 ms with a 60 s delay gives 1,060,000, so the kit is
		// available only after the clock passes that. A missing timestamp reads as 0, so the sum
		// is only the delay after the epoch.
		long summe = timestamp + delayMillis;
		long millis = System.currentTimeMillis();
		if(millis > summe){
			return true;
		}
	return false;
	}
	
	private String nextUse(String uuid, String kitname){
		kitname = kitname.toLowerCase();
		File kf = new File("plugins/Essentials/userdata", uuid+".yml");
		FileConfiguration kfile = YamlConfiguration.loadConfiguration(kf);
		File kfs = new File("plugins/Essentials", "Config.yml");
		FileConfiguration kfiles = YamlConfiguration.loadConfiguration(kfs);
		long timestamp = kfile.getLong("timestamps.kits."+kitname);
		long delay = kfiles.getLong("kits."+kitname+".delay");
		long delayMillis = delay * 1000L;
		// The next use is the last use plus the delay in milliseconds, formatted with the same
		// pattern as lastUse.
		long summe = timestamp + delayMillis;
		Date date = new Date(summe);
		 DateFormat formatter = new SimpleDateFormat(getTimeFormat(delay));
		 return formatter.format(date);
	}
	
	public void setupKits(Player p, Inventory inv){
		File kf = new File("plugins/eKit", "Kits.yml");
		FileConfiguration kfile = YamlConfiguration.loadConfiguration(kf);	
		List<String> list = kfile.getStringList("Kits");
		// Starting at -1 lets the increment put the first kit in slot 0, and the slots follow list
		// order.
		int i=-1;
		for(String kitname : list){
			i++;
			int id = kfile.getInt(kitname+".id");
			int subid = kfile.getInt(kitname+".subid");
			// Ampersands become section signs, the prefix Minecraft uses for colour codes.
			String lore = kfile.getString(kitname+".lore1").replace("&", "§");
			String lore1 = kfile.getString(kitname+".lore2").replace("&", "§");
			String lore2 = kfile.getString(kitname+".lore3").replace("&", "§");
			 ItemStack istack;
			// The cooldown helpers lowercase the kit name, but the item name shows it as stored.
			if(isAvailable(p.getUniqueId().toString(), kitname) == true){
			 String av = kfile.getString(kitname+".available").replace("&", "§");
			 istack = ItemUtil.IDStack("§f"+kitname, id, " ", av, " ", 1, (short)subid);			 
			}else{
			String loreres1 = lore1+lastUse(p.getUniqueId().toString(), kitname);	
			String loreres2 = lore2+nextUse(p.getUniqueId().toString(), kitname);
			
			istack = ItemUtil.IDStack("§f"+kitname, id,lore, loreres1, loreres2, 1, (short)subid);
			}
			inv.setItem(i, istack);
		}
		p.openInventory(inv);
	}
	
	private void quadratwurzel(float x){
		// Heron's iteration: y is the estimate and z = x/y, and averaging them approaches the
		// square root. For x = 9: y = 4.5, z = 2, then y = 3.25, z ≈ 2.77, moving toward 3.
		float y = x / 2;
		float z = x / y;
		while (((z-y) * (z-y)) > 1e-6){  // Abbruch, sobald das Quadrat der Differenz 1e-6 nicht mehr übersteigt
		   y = (y + z) / 2;
		   z = x / y;
		   Bukkit.broadcastMessage("Ist: "+z);
		}
	}

}
