/*
 * Standalone plugin class with its own /broadcast handler. On enable it writes the default config
 * to disk. The command joins the arguments and passes them, behind a colour-translated prefix read
 * from config, to BroadcastAPI.broadcastMsg.
 */
package me.zenvinia.litechat.e;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Broadcast extends JavaPlugin {

	  @Override
	  public void onEnable()
	  {
	    Logger logger = this.getLogger();
	    logger.info(" has been enabled!");
	    onConfigSetup();
	  }

	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	  {
	    if(cmd.getName().equalsIgnoreCase("broadcast")){
	    if(!(sender instanceof Player)){
	      sender.sendMessage("This command is only executable by players!");
	      return true;
	    }

	    // Every path returns true, so Bukkit never prints the command's usage text.
	    if(args.length == 0) {
	      sender.sendMessage("(!) Not enough args into the message!");
	      return true;
	    }
	    else
	    {
	    
	    StringBuilder msg = new StringBuilder();
	    // Each word gets a trailing space, so args ["hi","all"] build "hi all " with one space at
	    // the end.
	    for (String arg : args) {
	      msg.append(arg).append(" ");
	    }
	    // The '&' codes in the configured prefix become colour codes, and RESET stops the prefix
	    // colour from running on into the message.
	    String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix"));
	    BroadcastAPI.broadcastMsg(prefix + ChatColor.RESET + msg);
	    
	    }
	    return true;
	    }
	    return true;
	  }

	  public void onConfigSetup() {
	    // copyDefaults adds any keys missing from the saved config, and saveConfig writes the
	    // result to the plugin's data folder.
	    this.getConfig().options().copyDefaults(true);
	    saveConfig();
	  }

	}
