/*
 * Puts slowness on a player through the slowness command. With no arguments the sender gets one
 * minute of slowness. Numbers after the command give the length in seconds and the level, and a
 * third argument sends the effect to a named online player instead. onCommand does all the work in
 * one call and keeps no state.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDSlowness implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The name check makes the executor ignore any other command it might be bound to.
        if (command.getName().equalsIgnoreCase("slowness")) {
            // Only players are handled, since both the effect and the replies go to a Player;
            // other senders see nothing.
            if ((sender instanceof Player)) {
                Player p = (Player) sender;
                if (p.hasPermission("klickeffect.slowness")) {
                    // The catch spans all branches, so a malformed number in any position ends in
                    // the usage message with no effect applied.
                    try {
                    if (args.length == 0) {
                        // Unlike the neighbouring commands, the default here is 1200 ticks, which
                        // is one minute at 20 ticks per second, at amplifier 1, the second level.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1200, 1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze Langsamer");
                    } else if (args.length == 1) {
                        int i = Integer.parseInt(args[0]);
                        PotionEffectType pet = PotionEffectType.SLOW;
                        // With one argument only the length is variable: /slowness 45 gives 900
                        // ticks, and the level stays at amplifier 1.
                        PotionEffect pe = new PotionEffect(pet, (i * 20), 1);
                        p.addPotionEffect(pe);
                        p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze Langsamer!");
                    } else if (args.length == 2) {
                        int dur = Integer.parseInt(args[0]);
                        int amp = Integer.parseInt(args[1]);
                        PotionEffectType pet = PotionEffectType.SLOW;
                        // Subtracting one maps the typed level onto Bukkit's zero-based amplifier,
                        // so /slowness 5 1 gives 100 ticks at amplifier 0.
                        PotionEffect pe = new PotionEffect(pet, (dur * 20), (amp -1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze Langsamer!");
                        p.addPotionEffect(pe);
                    } else if(args.length == 3) {
                        int dura = Integer.parseInt(args[0]);
                        int ampl = Integer.parseInt(args[1]);
                        // The target is resolved by name among online players. If found, it alone
                        // receives the effect and no confirmation is sent to anyone.
                        Player target = Bukkit.getPlayer(args[2]);
                        if (target != null) {
                            PotionEffectType pet = PotionEffectType.SLOW;
                            PotionEffect pe = new PotionEffect(pet, (dura * 20), (ampl -1));
                            target.addPotionEffect(pe);
                        }else{
                            p.sendMessage("§3[§2KlickEffect§3]§e§c Der Spieler §6"+args[2]+"§cIst nicht Online");
                        }

                    } else {
                        p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/Slowness <Spieler>");
                    }
                    } catch (NumberFormatException e) {
                        p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/Slowness <Spieler>");
                    }
                } else {
                    p.sendMessage("§3[§2KlickEffect§3]§e§cDazu hast du keine Rechte!");
                }
            }

        }
        // Returning true regardless of outcome suppresses Bukkit's registered usage text.
        return true;    }
}
