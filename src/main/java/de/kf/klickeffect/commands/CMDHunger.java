/*
 * Applies the hunger effect through the hunger command, choosing among four argument layouts by
 * count. No arguments gives the sender three minutes of hunger. One number sets the length in
 * seconds, and two numbers set length and level. A third argument redirects the effect to another
 * online player. Every path runs inside one onCommand call with no shared state.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDHunger implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any other command name routed to this executor does nothing and still returns true.
        if (command.getName().equalsIgnoreCase("hunger")) {
            if ((sender instanceof Player)) {
                Player p = (Player) sender;
                // A player without klickeffect.hunger gets the refusal message, and no arguments
                // are read.
                if (p.hasPermission("klickeffect.hunger")) {
                    try {
                    if (args.length == 0) {
                        // 3600 ticks at 20 ticks per second is three minutes, and amplifier 1 is
                        // level two because amplifiers start at zero.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 3600, 1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze hungrig!");
                    } else if (args.length == 1) {
                        // Integer.parseInt throws on text such as "ten". The catch below turns
                        // that into the usage message before any effect is built.
                        int i = Integer.parseInt(args[0]);
                        PotionEffectType pet = PotionEffectType.HUNGER;
                        PotionEffect pe = new PotionEffect(pet, (i * 20), 1);
                        p.addPotionEffect(pe);
                        p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze hungrig!");
                    } else if (args.length == 2) {
                        int dur = Integer.parseInt(args[0]);
                        int amp = Integer.parseInt(args[1]);
                        PotionEffectType pet = PotionEffectType.HUNGER;
                        // Seconds become ticks and the level drops by one, so /hunger 15 2 gives
                        // 300 ticks at amplifier 1.
                        PotionEffect pe = new PotionEffect(pet, (dur * 20), (amp -1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze hungrig!");
                        p.addPotionEffect(pe);
                    } else if(args.length == 3) {
                        int dura = Integer.parseInt(args[0]);
                        int ampl = Integer.parseInt(args[1]);
                        // This branch looks up a player who is online right now. A null result
                        // sends the not-online line, while success applies silently to the target
                        // only.
                        Player target = Bukkit.getPlayer(args[2]);
                        if (target != null) {
                            PotionEffectType pet = PotionEffectType.HUNGER;
                            PotionEffect pe = new PotionEffect(pet, (dura * 20), (ampl -1));
                            target.addPotionEffect(pe);
                        }else{
                            p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§cIst nicht Online");
                        }

                    } else {
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/hunger <Spieler>!");
                    }
                    } catch (NumberFormatException e) {
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/hunger <Spieler>!");
                    }
                } else {
                    p.sendMessage("§3[§2KlickEffect§3]§cDazu hast du keine Rechte!");
                }
            }

        }
        // The method always returns true, so Bukkit never adds its own usage output on top of
        // these messages.
        return true;    }
}
