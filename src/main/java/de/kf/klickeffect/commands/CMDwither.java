/*
 * Handles the wither command, applying the Wither effect, which deals damage over time, to the
 * permitted sender or to a player named as the third argument. Zero arguments use 3600 ticks at
 * amplifier 1, one sets seconds, two set seconds and a level, and three add a target.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDwither implements CommandExecutor {
	/**
	 * Suppresses the warning for the deprecated lookup of players by name.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (command.getName().equalsIgnoreCase("wither")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("klickeffect.wither")) {
					try {
					if (args.length == 0) {
						// 60 * 60 ticks is 180 seconds at 20 ticks per second; amplifier 1 is
						// level II.
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.WITHER, 60 * 60, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu nimmst jetze schaden!");
					} else if (args.length == 1) {
						// The argument is seconds, scaled by 20, so "5" means 100 ticks.
						int i = Integer.parseInt(args[0]);
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.WITHER, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu Nimmst jetze Schaden!");
					} else if (args.length == 2) {
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu Nimmst jetze Schaden");
						// The level from the user is reduced by one for the amplifier, so "1"
						// gives amplifier 0.
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.WITHER, dur * 20, amp - 1));
					} else if (args.length == 3) {
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						// A null result from getPlayer means no online player has that name, so
						// the sender gets a notice.
						if (target != null) {
							target.addPotionEffect(new PotionEffect(
									PotionEffectType.WITHER, dura * 20, ampl - 1));
						} else {
							p.sendMessage("§3[§2KlickEffect§3]§e§c Der Spieler §6"
									+ args[2] + "§c Ist nicht Online");
						}
					} else {
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/wither <Spieler>!");
					}
					} catch (NumberFormatException e) {
						// A non-numeric duration or level sends the usage hint.
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/wither <Spieler>!");
					}
				} else {
					p.sendMessage("§3[§2KlickEffect§3]§e§cDazu hast du keine Rechte!");
				}
			}

		}
		// Returns true even for non-player senders, so Bukkit prints no usage text.
		return true;
	}
}
