/*
 * Plugin entry point that initialises the core, writes the default config if it is absent, loads
 * settings, then registers the join listener.
 */
package com.github.brisavio.teleportrune

import bstats.teleportrune.bukkit.Metrics
import com.github.brisavio.core.KPluginCore
import org.bukkit.Bukkit
import org.bukkit.plugin.java.JavaPlugin

class TeleportRune : JavaPlugin() {
    override fun onEnable() {
        KPluginCore.init(this)
        saveDefaultConfig()
        // This runs after `saveDefaultConfig`, so the config file exists on first start.
        Config.load(this, config)
        Bukkit.getPluginManager().registerEvents(Config, this)
        Metrics(this, 20867)
    }
}
