/*
 * Builds a floating entry icon in the live room that opens a web page in a half-screen dialog, and
 * decides when that icon is shown. initViews must run first. It reads the greedy config, inflates
 * the icon view, wires the icon and close buttons, and hands the view to the float icon sort
 * manager; until it runs, flGreedy is null and handleGreedyVisible has no effect. The
 * hasCloseGreedy flag is set by the close button and cleared when new room info arrives, so a
 * manual close hides the icon only for the current room.
 */
package com.ixdevex.uplive.live.dc.holder.floaticon

import android.view.View
import android.widget.ImageView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveOpenWebviewModel
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.model.user.GreedyConfigInfo
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.Logger6

/**
 *  description ：Greedy 浮动入口图标
 */
class LiveGreedyIconHolder(baseView: BaseView?) : LiveBaseHolder(baseView) {
    val TAG = LiveFloatIconManagerHolder.liveFloatIconTAG + "LiveGreedyIconHolder"
    private var flGreedy: View? = null

    /**
     * 是否手动关闭
     */
    var hasCloseGreedy: Boolean = false

    private var ivIcon: PPImageView? = null
    /**
     * Cached by initViews for enterGreedy; while it is null, enterGreedy falls back to the URL
     * from APIConfigs.
     */
    private var greedyConfig: GreedyConfigInfo? = null
    private var greedyClose: ImageView? = null


    override fun setCurrentUserRoomInfo(roomInfo: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(roomInfo)
        // Clearing the flag here means a close in one room does not keep the icon hidden in the
        // next room.
        hasCloseGreedy = false
    }

    override fun initViews(view: View) {
        super.initViews(view)
        val greedyConfig = LiveConfigs.getGreedyConfigInfo()
        this.greedyConfig = greedyConfig
        Logger6.debug(TAG, "initViews.greedyConfig url = ${greedyConfig.url} ,iconUrl = ${greedyConfig.icon}")
        val mView = View.inflate(manager.context, R.layout.live_greedy_icon, null)
        flGreedy = mView.findViewById(R.id.flGreedy)
        ivIcon = mView.findViewById(R.id.ivIcon)
        val iconUrl = greedyConfig.icon
        // The icon image is loaded only for a non-empty URL; otherwise the image view keeps
        // whatever the layout gives it.
        if (!iconUrl.isNullOrEmpty()) {
            ivIcon?.setAutoPlayUrl(iconUrl)
        }

        flGreedy?.setOnClickListener { enterGreedy() }
        greedyClose = mView.findViewById(R.id.closeGreedy)
        greedyClose?.setOnClickListener {
            // The flag is set before hiding, so a later handleGreedyVisible(true) still yields
            // GONE.
            hasCloseGreedy = true
            handleGreedyVisible(false)
        }

        val liveFloatIconManagerHolder = RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder
        // The inflated view is attached only when the whole room config chain is present;
        // otherwise it is built but never added to the screen.
        liveFloatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(mView, 6000)
    }

    /**
     * 进入 Greedy 页面
     */
    private fun enterGreedy() {
        // The enter event records 1 when the current user is the room author and 0 otherwise.
        ClientStatisticsReporter.saveGreedyEnterEvent(if (RoomInfoManager.isRoomAuthor()) 1 else 0)
        var url = APIConfigs.getGreedyUrl()
        // The default URL is replaced only by a non-empty config URL; a null or "" config URL
        // keeps the APIConfigs one.
        if (!greedyConfig?.url.isNullOrEmpty() && greedyConfig?.url!!.isNotEmpty()) {
            url = greedyConfig?.url!!
        }
        RoomInfoManager.roomConfig?.baseLiveDC?.halfScreenHolder?.onShowWebviewDialog(LiveOpenWebviewModel(url, false))
    }

    /**
     * 处理显示
     */
    fun handleGreedyVisible(isShow: Boolean) {
        Logger6.debug(TAG, "handleGreedyVisible isShow = $isShow")

        val mIsGameModeRoom = RoomInfoManager.isGameModeRoom()
        // The icon is VISIBLE only when all five checks pass: not a ChatGpt room, isShow true, not
        // manually closed, not game mode, and the switch on. For example, calling
        // handleGreedyVisible(true) after the close button was tapped gives GONE.
        flGreedy?.visibility = if (!RoomInfoManager.isChatGptLiveRoom() && isShow && !hasCloseGreedy && !mIsGameModeRoom && LiveConfigs.isGreedySwitch()) View.VISIBLE else View.GONE
    }

}
