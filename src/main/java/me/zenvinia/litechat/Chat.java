/*
 * Bukkit plugin entry point: on enable it binds four command names to their executors, registers
 * two chat listeners, then logs the name and version from the plugin description.
 */
package me.zenvinia.litechat;

import java.util.logging.Logger;

import me.zenvinia.litechat.e.Help;
import me.zenvinia.litechat.e.clearchat;
import me.zenvinia.litechat.e.mutechat;
import me.zenvinia.litechat.e.staffchat;
import me.zenvinia.litechat.e.staffchatListener;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Chat extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		registerCommands();
		Bukkit.getServer().getPluginManager().registerEvents(new staffchatListener(), this);
		// This listener is a different mutechat object from the /mutechat executor, but both read
		// the same static lock flag, so a mute set by the command takes effect here.
		Bukkit.getServer().getPluginManager().registerEvents(new mutechat(), this);
		logger.info(pdfFile.getName() + " has been enabled (V." + pdfFile.getVersion() + ")");
	}

	public void registerCommands() {
		// getCommand returns null for a name missing from the plugin description, so each of these
		// names must be declared there.
		this.getCommand("mutechat").setExecutor(new mutechat());
		this.getCommand("staffchat").setExecutor(new staffchat());
		this.getCommand("clearchat").setExecutor(new clearchat());
		this.getCommand("chat").setExecutor(new Help());
	}

}
