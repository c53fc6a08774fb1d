// Stand-in for Bukkit's FileConfiguration, saved as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	protected Map<String, Object> root = new LinkedHashMap<String, Object>();

	public Object get(String path){
		Object o = root;
		for(String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}

	public void set(String path, Object value){
		String[] keys = path.split("\\.");
		Map<String, Object> m = root;
		for(int i = 0; i < keys.length - 1; i++){
			if(!(m.get(keys[i]) instanceof Map)) m.put(keys[i], new LinkedHashMap<String, Object>());
			m = (Map<String, Object>) m.get(keys[i]);
		}
		m.put(keys[keys.length - 1], value);
	}

	public boolean contains(String path){ return get(path) != null; }
	/**
	 * A nested section gives its map's text here, such as {id=5}. In Bukkit it is a MemorySection,
	 * whose text names the path instead.
	 */
	public String getString(String path){ Object o = get(path); return o == null ? null : o.toString(); }
	public int getInt(String path){ return (int) getLong(path); }
	public long getLong(String path){ Object o = get(path); return o instanceof Number ? ((Number) o).longValue() : 0; }

	public List<String> getStringList(String path){
		List<String> list = new ArrayList<String>();
		Object o = get(path);
		if(o instanceof List) for(Object e : (List<?>) o) list.add(String.valueOf(e));
		return list;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(options).dump(root).getBytes("UTF-8"));
	}
}
