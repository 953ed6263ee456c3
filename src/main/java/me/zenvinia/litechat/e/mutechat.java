/*
 * Global chat mute. The command side flips a static flag and announces the new state to the
 * server. The listener side cancels chat while the flag is set. Chat builds one instance as the
 * executor and another as the listener, and the static field is what links the two.
 */
package me.zenvinia.litechat.e;

import java.util.concurrent.atomic.AtomicBoolean;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class mutechat implements CommandExecutor, Listener{

	/**
	 * Static, so every mutechat instance reads the same flag. As an AtomicBoolean, the value set
	 * by the command is seen by AsyncPlayerChatEvent handlers that may run off the main thread.
	 */
	private static AtomicBoolean isChatLocked = new AtomicBoolean(false);
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender.hasPermission("litechat.mutechat")) {
			// The broadcast goes out before the flag changes, and it reports the state being
			// switched to.
			if(isChatLocked.get()) {
				Bukkit.broadcastMessage(ChatColor.RED + "Global Chat has been unmuted by: " + ChatColor.DARK_PURPLE + sender.getName());
				isChatLocked.getAndSet(false);
			}
			else {
				Bukkit.broadcastMessage(ChatColor.RED + "Global Chat has been muted by: " + ChatColor.DARK_PURPLE + sender.getName());
				isChatLocked.getAndSet(true);
			}
		}
		else {
			sender.sendMessage(ChatColor.RED + "(!) You're missing permissions");
		}
		return true;
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		// Players with litechat.bypassmute can still chat while muted. Everyone else has the
		// message cancelled and gets a private notice.
		if(isChatLocked.get() && !event.getPlayer().hasPermission("litechat.bypassmute")) {
			event.setCancelled(true);
			event.getPlayer().sendMessage(ChatColor.RED + "(!) Chat is currently muted.");
		}
	}

}
