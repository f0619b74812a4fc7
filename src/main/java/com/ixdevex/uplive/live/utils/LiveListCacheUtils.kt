/*
 * Holds one nullable, process-wide list of live list models in a static field.
 */
package com.ixdevex.uplive.live.utils

import com.ixdevex.uplive.model.db.LiveListModel

import kotlin.jvm.JvmStatic

class LiveListCacheUtils {

    companion object {
        @JvmStatic
        var cacheLiveListModels: List<LiveListModel>? = null
    }
}
