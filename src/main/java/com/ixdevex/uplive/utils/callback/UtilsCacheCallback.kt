/*
 * Declares cache storage supplied by the host. Protobuf responses are saved under a scene number
 * with optional extension and country strings, and read back by scene and country.
 */
package com.ixdevex.uplive.utils.callback

import android.content.Context
import com.google.protobuf.GeneratedMessageV3

interface UtilsCacheCallback {
    /**
     * Called without ext or country, this overload is chosen, because the other protobuf overload
     * requires country.
     */
    fun saveCache(response: GeneratedMessageV3, scene: Long, context: Context, ext: String = "");

    fun saveCache(giftCacheModel: Any, context: Context);

    fun getCache(sence: Long, context: Context, country: String = ""): Any?;

    fun saveCache(response: GeneratedMessageV3, scene: Long, context: Context, ext: String = "", country: String);

}
