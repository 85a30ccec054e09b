// Stand-in for the game server's API (Bukkit): an online player. It prints what it gets, as the
// console shows it, and keeps it for tests to read.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions;
    public final List<String> messages = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    public int foodLevel = 20;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = new HashSet<>(permissions);
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.add(effect);
        System.out.println(name + ": " + effect.getType() + " " + effect.getDuration() + " ticks, amplifier "
                + effect.getAmplifier());
        return true;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
        System.out.println(name + ": food level " + foodLevel);
    }
}
