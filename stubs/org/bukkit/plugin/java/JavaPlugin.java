// Stand-in for the game server's API (Bukkit): the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** Declares each command of the plug-in's plugin.yml, as the server does when it loads the plug-in. */
    @SuppressWarnings("unchecked")
    protected JavaPlugin() {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name.toLowerCase(), new PluginCommand(name));
        }
    }

    public void onEnable() {
    }

    /** The command declared under that name in plugin.yml, or null where it is not declared. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
