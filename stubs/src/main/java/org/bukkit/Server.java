/*
 * Stand-in of a Bukkit server (not the real Bukkit or Minecraft): started in a server folder, it loads
 * plugins/*.jar, enables them and reads console lines in which a person acts for the players (see the README).
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private static final int HELP_PAGE_SIZE = 9;

	public final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");
	private final List<Player> players = new ArrayList<Player>();
	// first-played times of everybody who joined during this run
	private final Map<String, Long> firstPlayed = new HashMap<String, Long>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public Server() {
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar);
		}
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line = in.readLine();
		while (line != null && server.line(line)) {
			line = in.readLine();
		}
		if (line == null) {
			server.line("stop");
		}
	}

	// a plugin jar, or a folder laid out like one
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin.init(this, description);
		plugins.add((JavaPlugin) loader.loadClass(description.getMain()).newInstance());
	}

	public void enable() {
		for (JavaPlugin plugin : plugins) {
			plugin.onEnable();
		}
	}

	// one console line; false once the server stops
	public boolean line(String line) {
		String[] words = line.split(" ");
		try {
			switch (words[0]) {
			case "join":
				join(words[1], words.length > 2 && words[2].equals("op"));
				break;
			case "quit":
				quit(getPlayer(words[1]));
				break;
			case "move":
				move(getPlayer(words[1]), new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						Double.parseDouble(words[4])));
				break;
			case "damage":
				getPlayer(words[1]).damage(Double.parseDouble(words[2]));
				break;
			case "sign":
				sign(getPlayer(words[1]), line.substring(line.indexOf(' ', 5) + 1).split("\\|", 4));
				break;
			case "ping":
				ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server", getMaxPlayers());
				pluginManager.callEvent(ping);
				System.out.println(ping.getMotd());
				System.out.println(players.size() + "/" + ping.getMaxPlayers());
				break;
			case "give":
				getPlayer(words[1]).getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase()),
						words.length > 3 ? Integer.parseInt(words[3]) : 1));
				break;
			case "mob":
				for (int i = 0; i < Integer.parseInt(words[1]); i++) {
					new Damageable(world.getSpawnLocation());
				}
				break;
			case "status":
				System.out.println(getPlayer(words[1]));
				break;
			case "world":
				System.out.println(world);
				break;
			case "stop":
				for (JavaPlugin plugin : plugins) {
					plugin.onDisable();
				}
				return false;
			default:
				if (line.startsWith("/")) {
					dispatchCommand(console, line.substring(1));
				} else {
					playerLine(getPlayer(line.substring(0, line.indexOf(": "))), line.substring(line.indexOf(": ") + 2));
				}
			}
		} catch (Exception e) {
			System.out.println("Cannot do \"" + line + "\": " + e);
		}
		return true;
	}

	private void join(String name, boolean op) throws Exception {
		boolean playedBefore = firstPlayed.containsKey(name);
		if (!playedBefore) {
			firstPlayed.put(name, System.currentTimeMillis());
		}
		InetAddress address = InetAddress.getByAddress("localhost", new byte[] {127, 0, 0, 1});
		Player player = new Player(name, op, world.getSpawnLocation(), new InetSocketAddress(address, 50000 + players.size()),
				firstPlayed.get(name), playedBefore);
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player);
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			System.out.println(event.getJoinMessage());
		}
	}

	private void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player);
		pluginManager.callEvent(event);
		if (event.getQuitMessage() != null) {
			System.out.println(event.getQuitMessage());
		}
		players.remove(player);
		player.remove();
	}

	// the player ends at the new place unless the move is cancelled or a listener teleported them
	private void move(Player player, Location to) {
		PlayerMoveEvent event = new PlayerMoveEvent(player);
		player.teleported = false;
		pluginManager.callEvent(event);
		if (!event.isCancelled() && !player.teleported) {
			player.teleport(to);
		}
	}

	private void sign(Player player, String[] lines) {
		SignChangeEvent event = new SignChangeEvent(player, lines);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			System.out.println(String.join("|", lines));
		}
	}

	// a command with its "/", or chat
	private void playerLine(Player player, String text) {
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				dispatchCommand(player, text.substring(1));
			}
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				System.out.println("<" + player.getName() + "> " + event.getMessage());
			}
		}
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		try {
			if (words[0].equalsIgnoreCase("help")) {
				return help(sender, args);
			}
			for (JavaPlugin plugin : plugins) {
				Command command = plugin.getCommand(words[0]);
				if (command != null) {
					command.execute(sender, words[0], args);
					return true;
				}
			}
		} catch (Exception e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
			return false;
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	// help <plugin> [page]: the plugin's commands from its plugin.yml, a page at a time
	private boolean help(CommandSender sender, String[] args) {
		for (JavaPlugin plugin : plugins) {
			String name = plugin.getDescription().getName();
			if (args.length > 0 && name.equalsIgnoreCase(args[0])) {
				List<Command> commands = plugin.getDescription().getCommands();
				int pages = (commands.size() + HELP_PAGE_SIZE - 1) / HELP_PAGE_SIZE;
				int page = Math.min(args.length > 1 ? Integer.parseInt(args[1]) : 1, pages);
				sender.sendMessage("---- Help: " + name + " (page " + page + "/" + pages + ") ----");
				for (Command command : commands.subList((page - 1) * HELP_PAGE_SIZE,
						Math.min(page * HELP_PAGE_SIZE, commands.size()))) {
					sender.sendMessage("/" + command.getName() + ": " + command.getDescription());
				}
				return true;
			}
		}
		sender.sendMessage("Usage: help <plugin> [page]");
		return false;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	/**
	 * This stub only matches an exact, case-insensitive name, while Bukkit's getPlayer also
	 * accepts a prefix of an online player's name.
	 */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/**
	 * This stub always returns 20, while Bukkit returns the server's configured player limit.
	 */
	public int getMaxPlayers() {
		return 20;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}
}
