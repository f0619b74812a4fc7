/*
 * Forwards cache saves and reads to the UtilsCacheCallback from GlobalInstanceHolder, which is
 * fetched once on first use and kept afterwards. The overloads differ only in which arguments
 * reach the callback: a country, a free-form model, or defaults of an empty ext and country.
 */
package com.ixdevex.uplive.utils

import android.content.Context
import com.ixdevex.uplive.utils.callback.UtilsCacheCallback
import com.google.protobuf.GeneratedMessageV3
import unnamed.GlobalInstanceHolder

object CacheManger {
    val TAG = "CacheManger"

    private val utilsCacheCallback: UtilsCacheCallback by lazy {
        GlobalInstanceHolder.getInstance().cacheCallback
    }

    fun saveCache(response: GeneratedMessageV3, cacheId: Long, context: Context, ext: String = "") {
        utilsCacheCallback.saveCache(response, cacheId, context, ext)
    }

    /**
     * country has no default, so a Kotlin caller that leaves out ext must pass country by name.
     */
    fun saveCache(response: GeneratedMessageV3, cacheId: Long, context: Context, ext: String = "", country: String) {
        utilsCacheCallback.saveCache(response, cacheId, context, ext, country)
    }

    fun saveCache(giftCacheModel: Any, context: Context) {
        utilsCacheCallback.saveCache(giftCacheModel, context)
    }

    /**
     * JvmOverloads lets Java callers omit country, which then defaults to an empty string.
     */
    @JvmOverloads
    fun getCache(cacheId: Long, context: Context, country: String = ""): Any? {
        return utilsCacheCallback.getCache(cacheId, context, country)
    }
}
