package me.zenvinia.litechat.e;

import org.bukkit.Bukkit;

public class BroadcastAPI {

	/**
	 * Sends the message to every online player.
	 */
	public static void broadcastMsg(String msg) {
		Bukkit.broadcastMessage(msg);
	}

}
