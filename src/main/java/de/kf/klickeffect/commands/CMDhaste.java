/*
 * Applies the haste effect, which Bukkit calls FAST_DIGGING, through the haste command. The
 * argument count picks the branch: a fixed three-minute default, a duration in seconds, a duration
 * plus level, or those two plus a target player name. A target found online receives the effect
 * instead of the sender. onCommand handles every case in one pass and keeps no state.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDhaste implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The executor reacts only to the haste command name and ignores anything else it may be
        // bound to.
        if(command.getName().equalsIgnoreCase("haste")) {
            // Only players get any response; console senders get nothing.
            if((sender instanceof Player)) {
                Player p = (Player)sender;
                if(p.hasPermission("klickeffect.haste")) {
                    // The catch covers all numeric parsing below, and parsing always precedes
                    // addPotionEffect, so bad input changes nothing.
                    try {
                    if(args.length == 0) {
                        // At 20 ticks per second, 3600 ticks lasts three minutes. Amplifier 1 is
                        // the second level because Bukkit counts from zero.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 3600, 1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze schneller abbauen!");
                    } else if(args.length ==1) {
                        int i = Integer.parseInt(args[0]);
                        PotionEffectType pet = PotionEffectType.FAST_DIGGING;
                        // Only the length changes in this branch: /haste 10 gives 200 ticks at the
                        // fixed amplifier 1.
                        PotionEffect pe = new PotionEffect(pet, i * 20, 1);
                        p.addPotionEffect(pe);
                        p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze schneller abbauen!");
                    } else if (args.length == 2) {
                        int dur = Integer.parseInt(args[0]);
                        int amp = Integer.parseInt(args[1]);
                        PotionEffectType pet = PotionEffectType.FAST_DIGGING;
                        // The level is turned into a zero-based amplifier, so /haste 120 3 gives
                        // 2400 ticks at amplifier 2.
                        PotionEffect pe = new PotionEffect(pet, (dur* 20), (amp -1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze schneller abbauen!");
                        p.addPotionEffect(pe);
                    }else if(args.length == 3) {
                        int dura = Integer.parseInt(args[0]);
                        int ampl = Integer.parseInt(args[1]);
                        // The target must be online. If found, it gets the effect without any
                        // confirmation message, and if not, the sender is told the player is not
                        // online.
                        Player target = Bukkit.getPlayer(args[2]);
                        if (target != null) {
                            PotionEffectType pet = PotionEffectType.FAST_DIGGING;
                            PotionEffect pe = new PotionEffect(pet, (dura * 20), (ampl -1));
                            target.addPotionEffect(pe);
                        }else{
                            p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§c Ist nicht Online");
                        }

                    }else {
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/haste <Spieler>!");
                    }
                    } catch (NumberFormatException e) {
                        // A non-numeric duration or level ends here with the same usage hint as a
                        // wrong argument count.
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/haste <Spieler>!");
                    }
                }else {
                    p.sendMessage("§3[§2KlickEffect§3]§cDazu hast du keine Rechte!");
                }
            }
        }
        // Returning true suppresses Bukkit's fallback usage message.
        return true;
    }
}
