/*
 * Sends the chat of players whose names are in the shared static list sc to a staff channel
 * instead of public chat. Their message is cancelled, then sent with a coloured [StaffChat] name
 * tag to each online player who holds litechat.staffchat.
 */
package me.zenvinia.litechat.e;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class staffchatListener implements Listener{

	/** Players in staff chat, by name. Thread-safe: chat events fire off the main thread. */
	public static List<String> sc = new CopyOnWriteArrayList<String>();

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		Player p = event.getPlayer();
		if(sc.contains(p.getName())) {
			// The message is cancelled before it is relayed, so it never reaches public chat, and
			// the sender sees it only if they also hold the staff permission.
			event.setCancelled(true);
			String tag = ChatColor.translateAlternateColorCodes('&', "&c[StaffChat] &6" + p.getName() + "&7: &f");
			for(Player staff : Bukkit.getOnlinePlayers()) {
				if(staff.hasPermission("litechat.staffchat")) {
					staff.sendMessage(tag + event.getMessage());
				}
			}
		}
	}

}
