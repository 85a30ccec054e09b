// Stand-in for the game server's API (Bukkit): the potion effects that the commands give.
package org.bukkit.potion;

public enum PotionEffectType {
    ABSORPTION, BLINDNESS, CONFUSION, DAMAGE_RESISTANCE, FAST_DIGGING, FIRE_RESISTANCE, HARM, HEAL, HUNGER,
    INCREASE_DAMAGE, INVISIBILITY, JUMP, NIGHT_VISION, POISON, REGENERATION, SLOW, SLOW_DIGGING, SPEED,
    WATER_BREATHING, WEAKNESS, WITHER
}
