// Stand-in for bStats' client.
package bstats.teleportrune.bukkit

import org.bukkit.plugin.java.JavaPlugin

class Metrics(plugin: JavaPlugin, serviceId: Int)
