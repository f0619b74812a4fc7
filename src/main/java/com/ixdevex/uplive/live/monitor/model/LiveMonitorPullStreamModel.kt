/*
 * Groups the SDK, stream and player types of one stream pull with a list of pull data samples that
 * is only created on the first add.
 */
package com.ixdevex.uplive.live.monitor.model

import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventPull

class LiveMonitorPullStreamModel {

    /**
     * SDK类型
     */
    var sdkType: Int = 0
    /**
     * 拉流类型
     */
    var playStreamType = 0
    /**
     * 拉流器类型
     */
    var playerType = 0

    /**
     * 拉流数据列表
     */
    var pullStreamDataList: ArrayList<MonitorStreamEventPull.PullStramData>? = null


    fun addPullStreamData(pullStreamData: MonitorStreamEventPull.PullStramData) {
        // The list stays null until the first add, so readers of pullStreamDataList must handle
        // null as well as empty.
        if (pullStreamDataList == null) {
            pullStreamDataList = java.util.ArrayList()
        }
        pullStreamDataList?.add(pullStreamData)
    }

    override fun toString(): String {
        // A list that was never added to prints as null here.
        return "sdkType = $sdkType ,playStreamType = $playStreamType " +
                ",playerType = $playerType ,pullStreamDataList = $pullStreamDataList"
    }
}
