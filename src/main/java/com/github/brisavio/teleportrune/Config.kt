/*
 * Reads the plugin settings, builds the rune item and a shaped crafting recipe from the recipe
 * text, registers both with the server, and sends a resource pack to every player who joins.
 * `load` must run before any join event, because `onJoin` reads the lateinit `url` and `hash`. A
 * missing config key makes its `!!` throw, which stops loading.
 */
package com.github.brisavio.teleportrune

import com.github.brisavio.util.dbg
import com.github.h0tk3y.betterParse.grammar.parseToEnd
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.plugin.java.JavaPlugin

object Config : Listener {
    private lateinit var url: String
    private lateinit var hash: String
    fun load(plugin: JavaPlugin, config: FileConfiguration) {
        url = config.getString("url")!!
        hash = config.getString("hash")!!
        val key = NamespacedKey(plugin, "tp_rune")
        val name = config.getString("name")!!
        val mat = config.getString("material")!!.asMaterial()
        val rune = TeleportRuneItem(name, mat, config.getLong("cooldown"))
        // The recipe result is a single rune, and the recipe text is parsed against the `tp_rune`
        // key.
        val recipe = RecipeGrammar(key, rune.instance(1)).parseToEnd(config.getString("recipe")!!)
        dbg("Added recipe ${recipe.choiceMap} for tp_rune")
        Bukkit.getServer().addRecipe(recipe)
        Bukkit.getPluginManager().registerEvents(rune, plugin)
    }

    /**
     * Sends the pack URL and hash stored by `load`.
     */
    @EventHandler fun onJoin(e: PlayerJoinEvent) = e.player.setResourcePack(url, hash)
}

/**
 * Matching ignores case, so "diamond" gives DIAMOND; an unknown name is rethrown as a plain
 * Exception whose message names it.
 */
internal fun String.asMaterial(): Material {
    return try {
            Material.valueOf(uppercase())
        } catch (e: IllegalArgumentException) { throw Exception(
            "Material ${this.uppercase()} does not exist. please see if it is correct at https://hub.spigotmc.org/javadocs/bukkit/org/bukkit/Material.html")
    }
}
