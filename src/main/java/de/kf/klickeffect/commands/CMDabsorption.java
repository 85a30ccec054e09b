/*
 * Grants absorption to players through the absorption command. It branches on argument count
 * between a fixed default, a duration in seconds, a duration plus level, and a duration, level and
 * target player. The permission node is read as the code spells it. The command keeps no state,
 * and each call to onCommand is handled on its own.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDabsorption implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Commands with any other name pass through untouched and still return true.
        if(command.getName().equalsIgnoreCase("absorption")) {
            // Anything that is not a player, such as the console, gets no reply.
            if((sender instanceof Player)) {
                Player p = (Player)sender;
                // Only players holding this exact node get past this point; everyone else receives
                // the refusal message.
                if(p.hasPermission("klickeffect.apsorption")) {
                    try {
                    if(args.length == 0) {
                        // The default lasts 3600 ticks, three minutes at 20 ticks per second, and
                        // uses amplifier 250. That is far higher than the amplifier 1 the
                        // one-argument branch uses.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 3600, 250));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu hast jetze extra leben!");
                    } else if(args.length == 1){
                        int i = Integer.parseInt(args[0]);
                        PotionEffectType pet = PotionEffectType.ABSORPTION;
                        // Here the amplifier drops to 1 and only the length varies, so /absorption
                        // 20 gives 400 ticks.
                        PotionEffect pe = new PotionEffect(pet, i*20 , 1);
                        p.addPotionEffect(pe);
                        p.sendMessage("§3[§2KlickEffect§3]§eDu hast jetze extra leben");
                    } else if(args.length == 2) {
                        int dur = Integer.parseInt(args[0]);
                        int amp = Integer.parseInt(args[1]);
                        PotionEffectType pet = PotionEffectType.ABSORPTION;
                        // The typed level is shifted to zero-based, so /absorption 60 4 gives 1200
                        // ticks at amplifier 3.
                        PotionEffect pe = new PotionEffect(pet, dur*20, (amp-1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu hast jetze extra leben");
                        p.addPotionEffect(pe);
                    }else if(args.length == 3) {
                        int dura = Integer.parseInt(args[0]);
                        int ampl = Integer.parseInt(args[1]);
                        // The third argument is a player name. An offline name produces the
                        // not-online message, and a match gets the effect with no message to
                        // either side.
                        Player target = Bukkit.getPlayer(args[2]);
                        if (target != null) {
                            PotionEffectType pet = PotionEffectType.ABSORPTION;
                            PotionEffect pe = new PotionEffect(pet, (dura * 20), (ampl -1));
                            target.addPotionEffect(pe);
                        }else{
                            p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §e"+args[2]+"§cIst nicht Online");
                        }

                    }else {
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze  §9/apsorption <Spieler> !");
                    }
                    } catch (NumberFormatException e) {
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze  §9/apsorption <Spieler> !");
                    }
                }else {
                    p.sendMessage("§3[§2KlickEffect§3]§cDazu hast du keine Rechte!");
                }
            }
        }
        // Returning true keeps Bukkit from showing its own usage text.
        return true;    }
}
