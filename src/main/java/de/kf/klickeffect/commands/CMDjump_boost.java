/*
 * Grants jump boost through the "jump" command. The executor checks the command name, then that
 * the sender is a player, then the "klickeffect.jump" permission, in that order. It then picks a
 * branch by argument count: zero uses a fixed three-minute effect, one or two numbers customise
 * the sender's effect, and three apply it to a named online player.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDjump_boost implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if(command.getName().equalsIgnoreCase("jump"))
		{
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				if(p.hasPermission("klickeffect.jump"))
				{		
					try
					{
					if(args.length == 0)
					{
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 3600, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze höher springen");
					}else if(args.length == 1)
					{
						int i = Integer.parseInt(args[0]);
						// Duration is given in seconds and multiplied by 20 to get ticks, so 30
						// yields 600.
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, i*20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze höher springen!");
					}else if(args.length == 2)
					{
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						// Both numbers are parsed first, so a bad level aborts before this
						// confirmation is sent.
						p.sendMessage("§3[§2KlickEffect§3]§eDu Kannst jetze höher springen!");
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, dur * 20, amp-1));
					}else if(args.length == 3)
					{
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						if(target != null)
						{
							target.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, dura * 20, ampl-1));
						}else
						{	
							p.sendMessage("§3[§2KlickEffect§3]§c Der Spieler §6"+args[2]+"§cIst nicht Online");
						}
					
					}else   
					{
						// Four or more arguments end here.
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/jump <Spieler>");
					}
					}catch(NumberFormatException e)
					{
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/jump <Spieler>");
					}
				}else
				{
					// Players lacking the node get this refusal; non-players get nothing.
					p.sendMessage("§3[§2KlickEffect§3]§cDazu hast du keine Rechte!");
				}
			}
		}
		return true;
	}

}
