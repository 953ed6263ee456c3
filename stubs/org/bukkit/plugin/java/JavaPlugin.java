// Bukkit API stand-in: a plugin, its config and how the server loads it.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements CommandExecutor {
	private PluginDescriptionFile description;
	private final Map<String, Command> commands = new HashMap<>();
	private Map<String, Object> defaults, values;
	private File configFile;

	/** Loads the plugin in a jar or classes folder; its config is NAME/config.yml beside that. */
	public static JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		Map<String, Object> yml = read(loader.findResource("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.description = new PluginDescriptionFile(yml);
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command((String) name, plugin));
		}
		plugin.configFile = new File(file.getAbsoluteFile().getParentFile(), plugin.description.getName() + "/config.yml");
		plugin.defaults = read(loader.findResource("config.yml"));
		plugin.values = read(plugin.configFile.exists() ? plugin.configFile.toURI().toURL() : null);
		plugin.onEnable();
		return plugin;
	}

	private static Map<String, Object> read(URL url) throws IOException {
		if (url == null) return new HashMap<>();
		try (InputStream in = url.openStream()) {
			Map<String, Object> map = new Yaml().load(in);
			return map == null ? new HashMap<>() : map;
		}
	}

	public void onEnable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public PluginDescriptionFile getDescription() { return description; }

	public Logger getLogger() { return Logger.getLogger(description.getName()); }

	public Command getCommand(String name) { return commands.get(name); }

	/**
	 * Returns the plugin itself, where Bukkit returns a FileConfiguration, and options() does the
	 * same.
	 */
	public JavaPlugin getConfig() { return this; }

	public JavaPlugin options() { return this; }

	public void copyDefaults(boolean copy) {
		if (copy) defaults.forEach(values::putIfAbsent);
	}

	/**
	 * Casts the raw YAML value, so a number stored under the path throws here, where Bukkit's
	 * getString gives its text.
	 */
	public String getString(String path) { return (String) values.getOrDefault(path, defaults.get(path)); }

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try (Writer out = new FileWriter(configFile)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
