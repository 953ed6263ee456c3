// Bukkit server stand-in: loads the plugins named on its command line, then runs console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/** Arguments: plugin jars or classes folders. Lines: op NAME, NAME /command args, NAME text. */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		List<JavaPlugin> plugins = new ArrayList<>();
		for (String arg : args) plugins.add(JavaPlugin.load(new File(arg)));
		CommandSender console = new CommandSender("console", true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +", 2);
			if (words.length < 2) continue;
			try {
				if (words[0].equals("op")) {
					server.player(words[1]).op = true;
				} else if (words[1].startsWith("/")) {
					CommandSender sender = words[0].equals("console") ? console : server.player(words[0]);
					String[] typed = words[1].substring(1).split(" +");
					for (JavaPlugin plugin : plugins) {
						Command command = plugin.getCommand(typed[0]);
						if (command != null) command.execute(sender, typed[0], Arrays.copyOfRange(typed, 1, typed.length));
					}
				} else {
					AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(server.player(words[0]), words[1]);
					for (Listener listener : server.listeners) {
						for (Method method : listener.getClass().getMethods()) {
							// Every @EventHandler method gets the chat event whatever its
							// parameter type, on this same thread, while Bukkit matches handlers
							// by event type and fires this event off the main thread.
							if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
						}
					}
					if (!event.isCancelled()) Bukkit.broadcastMessage("<" + words[0] + "> " + words[1]);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private Player player(String name) { return players.computeIfAbsent(name, Player::new); }
}
