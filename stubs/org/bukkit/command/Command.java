// Stand-in for the game server's API (Bukkit): a command, known by the name it is declared under.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
