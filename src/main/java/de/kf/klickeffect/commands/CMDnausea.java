/*
 * Inflicts nausea, Bukkit's CONFUSION effect, on the sender or a named player through the "nausea"
 * command. Zero arguments give a fixed effect, while numeric arguments choose seconds and a
 * one-based level. Every number is parsed with Integer.parseInt, so decimals or words trigger the
 * usage reply.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDnausea implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		// Returning true on every path keeps Bukkit from printing the command's registered usage
		// text.
		if(command.getName().equalsIgnoreCase("nausea"))
		{
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				if(p.hasPermission("klickeffect.nausea"))
				{
				
					try
					{
					if(args.length == 0)
					{
						// 3600 ticks at amplifier 1 means three minutes at the second level.
						p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 3600, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu hast jetze nausea");
					}else if(args.length == 1)
					{
						int i = Integer.parseInt(args[0]);
						p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu hast jetze nausea!");
					}else if(args.length == 2)
					{
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu hast jetze nausea!");
						p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, dur * 20, amp-1));
					}else if(args.length == 3)
					{
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						// A name that matches no online player yields null, and the sender is told
						// so.
						Player target = Bukkit.getPlayer(args[2]);
						if(target != null)
						{
							target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, dura * 20, ampl-1));
						}else
						{	
							p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§cIst nicht Online");
						}
					
					}else   
					{
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/nausea <Spieler>");
					}
					}catch(NumberFormatException e)
					{
						// Also shown when a number does not fit in an int.
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/nausea <Spieler>");
					}
				}else
				{
					p.sendMessage("§3[§2KlickEffect§3]§cDazu hast du keine Rechte!");
				}
			}
		}
		return true;
	}

}
