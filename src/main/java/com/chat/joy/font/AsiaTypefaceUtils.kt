/*
 * Caches typefaces loaded from assets, keyed by path, and one shared span per typeface, so
 * repeated requests reuse the same objects. Each map is guarded by locking on itself, and isLoaded
 * checks a typeface against the asset cache.
 */
package com.chat.joy.font

import android.content.res.AssetManager
import android.graphics.Typeface

object AsiaTypefaceUtils {
    private val sCachedFonts: MutableMap<String, Typeface?> = HashMap()
    private val sCachedSpans: MutableMap<Typeface, AsiaFontTypefaceSpan> = HashMap()

    internal fun getSpan(typeface: Typeface?): AsiaFontTypefaceSpan? {
        if (typeface == null) return null
        synchronized(sCachedSpans) {
            if (sCachedSpans.containsKey(typeface)) {
                return sCachedSpans[typeface]
            }
            val span = AsiaFontTypefaceSpan(typeface)
            sCachedSpans[typeface] = span
            return span
        }
    }

    fun load(manager: AssetManager?, filePath: String): Typeface? {
        synchronized(sCachedFonts) {
            var typeface: Typeface? = null
            try {
                // Uses containsKey rather than a null check, so a path cached as null after a
                // failed load returns null without retrying.
                if (!sCachedFonts.containsKey(filePath)) {
                    typeface = Typeface.createFromAsset(manager, filePath)
                    sCachedFonts[filePath] = typeface
                } else {
                    typeface = sCachedFonts[filePath]
                }
            } catch (e: Exception) {
                // A failed load is cached as null so it is not retried
                sCachedFonts[filePath] = null
            }
            return typeface
        }
    }

    fun isLoaded(typeface: Typeface?): Boolean {
        if (typeface == null) return false
        synchronized(sCachedFonts) {
            // Scans every cached value, so the cost grows with the number of loaded fonts.
            return sCachedFonts.containsValue(typeface)
        }
    }
}
