/* Stand-in of the Bukkit API (not the real Bukkit): a player of the stand-in server; an op holds every permission. */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Setters only record their values for toString, with no checks: Bukkit's setFlying throws when
 * flight is not allowed, and its walk and fly speed setters throw outside -1 to 1.
 */
public class Player extends Damageable implements CommandSender {

	private final String name;
	private final boolean op;
	private final InetSocketAddress address;
	private final long firstPlayed;
	private final boolean playedBefore;
	private final PlayerInventory inventory;
	private final Inventory enderChest;
	private final Set<String> hidden = new TreeSet<String>();
	private Inventory openInventory;
	private int foodLevel = 20;
	private int fireTicks;
	private boolean flying;
	private boolean allowFlight;
	private GameMode gameMode = GameMode.SURVIVAL;
	private float walkSpeed = 0.2F;
	private float flySpeed = 0.1F;

	public Player(String name, boolean op, Location location, InetSocketAddress address, long firstPlayed,
			boolean playedBefore) {
		super(location);
		this.name = name;
		this.op = op;
		this.address = address;
		this.firstPlayed = firstPlayed;
		this.playedBefore = playedBefore;
		this.inventory = new PlayerInventory(name + "'s inventory");
		this.enderChest = new Inventory(name + "'s ender chest", 27);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	/**
	 * Prints to standard output, where Bukkit sends the text to the player's client.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean isOnline() {
		return Bukkit.getServer().getPlayer(name) == this;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public long getFirstPlayed() {
		return firstPlayed;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	/**
	 * Always 0 here; Bukkit returns the player's experience level.
	 */
	public int getLevel() {
		return 0;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void setWalkSpeed(float walkSpeed) {
		this.walkSpeed = walkSpeed;
	}

	public void setFlySpeed(float flySpeed) {
		this.flySpeed = flySpeed;
	}

	public void hidePlayer(Player player) {
		hidden.add(player.getName());
	}

	public void showPlayer(Player player) {
		hidden.remove(player.getName());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	// what the console's "status <name>" prints
	public String toString() {
		return name + ": location " + getLocation() + ", health " + getHealth() + "/" + getMaxHealth() + ", food "
				+ foodLevel + ", fire ticks " + fireTicks + ", flying " + flying + ", allow flight " + allowFlight
				+ ", game mode " + gameMode + ", walk speed " + walkSpeed + ", fly speed " + flySpeed + ", helmet "
				+ inventory.getHelmet() + ", held item " + getItemInHand() + ", inventory " + inventory
				+ ", hidden players " + hidden + ", open inventory " + openInventory;
	}
}
