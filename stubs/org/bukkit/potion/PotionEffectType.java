// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.potion;

public enum PotionEffectType {
	JUMP, SPEED
}
