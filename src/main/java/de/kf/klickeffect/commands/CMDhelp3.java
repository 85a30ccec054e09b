/*
 * Shows the last help page, marked 3 of 3, which lists the remaining effect commands. Like the
 * other two pages, it requires klickeffect.help. It prints only when a player types kfhelp3 with
 * no arguments, and all other cases return silently.
 */
package de.kf.klickeffect.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDhelp3 implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any other command name reaching this executor is skipped.
        if (command.getName().equalsIgnoreCase("kfhelp3")) {
            // The listing is sent only to players, and the console gets nothing.
            if ((sender instanceof Player)) {
                Player p = (Player) sender;
                if (p.hasPermission("klickeffect.help")) {
                    // Calls that include arguments print nothing and give no hint.
                    if (args.length == 0) {
                        p.sendMessage("§7----------§3[§2KlickEffect §63§3/§63§3]§7----------");
                        p.sendMessage("§3/resistance <Zeit> <Stuffe> <Spieler> Bekomme Resistance");
                        p.sendMessage("§3/slowness <Zeit> <Stuffe> <Spieler> Bekomme Slowness");
                        p.sendMessage("§3/speed <Zeit> <Stuffe> <Spieler> Bekomme Speed");
                        p.sendMessage("§3/staerke <Zeit> <Stuffe> <Spieler> Bekomme Strenght");
                        p.sendMessage("§3/waterbreathing <Zeit> <Stuffe> <Spieler> Bekomme Waterbreathing");
                        p.sendMessage("§3/weakness <Zeit> <Stuffe> <Spieler> Bekomme Weakness");
                        p.sendMessage("§3/wither <Zeit> <Stuffe> <Spieler> Bekomme Wither");
                        p.sendMessage("§7----------§3[§2KlickEffect§3]§7----------");
                    }

                }

            }

        }
        // Returning true stops Bukkit from adding its own usage line when nothing was printed.
        return true;
    }
}
