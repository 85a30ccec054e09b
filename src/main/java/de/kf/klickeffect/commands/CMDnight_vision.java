/*
 * Grants night vision with the "nightvision" command to players holding "klickeffect.nightvision".
 * Without arguments the sender gets three minutes of the effect. With one, two or three arguments,
 * the values are seconds, a one-based level and a target name, each later argument extending the
 * earlier form.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDnight_vision implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if(command.getName().equalsIgnoreCase("nightvision"))
		{
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				if(p.hasPermission("klickeffect.nightvision"))
				{
				
					try
					{
					if(args.length == 0)
					{
						// Three minutes: 3600 ticks divided by 20 ticks per second is 180 seconds.
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 3600, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu siehst jetze im Dunkeln!");
					}else if(args.length == 1)
					{
						int i = Integer.parseInt(args[0]);
						// A single argument keeps amplifier 1, so only the duration changes; 60
						// gives 1200 ticks.
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu siehst jetze im Dunkeln!");
					}else if(args.length == 2)
					{
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu siehst jetze im Dunkeln!");
						// amp-1 maps the one-based level to Bukkit's zero-based amplifier, so 1
						// becomes 0.
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, dur * 20, amp-1));
					}else if(args.length == 3)
					{
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						if(target != null)
						{
							target.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, dura * 20, ampl-1));
						}else
						{	
							// Only the sender hears about an offline target, and nothing is
							// applied.
							p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§c Ist nicht Online");
						}
					
					}else 
					{
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/nightvision <Spieler>!");
					}
					}catch(NumberFormatException e)
					{
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/nightvision <Spieler>!");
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
