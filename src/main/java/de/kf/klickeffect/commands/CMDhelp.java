/*
 * Shows the first of three help pages listing the effect commands and their arguments. The page
 * appears only to players holding klickeffect.help who type kfhelp with no arguments. Console
 * senders, players without the permission and calls with any argument all get no output.
 */
package de.kf.klickeffect.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDhelp implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Other command names routed to this executor are ignored.
        if(command.getName().equalsIgnoreCase("kfhelp")){
            if((sender instanceof Player)){
                Player p = (Player) sender;
                if(p.hasPermission("klickeffect.help")){
                    // Any argument at all skips the listing, and no reply is sent.
                    if(args.length == 0){
                        p.sendMessage("§7----------§3[§2KlickEffect §61§3/§63§3]§7----------");
                        p.sendMessage("§3/absorption <Zeit> <Stuffe> <Spieler> Bekomme absorption");
                        p.sendMessage("§3/Blindness <Zeit> <Stuffe> <Spieler> Bekomme Blindness");
                        p.sendMessage("§3/fireresistance <Zeit> <Stuffe> <Spieler> Bekomme Fire_resistance");
                        p.sendMessage("§3/haste <Zeit> <Stuffe> <Spieler> Bekomme Haste");
                        p.sendMessage("§3/Hunger <Zeit> <Stuffe> <Spieler> Bekomme Hunger");
                        p.sendMessage("§3/damage <Zeit> <Stuffe> <Spieler> Bekomme Damage");
                        p.sendMessage("§3/health <Zeit> <Stuffe> <Spieler> Bekomme Instant_health");
                        p.sendMessage("§7----------§3[§2KlickEffect§3]§7----------");
                    }

                }

            }

        }
        // Returning true hides Bukkit's usage text even when nothing was printed.
        return true;
    }
}
