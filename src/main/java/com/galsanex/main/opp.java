/*
 * Main plugin class, holding the state that the commands and listeners share. Static YAML files
 * and their loaded configurations hold messages, player stats, homes and warps, and static name
 * lists (muted, freeze, vanish and others) are read by listeners such as the chat and move
 * handlers. onEnable wires up commands, message defaults, listeners, config defaults, missing
 * files and the blocked-command list in a set order, then records players who are already online.
 */
package com.galsanex.main;

import com.galsanex.commands.oppcommands;
import com.galsanex.events.asyncPlayerChatEvent;
import com.galsanex.events.entityDamageEvent;
import com.galsanex.events.playerCommandPreprocessEvent;
import com.galsanex.events.playerJoinEvent;
import com.galsanex.events.playerMoveEvent;
import com.galsanex.events.playerQuitEvent;
import com.galsanex.events.serverListPingEvent;
import com.galsanex.events.signChangeEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class opp extends JavaPlugin {

	public final Logger logger = Logger.getLogger("Minecraft");

	/**
	 * These paths are relative to the server's working directory, under plugins/OverPoweredPlugin.
	 */
	public static File messages = new File("plugins/OverPoweredPlugin", "messages.yml");
	public static File playerstats = new File("plugins/OverPoweredPlugin", "playerstats.yml");
	public static File homepoints = new File("plugins/OverPoweredPlugin", "homepoints.yml");
	public static File warppoints = new File("plugins/OverPoweredPlugin", "warppoints.yml");

	/**
	 * These are loaded when the class is initialised, before onEnable runs; registerFiles creates
	 * any of the four files that are missing only afterwards.
	 */
	public static FileConfiguration msgs = YamlConfiguration.loadConfiguration(messages);
	public static FileConfiguration stats = YamlConfiguration.loadConfiguration(playerstats);
	public static FileConfiguration homes = YamlConfiguration.loadConfiguration(homepoints);
	public static FileConfiguration warps = YamlConfiguration.loadConfiguration(warppoints);

	public static HashMap<Player, Player> msging = new HashMap<Player, Player>();

	/**
	 * This is filled in onEnable with the names of players who are online at that moment.
	 */
	public static ArrayList<String> onlineplayers = new ArrayList<String>();
	public static ArrayList<String> vanish = new ArrayList<String>();
	/**
	 * The freeze and muted lists are matched by exact player name in playerMoveEvent and
	 * asyncPlayerChatEvent.
	 */
	public static ArrayList<String> freeze = new ArrayList<String>();
	public static ArrayList<String> muted = new ArrayList<String>();
	public static ArrayList<String> godmode = new ArrayList<String>();
	public static ArrayList<String> socialspy = new ArrayList<String>();

	/**
	 * This list is rebuilt from Settings.BlockedCommands by registerArraylists, and
	 * playerCommandPreprocessEvent compares it with command labels, ignoring case.
	 */
	public static ArrayList<String> blockedcommands = new ArrayList<String>();

	/**
	 * This is the same object that registerConfig adds defaults to and that saveConfig writes back
	 * to disk.
	 */
	private FileConfiguration cfg = this.getConfig();

	public void onEnable() {

		// registerMessages runs before registerEvents so that the command listener's error text
		// reads an existing key. registerConfig runs before registerArraylists so that the default
		// Settings.BlockedCommands list exists when it is copied.
		registerCommands();
		registerMessages();
		registerEvents();
		registerConfig();
		registerFiles();
		registerArraylists();

		// This picks up players who were already connected when the plugin enabled.
		for (Player op : Bukkit.getOnlinePlayers()) {
			onlineplayers.add(op.getName());
		}

		Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + ">" + ChatColor.DARK_GREEN + ">> " + ChatColor.GOLD
				+ this.getDescription().getName() + " " + ChatColor.GRAY + "v" + ChatColor.GOLD + ChatColor.GOLD
				+ this.getDescription().getVersion());
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "<<" + ChatColor.GRAY + "<" + " " + ChatColor.GOLD
				+ this.getDescription().getName() + " " + ChatColor.GRAY + "v" + ChatColor.GOLD + ChatColor.GOLD
				+ this.getDescription().getVersion());
	}

	/**
	 * Returns true only when Integer.parseInt accepts the text, so "12" and "-3" pass, while
	 * "1.5", "3000000000" (too large for int) and null return false.
	 */
	public static boolean checkForInt(String s) {
		try {
			Integer.parseInt(s);
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}

	/**
	 * Writes ten keys under Player.<name>, replacing earlier values, then saves the whole stats
	 * file; an IOException from the save reaches the caller. Block coordinates are floored, so an
	 * x of -0.5 is stored as -1.
	 */
	public static void setPlayerStats(Player p) throws IOException {

		// The cast to Damageable gives access to the health values that are stored below.
		Damageable d = (Damageable) p;

		stats.set("Player." + p.getName() + ".Playername", p.getName());
		stats.set("Player." + p.getName() + ".Health", d.getHealth());
		stats.set("Player." + p.getName() + ".MaxHealth", d.getMaxHealth());
		stats.set("Player." + p.getName() + ".Foodlevel", p.getFoodLevel());
		stats.set("Player." + p.getName() + ".Level", p.getLevel());
		stats.set("Player." + p.getName() + ".Firstplayed", p.getFirstPlayed());
		stats.set("Player." + p.getName() + ".World", p.getWorld().getName());
		stats.set("Player." + p.getName() + ".Location.X", p.getLocation().getBlockX());
		stats.set("Player." + p.getName() + ".Location.Y", p.getLocation().getBlockY());
		stats.set("Player." + p.getName() + ".Location.Z", p.getLocation().getBlockZ());

		stats.save(playerstats);
	}

	/**
	 * Each listener is given this plugin instance and registered with it as owner.
	 */
	public void registerEvents() {

		getServer().getPluginManager().registerEvents(new asyncPlayerChatEvent(this), this);
		getServer().getPluginManager().registerEvents(new entityDamageEvent(this), this);
		getServer().getPluginManager().registerEvents(new playerCommandPreprocessEvent(this), this);
		getServer().getPluginManager().registerEvents(new playerJoinEvent(this), this);
		getServer().getPluginManager().registerEvents(new playerMoveEvent(this), this);
		getServer().getPluginManager().registerEvents(new playerQuitEvent(this), this);
		getServer().getPluginManager().registerEvents(new serverListPingEvent(this), this);
		getServer().getPluginManager().registerEvents(new signChangeEvent(this), this);
	}

	/**
	 * Creates an empty file for each of the four YAML files that does not exist yet; a failure is
	 * printed and does not stop the rest.
	 */
	public void registerFiles() {
		if (!playerstats.exists()) {
			try {
				playerstats.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!messages.exists()) {
			try {
				messages.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!homepoints.exists()) {
			try {
				homepoints.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!warppoints.exists()) {
			try {
				warppoints.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void registerArraylists() {
		// The list is cleared first, so calling this again replaces the entries rather than adding
		// duplicates.
		blockedcommands.clear();
		for (String s : this.getConfig().getStringList("Settings.BlockedCommands")) {
			blockedcommands.add(s);
		}
	}

	/**
	 * copyDefaults(true) fills in only the keys that are missing, so values a server owner has
	 * edited are kept, and the save then writes any new defaults to messages.yml.
	 */
	public void registerMessages() {
		msgs.addDefault("Default-Color", "&7");
		msgs.addDefault("Highlight-Color", "&6");
		msgs.addDefault("Some-Error", "Error: Something went wrong !!");
		msgs.addDefault("Permission-Error", "You don't have permission for this command !!");

		msgs.addDefault("BlockedCommand-Error", "This command has been blocked !!");

		msgs.options().copyDefaults(true);
		try {
			msgs.save(messages);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds the config defaults and writes them with the header; as with the messages, keys that
	 * already exist keep their values.
	 */
	public void registerConfig() {
		// Settings
		cfg.addDefault("Settings.MaxPlayers", 10);
		// The \n splits the MOTD across two lines, and %playercounter% is replaced in
		// serverListPingEvent.
		cfg.addDefault("Settings.Motd", "&7> &6&lWelcome to my Server\n&7&oCurrently &6%playercounter% &7players are online!");
		cfg.addDefault("Settings.Prefix", true);

		List<String> defaultBlockedCommands = new ArrayList<String>();
		defaultBlockedCommands.add("/plugins");
		defaultBlockedCommands.add("/pl");
		defaultBlockedCommands.add("/?");

		cfg.addDefault("Settings.BlockedCommands", defaultBlockedCommands);

		// Messages
		cfg.addDefault("Messages.Join", "&7>&a>>&9 %player% joined");
		cfg.addDefault("Messages.First-Join", "&7>&6>>&9 %player% is new here");
		cfg.addDefault("Messages.Quit", "&c<<&7<&9 %player% left");

		cfg.options().copyDefaults(true);
		cfg.options().header("OverPoweredPlugin made by exampleauthor");
		cfg.options().copyHeader(true);

		this.saveConfig();
	}

	/**
	 * Every command name gets its own oppcommands executor. Each name must be declared in the
	 * plugin descriptor, because getCommand returns null for undeclared names.
	 */
	public void registerCommands() {
		getCommand("opp").setExecutor(new oppcommands(this));
		getCommand("overpoweredplugin").setExecutor(new oppcommands(this));
		getCommand("fly").setExecutor(new oppcommands(this));
		getCommand("heal").setExecutor(new oppcommands(this));
		getCommand("feed").setExecutor(new oppcommands(this));
		getCommand("tp").setExecutor(new oppcommands(this));
		getCommand("tphere").setExecutor(new oppcommands(this));
		getCommand("tphereall").setExecutor(new oppcommands(this));
		getCommand("spawn").setExecutor(new oppcommands(this));
		getCommand("setspawn").setExecutor(new oppcommands(this));
		getCommand("vanish").setExecutor(new oppcommands(this));
		getCommand("v").setExecutor(new oppcommands(this));
		getCommand("time").setExecutor(new oppcommands(this));
		getCommand("day").setExecutor(new oppcommands(this));
		getCommand("night").setExecutor(new oppcommands(this));
		getCommand("inventoryclear").setExecutor(new oppcommands(this));
		getCommand("ic").setExecutor(new oppcommands(this));
		getCommand("weather").setExecutor(new oppcommands(this));
		getCommand("gm").setExecutor(new oppcommands(this));
		getCommand("head").setExecutor(new oppcommands(this));
		getCommand("invsee").setExecutor(new oppcommands(this));
		getCommand("endersee").setExecutor(new oppcommands(this));
		getCommand("god").setExecutor(new oppcommands(this));
		getCommand("freeze").setExecutor(new oppcommands(this));
		getCommand("mute").setExecutor(new oppcommands(this));
		getCommand("playerinfo").setExecutor(new oppcommands(this));
		getCommand("pinfo").setExecutor(new oppcommands(this));
		getCommand("getip").setExecutor(new oppcommands(this));
		getCommand("gethost").setExecutor(new oppcommands(this));
		getCommand("strike").setExecutor(new oppcommands(this));
		getCommand("mobkill").setExecutor(new oppcommands(this));
		getCommand("list").setExecutor(new oppcommands(this));
		getCommand("online").setExecutor(new oppcommands(this));
		getCommand("burn").setExecutor(new oppcommands(this));
		getCommand("sethome").setExecutor(new oppcommands(this));
		getCommand("home").setExecutor(new oppcommands(this));
		getCommand("clearchat").setExecutor(new oppcommands(this));
		getCommand("cc").setExecutor(new oppcommands(this));
		getCommand("setwarp").setExecutor(new oppcommands(this));
		getCommand("warp").setExecutor(new oppcommands(this));
		getCommand("warps").setExecutor(new oppcommands(this));
		getCommand("delwarp").setExecutor(new oppcommands(this));
		getCommand("msg").setExecutor(new oppcommands(this));
		getCommand("reply").setExecutor(new oppcommands(this));
		getCommand("r").setExecutor(new oppcommands(this));
		getCommand("socialspy").setExecutor(new oppcommands(this));
		getCommand("speed").setExecutor(new oppcommands(this));
		getCommand("commandblock").setExecutor(new oppcommands(this));
		getCommand("cmdblock").setExecutor(new oppcommands(this));
	}
}
