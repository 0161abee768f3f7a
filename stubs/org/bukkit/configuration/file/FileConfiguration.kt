// Stand-in for Paper's YAML config.
package org.bukkit.configuration.file

class FileConfiguration(private val values: Map<String, Any?>) {
    fun getString(path: String) = values[path]?.toString()
    fun getLong(path: String) = (values[path] as? Number)?.toLong() ?: 0
}
