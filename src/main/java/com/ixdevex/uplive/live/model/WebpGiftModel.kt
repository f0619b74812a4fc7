/*
 * Holds one gift's animation, sound and preview download URLs with their MD5s, filled from two
 * kinds of resource-info messages by numeric type code. The animation format follows a fixed
 * priority: PAG over MP4 over WebP. A format's flag is raised as soon as any size of that format
 * arrives. Within a format, the size is picked by comparing AppConfig.maxImageSize with the
 * thumbnail and medium thresholds. Whether a resource exists locally is remembered in three
 * companion-level maps keyed by gift id, which every instance shares. The check methods write
 * these maps, while isWebpGiftInCache and getCouldAnimShow only read them, so a check must run
 * before either can report true.
 */
package com.ixdevex.uplive.live.model

import android.util.LongSparseArray
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.proto.MallGiftList
import com.ixdevex.uplive.proto.gift.GiftoMallGiftList
import com.ixdevex.uplive.utils.download.CacheManager
import unnamed.Logger6 as Logger

open class WebpGiftModel : GiftModel() {
    companion object {
        /**
         * These maps are shared by every instance, one entry per gift id. A missing key means the
         * gift has not been checked yet, which is different from a stored false.
         */
        private val isWepCachedCache = LongSparseArray<Boolean>()
        private val isMp4CachedCache = LongSparseArray<Boolean>()
        private val isPAGCachedCache = LongSparseArray<Boolean>()

        /**
         * Clears all three maps, so the next checkGiftResInCache queries CacheManager again for
         * every gift.
         */
        fun onCleanCache() {
            isWepCachedCache.clear()
            isMp4CachedCache.clear()
            isPAGCachedCache.clear()
        }
    }

    inner class Url(val url: String?, val md5: String?)

    /**
     * Set by dealResourceInfo or dealGiftoResourceInfo when any MP4 size arrives. Nothing in this
     * class resets it, and it ranks below configPAG when a format is chosen.
     */
    private var configMp4: Boolean = false

    private var configPAG: Boolean = false

    private var bigAnimation: Url? = null
    private var middleAnimation: Url? = null
    private var smallAnimation: Url? = null

    private var bigMp4: Url? = null
    private var middleMp4: Url? = null
    private var smallMp4: Url? = null

    private var bigPAG: Url? = null
    private var middlePAG: Url? = null
    private var smallPAG: Url? = null

    private var sound: Url? = null
    private var preview: Url? = null

    /**
     * A non-positive count from the superclass becomes 1. For example, 0 or -2 gives 1, and 3
     * stays 3.
     */
    override fun getPlayTimes(): Int {
        val times = super.getPlayTimes()
        return if (times <= 0) 1 else times
    }

    // Picks the size variant that fits the configured image size first, then falls back to the others.
    private fun findMp4Animation(): Url? {
        // For example, if maxImageSize is above the thumbnail size but not above the medium size,
        // the order is middle, small, big. If only bigMp4 was received, bigMp4 is returned. If no
        // MP4 size arrived, the result is null.
        val any = (if (AppConfig.maxImageSize <= AppConfig.thumbnailSize) {
            listOf(smallMp4, middleMp4, bigMp4)
        } else if (AppConfig.maxImageSize <= AppConfig.mediumImageSize) {
            listOf(middleMp4, smallMp4, bigMp4)
        } else {
            listOf(bigMp4, middleMp4, smallMp4)
        }).firstOrNull { it != null }
        return any
    }

    /**
     * Uses the same size ordering as the MP4 lookup, but over the PAG sizes (types 24 to 26).
     */
    private fun findPAGAnimation(): Url? {
        return (if (AppConfig.maxImageSize <= AppConfig.thumbnailSize) {
            listOf(smallPAG, middlePAG, bigPAG)
        } else if (AppConfig.maxImageSize <= AppConfig.mediumImageSize) {
            listOf(middlePAG, smallPAG, bigPAG)
        } else {
            listOf(bigPAG, middlePAG, smallPAG)
        }).firstOrNull { it != null }
    }


    /**
     * Uses the same size ordering over the WebP sizes (types 4 to 6).
     */
    private fun findWebpAnimation(): Url? {
        return (if (AppConfig.maxImageSize <= AppConfig.thumbnailSize) {
            listOf(smallAnimation, middleAnimation, bigAnimation)
        } else if (AppConfig.maxImageSize <= AppConfig.mediumImageSize) {
            listOf(middleAnimation, smallAnimation, bigAnimation)
        } else {
            listOf(bigAnimation, middleAnimation, smallAnimation)
        }).firstOrNull { it != null }
    }

    fun hasMp4Res() = configMp4
    fun hasPAGRes() = configPAG


    /**
     * Queries local storage only when the active format's map has no entry for this gift or holds
     * false. Once the entry is true, the storage check is skipped.
     */
    open fun checkGiftResInCache() {
        val pagCheck: Boolean
        try {
            if (configPAG) {
                // isWebpGiftInCache reads the PAG map in this mode, so this is true exactly when
                // the PAG entry is missing or false.
                pagCheck = isPAGCachedCache.indexOfKey(giftId.toLong()) < 0 || !isWebpGiftInCache()
                if (pagCheck) {
                    updateGiftResCacheState(CacheManager.isGiftResourceLocalExist(getAnimUrl()))
                    // In PAG mode the MP4 and WebP maps are refreshed too, so getCouldAnimShow can
                    // still report a fallback format.
                    isMp4CachedCache.put(giftId.toLong(), CacheManager.isGiftResourceLocalExist(getMp4Url()))
                    isWepCachedCache.put(giftId.toLong(), CacheManager.isGiftResourceLocalExist(getWebpUrl()))
                }
            } else if (configMp4) {
                val mp4Check = isMp4CachedCache.indexOfKey(giftId.toLong()) < 0 || !isWebpGiftInCache()
                if (mp4Check) {
                    updateGiftResCacheState(CacheManager.isGiftResourceLocalExist(getAnimUrl()))
                    // In MP4 mode the WebP map is also refreshed, but the PAG map is left alone.
                    isWepCachedCache.put(giftId.toLong(), CacheManager.isGiftResourceLocalExist(getWebpUrl()))
                }
            } else {
                val wepCheck = isWepCachedCache.indexOfKey(giftId.toLong()) < 0 || !isWebpGiftInCache()
                if (wepCheck) {
                    updateGiftResCacheState(CacheManager.isGiftResourceLocalExist(getAnimUrl()))
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Same updates as checkGiftResInCache, but it always queries storage, even when a true entry
     * is already stored.
     */
    open fun checkWebpGiftInCacheForce() {
        try {
            if (configPAG) {
                updateGiftResCacheState(CacheManager.isGiftResourceLocalExist(getAnimUrl()))
                isMp4CachedCache.put(giftId.toLong(), CacheManager.isGiftResourceLocalExist(getMp4Url()))
                isWepCachedCache.put(giftId.toLong(), CacheManager.isGiftResourceLocalExist(getWebpUrl()))
            } else if (configMp4) {
                updateGiftResCacheState(CacheManager.isGiftResourceLocalExist(getAnimUrl()))
                isWepCachedCache.put(giftId.toLong(), CacheManager.isGiftResourceLocalExist(getWebpUrl()))
            } else {
                updateGiftResCacheState(CacheManager.isGiftResourceLocalExist(getAnimUrl()))
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * The superclass handles the info first. A later message with the same type overwrites the
     * earlier URL, and types not listed here are ignored. dealResourceInfo repeats this mapping
     * for the other message type, so any change must be made in both.
     */
    override fun dealGiftoResourceInfo(info: GiftoMallGiftList.GiftResourceInfo) {
        super.dealGiftoResourceInfo(info)

        when (info.type) {
            4 -> bigAnimation = Url(info.url, info.md5)
            5 -> middleAnimation = Url(info.url, info.md5)
            6 -> smallAnimation = Url(info.url, info.md5)
            7 -> sound = Url(info.url, info.md5)
            10 -> preview = Url(info.url, info.md5)

            21 -> {
                configMp4 = true
                bigMp4 = Url(info.url, info.md5)
            }
            22 -> {
                configMp4 = true
                middleMp4 = Url(info.url, info.md5)
            }
            23 -> {
                configMp4 = true
                smallMp4 = Url(info.url, info.md5)
            }
            24 -> {
                configPAG = true
                bigPAG = Url(info.url, info.md5)
            }
            25 -> {
                configPAG = true
                middlePAG = Url(info.url, info.md5)
            }
            26 -> {
                configPAG = true
                smallPAG = Url(info.url, info.md5)
            }
            else -> {
            }
        }
    }


    /**
     * Mirrors dealGiftoResourceInfo for MallGiftList resources.
     */
    override open fun dealResourceInfo(info: MallGiftList.GiftResourceInfo) {
        super.dealResourceInfo(info)

        when (info.type) {
            4 -> bigAnimation = Url(info.url, info.md5)
            5 -> middleAnimation = Url(info.url, info.md5)
            6 -> smallAnimation = Url(info.url, info.md5)
            7 -> sound = Url(info.url, info.md5)
            10 -> preview = Url(info.url, info.md5)

            21 -> {
                configMp4 = true
                bigMp4 = Url(info.url, info.md5)
            }
            22 -> {
                configMp4 = true
                middleMp4 = Url(info.url, info.md5)
            }
            23 -> {
                configMp4 = true
                smallMp4 = Url(info.url, info.md5)
            }
            24 -> {
                configPAG = true
                bigPAG = Url(info.url, info.md5)
            }
            25 -> {
                configPAG = true
                middlePAG = Url(info.url, info.md5)
            }
            26 -> {
                configPAG = true
                smallPAG = Url(info.url, info.md5)
            }
            else -> {
            }
        }
    }

    fun getPreviewAnimation() = preview?.url

    fun getPreviewMD5() = preview?.md5

    fun getWebpUrl(): String? {
        return findWebpAnimation()?.url
    }

    fun getPagUrl(): String? {
        return findPAGAnimation()?.url
    }

    fun getMp4Url(): String? {
        return findMp4Animation()?.url
    }

    /**
     * A format's flag is raised only when one of its sizes is stored, so the lookup for the chosen
     * format finds a Url object, although its url field may still be null.
     */
    fun getAnimUrl(): String? {
        if (configPAG) {
            return getPagUrl()
        }
        if (configMp4) {
            return getMp4Url()
        }
        return getWebpUrl()
    }

    /**
     * Follows the same format priority as getAnimUrl, so the MD5 returned belongs to the URL that
     * getAnimUrl returns.
     */
    fun getAnimMD5(): String? {
        var url: Url? = null
        if (configPAG) {
            url = findPAGAnimation()
        } else if (configMp4) {
            url = findMp4Animation()
        } else {
            url = findWebpAnimation()
        }
        return url?.md5
    }

    fun getSoundMD5() = sound?.md5

    fun getSoundUrl() = sound?.url

    /**
     * Despite its name, this reads the map of the active format, which may be PAG or MP4. A gift
     * that was never checked gives the default false.
     */
    fun isWebpGiftInCache(): Boolean {
        try {
            if (configPAG) {
                val pagCache = isPAGCachedCache.get(giftId.toLong(), false) == true
                return pagCache
            }
            if (configMp4) {
                val mp4Cache = isMp4CachedCache.get(giftId.toLong(), false) == true
                return mp4Cache
            }
            val webpcache = isWepCachedCache.get(giftId.toLong(), false) == true
            return webpcache
        } catch (e: Exception) {
            Logger.logException(e)
            return false
        }
    }

    /**
     * True if any format's map marks this gift as local, whatever the active format is.
     */
    fun getCouldAnimShow(): Boolean {
        try {
            return (isPAGCachedCache.get(giftId.toLong(), false) == true
                    || isMp4CachedCache.get(giftId.toLong(), false) == true
                    || isWepCachedCache.get(giftId.toLong(), false) == true)
        } catch (e: Exception) {
            Logger.logException(e)
            return false
        }

    }

    /**
     * Writes only to the active format's map. The other maps are updated by the check methods
     * themselves.
     */
    fun updateGiftResCacheState(b: Boolean) {
        if (configPAG) {
            isPAGCachedCache.put(giftId.toLong(), b)
        } else if (configMp4) {
            isMp4CachedCache.put(giftId.toLong(), b)
        } else {
            isWepCachedCache.put(giftId.toLong(), b)
        }

    }

    /**
     * Reads only the stored maps and fields, so printing the model does not query storage.
     */
    override fun toString(): String {
        return "${super.toString()} isWebpGiftInCache ${isWebpGiftInCache()} webpUrl = ${getAnimUrl()} useMp4=$configMp4  couldAnimShow=${getCouldAnimShow()}"
    }

}
