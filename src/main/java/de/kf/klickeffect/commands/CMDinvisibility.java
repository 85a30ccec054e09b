/*
 * Makes players invisible through the "invisi" command, given the "klickeffect.invisi" permission.
 * Arguments are optional and build on each other: seconds, then a one-based level, then an online
 * player's name to target someone else. With fewer than three, the effect goes to the sender.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDinvisibility implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		
		if(command.getName().equalsIgnoreCase("invisi"))
		{
			if(sender instanceof Player)
			{
				final Player p = (Player) sender;
				if(p.hasPermission("klickeffect.invisi"))
				{	

					try
					{
					if(args.length == 0)
					{
						
						// Defaults to 3600 ticks, which is three minutes at 20 ticks per second,
						// at amplifier 1.
						p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 3600, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze unsichtbar!");
					}else
					if(args.length == 1)
					{
						int i = Integer.parseInt(args[0]);
						// One argument sets only the duration, so 10 gives 200 ticks; the
						// amplifier stays 1.
						p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu du bist jetze unsichtbar!");
					}else if(args.length == 2)
					{
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu bist jetze unsichtbar!");
						p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, dur * 20, amp-1));
					}else if(args.length == 3)
					{
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						// getPlayer yields null when no online player matches. On success only the
						// target receives the effect, and neither player gets a message.
						Player target = Bukkit.getPlayer(args[2]);
						if(target != null)
						{
							target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, dura * 20, ampl-1));
						}else
						{	
							p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§cIst nicht Online");
						}
					
					}else
					{
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/invisibility <Spieler>");
					}	
					}catch(NumberFormatException e)
					{
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/invisibility <Spieler>");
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
