// Stand-in for a Minecraft server, which is not served here: it enables the plug-in that plugin.yml
// names, lets one player type commands on standard input ("/coupon") and the console too, with every
// permission ("winitreload"), and disables the plug-in on "stop".
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Server {
	/** Arguments: the player's name, then the permissions it holds. */
	public static void main(String[] args) throws Exception {
		run(new File("plugins"), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), args);
	}

	public static void run(File plugins, BufferedReader in, String... args) throws Exception {
		Map<String, Object> description = FileConfiguration.read(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand((String) name, plugin));
		}
		plugin.onEnable();
		Player player = new Player(args[0], Arrays.asList(args).subList(1, args.length));
		CommandSender console = new CommandSender() {
			public boolean hasPermission(String permission) {
				return true;
			}

			public void sendMessage(String message) {
				System.out.println(message);
			}
		};
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split(" +");
			if (words[0].isEmpty()) {
				continue;
			}
			CommandSender sender = words[0].startsWith("/") ? player : console;
			String label = words[0].substring(sender == player ? 1 : 0);
			PluginCommand command = plugin.getCommand(label.toLowerCase(Locale.ROOT));
			if (command == null) {
				sender.sendMessage("Unknown command: /" + label);
			} else if (!command.getExecutor().onCommand(sender, command, label,
					Arrays.copyOfRange(words, 1, words.length))) {
				// A false result prints only "/" and the command name, while Bukkit sends the
				// usage text from plugin.yml.
				sender.sendMessage("/" + command.getName());
			}
		}
		plugin.onDisable();
	}
}
