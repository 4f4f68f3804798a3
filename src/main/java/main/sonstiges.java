package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles only the "winit" command; the plugin's onEnable registers this class as that command's
 * executor.
 */
public class sonstiges implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Any sender, the console too, can be shown the help page.
		CommandSender p = sender;

		if ((cmd.getName().equalsIgnoreCase("winit")) && (p.hasPermission("winit.help"))) {
			if (args.length == 0) {

			}
			p.sendMessage("§a########################################");
			p.sendMessage("§a####          §2§lWinIt  by SampleAuthor       §a####");
			p.sendMessage("§a########################################");
			p.sendMessage("");
           p.sendMessage("§6/Coupon §7: §eBuy a coupon!");
		   p.sendMessage("§6/WinIt §7: §eShow this page!");
            p.sendMessage("§6/WinItReload §7: §eReload the config!");
			p.sendMessage("");
			p.sendMessage("§eInformation:");
			p.sendMessage("§6There are 10 prizes!");
			p.sendMessage("§6You can bouth only 1 Coupon!");
			p.sendMessage("§6There are only 2 rivets!");
			return true;

		}

		// Without the permission, false makes the server show the command's usage text.
		return false;

	}

}
