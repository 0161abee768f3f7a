/*
 * Holds one shared plugin reference; init must run before any read.
 */
package com.github.brisavio.core

import org.bukkit.plugin.java.JavaPlugin

object KPluginCore {
    lateinit var plugin: JavaPlugin
    fun init(plugin: JavaPlugin) { this.plugin = plugin }
}
