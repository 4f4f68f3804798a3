// Stand-in for the Bukkit API, which is not served here.
// A player with no game client: it keeps what happens to it and prints it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final String name;
	private final Collection<String> permissions;
	private final PlayerInventory inventory;
	private final World world = new World();
	private final Location location = new Location(0, 64, 0);
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private int fireTicks;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
		this.inventory = new PlayerInventory(name);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * Prints to standard output instead of sending to a game client as Bukkit does, so tests read
	 * every reply there.
	 */
	public void sendMessage(String message) {
		System.out.println(message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
		System.out.println("[" + name + " burns for " + fireTicks + " ticks]");
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		System.out.println("[" + name + " gets " + effect + "]");
	}
}
