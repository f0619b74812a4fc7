package com.ixdevex.uplive.live.statistics

import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.durationheart.FunctionDuration

/**
 * 直播间-本地统计数据上报
 */
object LiveRoomClientStatisticsReporter {
    /**
     * 推荐列表 曝光
     *
     * @param key2      页面分类id
     * @param key5      推荐主播uid
     * @param key6      game_id
     */
    fun saveRecommendShow(key2: Int, key5: Long, key6: Long) {
        // Ids are stored as strings, e.g. uid 10086 becomes "10086".
        val model = ClientStatisticsModel()
        model.eventid = "live_recommend_list_show"
        model.key2 = key2.toString()
        model.key5 = key5.toString()
        model.key6 = key6.toString()
        ClientStatisticsReporter.saveStatistics(model)
    }

    /**
     * 开始其他直播间 我的心跳计时
     *
     * @param key2       页面分类id
     * @param key5       推荐主播uid
     * @param key6       game_id
     * @param key1       进入方式
     * @param key3       页面内子模块的key，仅在 key1 为 0 时记录
     * @param isHeartPage 是否在其他直播间停留新开心跳
     * @param pageType 页面类型
     * @param pageId 页面id
     */
    fun saveRoomJumpInto(
        key2: Int,
        key5: Long,
        key6: Long,
        key1: Int? = 12,
        key3: Int = -1,
        isHeartPage: Boolean,
        pageType: Int,
        pageId: Long
    ) {
        // The heartbeat page is switched on every call, whether or not key3 is recorded below.
        FunctionDuration.changeHeartPageFrom(key1, key5, isHeartPage, pageType, pageId)
        val model = ClientStatisticsModel()
        model.eventid = "live_recommend_into_room"
        // key1 defaults to 12 when omitted. An explicit null is stored as null.
        model.key1 = key1
        // key3 is recorded only for entry mode 0 and only when non-negative. The default -1 leaves
        // it unset.
        if (key1 != null && key1 == 0) {
            if (key3 >= 0) {
                model.key3 = key3
            }
        }
        model.key2 = key2.toString()
        model.key5 = key5.toString()
        model.key6 = key6.toString()
        ClientStatisticsReporter.saveStatistics(model)
    }

    /**
     * A null id is passed to FunctionDuration as 0. The game and model setters below do the same.
     */
    fun setHeartLiveAuthorUid(authorUid: Long?){
        FunctionDuration.changeHeartLiveAuthorUid(authorUid ?: 0L)
    }

    fun setHeartLiveGameId(gameId: Int?) {
        FunctionDuration.changeHeartLiveGameId(gameId ?: 0)
    }

    fun setHeartLiveModelId(modelId: Int?) {
        FunctionDuration.changeHeartLiveModelId(modelId ?: 0)
    }
}
