// Stand-in for Paper's event API.
package org.bukkit.event

interface Listener

annotation class EventHandler
