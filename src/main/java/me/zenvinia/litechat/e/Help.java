/*
 * Handles /chat by sending one fixed block of help lines, but only to senders holding
 * litechat.help; everyone else gets a permission error instead.
 */
package me.zenvinia.litechat.e;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Help implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The permission is checked before any output, so unauthorised senders see none of the
		// help text.
		if (!(sender.hasPermission("litechat.help"))) {
			sender.sendMessage(ChatColor.RED + "(!) You're missing permissions");
			return true;
		}
		else {
			sender.sendMessage(ChatColor.GRAY + "-=====================================-");
			sender.sendMessage(ChatColor.LIGHT_PURPLE + "LiteChat Version: 1.4");
			sender.sendMessage(ChatColor.BLUE + "/mutechat- " + ChatColor.GRAY + "Mutes/Unmutes Global Chat");
			sender.sendMessage(ChatColor.BLUE + "/clearchat- " + ChatColor.GRAY + "Clears Global Chat");
			sender.sendMessage(ChatColor.BLUE + "/staffchat- " + ChatColor.GRAY + "Enable/Disable StaffChat");
			sender.sendMessage(ChatColor.GRAY + "-======================================-");
		}
		
		// Both branches reach this return, so Bukkit's usage message is never shown.
		return true;
	}

}
