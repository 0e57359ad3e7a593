/*
 * Runs each plugin command and listener through console lines and matches fragments of the printed
 * text; "status" prints the player's toString and "world" prints the World.toString dump. Each
 * test uses fresh names, mostly one player joined with op and one without, because the server, its
 * world and its record of who has played before last for the whole class, while @After only quits
 * the players.
 */
package com.galsanex.main;

import static org.junit.Assert.assertFalse;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

// one test for each command and listener of the plugin
public class jobsTest extends console {

	/**
	 * /overpoweredplugin reaches the plugin, since Server only handles lines starting with help
	 * itself; the page argument x is no number, so the plugin answers with its usage line.
	 */
	@Test
	public void infoAndHelp() throws Exception {
		has(run("join Hank op", "Hank: /opp", "Hank: /overpoweredplugin help 2", "Hank: /opp help x"),
				"[Hank] §7> OverPoweredPlugin v0.9 by plugindev", "[Hank] ---- Help: OverPoweredPlugin (page 2/5) ----",
				"[Hank] /invsee: ", "[Hank] §7> Incorrect usage: §6/opp [help] [pageNumber]");
	}

	@Test
	public void fly() throws Exception {
		run("join Fay op", "join Finn", "Fay: /fly", "Fay: /fly Finn");
		has(status("Fay"), "flying true, allow flight true");
		has(status("Finn"), "flying true, allow flight true");
		has(run("Fay: /fly", "status Fay"), "flying false, allow flight false");
		has(run("Fay: /fly Finn", "status Finn"), "[Finn] §7> Flying is now §6disabled", "flying false, allow flight false");
	}

	/**
	 * Hal is hurt, set on fire and starved beforehand so that one /heal can be seen resetting
	 * health to 20, food to 20 and fire ticks to 0; food is set directly because no console line
	 * changes it.
	 */
	@Test
	public void heal() throws Exception {
		run("join Hal op", "join Hugo", "damage Hal 5", "Hal: /burn Hal", "damage Hugo 5");
		server.getPlayer("Hal").setFoodLevel(5);
		has(run("Hal: /heal", "status Hal"), "health 20.0/20.0, food 20, fire ticks 0");
		has(run("Hal: /heal Hugo", "status Hugo"), "health 20.0/20.0");
	}

	@Test
	public void feed() throws Exception {
		run("join Fred op", "join Flo");
		server.getPlayer("Fred").setFoodLevel(5);
		server.getPlayer("Flo").setFoodLevel(5);
		has(run("Fred: /feed", "status Fred"), "food 20");
		has(run("Fred: /feed Flo", "status Flo"), "food 20");
	}

	@Test
	public void teleport() throws Exception {
		run("join Tom op", "join Tina", "join Tod", "move Tina 10 64 10", "Tom: /tp Tina", "Tom: /tp Tod Tina");
		has(status("Tom"), "location world 10.0,64.0,10.0");
		has(status("Tod"), "location world 10.0,64.0,10.0");
	}

	@Test
	public void teleportHere() throws Exception {
		has(run("join Ted op", "join Tess", "move Ted 5 70 5", "Ted: /tphere Tess", "status Tess"), "location world 5.0,70.0,5.0");
	}

	@Test
	public void teleportAllHere() throws Exception {
		has(run("join Alf op", "Alf: /tphereall"), "[Alf] §7> You are the only player who is online");
		run("join Abe", "join Amy", "move Alf 7 64 7", "Alf: /tphereall");
		has(status("Abe"), "location world 7.0,64.0,7.0");
		has(status("Amy"), "location world 7.0,64.0,7.0");
	}

	/**
	 * The spawn takes block coordinates, which are floored: 5.5 gives 5 and -3.2 gives -4, not -3,
	 * hence 5.0,70.0,-4.0. The second /setspawn puts it back at 0,64,0, since the world is shared
	 * across the class and other tests expect players at 0.0,64.0,0.0.
	 */
	@Test
	public void setSpawn() throws Exception {
		has(run("join Sid op", "move Sid 5.5 70 -3.2", "Sid: /setspawn", "world"), "spawn world 5.0,70.0,-4.0");
		run("move Sid 0 64 0", "Sid: /setspawn");
	}

	@Test
	public void spawn() throws Exception {
		run("join Sue op", "join Sam", "move Sue 9 64 9", "move Sam 9 64 9", "Sue: /spawn", "Sue: /spawn Sam");
		has(status("Sue"), "location world 0.0,64.0,0.0");
		has(status("Sam"), "location world 0.0,64.0,0.0");
	}

	/**
	 * Val is hidden from Vic, but Vera, joined with op, still sees him; a second /vanish shows Val
	 * again, and Vera's /vanish Val hides him once more.
	 */
	@Test
	public void vanish() throws Exception {
		run("join Val op", "join Vic", "join Vera op", "Val: /v");
		has(status("Vic"), "hidden players [Val]");
		has(status("Vera"), "hidden players []");
		has(run("Val: /vanish", "status Vic"), "hidden players []");
		has(run("Vera: /vanish Val", "status Vic"), "hidden players [Val]");
	}

	@Test
	public void worldTime() throws Exception {
		run("join Tim op");
		has(run("Tim: /time night", "world"), "time 13000,");
		has(run("Tim: /time day", "world"), "time 0,");
		has(run("Tim: /night", "world"), "time 13000,");
		has(run("Tim: /day", "world"), "time 0,");
	}

	@Test
	public void clearInventory() throws Exception {
		run("join Ian op", "join Ivy", "give Ian PUMPKIN 2", "Ian: /head", "give Ivy STONE 3");
		has(run("Ian: /ic", "status Ian"), "helmet AIR x1, held item AIR x0, inventory Ian's inventory []");
		has(run("Ian: /inventoryclear Ivy", "status Ivy"), "inventory Ivy's inventory []");
	}

	@Test
	public void weather() throws Exception {
		run("join Wes op");
		has(run("Wes: /weather storm", "world"),
				"storm true, thundering true, weather duration 2147483647, thunder duration 2147483647");
		has(run("Wes: /weather rain", "world"), "storm true, thundering false");
		has(run("Wes: /weather sun", "world"), "storm false, thundering false");
	}

	@Test
	public void gameMode() throws Exception {
		run("join Gus op", "join Gil", "Gus: /gm 1", "Gus: /gamemode 2 Gil");
		has(status("Gus"), "game mode CREATIVE");
		has(status("Gil"), "game mode ADVENTURE");
		has(run("Gus: /gm 0", "status Gus"), "game mode SURVIVAL");
	}

	/**
	 * From a stack of two pumpkins with data value 3, /head puts one on the head and leaves one in
	 * the hand, both keeping the value 3.
	 */
	@Test
	public void hat() throws Exception {
		run("join Hat op");
		server.getPlayer("Hat").getInventory().setItemInHand(new ItemStack(Material.PUMPKIN, 2, (short) 3));
		has(run("Hat: /head", "status Hat"), "helmet PUMPKIN:3 x1, held item PUMPKIN:3 x1");
	}

	@Test
	public void inventoryView() throws Exception {
		has(run("join Iva op", "join Ivo", "give Ivo STONE 3", "Iva: /invsee Ivo", "status Iva"),
				"open inventory Ivo's inventory [STONE x3]");
	}

	@Test
	public void enderChestView() throws Exception {
		has(run("join Eve op", "join Eli", "Eve: /endersee Eli", "status Eve"), "open inventory Eli's ender chest []");
	}

	/**
	 * While in god mode, God and Gia stay at 20.0 after 5 damage; a second /god turns it off for
	 * God, so the next 5 damage takes him to 15.0.
	 */
	@Test
	public void godMode() throws Exception {
		run("join God op", "join Gia", "God: /god", "damage God 5", "God: /god Gia", "damage Gia 5");
		has(status("God"), "health 20.0/20.0");
		has(status("Gia"), "health 20.0/20.0");
		has(run("God: /god", "damage God 5", "status God"), "health 15.0/20.0");
	}

	/**
	 * While Frida is frozen, her move is stopped and she stays at spawn 0,64,0 with a warning; a
	 * second /freeze releases her and the same move goes through.
	 */
	@Test
	public void freeze() throws Exception {
		run("join Fritz op", "join Frida", "Fritz: /freeze Frida");
		has(run("move Frida 5 64 5", "status Frida"), "[Frida] §cYou are frozen !!", "location world 0.0,64.0,0.0");
		has(run("Fritz: /freeze Frida", "move Frida 5 64 5", "status Frida"), "location world 5.0,64.0,5.0");
	}

	@Test
	public void mute() throws Exception {
		String muted = run("join Max op", "join Mia", "Max: /mute Mia", "Mia: hello");
		has(muted, "[Mia] §cYou are muted !!");
		assertFalse(muted, muted.contains("<Mia> hello"));
		has(run("Max: /mute Mia", "Mia: hello"), "<Mia> hello");
	}

	/**
	 * Pete takes 4 damage and quits, so /playerinfo shows him OFFLINE with 16.0 health, the value
	 * saved when he left; Pia, still online, shows 18.0 from damage taken after she joined.
	 */
	@Test
	public void playerInfo() throws Exception {
		run("join Pia op", "join Pete", "damage Pete 4", "quit Pete", "damage Pia 2");
		has(run("Pia: /pinfo Pia"), "[Pia] §7> Status: §2ONLINE", "Health: §618.0/20.0");
		has(run("Pia: /playerinfo Pete"), "[Pia] §7> Status: §4OFFLINE", "Playername: §6Pete", "Health: §616.0/20.0",
				"Foodlevel: §620/20", "Level: §60", "Firstplayed: §6", "World: §6world", "Location: §6 X:0 Y:64 Z:0");
	}

	@Test
	public void ipAddress() throws Exception {
		has(run("join Ipo op", "join Ida", "Ipo: /getip"), "[Ipo] §7> IP-Adress: §6127.0.0.1");
		has(run("Ipo: /getip Ida"), "[Ipo] §7> IP-Adress: §6127.0.0.1");
	}

	@Test
	public void hostName() throws Exception {
		has(run("join Hob op", "join Hil", "Hob: /gethost"), "[Hob] §7> Hostname: §6localhost");
		has(run("Hob: /gethost Hil"), "[Hob] §7> Hostname: §6localhost");
	}

	@Test
	public void lightning() throws Exception {
		has(run("join Zeus op", "join Zoe", "move Zoe 3 64 3", "Zeus: /strike Zoe"), "Lightning strikes at world 3.0,64.0,3.0",
				"[Zoe] You have been striked");
	}

	/**
	 * mob N adds N mobs, and each mode reports how many it took (3, 2, 4). Each mode leaves
	 * entities 1, the op Mob himself, because players count as entities of the world.
	 */
	@Test
	public void clearMobs() throws Exception {
		run("join Mob op", "mob 3");
		has(run("Mob: /mobkill", "world"), "[Mob] §7> All §63§7 mobs have been cleared", "entities 1");
		has(run("mob 2", "Mob: /mobkill kill", "world"), "[Mob] §7> All §62§7 mobs have been killed", "entities 1");
		has(run("mob 4", "Mob: /mobkill remove", "world"), "[Mob] §7> All §64§7 mobs have been removed", "entities 1");
	}

	/**
	 * 2/20 pairs the two online players with the server's own limit of 20, not the MaxPlayers of
	 * 10 that the ping shows.
	 */
	@Test
	public void playerList() throws Exception {
		has(run("join Lea op", "join Leo", "Lea: /list"), "[Lea] §7> There are currently 2/20 players online: Lea, Leo");
		has(run("Lea: /online"), "[Lea] §7> There are currently 2/20 players online: Lea, Leo");
	}

	/**
	 * Without a time, /burn sets 60 fire ticks, which is three seconds at the 20 ticks per second
	 * seen in rulesTest.
	 */
	@Test
	public void burn() throws Exception {
		has(run("join Bea op", "join Ben", "Bea: /burn Ben", "status Ben"), "fire ticks 60");
	}

	@Test
	public void home() throws Exception {
		has(run("join Hom op", "Hom: /home"), "[Hom] §7> You have not set a home yet");
		run("move Hom 3 65 3", "Hom: /sethome", "move Hom 0 64 0", "Hom: /home");
		has(status("Hom"), "location world 3.0,65.0,3.0");
		has(read("homepoints.yml"), "Hom:", "X: 3", "Y: 65");
	}

	/**
	 * new char[150] holds 150 NUL characters, each replaced by a newline and a space, giving the
	 * filler Cid gets as one message before the notice.
	 */
	@Test
	public void clearChat() throws Exception {
		String blank = new String(new char[150]).replace("\0", "\n ");
		has(run("join Cleo op", "join Cid", "Cleo: /cc"), "[Cid] " + blank + "\n[Cid] §7> The chat has been cleared by §6Cleo",
				"[Cleo] §7> You have cleared the chat");
	}

	@Test
	public void warps() throws Exception {
		run("join War op", "move War 4 64 4", "War: /setwarp w1", "move War 0 64 0");
		has(read("warppoints.yml"), "w1:");
		has(run("War: /warps"), "[War] §7> Warps: §6w1");
		has(run("War: /warp w1", "status War"), "location world 4.0,64.0,4.0");
		has(run("War: /delwarp w1", "War: /warp w1"), "Warppoint §6w1§7 has been deleted", "[War] §7> Warp doesn't exist");
		assertFalse(read("warppoints.yml").contains("w1"));
	}

	@Test
	public void privateMessages() throws Exception {
		run("join Mo op", "join Mel op", "join Spy op", "Spy: /socialspy on");
		has(run("Mo: /msg Mel hi there"), "[Mo] §6me§7 -> §6Mel§7> hi there", "[Mel] §6Mo§7 -> §6me§7> hi there",
				"[Spy] §6Mo§7 -> §6Mel§7> hi there");
		has(run("Mel: /r back"), "[Mel] §7to §6Mo§7> back", "[Mo] §7from §6Mel§7> back", "[Spy] §6Mel§7 -> §6Mo§7> back");
	}

	@Test
	public void socialSpy() throws Exception {
		run("join Sly op", "join Sal op", "join Sol op");
		has(run("Sly: /socialspy", "Sal: /msg Sol yo"), "[Sly] §6Sal§7 -> §6Sol§7> yo");
		String off = run("Sly: /socialspy off", "Sal: /msg Sol yo");
		assertFalse(off, off.contains("[Sly] §6Sal"));
	}

	/**
	 * The number n becomes speed n/10, so 5 gives 0.5 for walk and fly alike, while a trailing fly
	 * or walk changes only that one.
	 */
	@Test
	public void speed() throws Exception {
		has(run("join Spe op", "Spe: /speed 5", "status Spe"), "walk speed 0.5, fly speed 0.5");
		has(run("Spe: /speed 3 fly", "status Spe"), "walk speed 0.5, fly speed 0.3");
		has(run("Spe: /speed 7 walk", "status Spe"), "walk speed 0.7, fly speed 0.3");
	}

	/**
	 * /pl is in the default blocklist. /cmdblock add fly blocks /fly at once and writes it to
	 * config.yml, and del lifts the block so /fly runs again.
	 */
	@Test
	public void blockedCommands() throws Exception {
		run("join Cob op");
		has(run("Cob: /pl"), "[Cob] §cThis command has been blocked !!");
		has(run("Cob: /cmdblock add fly", "Cob: /fly"), "Command §6/fly§7 has been added to the blocklist",
				"[Cob] §cThis command has been blocked !!");
		has(run("Cob: /commandblock list"), "Blocked Commands: §6/plugins§7, §6/pl§7, §6/?§7, §6/fly");
		has(read("config.yml"), "- /fly");
		has(run("Cob: /cmdblock del fly", "Cob: /fly"), "Command §6/fly§7 has been deleted from the blocklist",
				"[Cob] §7> Flying is now §6enabled");
	}

	@Test
	public void chatColours() throws Exception {
		has(run("join Cora op", "join Carl", "Cora: &ahi", "Carl: &ahi"), "<Cora> §ahi", "<Carl> &ahi");
	}

	/**
	 * The ping gets the MOTD with the online count of 1 filled in, and the maximum of 10 that the
	 * plugin sets in place of the server's 20.
	 */
	@Test
	public void serverListPing() throws Exception {
		has(run("join Pim", "ping"), "§7> §6§lWelcome to my Server\n§7§oCurrently §61 §7players are online!\n1/10");
	}

	@Test
	public void signColours() throws Exception {
		has(run("join Sig op", "join Sib", "sign Sig &aa|&lb|c|&4d", "sign Sib &aa|b|c|d"), "§aa|§lb|c|§4d", "&aa|b|c|d");
	}

	/**
	 * Jo's first join gets the First-Join text; after quitting, the server still knows Jo, so the
	 * second join gets the Join text.
	 */
	@Test
	public void joinAndQuitMessages() throws Exception {
		has(run("join Jo", "quit Jo", "join Jo"), "§7>§6>>§9 Jo is new here", "§c<<§7<§9 Jo left", "§7>§a>>§9 Jo joined");
	}

	@Test
	public void consoleRefusal() throws Exception {
		has(run("/heal"), "console-commands are disabled until version 1.0 !!");
	}

	/**
	 * Perm joined without op and lacks permission; /heal takes at most one name, so two arguments
	 * give the usage line.
	 */
	@Test
	public void permissionAndUsage() throws Exception {
		has(run("join Perm", "join Use op", "Perm: /heal", "Use: /heal a b"),
				"[Perm] §7> You don't have permission for this command !!", "[Use] §7> Incorrect usage: §6/heal [player]");
	}
}
