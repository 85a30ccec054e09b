// Stand-in for the game server: a console start that loads the plug-in as the server does (reads
// plugin.yml, creates its main class, calls onEnable) and lets a typed session drive it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    private final JavaPlugin plugin;
    private final CommandSender console = new CommandSender() {
    };

    public Console() throws ReflectiveOperationException {
        Bukkit.players.clear();
        Map<String, Object> description = new Yaml().load(Console.class.getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /**
     * One line of a session: {@code join <name> [permission ...]}, {@code <name> /<command> [args ...]}
     * or {@code /<command> [args ...]} at the console.
     */
    public void execute(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join") && words.length > 1) {
            Bukkit.players.put(words[1].toLowerCase(),
                    new Player(words[1], Arrays.asList(words).subList(2, words.length)));
        } else if (words[0].startsWith("/")) {
            dispatch(console, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
        } else if (words.length > 1 && words[1].startsWith("/")) {
            Player player = Bukkit.getPlayer(words[0]);
            if (player == null) {
                System.out.println(words[0] + " is not online");
            } else {
                dispatch(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            }
        } else if (!words[0].isEmpty()) {
            System.out.println("Not understood: " + line);
        }
    }

    private void dispatch(CommandSender sender, String label, String[] args) {
        PluginCommand command = plugin.getCommand(label);
        if (command == null) {
            System.out.println("Unknown command: /" + label);
            return;
        }
        try {
            // The executor's boolean answer is dropped here, so a false result shows no usage
            // text, unlike the server, which then sends the command's usage from plugin.yml.
            command.execute(sender, label, args);
        } catch (RuntimeException e) {
            System.out.println("Error in /" + label + ": " + e);
        }
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            console.execute(line);
        }
    }
}
