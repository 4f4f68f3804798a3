/*
 * Runs a lottery that a player can play once per cooldown: the coupon command draws a number from
 * 1 to 10 and gives the matching prize, a penalty or nothing. On enable, the plugin hands the
 * winit command to the help executor and writes config defaults to disk. Commands with no executor
 * of their own fall back to onCommand here, which handles winitreload and coupon. The coupon
 * branch checks the timestamp stored for the player's name against the configured cooldown in
 * hours, picks an outcome, and only then records the current time. Reloading rereads the config,
 * so a changed cooldown applies from the next coupon.
 */
package main;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class winit extends JavaPlugin {

	public void onEnable(){
		System.out.println("[WinIt] Version 1.0 enabled!");
		// Only winit is redirected; winitreload and coupon still reach this class's onCommand.
		this.getCommand("winit").setExecutor(new sonstiges());
		// Copies any default values into the live config, so the save below writes them into the
		// file on disk.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void onDisable(){
		System.out.println("[WinIt] disabled!");
	}
	
	
	/**
	 * Maps a player name to the millisecond time of that player's last coupon; it lives only in
	 * this object's memory and is not written to the config.
	 */
	HashMap<String, Long> map = new HashMap<String, Long>();
	/**
	 * Shared across calls and refreshed from the config on every coupon check, so its value only
	 * reflects the most recent read.
	 */
	int Cooldown = 0;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Random random = new Random();
		int los = new Random().nextInt(10);
		// nextInt(10) yields 0 to 9, so adding 1 gives an outcome from 1 to 10, each with equal
		// chance; 2, 7, 8 and 9 give nothing, which is four chances in ten.
		los =  1+ random.nextInt(10);
		// Only a player sender is cast; the console gets null, may reload and cannot buy a coupon.
		Player p = (sender instanceof Player) ? (Player) sender : null;
		
		
		// Any sender with the permission may reload, including the console, because this branch
		// uses sender rather than the cast player.
		if ((cmd.getName().equalsIgnoreCase("winitreload")) && (sender.hasPermission("winit.reload"))) {
			if (args.length == 0) {
			
			}
			// Rereads the file first, so the following save writes back what was just loaded
			// rather than stale values.
			this.reloadConfig();
			saveConfig();
			this.getConfig();
			sender.sendMessage("§aWinIt Config reloaded!");
			return true;
	}
		
		// The null check keeps the console out; without it the p.getName() calls below would
		// throw.
		if ((cmd.getName().equalsIgnoreCase("coupon")) && (p != null) && (p.hasPermission("winit.play"))) {
			if (this.map.containsKey(p.getName())) {
				                    // elapsed time since the last coupon, in whole hours
				                    long diff = (System.currentTimeMillis() - map.get(p.getName())) / 1000 / 3600;
				                    // Bukkit's getInt returns 0 when the key is missing, and since
				                    // diff is never negative, no player then has to wait.
				                    Cooldown = getConfig().getInt("Config.Cooldown");
				                    // Integer division truncates the elapsed time: after 90
				                    // minutes, 5,400,000 ms becomes 5400 s and then 1 hour, so
				                    // with a cooldown of 2 the player is still blocked.
				                    if (diff < Cooldown) {
				                    	// With a cooldown of 2 and diff 1, this prints a wait of 1
				                    	// hour/s.
				                    	p.sendMessage(ChatColor.RED + "Please wait " + (Cooldown - diff)
				                                  + " hour/s to buy a new coupon!");
				                                  return true;                  
				                    }
				                }
			
			
			
			// Only one branch runs per coupon; every one of them falls through to the timestamp
			// update below.
			if (los == 1) {
				
				p.sendMessage("§a########################################");
				p.sendMessage("§a####                    §2§lWinIt                 §a####");
                p.sendMessage("§a########################################");
                p.sendMessage(" ");
                p.sendMessage("             §2 Your price:            ");
                p.sendMessage("   §6*§k*§6* §eYou have won a foodpack! §6*§k*§6*");
                p.getInventory().addItem(new ItemStack(366, 5));
                p.getInventory().addItem(new ItemStack(322, 5));
                p.getInventory().addItem(new ItemStack(297, 10));
                p.getInventory().addItem(new ItemStack(350, 10));
                p.getInventory().addItem(new ItemStack(364, 1));
                p.sendMessage(" ");
                p.sendMessage(" ");
                
			}
            else if (los == 2){
				
				p.sendMessage("§a########################################");
				p.sendMessage("§a####                    §2§lWinIt                 §a####");
                p.sendMessage("§a########################################");
                p.sendMessage(" ");
                p.sendMessage("             §2 Your price:            ");
                p.sendMessage("            §cIts Nothing! :(");
                p.sendMessage("");
                p.sendMessage("");
                
			}
			else if (los == 3){
				p.sendMessage("§c*§4§k*§c* §c§lYou hav won a burning pack! *§4§k*§c*");
				// Fire ticks count server ticks at 20 per second, so 200 sets the player burning
				// for about 10 seconds; the lightning below is only a visual effect and deals no
				// damage.
				p.setFireTicks(200);
	    		World world = p.getWorld();
	    		Location location = p.getLocation();
	    		world.strikeLightningEffect(location);
			}
			else if (los == 4){
				
				p.sendMessage("§a########################################");
				p.sendMessage("§a####                    §2§lWinIt                 §a####");
                p.sendMessage("§a########################################");
                p.sendMessage("");
                p.sendMessage("             §2 Your price:            ");
                p.sendMessage("   §e*§k*§e* §6You have won an explorerpack! §e*§k*§e*");
                p.getInventory().addItem(new ItemStack(306, 1));
                p.getInventory().addItem(new ItemStack(307, 1));
                p.getInventory().addItem(new ItemStack(308, 1));
                p.getInventory().addItem(new ItemStack(347, 1));
                p.getInventory().addItem(new ItemStack(267, 1));
                p.sendMessage("");
                p.sendMessage("");
                
			}
			else if (los == 5){
				
				p.sendMessage("§a########################################");
				p.sendMessage("§a####                    §2§lWinIt                 §a####");
                p.sendMessage("§a########################################");
                p.sendMessage("");
                p.sendMessage("             §2 Your price:            ");
                p.sendMessage("§6*§k*§6* §e5 Minutes Speed & Jump! §6*§k*§6*");
                // Durations are in ticks: 5900 ticks is 295 seconds, just under the five minutes
                // announced. Amplifier 3 means effect level IV, because amplifier 0 is level I.
                p.addPotionEffect(new PotionEffect(
                        PotionEffectType.JUMP, 5900, 3));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
                        5900, 3));
                p.sendMessage("");
                p.sendMessage("");
			}
			else if (los == 6){
				
				p.sendMessage("§a########################################");
				p.sendMessage("§a####                    §2§lWinIt                 §a####");
                p.sendMessage("§a########################################");
                p.sendMessage(" ");
                p.sendMessage("             §2 Your price:            ");
                p.sendMessage("           §cSilly stuff! YaaY!");
                p.getInventory().addItem(new ItemStack(374, 5));
                p.getInventory().addItem(new ItemStack(340, 5));
                p.getInventory().addItem(new ItemStack(31, 10));
                p.getInventory().addItem(new ItemStack(387, 3));
                p.getInventory().addItem(new ItemStack(401, 10));
                p.sendMessage("");
                p.sendMessage("");
                
			}
			else if (los == 7){
				
				p.sendMessage("§a########################################");
				p.sendMessage("§a####                    §2§lWinIt                 §a####");
                p.sendMessage("§a########################################");
                p.sendMessage(" ");
                p.sendMessage("             §2 Your price:            ");
                p.sendMessage("              §cIts Nothing! :(");
                p.sendMessage("");
                p.sendMessage("");
                
			}
			else if (los == 8){
				
				p.sendMessage("§a########################################");
				p.sendMessage("§a####                    §2§lWinIt                 §a####");
                p.sendMessage("§a########################################");
                p.sendMessage(" ");
                p.sendMessage("             §2 Your price:            ");
                p.sendMessage("              §cIts Nothing! :(");
                p.sendMessage("");
                p.sendMessage("");
                
			}
			else if (los == 9){
				
				p.sendMessage("§a########################################");
				p.sendMessage("§a####                    §2§lWinIt                 §a####");
                p.sendMessage("§a########################################");
                p.sendMessage(" ");
                p.sendMessage("             §2 Your price:            ");
                p.sendMessage("              §cIts Nothing! :(");
                p.sendMessage("");
                p.sendMessage("");
                
			}
			else if (los == 10){
				
			p.sendMessage("§a########################################");
            p.sendMessage("§a####                    §2§lWinIt                 §a####");
            p.sendMessage("§a########################################");
            p.sendMessage(" ");
            p.sendMessage("             §2 Your price:            ");
            p.sendMessage("               §a*§2§k*§a*    §a§lfirst prize!    §a*§2§k*§a*  ");
            p.sendMessage("     §a§la Ironsword with enchantment's!");
            // The main prize is built as its own stack so that enchantments can be added before it
            // is handed over.
            ItemStack hauptgewinn = (new ItemStack(Material.IRON_SWORD, 1));
			// The unsafe variant adds the enchantment even when its level or the item would not
			// normally allow it.
			hauptgewinn.addUnsafeEnchantment(Enchantment.KNOCKBACK, 3);
			hauptgewinn.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1);
            hauptgewinn.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
            p.getInventory().addItem(hauptgewinn);
            p.sendMessage("");
            p.sendMessage("");
			
			}
			// The time is stored only after a draw, so a player turned away by the cooldown keeps
			// their earlier timestamp. A wrong command name or a missing permission falls through
			// to false, which makes Bukkit show the command's usage.
			map.put(p.getName(), System.currentTimeMillis());
			return true;
		} return false;

		}	

}
