/*
 * Applies damage resistance, Bukkit's DAMAGE_RESISTANCE, through the "resistance" command for
 * players with "klickeffect.resistance". The command reads up to three arguments: a duration in
 * seconds, a one-based level, and an online player to receive the effect instead of the sender.
 * Bad numbers or extra arguments produce the usage line.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDresistance implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if(command.getName().equalsIgnoreCase("resistance"))
		{
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				if(p.hasPermission("klickeffect.resistance"))
				{
				
					try
					{
					if(args.length == 0)
					{
						// The default is 3600 ticks, or three minutes, at amplifier 1, the second
						// level.
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 3600, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu nimmst jetze weniger/keinen schaden");
					}else if(args.length == 1)
					{
						int i = Integer.parseInt(args[0]);
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu nimmst jetze weniger/keinen schaden!");
					}else if(args.length == 2)
					{
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu nimmst jetze weniger/keinen schaden!");
						// Level 4 becomes amplifier 3, and 0 would give -1.
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, dur * 20, amp-1));
					}else
					if(args.length == 3)
					{
						// dura and ampl follow the same conversion as in the two-argument branch.
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						if(target != null)
						{
							// On success no message is sent to anyone.
							target.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, dura * 20, ampl-1));
						}else
						{	
							p.sendMessage("§3[§2KlickEffect§3]§e§c Der Spieler §6"+args[2]+"§cIst nicht Online");
						}
					
					}else
					{
						// Four or more arguments land here.
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/resistance <Spieler>");
					}	
					}catch(NumberFormatException e)
					{
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/resistance <Spieler>");
					}
					
				}else
				{
					p.sendMessage("§3[§2KlickEffect§3]§e§cDazu hast du keine Rechte!");
				}
			}
		}
		// Every path returns true, including for non-player senders, so Bukkit never prints its
		// usage text.
		return true;
	}

}
