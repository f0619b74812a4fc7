/*
 * Formats text with the name that nameMap holds for the key, and uses defaultName when the key is
 * absent.
 */
package com.ixdevex.uplive.utils

import unnamed.StringFormatter

object AppNameUtils {
    var nameMap: MutableMap<String, String> = mutableMapOf()

    fun replaceName(text: String, key: String, defaultName: String): String {
        return StringFormatter.format(text, nameMap[key] ?: defaultName)
    }
}
