/*
 * Tests the plugin on the stub server. It checks that joining sends the configured resource pack,
 * that exactly one recipe is registered, that the recipe grammar parses and reports errors, and
 * that the rune teleports only once per cooldown.
 */
package com.github.brisavio.teleportrune

import com.github.h0tk3y.betterParse.grammar.parseToEnd
import org.bukkit.*
import org.bukkit.event.player.*
import org.bukkit.inventory.ItemStack
import org.junit.Assert.*
import org.junit.Test

class TeleportRuneTest {
    companion object {
        /**
         * Enabled once for the whole class, so the recipe and listeners are registered a single
         * time and shared by every test.
         */
        private val plugin = TeleportRune().apply { onEnable() }
    }

    private fun parse(recipe: String) =
        RecipeGrammar(NamespacedKey(plugin, "t"), ItemStack(Material.PAPER, 1)).parseToEnd(recipe).choiceMap

    private fun failure(recipe: String) = assertThrows(Exception::class.java) { parse(recipe) }.message!!

    @Test fun joinSendsResourcePack() {
        val player = Player("Steve")
        PluginManager.callEvent(PlayerJoinEvent(player))
        assertEquals(plugin.config.run { "${getString("url")} ${getString("hash")}" }, player.resourcePack)
    }

    @Test fun recipe() {
        assertEquals("24568".toSet(), Bukkit.recipes.single().choiceMap.keys)
        assertEquals(mapOf('4' to Material.STICK), parse("| # | # |\n# |Stick|"))
        assertTrue("either 4 or 9" in failure("stick|#|#"))
        assertTrue("RUNE does not exist" in failure("#|stick|#|rune"))
    }

    @Test fun runeTeleportsOncePerCooldown() {
        val player = Player("Alex")
        val start = player.location
        val rune = Bukkit.recipes.single().result
        // Fires an interact event with the item and returns where the player ends up afterwards.
        fun use(item: ItemStack) = PluginManager.callEvent(PlayerInteractEvent(player, item)).let { player.location }
        // A fresh stack of the rune's type has no display name, so isSimilar fails and the player
        // stays put.
        assertEquals(start, use(ItemStack(rune.type, 1)))
        assertEquals(player.world.spawnLocation, use(rune))
        player.location = start
        // An immediate second use falls inside the cooldown, so the player stays at start.
        assertEquals(start, use(rune))
    }
}
