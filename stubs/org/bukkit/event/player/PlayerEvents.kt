// Stand-in for Paper's player events.
package org.bukkit.event.player

import org.bukkit.Player
import org.bukkit.inventory.ItemStack

class PlayerJoinEvent(val player: Player)

class PlayerInteractEvent(val player: Player, val item: ItemStack?)
