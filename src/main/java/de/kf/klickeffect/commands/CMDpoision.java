/*
 * Poisons the sender or another online player through the "poison" command. The
 * "klickeffect.poison" permission gates everything. After that, the argument count selects a fixed
 * three-minute effect, a custom duration, a custom duration and level, or the same for a named
 * target.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDpoision implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if(command.getName().equalsIgnoreCase("poison"))
		{
			// Console and other non-player senders fall through silently and return true.
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				if(p.hasPermission("klickeffect.poison"))
				{			
					try
					{
					if(args.length == 0)
					{
						p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 3600, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu Nimmst jetze schaden!");
					}else if(args.length == 1)
					{
						int i = Integer.parseInt(args[0]);
						// Seconds times 20 gives ticks, so 15 becomes 300; the amplifier stays 1.
						p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu Nimmst jetze Schaden!");
					}else if(args.length == 2)
					{
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu Nimmst jetze Schaden!");
						// Level 1 maps to amplifier 0. The message comes before the effect but
						// after both parses.
						p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, dur * 20, amp-1));
					}else  if(args.length == 3)
					{
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						if(target != null)
						{
							// The target gets no message, and the sender gets none on success.
							target.addPotionEffect(new PotionEffect(PotionEffectType.POISON, dura * 20, ampl-1));
						}else
						{	
							p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§cIst nicht Online");
						}
					
					}else
					{
						// Reached with four or more arguments.
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/poision <Spieler>!");
					}
					}catch(NumberFormatException e)
					{
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/poision <Spieler>!");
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
