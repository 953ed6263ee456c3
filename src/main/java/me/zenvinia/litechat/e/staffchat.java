/*
 * Toggles a player in or out of staff chat by adding or removing their name in
 * staffchatListener.sc. Only players holding litechat.staffchat may toggle, and each toggle sends
 * a colour-translated confirmation.
 */
package me.zenvinia.litechat.e;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class staffchat implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// The sender must be a player, because membership is keyed by player name. The console is
		// turned away before the command name is checked.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "(!) Only players can use StaffChat");
			return true;
		}
		Player p = (Player) sender;
		
		if (cmd.getName().equalsIgnoreCase("staffchat")){
			if (p.hasPermission("litechat.staffchat")){
				// A name already present is removed (disable); a missing one is added (enable).
				// Running the command twice therefore restores the original state.
				if (staffchatListener.sc.contains(p.getName())){
					staffchatListener.sc.remove(p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[LiteChat] &eYou have successfully &6Disabled &eStaffChat!"));	
					return true;
			}else{
				staffchatListener.sc.add(p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[LiteChat] &eYou have successfully &6Enabled &eStaffChat!"));
				return true;
			}	
		} else {
			p.sendMessage(ChatColor.RED + "(!) You're missing permissions");
			return true;
		}
		
	}
	// False is reached only when the command name isn't staffchat, and Bukkit then shows the usage
	// text.
	return false;

}
}
