/*
 * Registers the plugin's chat commands with Bukkit when the server enables it: each command name
 * is bound to its own executor object, a start message is printed, and a YAML config file is
 * loaded and written back so that it exists on disk. No state is kept in this class after startup.
 */
package de.kf.klickeffect.main;

import de.kf.klickeffect.commands.CMDBlindness;
import de.kf.klickeffect.commands.CMDHunger;
import de.kf.klickeffect.commands.CMDSlowness;
import de.kf.klickeffect.commands.CMDabsorption;
import de.kf.klickeffect.commands.CMDfire_resistance;
import de.kf.klickeffect.commands.CMDhaste;
import de.kf.klickeffect.commands.CMDhelp;
import de.kf.klickeffect.commands.CMDhelp2;
import de.kf.klickeffect.commands.CMDhelp3;
import de.kf.klickeffect.commands.CMDinstant_damage;
import de.kf.klickeffect.commands.CMDinstant_health;
import de.kf.klickeffect.commands.CMDinvisibility;
import de.kf.klickeffect.commands.CMDjump_boost;
import de.kf.klickeffect.commands.CMDmining_fatigue;
import de.kf.klickeffect.commands.CMDnausea;
import de.kf.klickeffect.commands.CMDnight_vision;
import de.kf.klickeffect.commands.CMDpoision;
import de.kf.klickeffect.commands.CMDregeneration;
import de.kf.klickeffect.commands.CMDresistance;
import de.kf.klickeffect.commands.CMDspeed;
import de.kf.klickeffect.commands.CMDstrength;
import de.kf.klickeffect.commands.CMDwater_breathing;
import de.kf.klickeffect.commands.CMDweakness;
import de.kf.klickeffect.commands.CMDwither;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Bukkit calls this once when the plugin is enabled; the commands only work after these
	 * bindings run.
	 */
	@Override
	public void onEnable() {
		// Each name passed to getCommand must be declared in the plugin's plugin.yml, because
		// Bukkit returns null for unknown names and the chained setExecutor call would then throw,
		// stopping the rest of this method.
		getCommand("speed").setExecutor(new CMDspeed());
		getCommand("slowness").setExecutor(new CMDSlowness());
		getCommand("haste").setExecutor(new CMDhaste());
		getCommand("miningfatigue").setExecutor(new CMDmining_fatigue());
		getCommand("staerke").setExecutor(new CMDstrength());
		getCommand("jump").setExecutor(new CMDjump_boost());
		getCommand("health").setExecutor(new CMDinstant_health());
		getCommand("damage").setExecutor(new CMDinstant_damage());
		getCommand("nausea").setExecutor(new CMDnausea());
		getCommand("regeneration").setExecutor(new CMDregeneration());
		getCommand("resistance").setExecutor(new CMDresistance());
		getCommand("fireresistance").setExecutor(new CMDfire_resistance());
		getCommand("weakness").setExecutor(new CMDweakness());
		getCommand("wither").setExecutor(new CMDwither());
		getCommand("poison").setExecutor(new CMDpoision());
		getCommand("blindness").setExecutor(new CMDBlindness());
		getCommand("hunger").setExecutor(new CMDHunger());
		getCommand("nightvision").setExecutor(new CMDnight_vision());
		getCommand("waterbreathing").setExecutor(new CMDwater_breathing());
		getCommand("invisi").setExecutor(new CMDinvisibility());
		getCommand("absorption").setExecutor(new CMDabsorption());
		// The three help commands get separate executors, one per help page name.
		getCommand("kfhelp").setExecutor(new CMDhelp());
		getCommand("kfhelp2").setExecutor(new CMDhelp2());
		getCommand("kfhelp3").setExecutor(new CMDhelp3());
		System.out.println("[Klickeffect] Erfolgreich gestartet");
	    // The path is relative to the server's working directory rather than taken from the
	    // plugin's data folder.
	    File file = new File("plugins/Klickeffect/config.yml");
	    // A missing or empty file loads as an empty configuration instead of failing.
	    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	    try {
	    	// Saving writes the loaded contents back, so the file is created on first start.
	    	cfg.save(file);
	    } catch (IOException e) {
	    	// A write failure is only printed; enabling still completes.
	    	e.printStackTrace();
	    }
	}

}
