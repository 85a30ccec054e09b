/*
 * Handles the waterbreathing command for permitted players, applying Water Breathing to themselves
 * or to another online player. With no arguments it uses 3600 ticks at amplifier 1, one argument
 * gives seconds, two give seconds and a level, and three add a target name. Parsing failures and
 * extra arguments both lead to the same usage hint.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDwater_breathing implements CommandExecutor {
	/**
	 * Suppresses the warning from the deprecated name lookup through Bukkit.getPlayer.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (command.getName().equalsIgnoreCase("waterbreathing")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("klickeffect.waterbreathing")) {
					try {
					if (args.length == 0) {
						// The duration is counted in ticks, 20 per second, so 60 * 60 gives 180
						// seconds.
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.WATER_BREATHING, 60 * 60, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze unterwasser atmen");
					} else if (args.length == 1) {
						// A seconds value such as "45" becomes 45 * 20 = 900 ticks.
						int i = Integer.parseInt(args[0]);
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.WATER_BREATHING, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze unterwasser atmen!");
					} else if (args.length == 2) {
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze unterwasser atmen!");
						// The level the user types is lowered by one for the amplifier, so "3"
						// yields amplifier 2.
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.WATER_BREATHING, dur * 20,
								amp - 1));
					} else if (args.length == 3) {
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						// When no online player has the given name, getPlayer returns null and the
						// sender is told instead.
						if (target != null) {
							target.addPotionEffect(new PotionEffect(
									PotionEffectType.WATER_BREATHING,
									dura * 20, ampl - 1));
						} else {
							p.sendMessage("§3[§2KlickEffect§3]§e§c Der Spieler §6"
									+ args[2] + "§cIst nicht Online");
						}
					} else {
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/Waterbreathing <Spieler>");
					}
					} catch (NumberFormatException e) {
						// Catches a non-numeric duration or level, so a bad number gives the usage
						// hint.
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/Waterbreathing <Spieler>");
					}
				} else {
					p.sendMessage("§3[§2KlickEffect§3]§e§cDazu hast du keine Rechte!");
				}
			}
		}
		// True is returned on every path, so the server shows no built-in usage message.
		return true;
	}
}
