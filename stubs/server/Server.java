// Minecraft server stand-in: runs the plugin from console lines.
package server;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, "UTF-8"));
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        CommandSender console = new CommandSender("console", null);
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.trim().split("\\s+");
            String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
            Player player = Bukkit.getPlayer(label);
            CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayer(words[0]);
            // Looks up only names listed in plugin.yml; a real server also resolves aliases.
            Map<?, ?> command = (Map<?, ?>) description.getCommands().get(label.toLowerCase());
            if (words[0].equals("join") && !label.isEmpty()) {
                Bukkit.players.put(label.toLowerCase(), new Player(label, Arrays.asList(words).subList(2, words.length)));
            } else if (words[0].equals("inventory") && player != null) {
                for (Object stack : player.getInventory().getContents()) {
                    if (stack != null) {
                        System.out.println(stack);
                    }
                }
            } else if (sender == null || command == null) {
                System.out.println("Unknown player or command: " + line);
            } else if (!plugin.onCommand(sender, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 2, words.length))) {
                // Sends the usage as one message; Bukkit splits it into lines and skips an empty
                // usage.
                sender.sendMessage(command.get("usage").toString().replace("<command>", label));
            }
        }
        plugin.onDisable();
    }
}
