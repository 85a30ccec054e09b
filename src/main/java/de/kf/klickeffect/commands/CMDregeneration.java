/*
 * Gives regeneration through the "regeneration" command. After checking the command name, a player
 * sender and "klickeffect.regeneration", it branches on argument count. It turns seconds into
 * ticks and a one-based level into a zero-based amplifier, and can target another online player by
 * name.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDregeneration implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if(command.getName().equalsIgnoreCase("regeneration"))
		{
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				if(p.hasPermission("klickeffect.regeneration"))
				{
					try
					{
					if(args.length == 0)
					{
						// With no arguments, the effect lasts 3600 ticks, or three minutes, at
						// amplifier 1.
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 3600, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu wirst jetze geheilt");
					}else if(args.length == 1)
					{
						int i = Integer.parseInt(args[0]);
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu wirst jetze geheilt!");
					}else if(args.length == 2)
					{
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu wirst jetze geheilt!");
						// For example, "20 3" yields 400 ticks at amplifier 2.
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, dur * 20, amp-1));
					}else
					if(args.length == 3)
					{
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						// getPlayer returns null when no online player matches the name.
						Player target = Bukkit.getPlayer(args[2]);
						if(target != null)
						{
							target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, dura * 20, ampl-1));
						}else
						{	
							// Nothing is applied here; only the sender is informed.
							p.sendMessage("§3[§2KlickEffect§3]§e§c Der Spieler §6"+args[2]+"§cIst nicht Online");
						}
					
					}else
					{
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/regeneration <Spieler>");
					}
					}catch(NumberFormatException e)
					{
						// Thrown by parseInt for any non-integer duration or level, including
						// values too large for an int.
						p.sendMessage("§3[§2KlickEffect§3]§e§cBenutze §9/regeneration <Spieler>");
					}
					
				}else
				{
					// Players without the permission get this refusal.
					p.sendMessage("§3[§2KlickEffect§3]§e§cDazu hast du keine Rechte!");
				}
			}
		}
		return true;
	}
	
}
