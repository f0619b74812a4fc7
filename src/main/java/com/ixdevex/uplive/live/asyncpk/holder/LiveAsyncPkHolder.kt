/*
 * Drives the asynchronous PK overlay of a live room by turning each AsyncPkInfo into one status
 * view inside a draggable container, and passes most updates on to LiveAsyncPkScaleHolder as well.
 * An AsyncPkInfo can arrive as a pushed JSON message or through a direct call, and
 * updateAsyncPkStatusView is the single entry point that routes on currentPeriod. Most periods
 * clear the container and rebuild it, while periods 4 and 10 update the view already shown.
 * Bindings are inflated once per layout and cached. One repeating timer task and a main-thread
 * handler drive countdowns and delayed reveals, and both are cancelled when the view is rebuilt or
 * the holder is destroyed. Shared PK data such as battleId, the request flag and the container's
 * on-screen rect is written to the global AsyncPkState.
 */
package com.ixdevex.uplive.live.asyncpk.holder

import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.asyncpk.ui.AsyncPkAnimView
import com.ixdevex.uplive.live.databinding.LiveAsyncPkOnlyWinnerBinding
import com.ixdevex.uplive.live.databinding.LiveAsyncPkStatusPkResultBinding
import com.ixdevex.uplive.live.databinding.LiveAsyncPkStatusPkStartBinding
import com.ixdevex.uplive.live.databinding.LiveAsyncPkStatusPkingBinding
import com.ixdevex.uplive.live.databinding.LiveAsyncPkStatusPromotionBinding
import com.ixdevex.uplive.live.databinding.LiveAsyncPkStatusUCoinBinding
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.RoomConfig
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.event.BannerUpdateEvent
import com.ixdevex.uplive.live.model.json.AsyncPkInfo
import com.ixdevex.uplive.live.model.json.AsyncPkUserInfo
import com.ixdevex.uplive.live.utils.LiveTimerManager
import com.ixdevex.uplive.live.widget.DraggableLayout
import com.ixdevex.uplive.live.widget.LiveAsyncPKStartAnimation
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task
import com.google.gson.Gson

import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveJumpHelper
import unnamed.LiveRoomUtils
import unnamed.AsyncPkState
import unnamed.StringFormatter
import unnamed.Subscribe
import unnamed.Logger6 as Logger
import unnamed.TimeUtils2

/**
 * All view work happens on the main thread; timer ticks are moved back to it with runOnUiThread.
 */
class LiveAsyncPkHolder constructor(manager: BaseView) : LiveBaseHolder(manager) {
    private val tag = "LiveAsyncPkHolder"

    /**
     * Both sides of the current fight come from period 9 or 10 info. A period 10 update reuses
     * them when its message lacks host info, and every period other than 4 and 10 clears them.
     */
    private var selfUserInfo: AsyncPkUserInfo? = null
    private var otherUserInfo: AsyncPkUserInfo? = null

    /**
     * The only active countdown. updateViewByTimer replaces it and destroyTimerTask clears it, so
     * at most one status view ticks at a time.
     */
    private var timer : LiveTimerManager.LiveTimerTask? = null

    /**
     * Runs the delayed rank reveal and the only-winner removal. Its callbacks are wiped when a
     * period other than 4 or 10 arrives, and on destroy.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {}

    /**
     * Caches inflated bindings by layout resource id, so a view that returns in a later period is
     * the same object and keeps its last text until it is rewritten.
     */
    private val asyncPkViewMap = SparseArray<ViewBinding>()
    /**
     * Holds the draggable container, plus the start-animation view and the PK animation overlay
     * that are added beside it.
     */
    private lateinit var asyncPkRootLayout: FrameLayout

    private lateinit var asyncPkContainer: DraggableLayout
    private var asyncPkAnimView: AsyncPkAnimView? = null
    private var liveAsyncPKStartAnimation: LiveAsyncPKStartAnimation? = null
    private var asyncPkScaleHolder: LiveAsyncPkScaleHolder? = null


    /**
     * The container is attached before updateMarginTop runs, because that method reads the
     * container's FrameLayout params.
     */
    override fun initViews(root: View) {
        super.initViews(root)
        asyncPkScaleHolder = LiveAsyncPkScaleHolder(manager, isShowOrWatch)
        asyncPkRootLayout = root.findViewById(R.id.asyncPkRootLayout)
        asyncPkContainer = getContainerView()
        asyncPkRootLayout.addView(asyncPkContainer)
        // Only starts the download; nothing here waits for it to finish.
        downLoadOnlyWinnerAnim()
        updateMarginTop()
    }

    /**
     * Stops the countdown first so no further tick is scheduled, then drops the fighters, the
     * cached bindings and all views.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyTimerTask()
        selfUserInfo = null
        otherUserInfo = null
        asyncPkViewMap.clear()
        if (asyncPkContainer.childCount > 0) {
            asyncPkContainer.removeAllViews()
        }
        if (asyncPkRootLayout.childCount > 0) {
            asyncPkRootLayout.removeAllViews()
        }
        // AsyncPkState is global, so resetting it keeps this room's battleId and screen rect from
        // leaking into the next room.
        AsyncPkState.reset()
        // Cancels the pending rank reveal and the only-winner removal, which would otherwise touch
        // cleared views.
        mHandler.removeCallbacksAndMessages(null)
    }


    override fun onInputBottomStatusChange() {
        super.onInputBottomStatusChange()
        showOrHideAsyncPkContainer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bannerEvent: BannerUpdateEvent) {
        // Banner height can change after init, so the top margin is recomputed on each banner
        // update.
        updateMarginTop()
    }

    override fun release() {
        super.release()
        // The field only references the latest start animation, so only that one is released.
        liveAsyncPKStartAnimation?.release()
    }

    override fun setCurrentUserRoomInfo(roomInfoModel: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(roomInfoModel)
        showOrHideAsyncPkContainer()
    }

    override fun setRoomConfig(roomConfig: RoomConfig?) {
        super.setRoomConfig(roomConfig)
        updateMarginTop()
    }

    override fun setShowOrWatch(showOrWatch: Boolean) {
        super.setShowOrWatch(showOrWatch)
        // The scale holder receives the role once at construction; this keeps it current when the
        // role changes.
        asyncPkScaleHolder?.isShowOrWatch = isShowOrWatch
    }

    override fun setViewVisibilityOnOrientationChanged(visibility: Int) {
        super.setViewVisibilityOnOrientationChanged(visibility)
        // This sets visibility directly and ignores the input-bar and live-house conditions until
        // showOrHideAsyncPkContainer runs again.
        asyncPkContainer.visibility = visibility
    }

    override fun showOrHide(show: Boolean) {
        super.showOrHide(show)
        showOrHideAsyncPkContainer()
    }

    /**
     * Shows the container only while the holder is visible, the input bar is hidden and the room is not a live house.
     */
    private fun showOrHideAsyncPkContainer() {
        if (isVisible && !isShowingInputBottom && !RoomInfoManager.isLiveHouse()) {
            asyncPkContainer.visibility = View.VISIBLE
        } else {
            asyncPkContainer.visibility = View.GONE
        }
    }

    /**
     * Moves the container below the banner once the banner bottom is known.
     */
    private fun updateMarginTop() {
        // A failure here is only logged, for example when the lateinit container is not assigned
        // yet or roomConfig cannot be read.
        try {
            val layoutParams = asyncPkContainer.layoutParams as FrameLayout.LayoutParams
            val bannerBottom = roomConfig.bannerBottom
            // A bannerBottom of 0 or less keeps the default top margin set in getContainerView.
            if (bannerBottom > 0) {
                layoutParams.topMargin = bannerBottom
                asyncPkContainer.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            Logger.debug(tag, "updateMarginTop error = $e")
        }
    }


    /**
     * Prefetches the only-winner animation resource.
     */
    private fun downLoadOnlyWinnerAnim() {
        val winnerAnim = Task()
                .setUrl(RemoteResourceUtils.LIVE_ASYNC_PK_ONLY_WINNER)
                .setPath(StorageUtils.Configs.PENGPENG_RESOURCE)
                .setHighPriority(true)
                .setFrom("$tag --> OnlyWinnerAnim")
        CacheManager.downloadUrlToCache(winnerAnim, true)
    }

    /**
     * Creates the draggable container that holds the PK status views.
     */
    private fun getContainerView(): DraggableLayout {
        // WRAP_CONTENT lets the container size itself to whichever status view it holds.
        val layout = DraggableLayout(manager.context)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = manager.getDimenForPixSize(R.dimen.one_hun_ten_dp)
        layout.layoutParams = layoutParams
        val padding = manager.getDimenForPixSize(R.dimen.live_top_common_margin)
        layout.setPadding(padding, 0, padding, 0)
        // Starts with no tap action; the promotion and fight views install the send-gift hint
        // later.
        layout.setGestureListener(null)

        return layout
    }

    /**
     * Inflates with attachToRoot false so each caller picks the parent. Ids outside the six listed
     * give null, and callers cast the result to a concrete binding, so only the listed ids are
     * passed in.
     */
    private fun getAsyncPkView(layoutId: Int): ViewBinding? {
        var viewBinding = asyncPkViewMap[layoutId]
        if (viewBinding == null) {
            viewBinding = when(layoutId) {
                R.layout.live_async_pk_status_pking -> LiveAsyncPkStatusPkingBinding.inflate(LayoutInflater.from(manager.context), asyncPkContainer, false)
                R.layout.live_async_pk_only_winner -> LiveAsyncPkOnlyWinnerBinding.inflate(LayoutInflater.from(manager.context), asyncPkContainer, false)
                R.layout.live_async_pk_status_pk_result -> LiveAsyncPkStatusPkResultBinding.inflate(LayoutInflater.from(manager.context), asyncPkContainer, false)
                R.layout.live_async_pk_status_pk_start -> LiveAsyncPkStatusPkStartBinding.inflate(LayoutInflater.from(manager.context), asyncPkContainer, false)
                R.layout.live_async_pk_status_u_coin -> LiveAsyncPkStatusUCoinBinding.inflate(LayoutInflater.from(manager.context), asyncPkContainer, false)
                R.layout.live_async_pk_status_promotion -> LiveAsyncPkStatusPromotionBinding.inflate(LayoutInflater.from(manager.context), asyncPkContainer, false)
                else -> null
            }
            asyncPkViewMap.put(layoutId, viewBinding)
        }
        // Runs on every lookup, cached or new, so a reused view always starts from the scale
        // holder's reset state.
        asyncPkScaleHolder?.resetScaleState(viewBinding?.root)
        return viewBinding
    }

    /**
     * Renders the view that belongs to the current PK period.
     */
    @Synchronized
    fun updateAsyncPkStatusView(asyncPkInfo: AsyncPkInfo) {
        // New info cancels the retry that showWaitingHint scheduled.
        manager.removeCallbacks(requestPkInfoTask)
        // A leftUserNum of 0 or less keeps the scale holder's previous count.
        if (asyncPkInfo.leftUserNum > 0) {
            asyncPkScaleHolder?.currentLeftUserNum = asyncPkInfo.leftUserNum
        }
        showOrHideAsyncPkContainer()
        Logger.debug(tag, "updateAsyncPkStatusView---->asyncPkInfo = $asyncPkInfo")
        // Every update records the battle and clears the request flag. Periods 5 and 11 blank
        // battleId again further down.
        AsyncPkState.battleId = asyncPkInfo.battleId
        AsyncPkState.isPkRequested = false
        // Round 0 is treated as round 1, so the round texts never show 0.
        if (asyncPkInfo.currentRound == 0) {
            asyncPkInfo.currentRound = 1
        }
        // Periods 4 and 10 update the current view in place. Any other period starts from an empty
        // container, forgets both fighters and cancels delayed handler work, such as the pending
        // rank reveal from period 3.
        if (asyncPkInfo.currentPeriod != 10 && asyncPkInfo.currentPeriod != 4) {
            selfUserInfo = null
            otherUserInfo = null
            asyncPkContainer.removeAllViews()
            mHandler.removeCallbacksAndMessages(null)
        }
        // Routing: 3 is promotion start, 4 is promotion rank, 5 to 7 are promotion results, 8, 11
        // and 12 are round results, 9 is fight start, 10 is fight progress, and 13 and 14 are
        // only-winner. Any other period leaves the container empty.
        if (asyncPkInfo.currentPeriod == 3) {
            updatePromotionStartView(asyncPkInfo)
            asyncPkScaleHolder?.updatePromotionStartView(asyncPkInfo)
        } else if (asyncPkInfo.currentPeriod == 4) {
            updatePromotionRankView(asyncPkInfo)
            asyncPkScaleHolder?.updatePromotionRankView(asyncPkInfo)
        } else if (asyncPkInfo.currentPeriod == 5
                || asyncPkInfo.currentPeriod == 6
                || asyncPkInfo.currentPeriod == 7) {
            updatePromotionView(asyncPkInfo)
            asyncPkScaleHolder?.updatePromotionView(asyncPkInfo)
        } else if (asyncPkInfo.currentPeriod == 8
                || asyncPkInfo.currentPeriod == 11
                || asyncPkInfo.currentPeriod == 12) {
            updatePkResultView(asyncPkInfo)
            asyncPkScaleHolder?.updatePkResultView(asyncPkInfo)
        } else if (asyncPkInfo.currentPeriod == 9) {
            // Without both hosts nothing is drawn and the scale holder is not updated.
            if (asyncPkInfo.zHostInfo == null || asyncPkInfo.hostInfo == null) {
                // Host info is missing, request the current PK info again
                manager.sendEmptyMessage(4168)
            } else {
                // zHostInfo becomes our side and hostInfo becomes the opponent; the fight view
                // labels them in that order.
                selfUserInfo = asyncPkInfo.zHostInfo
                otherUserInfo = asyncPkInfo.hostInfo
                // The start animation goes on the root layout, while the fight view goes into the
                // container.
                updatePkStartView(asyncPkInfo)
                updatePkFightView(asyncPkInfo)
                asyncPkScaleHolder?.updatePkFightView(asyncPkInfo)
            }
        } else if (asyncPkInfo.currentPeriod == 10) {
            // Host info in a period 10 message replaces the stored pair only when both hosts are
            // present.
            if (asyncPkInfo.zHostInfo != null && asyncPkInfo.hostInfo != null) {
                selfUserInfo = asyncPkInfo.zHostInfo
                otherUserInfo = asyncPkInfo.hostInfo
            }
            if (selfUserInfo != null && otherUserInfo != null) {
                // Both stored sides receive the same totalFightExp and uid; updateFight decides
                // how each side applies them.
                selfUserInfo?.updateFight(asyncPkInfo.totalFightExp, asyncPkInfo.uid)
                otherUserInfo?.updateFight(asyncPkInfo.totalFightExp, asyncPkInfo.uid)
                updatePkFightView(asyncPkInfo)
                asyncPkScaleHolder?.updatePkFightView(asyncPkInfo)
            } else {
                // Host info is missing, request the current PK info again
                manager.sendEmptyMessage(4168)
            }
        } else if (asyncPkInfo.currentPeriod == 13
                || asyncPkInfo.currentPeriod == 14) {
            updateOnlyWinnerView(asyncPkInfo.currentPeriod)
            asyncPkScaleHolder?.updateOnlyWinnerView(asyncPkInfo.currentPeriod)
        }

        // Posted so the rect is measured after the new views are laid out. Views that close
        // themselves set the shared rect back to null.
        asyncPkContainer.post {
            val visibleRect = Rect()
            asyncPkContainer.getGlobalVisibleRect(visibleRect)
            AsyncPkState.screenRect = visibleRect
        }
    }


    /**
     * Shows the promotion result.
     */
    private fun updatePromotionView(asyncPkInfo: AsyncPkInfo) {
        if (asyncPkContainer.childCount > 0) {
            asyncPkContainer.removeAllViews()
        }
        val viewBinding = getAsyncPkView(R.layout.live_async_pk_status_promotion)
        asyncPkContainer.addView(viewBinding?.root)
        val promotionViewBinding = viewBinding as LiveAsyncPkStatusPromotionBinding
        // Hidden first; only the success periods 7 and 6 show it again.
        promotionViewBinding.ivCountState.visibility = View.GONE
        when (asyncPkInfo.currentPeriod) {
            // Periods 7 and 6 differ only in the description text. Both count leftTime down and,
            // at zero, show the waiting hint and schedule a re-request.
            7 -> {
                promotionViewBinding.asyncPkPromotionResultTv.text = if (isShowOrWatch)
                    manager.getString(R.string.live_async_pk_promotion_success1)
                else
                    manager.getString(R.string.live_async_pk_promotion_success2)
                promotionViewBinding.asyncPkPromotionDescTv.text = manager.getString(R.string.live_async_pk_pk_start)
                promotionViewBinding.asyncPkPromotionDescTv.visibility = View.VISIBLE
                promotionViewBinding.ivCountState.visibility = View.VISIBLE
                promotionViewBinding.asyncPkPromotionTimerTv.setTextColor(manager.getColor(R.color.white))
                updateViewByTimer(promotionViewBinding.asyncPkPromotionTimerTv, asyncPkInfo.leftTime, 0, true, true)
                playAsyncPkAnimView(asyncPkInfo.currentPeriod)
            }
            6 -> {
                promotionViewBinding.asyncPkPromotionResultTv.text = if (isShowOrWatch)
                    manager.getString(R.string.live_async_pk_promotion_success1)
                else
                    manager.getString(R.string.live_async_pk_promotion_success2)
                promotionViewBinding.asyncPkPromotionDescTv.text = manager.getString(R.string.live_async_pk_new_round_start)
                promotionViewBinding.asyncPkPromotionDescTv.visibility = View.VISIBLE
                promotionViewBinding.ivCountState.visibility = View.VISIBLE
                promotionViewBinding.asyncPkPromotionTimerTv.setTextColor(manager.getColor(R.color.white))
                updateViewByTimer(promotionViewBinding.asyncPkPromotionTimerTv, asyncPkInfo.leftTime, 0, true, true)
                playAsyncPkAnimView(asyncPkInfo.currentPeriod)
            }
            5 -> {
                // Promotion failed: battleId is blanked, and a fixed 5000 ms countdown with the
                // auto-close text ends by clearing the container and the shared rect.
                AsyncPkState.battleId = ""
                promotionViewBinding.asyncPkPromotionResultTv.text = if (isShowOrWatch)
                    manager.getString(R.string.live_async_pk_promotion_failed1)
                else
                    manager.getString(R.string.live_async_pk_promotion_failed2)
                promotionViewBinding.asyncPkPromotionDescTv.visibility = View.GONE
                promotionViewBinding.asyncPkPromotionTimerTv.setTextColor(manager.getColor(R.color.white_80))
                updateViewByTimer(promotionViewBinding.asyncPkPromotionTimerTv, 5000, R.string.auto_close_after_some_time, true, false)
            }
        }
    }

    /**
     * Shows the coin view at the start of the promotion count down; the rank appears after the show-rank delay.
     */
    private fun updatePromotionStartView(asyncPkInfo: AsyncPkInfo) {
        if (asyncPkContainer.childCount > 0) {
            asyncPkContainer.removeAllViews()
        }
        val viewBinding = getAsyncPkView(R.layout.live_async_pk_status_u_coin)
        asyncPkContainer.addView(viewBinding?.root)
        // A tap shows the send-gift hint only when isShowOrWatch is false; otherwise it does
        // nothing.
        asyncPkContainer.setGestureListener {
            if (!isShowOrWatch) {
                manager.showToastShort(R.string.live_async_pk_send_gift_hint1)
            }
        }
        // The entry animation plays on the first round only, which includes a round 0 turned into
        // 1.
        if (asyncPkInfo.currentRound == 1) {
            playAsyncPkAnimView(asyncPkInfo.currentPeriod)
        }
        val leftTime = asyncPkInfo.leftTime
        val uCoinViewBinding = viewBinding as LiveAsyncPkStatusUCoinBinding
        uCoinViewBinding.asyncPkGetCoinTv.text = Html.fromHtml(StringFormatter.format(manager.getString(if (isShowOrWatch)
            R.string.live_async_pk_get_u_coins1
        else
            R.string.live_async_pk_get_u_coins2),
                asyncPkInfo.acquiredCoin))
        uCoinViewBinding.asyncPkPromotionNumTv.text = Html.fromHtml(StringFormatter.format(manager.getString(R.string.live_async_pk_promotion_quota),
                asyncPkInfo.promotionNum))
        // The rank line stays hidden until showRankTime passes. The posted block uses this
        // asyncPkInfo, and it is cancelled if a period other than 4 or 10 arrives first.
        uCoinViewBinding.asyncPkPromotionRankTv.visibility = View.GONE
        mHandler.postDelayed({
            uCoinViewBinding.asyncPkPromotionRankTv.visibility = View.VISIBLE
            // A rank of 0 or less shows the no-ranking text; rank 3 shows "3".
            val rankText = if (asyncPkInfo.promotionRank > 0) asyncPkInfo.promotionRank.toString() else manager.getString(R.string.live_async_pk_no_ranking)
            uCoinViewBinding.asyncPkPromotionRankTv.text = Html.fromHtml(StringFormatter.format(manager.getString(if (isShowOrWatch)
                R.string.live_async_pk_current_ranking1
            else
                R.string.live_async_pk_current_ranking2), rankText))
        }, asyncPkInfo.showRankTime)
        updateViewByTimer(uCoinViewBinding.asyncPkLeftTimeTv, leftTime, 0, true, true)
    }

    /**
     * Updates the coins and rank shown during the promotion count down.
     */
    private fun updatePromotionRankView(asyncPkInfo: AsyncPkInfo) {
        // Both flags start false and become true when the coin view is not yet in the container,
        // so the first period 4 update fills every line and starts the countdown.
        var needUpdateCoin = false
        var needUpdateRank = false
        val viewBinding = getAsyncPkView(R.layout.live_async_pk_status_u_coin)
        if (asyncPkContainer.indexOfChild(viewBinding?.root) == -1) {
            if (asyncPkContainer.childCount > 0) {
                asyncPkContainer.removeAllViews()
            }
            asyncPkContainer.addView(viewBinding?.root)
            asyncPkContainer.setGestureListener {
                if (!isShowOrWatch) {
                    manager.showToastShort(R.string.live_async_pk_send_gift_hint1)
                }
            }
            needUpdateCoin = true
            needUpdateRank = true
            val leftTime = asyncPkInfo.leftTime
            val uCoinViewBinding = viewBinding as LiveAsyncPkStatusUCoinBinding
            updateViewByTimer(uCoinViewBinding.asyncPkLeftTimeTv, leftTime, 0, true, true)
        }
        // Later updates change coins or rank only when the message carries a positive value, so a
        // 0 keeps the last figure shown. The quota line is rewritten every time.
        if (asyncPkInfo.acquiredCoin > 0) {
            needUpdateCoin = true
        }
        if (asyncPkInfo.promotionRank > 0) {
            needUpdateRank = true
        }
        val uCoinViewBinding = viewBinding as LiveAsyncPkStatusUCoinBinding
        uCoinViewBinding.asyncPkPromotionNumTv.text = Html.fromHtml(StringFormatter.format(manager.getString(R.string.live_async_pk_promotion_quota), asyncPkInfo.promotionNum))
        if (needUpdateCoin) {
            uCoinViewBinding.asyncPkGetCoinTv.text = Html.fromHtml(StringFormatter.format(manager.getString(if (isShowOrWatch)
                R.string.live_async_pk_get_u_coins1 else R.string.live_async_pk_get_u_coins2), asyncPkInfo.acquiredCoin))
        }
        if (needUpdateRank) {
            val rankText = if (asyncPkInfo.promotionRank > 0) asyncPkInfo.promotionRank.toString() else manager.getString(R.string.live_async_pk_no_ranking)
            uCoinViewBinding.asyncPkPromotionRankTv.text = Html.fromHtml(StringFormatter.format(manager.getString(if (isShowOrWatch)
                R.string.live_async_pk_current_ranking1 else R.string.live_async_pk_current_ranking2), rankText))
        }
        // isNeedShowRank alone decides whether the rank line is visible, whatever text it holds.
        if (asyncPkInfo.isNeedShowRank) {
            uCoinViewBinding.asyncPkPromotionRankTv.visibility = View.VISIBLE
        } else {
            uCoinViewBinding.asyncPkPromotionRankTv.visibility = View.GONE
        }
    }

    private fun updatePkStartView(asyncPkInfo: AsyncPkInfo) {
        val viewBinding = getAsyncPkView(R.layout.live_async_pk_status_pk_start)
        // The cached start view may still be on the root layout from an earlier fight. It is
        // detached first because Android's addView rejects a child that already has a parent.
        val viewParent = viewBinding?.root?.parent
        if (viewParent is ViewGroup) {
            viewParent.removeView(viewBinding?.root)
        }
        // A new animation object is built for each fight start; the field keeps only the latest
        // one so release() can reach it.
        liveAsyncPKStartAnimation = LiveAsyncPKStartAnimation(manager)
                .initViews(viewBinding?.root!!)
                .setUserInfo(asyncPkInfo)
                .startAni()
        asyncPkRootLayout.addView(viewBinding.root)
    }

    /**
     * Kept as one Runnable instance so updateAsyncPkStatusView can cancel it with removeCallbacks.
     */
    private val requestPkInfoTask = Runnable {
        manager.sendEmptyMessage(4168)
    }

    /**
     * Shows the waiting hint and requests the PK info again after five seconds.
     */
    private fun showWaitingHint(textView: TextView) {
        textView.text = manager.getString(R.string.waiting)
        // This is scheduled on manager, not mHandler, so clearing mHandler does not cancel it;
        // only the removeCallbacks in updateAsyncPkStatusView does.
        manager.postDelayed(requestPkInfoTask, 5000)
    }

    /**
     * With textResId 0 the text is leftTime as minutes and seconds. Any other id is a format
     * string filled with whole seconds, so 5000 shows as 5.
     */
    private fun updateViewByTimer(view: TextView, _leftTime: Long, textResId: Int, isCountDown: Boolean, isPlayAnim: Boolean) {
        var leftTime = _leftTime
        // Ticks every second, counting down or up and refreshing the text on the UI thread
        destroyTimerTask()
        this.timer = LiveTimerManager.LiveTimerTask("liveAsyncPkHolder", 0, 1000) {
            manager.context.runOnUiThread {
                if (textResId == 0) {
                    view.text =  TimeUtils2.formatMinuteSecond(leftTime)
                } else {
                    view.text = Html.fromHtml(StringFormatter.format(manager.getString(textResId), leftTime / 1000))
                }
            }
            // Counting down from 5000 removes 1000 on ticks one to five until it reaches 0. The
            // sixth tick stops the timer and runs the end action.
            if (isCountDown) {
                if (leftTime > 0) {
                    leftTime -= 1000
                } else {
                    destroyTimerTask()
                    manager.context.runOnUiThread {
                        // isPlayAnim picks the end action: either the waiting hint plus a
                        // re-request, or closing the container and clearing the shared rect.
                        if (isPlayAnim) {
                            showWaitingHint(view)
                        } else {
                            asyncPkContainer.removeAllViews()
                            AsyncPkState.screenRect = null
                        }
                    }
                }
            } else {
                // Counting up never stops by itself; only the next updateViewByTimer call or
                // destroyTimerTask ends it.
                leftTime += 1000
            }
        }
        this.timer?.let {
            // The task runs only after it is registered with the base holder's timer list.
            addTimerTask(it)
        }
    }

    private fun destroyTimerTask() {
        // Does nothing when no timer is set; otherwise it unregisters the timer and clears the
        // field.
        this.timer?.let {
            removeTimeTask(it)
            this.timer = null
        }
    }

    private fun updatePkResultView(asyncPkInfo: AsyncPkInfo) {
        if (asyncPkContainer.childCount > 0) {
            asyncPkContainer.removeAllViews()
        }
        val viewBinding = getAsyncPkView(R.layout.live_async_pk_status_pk_result)
        asyncPkContainer.addView(viewBinding?.root)
        when (asyncPkInfo.currentPeriod) {
            8 -> {
                // Round match failed, count the waiting time up
                val resultViewBinding = viewBinding as LiveAsyncPkStatusPkResultBinding
                resultViewBinding.asyncPkResultRoundTv.text = StringFormatter.format(manager.getString(R.string.live_async_pk_round_match_failed),
                        asyncPkInfo.currentRound)
                resultViewBinding.asyncPkResultDescTv.text = manager.getString(R.string.waiting_for_next_round)
                // waitTime is the starting value, and the text shows the elapsed seconds rising by
                // one each tick.
                updateViewByTimer(resultViewBinding.asyncPkResultTimerTv, asyncPkInfo.waitTime,
                        R.string.waiting_time, false, false)
            }
            11 -> {
                // PK lost, close the view after five seconds
                AsyncPkState.battleId = ""
                val resultViewBinding = viewBinding as LiveAsyncPkStatusPkResultBinding
                resultViewBinding.asyncPkResultRoundTv.text = StringFormatter.format(manager.getString(R.string.live_async_pk_cur_round_pk),
                        asyncPkInfo.currentRound)
                resultViewBinding.asyncPkResultDescTv.text = manager.getString(R.string.pk_fail)
                updateViewByTimer(resultViewBinding.asyncPkResultTimerTv, 5000, R.string.auto_close_after_some_time, true, false)
            }
            12 -> {
                // PK won, play the animation and count down to the next round
                playAsyncPkAnimView(asyncPkInfo.currentPeriod)
                val resultViewBinding = viewBinding as LiveAsyncPkStatusPkResultBinding
                resultViewBinding.asyncPkResultRoundTv.text = StringFormatter.format(manager.getString(R.string.live_async_pk_cur_round_pk),
                    asyncPkInfo.currentRound)
                resultViewBinding.asyncPkResultDescTv.text = manager.getString(R.string.pk_win)
                updateViewByTimer(resultViewBinding.asyncPkResultTimerTv, asyncPkInfo.leftTime, R.string.live_async_pk_next_round_pk,
                        true, true)
            }
        }
    }


    private fun getAsyncPkAnimView(): AsyncPkAnimView? {
        // Created and prepared once, centred horizontally below async_pk_anim_margin_top, then
        // reused by every period that animates.
        if (asyncPkAnimView == null) {
            asyncPkAnimView = AsyncPkAnimView(manager.context)
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = manager.getDimenForPixSize(R.dimen.async_pk_anim_margin_top)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            asyncPkAnimView?.layoutParams = layoutParams
            asyncPkAnimView?.prepareAnim()
        }
        return asyncPkAnimView
    }


    /**
     * Adds the animation view on top of the root layout and plays the animation of the given period.
     */
    private fun playAsyncPkAnimView(currentPeriod: Int) {
        try {
            val asyncPkAnimView = getAsyncPkAnimView()

            asyncPkAnimView?.let {
                // Removing and re-adding makes it the last child, so the FrameLayout draws it
                // above the container and the start view.
                if (asyncPkRootLayout.indexOfChild(it) != -1) {
                    asyncPkRootLayout.removeView(it)
                }
                asyncPkRootLayout.addView(it)
                asyncPkAnimView.startAnim(isShowOrWatch, currentPeriod)
            }
        } catch (e: Exception) {
            // Animation failures are only logged, so the status update still completes.
            Logger.error(e)
        }
    }




    private fun updatePkFightProgress() {
        val viewBinding = getAsyncPkView(R.layout.live_async_pk_status_pking)
        // A missing side counts as 0 fight.
        val myFight = selfUserInfo?.fight ?: 0L
        val otherFight = otherUserInfo?.fight ?: 0L
        val pkViewBinding = viewBinding as LiveAsyncPkStatusPkingBinding
        pkViewBinding.asyncPkSelfFightTv.text = myFight.toString()
        pkViewBinding.asyncPkOtherFightTv.text = otherFight.toString()
        // When both sides are 0 or less the bar splits evenly; otherwise our share is myFight /
        // (myFight + otherFight) as a whole percent.
        val myFightPercent = if (myFight <= 0 && otherFight <= 0) {
            50
        } else {
            ((myFight.toFloat() / (myFight + otherFight)) * 100).toInt()
        }
        // Maps 0 to 100 percent onto 15 to 85 percent of the bar, so neither side ever vanishes.
        // For example, fights of 300 and 100 give 75 percent and a rate of 67.5.
        val progressRate = 70 * (myFightPercent / 100f) + 15
        val rateWidth = manager.getDimenForPixSize(R.dimen.async_pk_pop_width) -
                manager.getDimenForPixSize(R.dimen.async_pk_pop_padding_start) * 2
        // The usable width is the pop width minus padding on both sides. With a 200 px bar and a
        // rate of 67.5, our side gets 135 px and the opponent gets 65 px.
        val selfRateWidth = progressRate * rateWidth / 100
        // Split the progress bar between both sides by their fight values
        var layoutParams = pkViewBinding.selfRateView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = selfRateWidth.toInt()
        pkViewBinding.selfRateView.layoutParams = layoutParams
        layoutParams = pkViewBinding.otherRateView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = rateWidth - selfRateWidth.toInt()
        pkViewBinding.otherRateView.layoutParams = layoutParams
        // Move the middle icon to the split point
        val iconMargin = selfRateWidth - manager.getDimenForPixSize(R.dimen.ten_dp) / 2
        val iconLayoutParams = pkViewBinding.asyncPkRateIconSd.layoutParams as ConstraintLayout.LayoutParams
        iconLayoutParams.marginStart = iconMargin.toInt()
        pkViewBinding.asyncPkRateIconSd.layoutParams = iconLayoutParams
    }

    private fun updatePkFightView(asyncPkInfo: AsyncPkInfo) {
        var viewBinding = getAsyncPkView(R.layout.live_async_pk_status_pking)
        // The fight view is set up only when it is not already in the container; later period 10
        // updates go straight to the progress bar.
        if (asyncPkContainer.indexOfChild(viewBinding?.root) == -1) {
            if (asyncPkContainer.childCount > 0) {
                asyncPkContainer.removeAllViews()
            }
            asyncPkContainer.addView(viewBinding?.root)
            asyncPkContainer.setGestureListener {
                if (!isShowOrWatch) {
                    manager.showToastShort(R.string.live_async_pk_send_gift_hint1)
                }
            }
            viewBinding = viewBinding as LiveAsyncPkStatusPkingBinding
            viewBinding.asyncPkOurSideTv.text = selfUserInfo?.username
            viewBinding.asyncPkOurSideSd.setImageURI(selfUserInfo?.avatar)
            viewBinding.asyncPkOtherSideTv.text = otherUserInfo?.username
            viewBinding.asyncPkOtherSideSd.setImageURI(otherUserInfo?.avatar)
            // Tapping the opponent's avatar opens their room only when isShowOrWatch is false and
            // both roomId and uid are positive. The current room model is passed along to the
            // jump.
            viewBinding.asyncPkOtherSideSd.setOnClickListener {
                if (!isShowOrWatch) {
                    val roomId = otherUserInfo?.roomId ?: 0L
                    val otherUid = otherUserInfo?.uid ?: 0L
                    if (roomId > 0 && otherUid > 0) {
                        val otherLiveListItem = LiveListModel()
                        otherLiveListItem.uid = otherUid
                        otherLiveListItem.roomId = roomId
                        LiveJumpHelper.jumpLiveWatchWithBack(manager.context, otherLiveListItem, LiveRoomUtils.currentRoomModel)
                    }
                }
            }
            viewBinding.asyncPkRoundTv.text = StringFormatter.format(manager.getString(R.string.live_async_pk_cur_round_pk),
                    asyncPkInfo.currentRound)
            viewBinding.asyncPkRateIconSd?.setAutoPlayUrl(Uri.parse("res:///" + R.mipmap.pk_ani), null)
            // The countdown starts only when the view is first added, so period 10 updates do not
            // restart it.
            updateViewByTimer(viewBinding.asyncPkTimeTv, asyncPkInfo.leftTime, 0, true, true)
        }
        updatePkFightProgress()
    }

    private fun updateOnlyWinnerView(currentPeriod: Int) {
        if (asyncPkContainer.childCount > 0) {
            asyncPkContainer.removeAllViews()
        }
        when (currentPeriod) {
            13 -> {
                // Show the only-winner hint and remove it after ten seconds
                val viewBinding = getAsyncPkView(R.layout.live_async_pk_only_winner)
                asyncPkContainer.addView(viewBinding?.root)
                val winnerViewBinding = viewBinding as LiveAsyncPkOnlyWinnerBinding
                winnerViewBinding.onlyWinnerHintTv.text = if (isShowOrWatch)
                    manager.getString(R.string.live_async_pk_only_winner_hint1)
                else
                    manager.getString(R.string.live_async_pk_only_winner_hint2)
                mHandler.postDelayed({
                    asyncPkContainer.removeAllViews()
                    AsyncPkState.screenRect = null
                }, 10000)
            }
            14 -> {
                // Period 14 shows only a toast, leaves the container empty and clears the shared
                // rect.
                manager.showToastSysCenter(R.string.live_async_pk_win_reason)
                AsyncPkState.screenRect = null
            }
        }
        // Both periods play the animation, even though period 14 shows no view.
        playAsyncPkAnimView(currentPeriod)
    }

    /**
     * Handles an async PK push message.
     */
    fun handleAsyncPkMessage(liveMsgModel: LiveMsgModel?) {
        if (liveMsgModel != null) {
            Logger.debug(tag, "onReceiveMultiLiveMsg---->" + liveMsgModel.message)
            // The message is cast to MultiliveMsg, so only that message type can be passed here.
            val multiliveMsg = liveMsgModel.message as ConnectorSystem.MultiliveMsg
            if (!multiliveMsg.content.isNullOrBlank()) {
                // A null parse result is skipped by the let below.
                val asyncPkInfo = Gson().fromJson(multiliveMsg.content, AsyncPkInfo::class.java)
                asyncPkInfo?.let {
                    // The parsed period is replaced by AsyncPkState.currentPeriod, so routing
                    // follows the shared state rather than the message body.
                    asyncPkInfo.currentPeriod = AsyncPkState.currentPeriod
                    updateAsyncPkStatusView(it)
                }
            }
        }
    }

    override fun canRegisterEventBus(): Boolean {
        // Returning true opts the holder into EventBus registration, which the BannerUpdateEvent
        // subscriber above relies on.
        return true
    }
}
