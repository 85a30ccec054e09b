// Stand-in for the game server's API (Bukkit): only what the plug-in calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public final class Bukkit {
    /** The players online, by name in lower case; the console adds them as they join. */
    static final Map<String, Player> players = new HashMap<>();

    private Bukkit() {
    }

    /** The online player of that name, ignoring case, or null when none is online. */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }
}
