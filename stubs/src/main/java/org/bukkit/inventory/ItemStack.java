/* Stand-in of the Bukkit API (not the real Bukkit): only what OverPoweredPlugin calls. */
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Holds only type, amount and damage, without the metadata Bukkit's ItemStack carries.
 */
public class ItemStack implements Cloneable {

	private final Material type;
	private int amount;
	private final short damage;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemStack clone() {
		try {
			return (ItemStack) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public String toString() {
		return type + (damage == 0 ? "" : ":" + damage) + " x" + amount;
	}
}
