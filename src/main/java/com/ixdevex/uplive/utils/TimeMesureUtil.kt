/*
 * Measures the time between paired calls with the same key. The first record stores the current
 * time, and the next one logs the milliseconds since then and removes the key. All of this runs
 * only when utilsFlavorConfigs.isDev() is true; otherwise keysMap stays null and record does
 * nothing.
 */
package com.ixdevex.uplive.utils

import java.util.concurrent.ConcurrentHashMap
import unnamed.Logger6

/**
 * @description:  简单的打印时间
 */
object TimeMesureUtil {
    val TAG = "TimeMeasure"
    var keysMap: MutableMap<String, Long>? = null

    init {
        if (utilsFlavorConfigs.isDev()) {
            keysMap = ConcurrentHashMap()
        }
    }

    fun record(key: String) {
        if (utilsFlavorConfigs.isDev()) {
            var exsitKey: Boolean = false
            var exsitK: String? = null
            try {
                if (keysMap?.keys != null) {
                    for (k in keysMap!!.keys) {
                        // 一般写程序都知道 key 不能为空
                        if (key == k) {
                            exsitKey = true
                            exsitK = k
                        }
                    }
                }

                if (exsitKey) {
                    // remove returns the stored start time and drops the key, so a third call with
                    // the same key starts a new measurement.
                    Logger6.logd(TAG, key + " finish time " + (System.currentTimeMillis() - (keysMap?.remove(exsitK) ?: 0L)) + " ms")
                } else {
                    keysMap?.put(key, System.currentTimeMillis())
                }

            } catch (e: Exception) {
               Logger6.logb(e)
            }
        }
    }
}
