/*
 * Keeps, for each resource kind (gift, gifto and mount), a map from lowercase md5 to the first URL
 * seen for that md5, and rewrites incoming resource lists so that any resource with a known md5
 * reuses that URL. Each onX call first loads the maps from serialized files under filesDir/httpRes
 * through synFromDb, then adds every md5 it sees to that kind's check set. The deleteWhereUnused
 * methods drop map entries whose md5 has not been seen since startup or the last changeEnv, and
 * synToDb writes each map whose size differs from its recorded count. changeEnv clears all
 * in-memory state, so the next call reloads from the files.
 */
package com.ixdevex.uplive.live.utils

import android.text.TextUtils

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.proto.MallGiftList
import com.ixdevex.uplive.proto.MallMountInfo
import com.ixdevex.uplive.proto.gift.GiftoMallGiftList

import java.io.File
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

import unnamed.FileUtils
import unnamed.Logger6

object HttpResUtils {
    private val TAG = "HttpResUtils"

    /**
     * onResGift and onResGifto rewrite a list only when the type passed in equals their own
     * constant; any other value returns the list as given.
     */
    const val TYPE_GIFT = 1
    const val TYPE_GIFTO = 2

    /**
     * Set at the start of synFromDb and cleared only by changeEnv, so the files are loaded once
     * per environment.
     */
    @Volatile
    private var isInited = false

    /**
     * Map sizes at the last load or save, or -1 after unused md5s were deleted.
     * synToDb writes a map only when its current size differs
     * from this count.
     */
    private var lastSynCount = 0
    private var lastSynFerrariCount = 0
    private var lastSynGiftoCount = 0

    //KEY为文件的MD5值，VALUE为文件URL
    private var md5MapGift = HashMap<String, String>()//key为md5
    /**
     * Set by synFromDb, which runs inside the onX methods, and then used by synToDb as the file to
     * write.
     */
    private var giftCache = ""
    private var md5MapGifto = HashMap<String, String>()//key为md5
    private var giftoCache = ""

    private var md5MapFerrari = HashMap<String, String>()//key为md5
    private var ferrariCache = ""

    /**
     * Holds the md5s seen by onResGift since startup or changeEnv. deleteWhereUnusedGiftMd5 keeps
     * only map entries found here, so every current list must pass through onResGift before that
     * call.
     */
    private var checkAllGiftMd5Set = HashSet<String>()
    private var checkAllGiftoMd5Set = HashSet<String>()
    private var checkAllFerrariMd5Set = HashSet<String>()

    /**
     * 初始化数据
     */
    private fun synFromDb() {
        if (!isInited) {
            try {
                // isInited is set before any read, so a read that fails is not retried until
                // changeEnv. An exception on an earlier file also skips loading the later ones.
                isInited = true
                // The paths include AppConfig.defaultPathPrefix, so each prefix has its own files;
                // changeEnv makes them be built again.
                giftCache =
                    AppConfig.appContext.filesDir.absolutePath + "/httpRes/" + AppConfig.defaultPathPrefix + "gift"
                giftoCache =
                    AppConfig.appContext.filesDir.absolutePath + "/httpRes/" + AppConfig.defaultPathPrefix + "gifto"
                ferrariCache = AppConfig.appContext.filesDir.absolutePath + "/httpRes/" + AppConfig.defaultPathPrefix + "ferrari"
                var f = File(giftCache)
                // All three files share this parent directory, so creating it once covers them.
                if (!f.parentFile.exists()) {
                    f.parentFile.mkdirs()
                }
                if (f.exists()) {
                    f.inputStream().use { fis ->
                        var objectIn = ObjectInputStream(fis)
                        // The loaded map replaces the current one instead of being merged into it.
                        md5MapGift = objectIn.readObject() as HashMap<String, String>
                        objectIn.close()
                    }
                }
                // Recording the loaded size keeps synToDb from rewriting a map that has not
                // changed.
                lastSynCount = md5MapGift.size
                Logger6.d(TAG, "synFromDb.md5MapGift.size=${md5MapGift.size},from=$giftCache")


                f = File(giftoCache)
                if (f.exists()) {
                    f.inputStream().use { fis ->
                        var objectIn = ObjectInputStream(fis)
                        md5MapGifto = objectIn.readObject() as HashMap<String, String>
                        objectIn.close()
                    }
                }
                lastSynGiftoCount = md5MapGifto.size
                Logger6.d(
                    TAG,
                    "synFromDb.md5MapGifto.size=${md5MapGifto.size},from=$giftoCache"
                )


                f = File(ferrariCache)
                if (f.exists()) {
                    f.inputStream().use { fis ->
                        var objectIn = ObjectInputStream(fis)
                        md5MapFerrari = objectIn.readObject() as HashMap<String, String>
                        objectIn.close()
                    }
                }
                lastSynFerrariCount = md5MapFerrari.size
                Logger6.d(
                    TAG,
                    "synFromDb.md5MapFerrari.size=${md5MapFerrari.size},from=$ferrariCache"
                )
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
    }

    /**
     * 切换环境，重置
     */
    public fun changeEnv() {
        try {
            Logger6.d(TAG, "changeEnv")
            // Only memory is reset and the files stay. Clearing isInited makes the next onX call
            // reload from paths built with the prefix current at that time.
            isInited = false
            md5MapGift.clear()
            md5MapGifto.clear()
            md5MapFerrari.clear()
            // Zero matches the emptied maps, so synToDb writes nothing until a reload or an
            // addition changes a size.
            lastSynCount = 0
            lastSynGiftoCount = 0
            lastSynFerrariCount = 0
            checkAllGiftMd5Set.clear()
            checkAllGiftoMd5Set.clear()
            checkAllFerrariMd5Set.clear()
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }


    /**
     * 删除不再使用的md5，宝驾
     */
    public fun deleteWhereUnusedFerrariMd5() {
        try {
            // Keys are collected first and removed after the loop, because removing entries while
            // iterating over the entry set would throw ConcurrentModificationException.
            var f = ArrayList<String>()
            for (e in md5MapFerrari.entries) {
                if (!checkAllFerrariMd5Set.contains(e.key)) {
                    f.add(e.key)
                    Logger6.d(TAG, "礼物资源已不再使用，删除ferrari.md5=${e.key},url=${e.value}")
                }
            }
            for (s in f) {
                md5MapFerrari.remove(s)
            }
            if (f.size > 0) {
                // -1 never equals a size, so the next synToDb rewrites the file even if later
                // additions bring the map back to its old size.
                lastSynFerrariCount = -1
            }
            Logger6.d(
                TAG,
                "deleteWhereUnusedFerrariMd5.del.size=${f.size},md5MapFerrari.size=${md5MapFerrari.size}"
            )
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }


    /**
     * 删除不再使用的md5
     */
    public fun deleteWhereUnusedGiftMd5() {
        try {
            var f = ArrayList<String>()
            for (e in md5MapGift.entries) {
                if (!checkAllGiftMd5Set.contains(e.key)) {
                    f.add(e.key)
                    Logger6.d(TAG, "礼物资源已不再使用，删除gift.md5=${e.key},url=${e.value}")
                }
            }
            for (s in f) {
                md5MapGift.remove(s)
            }
            if (f.size > 0) {
                // Forces the next synToDb to write the smaller gift map.
                lastSynCount = -1
            }
            Logger6.d(
                TAG,
                "deleteWhereUnusedGiftMd5.del.size=${f.size},md5MapGift.size=${md5MapGift.size}"
            )
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }


    /**
     * 删除不再使用的md5
     */
    public fun deleteWhereUnusedGiftoMd5() {
        try {
            var f = ArrayList<String>()
            for (e in md5MapGifto.entries) {
                if (!checkAllGiftoMd5Set.contains(e.key)) {
                    f.add(e.key)
                    Logger6.d(TAG, "礼物资源已不再使用，删除gifto.md5=${e.key},url=${e.value}")
                }
            }
            for (s in f) {
                md5MapGifto.remove(s)
            }
            if (f.size > 0) {
                // Forces the next synToDb to write the smaller gifto map.
                lastSynGiftoCount = -1
            }
            Logger6.d(
                TAG,
                "deleteWhereUnusedGiftoMd5.del.size=${f.size},md5MapGifto.size=${md5MapGifto.size}"
            )
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * 如果资源的md5已记录，替换为已记录的url
     */
    public fun onFerrari(info: MallMountInfo.MountInfo): MallMountInfo.MountInfo {
        // Loads the saved maps on first use, so lookups also see URLs stored in earlier runs.
        synFromDb()
        try {
            if (info.resourcesList != null) {
                var arrayList = ArrayList<MallMountInfo.MountResourceInfo>()
                for (r in info.resourcesList) {
                    var url = r.url
                    // Lowercasing makes md5 matching case-insensitive. With a stored entry ab12 →
                    // u1, a resource with md5 AB12 and URL u2 comes out with URL u1.
                    var md5 = (r.md5 ?: "").lowercase()
                    // The md5 is recorded even when its type or URL rules the resource out, so
                    // that md5 still counts as in use during deletion.
                    checkAllFerrariMd5Set.add(md5)
                    // Only types accepted by isNeedDown, with a non-empty md5 and a non-empty URL,
                    // are looked up or stored.
                    if (isNeedDown(r.type) && md5.length>0 && !TextUtils.isEmpty(url)) {
                        if (md5MapFerrari.containsKey(md5)) {
                            url = md5MapFerrari[md5]
                            if (r.url != url) {
                            }
                        } else {
                            md5MapFerrari[md5] = url
                        }
                    }
                    // Every resource is rebuilt through its protobuf builder. When no stored URL
                    // applies, setUrl puts back the resource's own URL.
                    var ni = MallMountInfo.MountResourceInfo.newBuilder().mergeFrom(r)
                        .setUrl(url).build()
                    arrayList.add(ni)
                }
                // Replaces only the resource list and keeps every other field of info.
                var n = MallMountInfo.MountInfo.newBuilder().mergeFrom(info)
                    .clearResources()
                    .addAllResources(arrayList).build()
                return n
            } else {
                return info
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            // On failure the caller gets the unchanged input.
            return info
        }
    }

    /**
     * 如果GIFT资源的md5已记录，替换为已记录的url
     */
    public fun onResGift(type: Int, giftList: List<MallGiftList.GiftResourceInfo>?): List<MallGiftList.GiftResourceInfo>? {
        synFromDb()
        // Starts as the input, so a non-matching type or a null list returns it unchanged.
        var result = giftList
        if (type == TYPE_GIFT && giftList != null) {
            try {
                var arrayList = ArrayList<MallGiftList.GiftResourceInfo>()
                // Assigned before the loop, so if an exception occurs partway through, the
                // returned list holds only the resources built up to that point.
                result = arrayList
                for (r in giftList) {
                    var url = r.url
                    var md5 = (r.md5 ?: "").lowercase()
                    checkAllGiftMd5Set.add(md5)
                    if (isNeedDown(r.type) && md5.length>0 && !TextUtils.isEmpty(url)) {
                        if (md5MapGift.containsKey(md5)) {
                            url = md5MapGift[md5]
                            if (r.url != url) {
                            }
                        } else {
                            // Only the first URL seen for an md5 is stored. Later resources with
                            // that md5 are pointed to it and do not update it.
                            md5MapGift[md5] = url
                        }
                    }
                    var ni = MallGiftList.GiftResourceInfo.newBuilder().mergeFrom(r)
                        .setUrl(url).build()
                    arrayList.add(ni)
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
        return result
    }

    /**
     * 如果GIFTO资源的md5已记录，替换为已记录的url
     */
    public fun onResGifto(type: Int, giftoList: List<GiftoMallGiftList.GiftResourceInfo>?): List<GiftoMallGiftList.GiftResourceInfo>? {
        synFromDb()
        var result = giftoList
        if (type == TYPE_GIFTO && giftoList != null) {
            try {
                var arrayList = ArrayList<GiftoMallGiftList.GiftResourceInfo>()
                result = arrayList
                for (r in giftoList) {
                    var url = r.url
                    var md5 = (r.md5 ?: "").lowercase()
                    // Feeds deleteWhereUnusedGiftoMd5. Gift and mount md5s are kept in their own
                    // separate sets.
                    checkAllGiftoMd5Set.add(md5)
                    if (isNeedDown(r.type) && md5.length>0  && !TextUtils.isEmpty(url)) {
                        if (md5MapGifto.containsKey(md5)) {
                            url = md5MapGifto[md5]
                            if (r.url != url) {
                            }
                        } else {
                            md5MapGifto[md5] = url
                        }
                    }
                    var ni = GiftoMallGiftList.GiftResourceInfo.newBuilder().mergeFrom(r)
                        .setUrl(url).build()
                    arrayList.add(ni)
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
        return result
    }

    /**
     * Persists each map only when its size differs from its recorded count. It relies on the file
     * paths that synFromDb sets during an onX call.
     */
    public fun synToDb() {
        try {
            Logger6.d(TAG, "synToDb.gift.size=${md5MapGift.size},lastSynCount=$lastSynCount")
            if (lastSynCount != md5MapGift.size) {
                var f = File(giftCache)
                if (f.exists()) {
                    // The previous file is deleted first, and a fresh stream then writes the whole
                    // map.
                    FileUtils.deleteFile(f)
                } else {
                    f.parentFile.mkdirs()
                }
                var fos = FileOutputStream(giftCache);
                var oos = ObjectOutputStream(fos);
                oos.writeObject(md5MapGift)
                oos.close()
                // The count is updated only after a full write, so a failed write is tried again
                // on the next call; an exception here also skips the remaining maps for this call.
                lastSynCount = md5MapGift.size
            }

            Logger6.d(TAG, "synToDb.gifto.size=${md5MapGifto.size},lastSynCount=$lastSynGiftoCount")
            if (lastSynGiftoCount != md5MapGifto.size) {
                var f = File(giftoCache)
                if (f.exists()) {
                    FileUtils.deleteFile(f)
                } else {
                    f.parentFile.mkdirs()
                }
                var fos = FileOutputStream(giftoCache);
                var oos = ObjectOutputStream(fos);
                oos.writeObject(md5MapGifto)
                oos.close()
                lastSynGiftoCount = md5MapGifto.size
            }

            Logger6.d(
                TAG,
                "synToDb.ferrari.size=${md5MapFerrari.size},lastSynCount=$lastSynFerrariCount"
            )
            if (lastSynFerrariCount != md5MapFerrari.size) {
                var f = File(ferrariCache)
                if (f.exists()) {
                    FileUtils.deleteFile(f)
                } else {
                    f.parentFile.mkdirs()
                }
                var fos = FileOutputStream(ferrariCache);
                var oos = ObjectOutputStream(fos);
                oos.writeObject(md5MapFerrari)
                oos.close()
                lastSynFerrariCount = md5MapFerrari.size
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * A fixed set of resource type codes that take part in md5 URL sharing. Any other type passes
     * through the onX methods with its URL unchanged.
     */
    private fun isNeedDown(type: Int): Boolean {
        return (
                    type == 4
                            || type == 5
                            || type == 6
                            || type == 21
                            || type == 22
                            || type == 23
                            || type == 24
                            || type == 25
                            || type == 26
                            || type == 7)
    }

}
