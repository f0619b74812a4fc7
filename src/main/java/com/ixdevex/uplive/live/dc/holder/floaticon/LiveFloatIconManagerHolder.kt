/*
 * Manages the floating-icon areas of a live room: a top container, a bottom container and a free
 * container for icon views, all found in initViews. Every layout or visibility signal
 * (orientation, input bar, gift panel, showOrHide) goes through showOrHideFLoadIconParent.
 * setCurrentUserRoomInfo positions the top container for the room type and starts the fans-group
 * bubble timer. Child holders for ads, games, balloon, greedy icon and fans-group tips are created
 * on first request, given this holder's state by addHolderToAllList and then reused. An event-bus
 * subscription forwards game models to the game holder.
 */
package com.ixdevex.uplive.live.dc.holder.floaticon

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.model.db.LiveGameModel
import com.ixdevex.uplive.widget.bubbleview.Utils
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.Logger6 as LogUtils
import unnamed.RegionUtils

class LiveFloatIconManagerHolder(baseView: BaseView?) : LiveBaseHolder(baseView) {
    /**
     * Taken from the companion constant so that every log call in this holder uses the same tag.
     */
    val TAG = liveFloatIconTAG
    /**
     * Readable from outside but assigned only in initViews; it stays null until then.
     */
    var liveFloatIconParentBottom: ViewGroup? = null
        private set
    private var liveFloatIconParentTop: ViewGroup? = null
    private var liveFloatIconContainer: ViewGroup? = null

    var adBannerHolder: LiveADBannerHolder? = null
    private var balloonEnterHolder: BalloonEnterHolder? = null
    private var fansGroupJoinTipsAnimationHolder: FansGroupJoinTipsAnimationHolder? = null

    var gameBannerHolder: LiveGameBannerHolder? = null
    private var liveBottom: ViewGroup? = null
    private var liveGameHolder: LiveGameHolder? = null
    private var liveGreedyIconHolder: LiveGreedyIconHolder? = null

    /**
     * Built with this holder as its argument while the holder is being constructed, so it exists
     * before initViews runs.
     */
    var floatIconSortManager: LiveFloatIconSortManager? = LiveFloatIconSortManager(this)

    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private val showJoinFansGroupDelayed = 5 * 60 * 1000L// 延迟五分钟展示加入粉丝团气泡

    /**
     * Runs on the manager's handler after the delay. It does nothing when groupStatus is 1, 2 or
     * 4. Otherwise it asks the tips holder to animate with argument 2. In the author's own room
     * the getter returns null, so nothing is shown.
     */
    private val showJoinFansGroupRunnable: Runnable = Runnable {
        //展示加入粉丝团的气泡
        baseView?.context?.run {
            // The runnable fires long after it was posted, so it exits early if the page is
            // already finishing.
            if (this.isFinishing) {
                return@Runnable
            }
            val roomConfig = RoomInfoManager.roomConfig
            val groupStatus = roomConfig?.fansGroupInfo?.groupStatus
            LogUtils.d(TAG, "showJoinFansGroupRunnable groupStatus = $groupStatus")
            if (groupStatus == 1
                || groupStatus == 2
                || groupStatus == 4) {
                return@Runnable
            }
            this@LiveFloatIconManagerHolder.getFansGroupJoinTipsAnimationHolder()?.showJoinTipsAnimation(
                2)
        }
    }


    /**
     * Until this runs, the three container fields are null, and every method that uses them
     * silently does nothing.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        liveFloatIconContainer = view.findViewById(R.id.floatIconContainer)
        liveFloatIconParentBottom = view.findViewById(R.id.llLiveFloatIconBottom)
        liveFloatIconParentTop = view.findViewById(R.id.llLiveFloatIconTop)
    }

    override fun onLandscape() {
        super.onLandscape()
        showOrHideFLoadIconParent()
    }

    override fun onPortrait() {
        super.onPortrait()
        showOrHideFLoadIconParent()
    }

    override fun onKeyboardHeightChanged() {
        super.onKeyboardHeightChanged()
        // 键盘收起时重绘悬浮图标容器
        getManager().postDelayed({
            if (!isShowingKeyBoard()) {
                liveFloatIconParentBottom?.invalidate()
                liveFloatIconParentTop?.invalidate()
            }
        }, 200)
    }

    override fun onInputBottomStatusChange() {
        super.onInputBottomStatusChange()
        showOrHideFLoadIconParent()
    }

    override fun onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged()
        showOrHideFLoadIconParent()
    }

    /**
     * Like the orientation, input and gift callbacks, this re-evaluates container visibility after
     * the base class updates its own state.
     */
    override fun showOrHide(isShow: Boolean) {
        super.showOrHide(isShow)
        showOrHideFLoadIconParent()
    }

    override fun setCurrentUserRoomInfo(currentUserRoomInfo: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(currentUserRoomInfo)

        // 多人房时顶部容器放在底部容器上方，否则贴顶
        val floatIconParentTop = getLiveFloatIconParentTop()
        val params = floatIconParentTop?.layoutParams
        // The opposite rule is removed before the new one is added, so a room that switches type
        // never keeps both ABOVE and ALIGN_PARENT_TOP.
        if (params is RelativeLayout.LayoutParams) {
            if (isMultiLiveRoom()) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                params.addRule(RelativeLayout.ABOVE, R.id.llLiveFloatIconBottom)
            } else {
                params.removeRule(RelativeLayout.ABOVE)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            }
        }

        //视频银游戏房调整Top部分的对齐方式和上边距
        val isSilverGame = RoomInfoManager.isVideoSilverGameRoom()
        // A video silver-game room gets TOP|START. Any other room gets BOTTOM|END, so its icons
        // gather at the lower end of the top container.
        val iconParentGravity = if (isSilverGame) Gravity.TOP.or(Gravity.START)
        else Gravity.BOTTOM.or(Gravity.END)
        val floatIconParent = getLiveFloatIconParentTop()
        val floatIconParentLayoutParams: RelativeLayout.LayoutParams?
        if (floatIconParent is LinearLayout) {
            floatIconParent.gravity = iconParentGravity
            floatIconParentLayoutParams = floatIconParent.layoutParams as? RelativeLayout.LayoutParams
            if (floatIconParentLayoutParams != null) {
                // Chosen in order: a silver-game room gets 70dp, an extended-header region gets
                // 95dp, anything else gets 80dp. The field is written only when the value differs.
                val topMargin =
                    when {
                        RoomInfoManager.isVideoSilverGameRoom() -> Utils.dp2px(70)
                        RegionUtils.isExtendedHeaderRegion() || RegionUtils.isExtendedHeaderRegionAlt() -> Utils.dp2px(95)
                        else-> Utils.dp2px(80)
                    }
                if (floatIconParentLayoutParams.topMargin!=topMargin) {
                    floatIconParentLayoutParams.topMargin = topMargin
                }
            }
        }

        // Each room-info update restarts the five-minute bubble timer.
        delayedShowJoinFansGroup()
    }

    //延时展示加入粉丝团气泡
    private fun delayedShowJoinFansGroup() {
        //主播在自己的房间时不展示
        if (RoomInfoManager.isAuthorInSelfRoom()) {
            return
        }
        //移除延时执行的runnable，防止有重复代码执行
        getManager().removeCallbacks(showJoinFansGroupRunnable)
        // 进入5分钟后展示加入粉丝团气泡 && Activity页面还存活时
        getManager().postDelayed(showJoinFansGroupRunnable, showJoinFansGroupDelayed)
    }

    /**
     * Returning true lets the base class register this holder, which initGameIcon needs to receive
     * events.
     */
    override fun canRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 同步当前状态后将 holder 加入子 holder 列表
     */
    private fun addHolderToAllList(holder: LiveBaseHolder?) {
        if (holder == null) {
            return
        }
        val roomConfig = this.roomConfig
        if (roomConfig != null) {
            holder.setRoomConfig(roomConfig)
        }
        holder.showOrHide(isVisible)
        holder.setShowOrWatch(isShowOrWatch)
        holder.setLiveSharePreference(getLiveSharePreference())
        try {
            val currentUserRoomInfo = holder.getCurrentUserRoomInfo()
            if (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo() !== currentUserRoomInfo) {
                holder.setCurrentUserRoomInfo(getCurrentUserRoomInfo())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        addHolder(holder)
    }

    //直播间广告
    fun getLiveADBannerHolder(): LiveADBannerHolder? {
        // Unlike the other getters, this one syncs the new holder and adds it to the list before
        // calling its initViews.
        if (adBannerHolder == null) {
            val holder = LiveADBannerHolder(getManager())
            addHolderToAllList(holder)
            holder.initViews(view)
            adBannerHolder = holder
        }
        return adBannerHolder
    }

    //粉丝团加入提示弹框
    fun getFansGroupJoinTipsAnimationHolder(): FansGroupJoinTipsAnimationHolder? {
        // 主播自己的房间不显示加入粉丝团气泡
        if (RoomInfoManager.isAuthorInSelfRoom()) {
            return null
        }
        if (fansGroupJoinTipsAnimationHolder == null) {
            fansGroupJoinTipsAnimationHolder = FansGroupJoinTipsAnimationHolder(getManager())
            addHolderToAllList(fansGroupJoinTipsAnimationHolder)
        }
        return fansGroupJoinTipsAnimationHolder
    }

    //气球入口
    fun getBalloonEnterHolder(): BalloonEnterHolder? {
        if (balloonEnterHolder == null) {
            balloonEnterHolder = BalloonEnterHolder(getManager())
            balloonEnterHolder?.initViews(view)
            addHolderToAllList(balloonEnterHolder)
        }
        return balloonEnterHolder
    }

    //底部容器
    fun getLiveFloatIconParent(): ViewGroup? {
        if (null == liveBottom) {
            liveBottom = view.findViewById(R.id.liveBottom)
        }
        return liveBottom
    }

    fun getLiveGameBannerHolder(): LiveGameBannerHolder? {
        if (gameBannerHolder == null) {
            gameBannerHolder = LiveGameBannerHolder(getManager())
            gameBannerHolder?.initViews(view)
            gameBannerHolder?.setRoomInfo(roomInfo)
            addHolderToAllList(gameBannerHolder)
        }
        return gameBannerHolder
    }

    fun getLiveGameHolder(): LiveGameHolder? {
        if (liveGameHolder == null) {
            liveGameHolder = LiveGameHolder(getManager())
            liveGameHolder?.initViews(view)
            liveGameHolder?.setRoomInfo(roomInfo)
            addHolderToAllList(liveGameHolder)
        }
        return liveGameHolder
    }

    /**
     * canShow only controls creation. Once the holder exists, it is returned even when canShow is
     * false. Before that, false gives null.
     */
    fun getLiveGreedyIconHolder(canShow: Boolean): LiveGreedyIconHolder? {
        if (liveGreedyIconHolder == null && canShow) {
            liveGreedyIconHolder = LiveGreedyIconHolder(getManager())
            liveGreedyIconHolder?.initViews(view)
            liveGreedyIconHolder?.setRoomInfo(roomInfo)
            addHolderToAllList(liveGreedyIconHolder)
        }
        return liveGreedyIconHolder
    }

    fun showOrHideFLoadIconParent() {
        // The bottom container needs all four conditions, and it also needs the room not to be a
        // silver-game room. When hidden it becomes INVISIBLE, so it keeps its layout space, which
        // matters because the top container may be placed ABOVE it. The top container only needs
        // visibility and portrait, and otherwise becomes GONE. For example, in landscape the
        // bottom one is INVISIBLE and the top one is GONE.
        val bottomParentShowFlag = isVisible
            && (!isLandscape())
            && !isShowingInputBottom()
            && !isShowingGiftPop()
        liveFloatIconParentBottom?.visibility =
            when {
                bottomParentShowFlag && !RoomInfoManager.isVideoSilverGameRoom() -> View.VISIBLE
                else -> View.INVISIBLE
            }
        getLiveFloatIconParentTop()?.visibility =
            when {
                isVisible && !isLandscape() -> View.VISIBLE
                else -> View.GONE
            }

        LogUtils.d(
            TAG,
            "showOrHideFLoadIconParent b = " +
                "$bottomParentShowFlag , isVisible = $isVisible , " +
                "isLandscape = ${isLandscape()} , " +
                "isVideoSilverGameRoom = ${!RoomInfoManager.isVideoSilverGameRoom()}")
    }

    //顶部悬浮图标容器
    fun getLiveFloatIconParentTop(): ViewGroup? {
        return liveFloatIconParentTop
    }

    /**
     * Nothing happens for a null view, before initViews, or when the view is already in the
     * container. Otherwise it is first detached from any other ViewGroup, because a view with a
     * parent cannot be added again.
     */
    fun addFloatIconView(view: View?, params: ViewGroup.MarginLayoutParams) {
        if (null != view) {
            val parent = liveFloatIconContainer
            if (parent != null) {
                if (view.parent == parent) {
                    return
                }
                (view.parent as? ViewGroup)?.removeView(view)
                parent.addView(view, params)
            }
        }
    }

    /**
     * 移除float icon
     */
    fun removeFloatIconView(view: View?) {
        // A view is removed only when the container is its direct parent. Otherwise the call is
        // ignored.
        if (null != view) {
            val parent = liveFloatIconContainer
            if (parent != null && view.parent == parent) {
                parent.removeView(view)
            }
        }
    }

    /**
     * Delivered on the main thread. The first event creates the game holder, and the model, even
     * null, is passed straight to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun initGameIcon(msg: LiveGameModel?) {
        getLiveGameHolder()?.initGameIcon(msg)
    }

    override fun onMultiPkConnectStart() {
        // Both the PK start and stop callbacks refresh the ad banner, creating it if it does not
        // exist yet.
        getLiveADBannerHolder()?.updateAdViewWhenPkStatusChange()
    }

    override fun onMultiPkConnectStop() {
        getLiveADBannerHolder()?.updateAdViewWhenPkStatusChange()
    }

    companion object {
        /**
         * Shared through TAG by the instance log calls.
         */
        val liveFloatIconTAG = "LiveFloatIconTAG"
    }
}
