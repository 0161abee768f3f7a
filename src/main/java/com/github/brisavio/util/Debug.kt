package com.github.brisavio.util

import com.github.brisavio.core.KPluginCore

/**
 * Logs at info level through the shared plugin's logger, so KPluginCore.init must run first.
 */
fun dbg(message: String) = KPluginCore.plugin.logger.info(message)
