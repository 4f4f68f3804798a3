// Stand-in for the Bukkit API, which is not served here.
package org.bukkit;

public class World {
	public void strikeLightningEffect(Location location) {
		System.out.println("[lightning effect at " + location + "]");
	}
}
