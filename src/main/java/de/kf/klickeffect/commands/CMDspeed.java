/*
 * Handles the speed command for senders holding its permission, giving the Speed potion effect to
 * the sender or, with three arguments, to a named online player. The number of arguments picks the
 * form: none uses a fixed duration and level, one sets seconds, two add a level, and three add a
 * target name.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDspeed implements CommandExecutor {
	/**
	 * Silences the deprecation warning for looking up a player by name with Bukkit.getPlayer.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (command.getName().equalsIgnoreCase("speed")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("klickeffect.speed")) {
					try {
					if (args.length == 0) {
						// Durations are in ticks at 20 per second, so 60 * 60 is 3600 ticks, or
						// 180 seconds; amplifier 1 is the second effect level.
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.SPEED, 60 * 60, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze schneller");
					} else if (args.length == 1) {
						// The single argument is taken as seconds and multiplied by 20, so "30"
						// gives 600 ticks at the fixed amplifier 1.
						int i = Integer.parseInt(args[0]);
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.SPEED, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze schneller!");
					} else if (args.length == 2) {
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);

						p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze schneller!");
						// The typed level is stored as the amplifier, which is one lower, so "2"
						// becomes amplifier 1.
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.SPEED, dur * 20, amp - 1));
					} else if (args.length == 3) {
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						// getPlayer yields null when no online player has that name; then only the
						// sender is told, and nobody gets the effect.
						if (target != null) {
							target.addPotionEffect(new PotionEffect(
									PotionEffectType.SPEED, dura * 20,
									ampl - 1));
						} else {
							p.sendMessage("§3[§2KlickEffect§3]§e§c Der Spieler §6"
									+ args[2] + "§cIst nicht Online");
						}
					} else {
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/speed <Spiler>");
					}
					} catch (NumberFormatException e) {
						// A duration or level that is not a number ends up here, and only the
						// usage hint is sent.
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/speed <Spiler>");
					}
				} else {
					p.sendMessage("§3[§2KlickEffect§3]§e§cDazu hast du keine Rechte!");
				}
			}
		}

		// Returns true on every path, console senders included, so Bukkit never prints the
		// command's registered usage text.
		return true;
	}
}
