/*
 * Prints the second help page, marked 2 of 3, which lists more effect commands with their time,
 * level and player arguments. It shares the klickeffect.help permission with the other help pages.
 * Output appears only for a player who runs kfhelp2 without arguments, and every other case stays
 * silent.
 */
package de.kf.klickeffect.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDhelp2 implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The executor acts on the kfhelp2 name alone, so any other command reaching it gets no
        // output.
        if (command.getName().equalsIgnoreCase("kfhelp2")) {
            // Console senders are skipped here and receive no reply.
            if ((sender instanceof Player)) {
                Player p = (Player) sender;
                if (p.hasPermission("klickeffect.help")) {
                    // Giving any argument skips the page entirely and sends nothing in its place.
                    if (args.length == 0) {
                        p.sendMessage("§7----------§3[§2KlickEffect §62§3/§63§3]§7----------");
                        p.sendMessage("§3/invisibility <Zeit> <Stuffe> <Spieler> Bekomme Invisibility");
                        p.sendMessage("§3/jump <Zeit> <Stuffe> <Spieler> Bekomme Jump_boost");
                        p.sendMessage("§3/miningfatigue <Zeit> <Stuffe> <Spieler> Bekomme Mining_fatigue");
                        p.sendMessage("§3/nausea <Zeit> <Stuffe> <Spieler> Bekomme Nausea");
                        p.sendMessage("§3/nightvision <Zeit> <Stuffe> <Spieler> Bekomme Night_vision");
                        p.sendMessage("§3/poison <Zeit> <Stuffe> <Spieler> Bekomme Poison");
                        p.sendMessage("§3/regeneration <Zeit> <Stuffe> <Spieler> Bekomme Regeneration");
                        p.sendMessage("§7----------§3[§2KlickEffect§3]§7----------");
                    }


                }

            }
        }

        // Returning true means Bukkit shows no usage text in any case, including the silent ones.
        return true;
    }
}
