/*
 * Restores a player's health through a chat command. With no arguments it fills the hunger bar and
 * applies instant healing to the sender. Numeric arguments set a duration in seconds and a
 * one-based level, and a third argument sends the effect to another online player instead. Every
 * argument is parsed as an int, and any parse failure falls back to a usage message.
 */
package de.kf.klickeffect.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMDinstant_health implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		// Only the command named "health" is handled. Every path returns true, so Bukkit never
		// shows its own usage text, and console senders get no reply.
		if(command.getName().equalsIgnoreCase("health"))
		{
			if(sender instanceof Player)
			{
				final Player p = (Player) sender;
				if(p.hasPermission("klickeffect.instantheal"))
				{	

					try
					{
					if(args.length == 0)
					{
						p.setFoodLevel(20);
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu hast dich geheilt!");
					}else
					if(args.length == 1)
					{
						int i = Integer.parseInt(args[0]);
						// Seconds become ticks at 20 per second, so 5 gives 100 ticks; amplifier 1
						// is the second effect level.
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, i * 20, 1));
						p.sendMessage("§3[§2KlickEffect§3]§eDu hast dich geheilt!");
					}else if(args.length == 2)
					{
						int dur = Integer.parseInt(args[0]);
						int amp = Integer.parseInt(args[1]);
						p.sendMessage("§3[§2KlickEffect§3]§eDu hast dich geheilt!");
						// The level is one-based: 2 becomes amplifier 1, and 0 would pass -1.
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, dur * 20, amp-1));
					}else if(args.length == 3)
					{
						int dura = Integer.parseInt(args[0]);
						int ampl = Integer.parseInt(args[1]);
						Player target = Bukkit.getPlayer(args[2]);
						if(target != null)
						{
							target.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, dura * 20, ampl-1));
						}else
						{	
							p.sendMessage("§3[§2KlickEffect§3]§cDer Spieler §6"+args[2]+"§cIst nicht Online");
						}
					
					}else
					{
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/instantheal <Spieler>");
					}	
					}catch(NumberFormatException e)
					{
						p.sendMessage("§3[§2KlickEffect§3]§cBenutze §9/instantheal <Spieler>");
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
