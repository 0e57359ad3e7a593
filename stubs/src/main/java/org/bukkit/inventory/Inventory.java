/* Stand-in of the Bukkit API (not the real Bukkit): slots of items under a title that names the owner. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;

public class Inventory {

	private final String title;
	protected final ItemStack[] contents;

	public Inventory(String title, int size) {
		this.title = title;
		this.contents = new ItemStack[size];
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	public String toString() {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for (ItemStack item : contents) {
			if (item != null && item.getType() != Material.AIR) {
				items.add(item);
			}
		}
		return title + " " + items;
	}
}
