/*
 * Requests one page of followed live users or followed connect users and reports the result to the
 * BaseView as messages with integer codes. Both data sources are created lazily from the manager's
 * context the first time they are used. Callers pass the page number, and page 1 is treated as the
 * first page.
 */
package com.ixdevex.uplive.main.focussquare.focus

import com.ixdevex.uplive.main.dao.FollowListDao
import com.ixdevex.uplive.main.dao.FollowListDaoImpl
import com.ixdevex.uplive.proto.FeedFollowList
import com.ixdevex.uplive.proto.FollowVoiceUserList
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.LiveListFeedManager
import unnamed.LiveListFeedManagerImpl

class UpFocusEngine(manager: BaseView) : BaseEngine(manager) {
    /** live list dao */
    private val liveListDao: LiveListFeedManager by lazy { LiveListFeedManagerImpl(manager.context) }
    private val followListDao: FollowListDao by lazy { FollowListDaoImpl(manager.context) }

    companion object {
        /**
         * Every request asks for 50 items per page.
         */
        const val FOCUS_PAGE_SIZE = 50

    }

    /**获取关注Tab直播列表数据*/
    fun getFeedLivingList(page: Int) {
        val request = FeedFollowList.Request.newBuilder()
                .setPage(page)
                .setPageSize(FOCUS_PAGE_SIZE)
                .build()

        liveListDao.fetchFollowFeed(request, {
            // For live data, page 1 first sends 1016 with the banner models. A non-empty list then
            // sends 1003 with the list. An empty list sends 1005 on later pages and 1004 on page
            // 1, and a null response or a failure also sends 1004.
            if (it != null) {

                //first page: handle banner models
                if (page == 1) {
                    manager.sendMessage(manager.obtainMessage(1016, it.bannerModels))
                }

                val list = it.liveListModels
                if (CommonUtils.isListNotEmpty(list)) {
                    manager.sendMessage(manager.obtainMessage(1003, list))
                } else {
                    if (page != 1) {
                        manager.sendEmptyMessage(1005)
                    } else {
                        manager.sendEmptyMessage(1004)
                    }
                }
            } else {
                manager.sendEmptyMessage(1004)
            }
        }, {
            manager.sendEmptyMessage(1004)
        })
    }

    /**
     * 获取关注Tab【连麦】列表数据
     */
    fun getFeedConnectingList(page: Int) {
        followListDao.getConnectingList(FollowVoiceUserList.Request.newBuilder()
                .setPage(page)
                .setPageSize(FOCUS_PAGE_SIZE)
                .build(), { followVideoList ->
            // 有数据时发送列表
            if (CommonUtils.isListNotEmpty(followVideoList)) {
                // A non-empty connect list sends 1007 with the list.
                manager.sendMessage(manager.obtainMessage(1007, followVideoList))
            } else {
                // An empty but non-null list on a later page sends 1009. An empty first page, a
                // null list on any page, or a failure sends 1008.
                if (page != 1 && followVideoList != null) {
                    manager.sendEmptyMessage(1009)
                } else {
                    manager.sendEmptyMessage(1008)
                }
            }

        }, {
            manager.sendEmptyMessage(1008)
        })
    }


}
