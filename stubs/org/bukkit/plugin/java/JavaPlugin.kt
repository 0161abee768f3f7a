// Stand-in for Paper's JavaPlugin.
package org.bukkit.plugin.java

import org.bukkit.configuration.file.FileConfiguration
import org.yaml.snakeyaml.Yaml
import java.io.File
import java.util.logging.Logger

open class JavaPlugin {
    val logger = Logger.getLogger(javaClass.simpleName)
    /**
     * The folder is named after the class here, while Bukkit uses the plugin's declared name.
     */
    private val file = File("plugins/${javaClass.simpleName}", "config.yml")
    val config by lazy { FileConfiguration(Yaml().load(file.readText())) }
    open fun onEnable() {}
    fun saveDefaultConfig() {
        if (!file.exists()) file.apply { parentFile.mkdirs() }.writeBytes(javaClass.getResource("/config.yml")!!.readBytes())
    }
}
