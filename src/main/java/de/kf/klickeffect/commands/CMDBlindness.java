/*
 * Gives blindness to players through the blindness command. With no arguments the sender gets a
 * fixed three-minute effect. One or two numbers set the length in seconds and the level. A third
 * argument names an online player who receives the effect instead of the sender. Bukkit calls
 * onCommand once per use, and nothing is stored between calls.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDBlindness implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // This guard matters only if the executor is attached to another command as well; any
        // other name falls straight through to return true with no effect.
        if (command.getName().equalsIgnoreCase("blindness")) {
            // Console and other non-player senders get no reply at all, because every branch below
            // needs a Player to receive both the effect and the messages.
            if ((sender instanceof Player)) {
                Player p = (Player) sender;
                if (p.hasPermission("klickeffect.blindness")) {
                    // A single catch covers every Integer.parseInt below. Each branch parses
                    // before it calls addPotionEffect, so an input such as "abc" applies nothing
                    // and only shows the usage line.
                    try {
                    if (args.length == 0) {
                        // At the server's 20 ticks per second, 3600 ticks is three minutes. Bukkit
                        // counts amplifiers from zero, so amplifier 1 is the second level.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 3600, 1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu siehst jetze nichts mehr!");
                    } else if (args.length == 1) {
                        // Seconds are multiplied into ticks, so /blindness 30 gives 600 ticks
                        // while the level stays fixed at amplifier 1.
                        int i = Integer.parseInt(args[0]);
                        PotionEffectType pet = PotionEffectType.BLINDNESS;
                        PotionEffect pe = new PotionEffect(pet, (i * 20), 1);
                        p.addPotionEffect(pe);
                        p.sendMessage("§3[§2KlickEffect§3]§eDu siehst jetze nichts mehr!");
                    } else if (args.length == 2) {
                        int dur = Integer.parseInt(args[0]);
                        int amp = Integer.parseInt(args[1]);
                        PotionEffectType pet = PotionEffectType.BLINDNESS;
                        // The typed level counts from one, so /blindness 10 3 gives 200 ticks at
                        // amplifier 2, and a typed 1 becomes amplifier 0.
                        PotionEffect pe = new PotionEffect(pet, (dur * 20), (amp -1));
                        p.sendMessage("§3[§2KlickEffect§3]§eDu siehst jetze nichts mehr!");
                        p.addPotionEffect(pe);
                    } else if(args.length == 3) {
                        int dura = Integer.parseInt(args[0]);
                        int ampl = Integer.parseInt(args[1]);
                        // The name is looked up among online players. On a match the effect goes
                        // to the target, and neither player is sent a message.
                        Player target = Bukkit.getPlayer(args[2]);
                        if (target != null) {
                            PotionEffectType pet = PotionEffectType.BLINDNESS;
                            PotionEffect pe = new PotionEffect(pet, (dura * 20), (ampl -1));
                            target.addPotionEffect(pe);
                        }else{
                            p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§c Ist nicht Online");
                        }


                    } else {
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/blindness <spieler>!");
                    }
                    } catch (NumberFormatException e) {
                        p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/blindness <spieler>!");
                    }
                } else {
                    p.sendMessage("§3[§2KlickEffect§3]§cDazu hast du keine Rechte!");
                }
            }

        }
        // Returning true in every case stops Bukkit from printing the command's registered usage
        // text, so all feedback comes from the messages above.
        return true;

    }
}
