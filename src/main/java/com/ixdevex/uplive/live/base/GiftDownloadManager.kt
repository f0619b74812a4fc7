/*
 * Prefetches gift animations at high priority, with at most three downloads at a time.
 * downloadingList holds the gift ids in flight. addGiftToHighPriorityList adds an id before it
 * starts a cache download. The download listener removes the id on success or failure, which frees
 * a slot. In either case an event object carrying the gift id and gifto flag is passed to
 * ReferenceUtil.release, and inHighPriorityList tells callers whether a gift is still in flight.
 */
package com.ixdevex.uplive.live.base

import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.model.WebpGiftModel
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task

import unnamed.DownloadListener
import unnamed.GiftDownloadFailEvent
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.SettingsState

/**
 * 提前下载待使用的礼物动画
 */
object GiftDownloadManager {
    val TAG = "GiftDownloadManager"
    val downloadingList: ArrayList<Int> = ArrayList()

    /**
     * Returns false only when three gifts are already in flight; otherwise it returns true.
     * Example: with ids 7, 8 and 9 downloading, gift 10 is refused. Gift 8 returns true without
     * starting a second download.
     */
    fun addGiftToHighPriorityList(webpGiftModel: WebpGiftModel): Boolean {
        if (downloadingList.contains(webpGiftModel.giftId)) {
            Logger6.d(TAG, "addGiftToList has add webpGiftModel = " + webpGiftModel.id)
            return true
        }
        if (downloadingList.size >= 3) {
            //最多同时提前下载三个礼物
            Logger6.d(TAG, "addGiftToList has add three gift,can not add webpGiftModel = " + webpGiftModel)
            return false
        }
        // The id is recorded before the download starts, so a repeat call during the download is
        // caught by the duplicate check above.
        downloadingList.add(webpGiftModel.giftId)
        val task: Task = Task()
                .setUrl(webpGiftModel.getAnimUrl())
                .setMd5(webpGiftModel.getAnimMD5())
                .setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL)
                .setFrom("GiftDownloadManager" + webpGiftModel.name)
                .setListener(object : DownloadListener {
                    override fun onProgress(progress: Float, current: Long, total: Long) {

                    }

                    override fun onFailure(e: Throwable?) {
                        // Failure handling is wrapped so that an exception from building the event
                        // or from logging does not escape the listener.
                        try {
                            downloadingList.remove(webpGiftModel.giftId)
                            val yf = GiftDownloadFailEvent()
                            yf.setGiftId(webpGiftModel.getGiftId())
                            yf.setGifto(webpGiftModel.isGifto)
                            ReferenceUtil.release(yf)
                            Logger6.d(TAG, "addGiftToList onFailure = $webpGiftModel ;left count = ${downloadingList.size},downloadingList = $downloadingList")
                        } catch (e: Exception) {
                            Logger6.d(TAG, "addGiftToList onFailure error = $e")
                        }
                    }

                    // Unlike onFailure, this path is not wrapped in a try block.
                    override fun onSuccess() {
                        val xf = SettingsState()
                        xf.setValue(webpGiftModel.getGiftId())
                        xf.setEnabled(webpGiftModel.isGifto)
                        ReferenceUtil.release(xf)
                        // On success the id is removed only after the event has been released.
                        downloadingList.remove(webpGiftModel.giftId)
                        Logger6.d(TAG, "addGiftToList onSuccess = $webpGiftModel ;left count = ${downloadingList.size},downloadingList = $downloadingList")
                    }
                })
                .setHighPriority(true)
        CacheManager.downloadUrlToCache(task, true)
        Logger6.d(TAG, "addGiftToList webpGiftModel = $webpGiftModel ;downloadingList = $downloadingList")
        return true
    }

    fun inHighPriorityList(giftId: Int): Boolean{
        return downloadingList.contains(giftId)
    }
}
