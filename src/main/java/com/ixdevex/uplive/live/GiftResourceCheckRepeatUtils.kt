/*
 * Finds gift resource files whose content, keyed by md5, appears under more than one path, and
 * logs them. check passes each md5/path pair from webp and treasure gifts to addTest. addTest
 * keeps the distinct paths for each md5 and records the id of the last gift that used each path.
 * check then logs every md5 that has several paths. Both maps belong to the object and no code
 * here clears them, so results build up across calls to check.
 */
package com.ixdevex.uplive.live

import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.live.model.TreasureGiftModel
import com.ixdevex.uplive.live.model.WebpGiftModel

import unnamed.Logger6 as Logger4

object GiftResourceCheckRepeatUtils {
    /**
     * md5 to the distinct paths seen with that content.
     */
    private val hashMap = hashMapOf<String, ArrayList<String?>>()
    /**
     * Path to the id of the most recent gift that referenced it.
     */
    private val hashMapId = hashMapOf<String, Int>()

    // Groups resource paths by md5 and remembers which gift last used each path.
    private fun addTest(md5: String?, path: String?, id: Int) {
        // Pairs with a null md5 are skipped entirely.
        md5?.let {
            if (!hashMap.containsKey(it)) {
                hashMap[it] = arrayListOf()
            }
            // If gifts 1 and 2 both give md5 "a" and path "x", the second call logs originId=1 and
            // the list stays ["x"].
            if (hashMap[it]?.contains(path) == true) {
                Logger4.log("重复文件已去除，id=$id,originId=${hashMapId[path!!]}")
            } else {
                hashMap[it]?.add(path)
            }
            // This is overwritten even for known paths, so in the example above "x" now maps to
            // gift 2.
            hashMapId[path!!] = id
        }
    }

    fun check(giftModels: List<GiftModel>) {
        giftModels.forEach { giftModel ->
            if (giftModel is WebpGiftModel) {
                addTest(giftModel.getAnimMD5(), giftModel.getAnimUrl(), giftModel.giftId)
                addTest(giftModel.getSoundMD5(), giftModel.getSoundUrl(), giftModel.giftId)
            }
            if (giftModel is TreasureGiftModel) {
                addTest(giftModel.treasureEndAnimationMD5, giftModel.treasureEndAnimation, giftModel.giftId)
                addTest(giftModel.treasureEndAudioMD5, giftModel.treasureEndAudio, giftModel.giftId)
                addTest(giftModel.treasureProgressAnimationMD5, giftModel.treasureProgressAnimation, giftModel.giftId)
                addTest(giftModel.treasureProgressAudioMD5, giftModel.treasureProgressAudio, giftModel.giftId)
                addTest(giftModel.treasureStartAnimationMD5, giftModel.treasureStartAnimation, giftModel.giftId)
                addTest(giftModel.treasureStartAudioMD5, giftModel.treasureStartAudio, giftModel.giftId)
            }
        }
        hashMap?.let { map ->
            val stringBuffer = StringBuffer("开始检测重复")
            map.keys.forEach { md5 ->
                if (map[md5]?.size ?: 0 > 1) {
                    stringBuffer.append("\n以下文件重复：")
                    map[md5]?.let {
                        it.forEach {
                            stringBuffer.append("\n${hashMapId[it]}重复的文件：$it")
                        }
                    }
                }
            }
            stringBuffer.append("\n检测重复完毕")
            // The log is written even when nothing repeats, holding only the start and end
            // markers.
            Logger4.log(stringBuffer.toString())
        }
    }
}
