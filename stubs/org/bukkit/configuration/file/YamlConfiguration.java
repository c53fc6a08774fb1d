// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		try(InputStream in = new FileInputStream(file)){
			Map<String, Object> map = new Yaml().load(in);
			if(map != null) config.root = map;
		}catch(IOException e){} // a missing file gives an empty configuration
		return config;
	}
}
