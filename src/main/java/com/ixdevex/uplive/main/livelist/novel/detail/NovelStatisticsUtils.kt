/*
 * Reports a one-time exposure event for each anchor card. It keeps a lazily created map of cards
 * already reported, so repeated calls for the same card and key are skipped until statisMapClear
 * empties the map.
 */
package com.ixdevex.uplive.main.livelist.novel.detail

import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import java.util.WeakHashMap
import unnamed.DebugConfig2
import unnamed.LiveRoomInfo
import unnamed.Logger6

object NovelStatisticsUtils {
    var statisMap: WeakHashMap<Long, LiveRoomInfo>? = null

    /**
     * 上报一个个item的事件,主播卡片曝光
     */
    fun saveEventForNovel(key: Int, item: LiveRoomInfo) {
        if (statisMap == null) {
            statisMap = WeakHashMap()
        }

        // The dedupe key combines card id and key: id 5 with key 3 gives 5 * 4 = 20. Adding 1
        // keeps key 0 from producing 0 for every card.
        val eventId = item.id * (key + 1L)
        if (statisMap!!.containsKey(eventId)) {
            return
        }
        statisMap!![eventId] = item
        val statisticsModel = ClientStatisticsModel()
        statisticsModel.eventid = "anchor_exposure"
        statisticsModel.et = 2
        // key1 is 20 for key 8193 and 21 for any other key.
        statisticsModel.key1 = if (key == 8193) 20 else 21
        statisticsModel.key2 = item.id
        statisticsModel.key3 = 0
        statisticsModel.time = System.currentTimeMillis()
        ClientStatisticsReporter.saveStatistics(statisticsModel)
        if (DebugConfig2.isDebug()) {
            Logger6.debug("anchor_exposure----eventid:" + statisticsModel.eventid + "-----key1:" + statisticsModel.key1)
        }
    }

    fun statisMapClear() {
        statisMap?.clear()
    }
}
