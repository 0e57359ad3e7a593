/* Stand-in of the Bukkit API (not the real Bukkit): a player's 36 slots, the first one held, and the armour. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

	private ItemStack helmet;
	private ItemStack chestplate;
	private ItemStack leggings;
	private ItemStack boots;

	public PlayerInventory(String title) {
		super(title, 36);
	}

	public ItemStack getItemInHand() {
		return contents[0] == null ? new ItemStack(Material.AIR, 0) : contents[0];
	}

	public void setItemInHand(ItemStack item) {
		contents[0] = item;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		this.chestplate = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		this.leggings = leggings;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}
}
