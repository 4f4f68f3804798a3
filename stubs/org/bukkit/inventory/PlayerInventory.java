// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final String owner;
	private final List<ItemStack> items = new ArrayList<ItemStack>();

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	/**
	 * This never fills up and returns nothing, unlike Bukkit, which returns the leftover items.
	 */
	public void addItem(ItemStack... added) {
		for (ItemStack item : added) {
			items.add(item);
			System.out.println("[" + owner + " receives " + item + "]");
		}
	}
}
