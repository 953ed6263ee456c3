// Bukkit API stand-in, backed by the stand-in Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

	/**
	 * Only players get it here, while Bukkit also sends it to the console.
	 */
	public static void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
	}
}
