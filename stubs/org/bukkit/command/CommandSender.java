// Stand-in for the game server's API (Bukkit): whoever types a command, a player or the console.
package org.bukkit.command;

public interface CommandSender {
}
