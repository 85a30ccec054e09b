/*
 * Handles the staerke command, giving the Strength effect (INCREASE_DAMAGE) to the sender, or with
 * three arguments to another online player. The argument count selects the form: none for a fixed
 * 180 seconds at level II, one for custom seconds, two for seconds plus a level, and three for a
 * target name as well.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDstrength implements CommandExecutor {
	/**
	 * Needed because looking up a player by name is deprecated in Bukkit.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (command.getName().equalsIgnoreCase("staerke")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("klickeffect.staerke")) {
					try {
					if (args.length == 0) {
						// 60 * 60 ticks at 20 ticks per second lasts 180 seconds; amplifier 1 is
						// level II.
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.INCREASE_DAMAGE, 60 * 60, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze staerker");
					} else if (args.length == 1) {
						// Seconds are converted to ticks, so "10" becomes 200 ticks.
						int i = Integer.parseInt(args[0]);
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.INCREASE_DAMAGE, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze staerker!");
					} else if (args.length == 2) {
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDubist jetze staerker!");
						// The amplifier is the typed level minus one, so "1" gives amplifier 0,
						// the first level.
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.INCREASE_DAMAGE, dur * 20,
								amp - 1));
					} else if (args.length == 3) {
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						// Only the sender's permission is checked, not the target's, and on
						// success neither player gets a message.
						if (target != null) {
							target.addPotionEffect(new PotionEffect(
									PotionEffectType.INCREASE_DAMAGE,
									dura * 20, ampl - 1));
						} else {
							p.sendMessage("§3[§2KlickEffect§3]§e§c Der Spieler §6"
									+ args[2] + "§cIst nicht Online");
						}
					} else {
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/staerke <Spieler>");
					}
					} catch (NumberFormatException e) {
						// Reached when either numeric argument fails to parse, whichever form was
						// used.
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/staerke <Spieler>");
					}
				} else {
					p.sendMessage("§3[§2KlickEffect§3]§e§cDazu hast du keine Rechte!");
				}

			}

		}
		// Always reports the command as handled.
		return true;
	}
}
