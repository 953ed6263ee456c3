/*
 * Handles the clear-chat command: a sender with the litechat.clearchat permission makes every
 * online player receive 100 empty lines, and then all players are told who cleared the chat, while
 * anyone else gets a permission error.
 */
package me.zenvinia.litechat.e;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clearchat implements CommandExecutor{

	/** Pushes every player's chat out of view with blank lines, then names who cleared it. */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender.hasPermission("litechat.clearchat")) {
			for(Player player : Bukkit.getOnlinePlayers()) {
				for(int i = 0; i < 100; i++) {
					player.sendMessage("");
				}
			}
			Bukkit.broadcastMessage(ChatColor.RED + "Global Chat has been cleared by: " + ChatColor.DARK_PURPLE + sender.getName());
		}
		else {
			sender.sendMessage(ChatColor.RED + "(!) You're missing permissions");
		}
		// It returns true on both paths, so Bukkit never shows the command's usage text, not even
		// after a denial.
		return true;
	}

}
