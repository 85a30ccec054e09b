/*
 * Handles the weakness command, letting a permitted player apply Weakness, which lowers melee
 * damage, to themselves or to a player named as the third argument. How many arguments are given
 * decides the duration, the level and the target, and number parsing errors send a usage hint.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDweakness implements CommandExecutor {
	/**
	 * Bukkit.getPlayer(String) is deprecated, and this annotation hides that warning.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (command.getName().equalsIgnoreCase("weakness")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("klickeffect.weakness")) {
					try {
					if (args.length == 0) {
						// Default effect: 3600 ticks, which is 180 seconds at 20 ticks per second,
						// with amplifier 1 for level II.
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.WEAKNESS, 60 * 60, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu machst nun weniger schaden!");
					} else if (args.length == 1) {
						// Seconds are turned into ticks by multiplying by 20; "60" gives 1200
						// ticks.
						int i = Integer.parseInt(args[0]);
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.WEAKNESS, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu machst nun weniger schaden!");
					} else if (args.length == 2) {
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu machst nun weniger schaden!");
						// Level minus one is the amplifier Bukkit expects, so a typed "2" means
						// amplifier 1.
						p.addPotionEffect(new PotionEffect(
								PotionEffectType.WEAKNESS, dur * 20, amp - 1));
					} else if (args.length == 3) {
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						// The target is used only if online; otherwise getPlayer returns null and
						// the sender gets a notice.
						if (target != null) {
							target.addPotionEffect(new PotionEffect(
									PotionEffectType.WEAKNESS, dura * 20,
									ampl - 1));
						} else {
							p.sendMessage("§3[§2KlickEffect§3]§e§c Der Spieler §6"
									+ args[2] + "§cIst nicht Online");
						}
					} else {
						// Four or more arguments fall through to the usage hint.
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze  §9/weakness <Spieler>!");
					}
					} catch (NumberFormatException e) {
						// Any argument that fails to parse as an int ends here.
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze  §9/weakness <Spieler>!");
					}
				} else {
					p.sendMessage("§3[§2KlickEffect§3]§e§cDazu hast du keine Rechte!");
				}
			}

		}
		// The method always returns true.
		return true;
	}
}
