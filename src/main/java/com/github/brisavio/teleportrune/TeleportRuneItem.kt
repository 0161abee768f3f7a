/*
 * Builds display-named rune items and, as an event listener, sends a player to their world spawn
 * when the used item matches a rune by type and meta. A per-player map of last-use times in
 * milliseconds enforces the cooldown.
 */
package com.github.brisavio.teleportrune

import org.bukkit.Material
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.ItemStack
import java.util.UUID

/** Using the rune takes the player to their world's spawn, at most once every [cooldown] seconds. */
class TeleportRuneItem(private val name: String, private val mat: Material, private val cooldown: Long) : Listener {
    private val lastUse = mutableMapOf<UUID, Long>()

    fun instance(amount: Int) = ItemStack(mat, amount).apply { itemMeta = itemMeta.apply { displayName = name } }

    @EventHandler fun onUse(e: PlayerInteractEvent) {
        val now = System.currentTimeMillis()
        // Cooldown is in seconds and times in milliseconds, so it is scaled by 1000; a player with
        // no entry counts from 0, so their first use passes.
        if (!instance(1).isSimilar(e.item) || now - (lastUse[e.player.uniqueId] ?: 0L) < cooldown * 1000) return
        lastUse[e.player.uniqueId] = now
        e.player.teleport(e.player.world.spawnLocation)
    }
}
