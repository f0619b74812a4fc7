package com.ixdevex.uplive.family.holder

import android.content.Context

fun getLevelName(context: Context, level: Int): String {
    return try {
        // Levels without a matching string resource give an empty string.
        context.getString(context.resources.getIdentifier("uplive_me_familyability_level" + level + "_800", "string", context.packageName))
    } catch (e: java.lang.Exception) {
        ""
    }
}
