// Stand-in for the Paper server; main is the start.
package org.bukkit

import com.github.brisavio.teleportrune.TeleportRune
import org.bukkit.event.*
import org.bukkit.event.player.*
import org.bukkit.inventory.ShapedRecipe
import org.bukkit.plugin.java.JavaPlugin
import java.util.UUID

object Bukkit {
    val recipes = mutableListOf<ShapedRecipe>()
    fun getServer() = this
    fun getPluginManager() = PluginManager
    fun addRecipe(recipe: ShapedRecipe) = recipes.add(recipe)
}

object PluginManager {
    private val listeners = mutableListOf<Listener>()
    /**
     * The plugin argument is ignored in this stub; Bukkit ties each registration to its plugin.
     */
    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
    fun callEvent(event: Any) = listeners.forEach { listener ->
        listener.javaClass.methods.forEach {
            if (it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0].isInstance(event)) it.invoke(listener, event)
        }
    }
}

class Player(val name: String) {
    val uniqueId = UUID.randomUUID()
    val world = World()
    var location = Location(100.0, 70.0, -40.0)
    var resourcePack = ""
    fun setResourcePack(url: String, hash: String) {
        resourcePack = "$url $hash"
        println("$name gets resource pack $resourcePack")
    }
    fun teleport(location: Location) {
        this.location = location
        println("$name teleported to $location")
    }
}

enum class Material { AIR, PAPER, STICK, COMPASS, ENDER_PEARL, DIAMOND, GOLD_INGOT, IRON_INGOT, OBSIDIAN, STONE, GLASS }

class NamespacedKey(plugin: JavaPlugin, val key: String)

data class Location(val x: Double, val y: Double, val z: Double)

class World {
    /**
     * The spawn is fixed in this stub, while a real world's spawn can be changed.
     */
    val spawnLocation = Location(0.0, 64.0, 0.0)
}

fun main(args: Array<String>) {
    TeleportRune().onEnable()
    args.map(::Player).forEach { player ->
        PluginManager.callEvent(PlayerJoinEvent(player))
        repeat(2) { PluginManager.callEvent(PlayerInteractEvent(player, Bukkit.recipes[0].result)) }
    }
}
