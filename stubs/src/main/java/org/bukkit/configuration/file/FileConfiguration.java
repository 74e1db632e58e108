// Stand-in for Bukkit's config, over SnakeYAML's map.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration
{
	private final Map<String, Object> root;
	
	public FileConfiguration(Map<String, Object> root)
	{
		this.root = root;
	}
	
	public Set<String> getKeys(boolean deep)
	{
		// deep is ignored and only top-level keys come back, unlike Bukkit, where true also gives
		// nested paths.
		return root.keySet();
	}
	
	private Object get(String path)
	{
		Object node = root;
		for(String key : path.split("\\."))
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}
	
	public String getString(String path)
	{
		return Objects.toString(get(path), null);
	}
	
	public int getInt(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	
	public List<String> getStringList(String path)
	{
		List<String> out = new ArrayList<String>();
		Object value = get(path);
		if(value instanceof List)
			for(Object item : (List<?>) value)
				out.add(item.toString());
		return out;
	}
}
