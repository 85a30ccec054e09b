/*
 * Applies the HARM effect through the damage command, using the same four-way argument scheme as
 * the other effect commands. With no arguments it uses its own default of 20 ticks at amplifier 0.
 * Numbers set the length in seconds and the level, and a third argument redirects the effect to a
 * named online player. All work happens in one onCommand call with no state kept.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDinstant_damage implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only the damage command is handled, and other names fall through to return true.
        if(command.getName().equalsIgnoreCase("damage")) {
            // Non-player senders get no response, since the effect and the replies both need a
            // Player.
            if((sender instanceof Player)) {
                Player p = (Player)sender;
                if(p.hasPermission("klickeffect.damage")) {
                    // One catch covers every parse. Each branch parses before applying anything,
                    // so bad numbers cause no damage and only show the usage line.
                    try {
                    if(args.length == 0) {
                        // Unlike the other commands, the default here is 20 ticks, one second at
                        // 20 ticks per second, at amplifier 0, the first level.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 20, 0));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu hast schaden genommen");
                    } else if(args.length ==1) {
                        int i = Integer.parseInt(args[0]);
                        PotionEffectType pet = PotionEffectType.HARM;
                        // This branch uses amplifier 1, one level above the no-argument default,
                        // and /damage 5 sets 100 ticks.
                        PotionEffect pe = new PotionEffect(pet, i * 20, 1);
                        p.addPotionEffect(pe);
                        p.sendMessage("§3[§2KlickEffect§3]§eDu hast schaden genommen");
                    } else if (args.length == 2) {
                        int dur = Integer.parseInt(args[0]);
                        int amp = Integer.parseInt(args[1]);
                        PotionEffectType pet = PotionEffectType.HARM;
                        // The typed level is lowered by one, so /damage 1 1 gives 20 ticks at
                        // amplifier 0, the same as the default.
                        PotionEffect pe = new PotionEffect(pet, (dur* 20), (amp -1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu hast schaden genommen");
                        p.addPotionEffect(pe);
                    }else if(args.length == 3) {
                        int dura = Integer.parseInt(args[0]);
                        int ampl = Integer.parseInt(args[1]);
                        // The effect goes to the named online player if one is found. No message
                        // reaches either player on success, and an unknown name gets the
                        // not-online reply.
                        Player target = Bukkit.getPlayer(args[2]);
                        if (target != null) {
                            PotionEffectType pet = PotionEffectType.HARM;
                            PotionEffect pe = new PotionEffect(pet, (dura * 20), (ampl -1));
                            target.addPotionEffect(pe);
                        }else{
                            p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§cIst nicht Online");
                        }

                    }else {
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze  §9/damage <Spieler>");
                    }
                    } catch (NumberFormatException e) {
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze  §9/damage <Spieler>");
                    }
                }else {
                    p.sendMessage("§3[§2KlickEffect§3]§cDazu hast du keine Rechte!");
                }
            }
        }
        // Returning true in every case keeps Bukkit's registered usage text from being shown.
        return true;
    }
}
