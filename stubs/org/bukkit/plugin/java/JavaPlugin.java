// Stand-in for the game server's API (Bukkit): the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /**
     * Declares each command of the plug-in's plugin.yml under its name and aliases, as the server does when it loads
     * the plug-in; a name wins over another command's alias.
     */
    @SuppressWarnings("unchecked")
    protected JavaPlugin() {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, PluginCommand> aliases = new HashMap<>();
        for (Map.Entry<String, Map<String, Object>> entry : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey());
            commands.put(entry.getKey().toLowerCase(), command);
            if (entry.getValue() != null && entry.getValue().get("aliases") != null) {
                for (Object alias : (List<Object>) entry.getValue().get("aliases")) {
                    aliases.put(alias.toString().toLowerCase(), command);
                }
            }
        }
        aliases.forEach(commands::putIfAbsent);
    }

    public void onEnable() {
    }

    /** The command declared under that name or alias in plugin.yml, or null where it is not declared. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
