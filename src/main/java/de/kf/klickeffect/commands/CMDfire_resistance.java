/*
 * Grants fire resistance through the fireresistance command. By default the sender gets three
 * minutes of it. One or two numbers let the sender pick the length in seconds and the level. A
 * third argument names an online player to receive the effect in the sender's place. Each
 * invocation is handled entirely within onCommand, and no state is kept.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDfire_resistance implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The name comparison ignores case, and any other command routed here is skipped.
        if(command.getName().equalsIgnoreCase("fireresistance")) {
            // Non-player senders fall through silently, because the effect and all replies target
            // a Player.
            if((sender instanceof Player)) {
                Player p = (Player)sender;
                if(p.hasPermission("klickeffect.fireresistance")) {
                    // A single try wraps every branch. Since parsing comes first in each, a
                    // NumberFormatException means no effect was applied.
                    try {
                    if(args.length == 0) {
                        // 3600 ticks is three minutes at 20 ticks per second, and amplifier 1 is
                        // the second level under zero-based counting.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 3600, 1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu bekommst jetze kein feuer schaden mehr");
                    } else if (args.length == 1) {
                        int i = Integer.parseInt(args[0]);
                        PotionEffectType pet = PotionEffectType.FIRE_RESISTANCE;
                        // The duration is seconds times 20, so /fireresistance 90 gives 1800
                        // ticks, and the level stays at amplifier 1.
                        PotionEffect pe = new PotionEffect(pet, i*20, 1);
                        p.addPotionEffect(pe);
                        p.sendMessage("§3[§2KlickEffect§3]§eDu bekommst jetze kein feuer schaden mehr!");
                    } else if (args.length == 2) {
                        int dur = Integer.parseInt(args[0]);
                        int amp = Integer.parseInt(args[1]);
                        PotionEffectType pet = PotionEffectType.FIRE_RESISTANCE;
                        // The typed level counts from one and is lowered by one for Bukkit, so
                        // /fireresistance 30 2 gives 600 ticks at amplifier 1.
                        PotionEffect pe = new PotionEffect(pet, dur*20, (amp-1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu bekommst jetze kien feuer schaden mehr!");
                        p.addPotionEffect(pe);
                    }else if(args.length == 3) {
                        int dura = Integer.parseInt(args[0]);
                        int ampl = Integer.parseInt(args[1]);
                        // The player named in the third argument is looked up while online. On
                        // success only that player is affected and nobody is told.
                        Player target = Bukkit.getPlayer(args[2]);
                        if (target != null) {
                            PotionEffectType pet = PotionEffectType.FIRE_RESISTANCE;
                            PotionEffect pe = new PotionEffect(pet, (dura * 20), (ampl -1));
                            target.addPotionEffect(pe);
                        }else{
                            p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§c Ist nicht Online");
                        }
                    }else {
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/fireresistance <Spieler>");
                    }
                    } catch (NumberFormatException e) {
                        // A bad number in any position leads here and shows the same usage text as
                        // an unsupported argument count.
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/fireresistance <Spieler>");
                    }
                }else {
                    p.sendMessage("§3[§2KlickEffect§3]§cDazu hast du keine Rechte!");
                }
            }
        }
        // Always returning true means Bukkit adds none of its own usage output.
        return true;    }
}
