/*
 * Holds the two wait-list button views and one badge that shows how many waiting users are not the
 * current user. Both setters and refreshWaitNum route through setBtnArrangement. That method
 * creates the BadgeView once, binds it to the btnBottomItem child, and rebinds it when the target
 * or count changes. refreshWaitNum picks which view gets the badge from the room role and then
 * sets the badge's visibility.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.Gravity
import android.view.View
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.widget.BadgeView
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.UserInfoHolder

class LiveOccBottomHolder(manager: BaseView?) : LiveBaseHolder(manager) {
    private var multiWaitListItemView: View? = null
    private var multiWaitListItemWatchView: View? = null

    private var badgeTargetView: View? = null
    /**
     * A single badge is shared by both item views; bindTarget moves it between them.
     */
    private var badgeView: BadgeView? = null
    /**
     * Count computed by refreshWaitNum; it is pushed to the badge at the end of every
     * setBtnArrangement call.
     */
    private var badgeNumber = 0

    fun getMultiWaitListItemView(): View? {
        return multiWaitListItemView
    }

    fun getMultiWaitListItemWatchView(): View? {
        return multiWaitListItemWatchView
    }

    fun setMultiWaitListItemView(multiWaitListItemView: View?) {
        this.multiWaitListItemView = multiWaitListItemView
        multiWaitListItemView?.let {
            setBtnArrangement(it)
        }
    }

    fun setMultiWaitListItemWatchView(multiWaitListItemWatchView: View?) {
        this.multiWaitListItemWatchView = multiWaitListItemWatchView
        multiWaitListItemWatchView?.let {
            setBtnArrangement(it)
        }
    }

    private fun setBtnArrangement(contentView: View) {
        // The first call creates the badge and defers binding and styling with post, so they run
        // later on the UI thread queue, after the number below is already set.
        if (badgeView == null) {
            badgeView = BadgeView(manager.context)
            contentView.post {
                badgeTargetView = contentView.findViewById(R.id.btnBottomItem)
                badgeView?.bindTarget(badgeTargetView)
                badgeView?.setBadgeTextSize(6F, true)
                badgeView?.setBadgeTextColor(0xffffffff.toInt())
                badgeView?.setBadgeBackgroundColor(manager.context.resources.getColor(R.color.badge_red))
                badgeView?.badgeGravity = Gravity.END or Gravity.TOP
                badgeView?.setGravityOffset(-2F, -2F, true)
                badgeView?.setShowShadow(false)
            }
        } else if (badgeTargetView != badgeView?.targetView) {
            Logger6.c("LiveOccBottomHolder.绑定view发生了变更，bindTarget=$badgeTargetView")
            badgeView?.bindTarget(contentView.findViewById(R.id.btnBottomItem))
        } else if (contentView.findViewById<View>(R.id.btnBottomItem) != badgeView?.targetView) {
            contentView.post {
                badgeTargetView = contentView.findViewById(R.id.btnBottomItem)
                badgeView?.bindTarget(badgeTargetView)
            }
        } else if (badgeView?.badgeNumber != badgeNumber) {
            contentView.post {
                Logger6.c("LiveOccBottomHolder.连麦数量发生了变更，bindTarget=" + badgeNumber)
                badgeTargetView = contentView.findViewById(R.id.btnBottomItem)
                badgeView?.bindTarget(badgeTargetView)
            }
        }
        badgeView?.badgeNumber = badgeNumber
    }

    /**
     * 等待列表数量计算
     */
    fun refreshWaitNum(userList: List<UserInfoHolder>) {
        Logger6.c("refreshWaitNumOM size =  " + userList.size)
        // Show or watch roles and author-as-audience use multiWaitListItemView, room control uses
        // the watch view, and anyone else gets null.
        val multiWaitListItemView: View? = if (isShowOrWatch) {
            this.multiWaitListItemView
        } else if (RoomInfoManager.isAuthorAsAudience()) {
            this.multiWaitListItemView
        } else if (RoomInfoManager.isRoomControl()) {
            this.multiWaitListItemWatchView
        } else {
            null
        }
        //语音直播间内的房管使用 multiWaitListItemView
        val itemVW = if (RoomInfoManager.isRoomControl() && isVoiceStyle()) {
            this.multiWaitListItemView
        } else {
            multiWaitListItemView
        }
        itemVW?.run {
            badgeNumber = 0
            // Users [current, A, B] give 2; a repeated user is counted each time it appears.
            for (user in userList) {
                if (user.userId != LiveConfigs.getCurrentUid()) {
                    badgeNumber++
                }
            }
            setBtnArrangement(this)
        }
        // A null view hides the badge; visibility is set only after any rebinding above.
        if (itemVW == null) {
            badgeView?.visibility = View.GONE
        } else {
            badgeView?.visibility = View.VISIBLE
        }
    }

    fun badgeViewVisibility() {
        // Shows the badge only for room control, whatever the count.
        badgeView?.visibility = if (RoomInfoManager.isRoomControl()) View.VISIBLE else View.GONE
    }
}
