/*
 * Applies mining fatigue through the "miningfatigue" command, using Bukkit's SLOW_DIGGING effect
 * type. It follows the same argument scheme as the other effect commands: optional seconds, a
 * one-based level and a target player name. Parse errors or extra arguments show a usage line.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDmining_fatigue implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if(command.getName().equalsIgnoreCase("miningfatigue"))
		{
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				// The node checked here is "klickeffect.miningfatigue", so grant that node to allow
				// this command.
				if(p.hasPermission("klickeffect.miningfatigue"))
				{
				
					try
					{
					if(args.length == 0)
					{
						// The default is 1200 ticks, one minute at 20 ticks per second, which is
						// shorter than the three minutes the other effect commands in this package
						// use.
						p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1200, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu kannst jetze Langsamer abbauen");
					}else
					if(args.length == 1)
					{
						int i = Integer.parseInt(args[0]);
						p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze Langsamer abbauen!");
					}else if(args.length == 2)
					{
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze Langsamer abbauen!");
						// Level 3 becomes amplifier 2, and the duration is dur seconds times 20.
						p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, dur * 20, amp-1));
					}else if(args.length == 3)
					{
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						if(target != null)
						{
							// When a third argument is used, no confirmation goes to the sender or
							// the target.
							target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, dura * 20, ampl-1));
						}else
						{	
							p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§cIst nicht Online");
						}
					
					}else 
					{
						// The usage line is shown for four or more arguments.
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/miningfatigue <Spieler>");
					}
					}catch(NumberFormatException e)
					{
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/miningfatigue <Spieler>");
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
