package com.ixdevex.uplive.live.dc.holder

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.pop.LiveHintPop
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.ShowMultiConfigDialog
import com.ixdevex.uplive.live.model.ShowMultiHint
import com.ixdevex.uplive.live.utils.LiveRemoteResourceUtils
import com.ixdevex.uplive.live.widget.RippleBackground
import com.ixdevex.uplive.utils.CommonUtils
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.TaskExecutor

/**
 * Shows gesture hint popups one at a time; each hint's dismiss listener calls gestureLiveHint so
 * the next pending hint gets a chance to show.
 */
class LiveGestureHintHolder(manager: BaseView?) : LiveBaseHolder(manager) {
    internal var multiHint: ShowMultiHint? = null
    //秀场手势
    private var canShowMultiHintForWatch: Boolean = false
    private var shouldHintMultiVideo: Boolean = false
    private var shouldHintMultiVoice: Boolean = false
    //观看滑动切换房间
    var scrollPop: LiveHintPop? = null
    var animator: ObjectAnimator? = null

    private var canShowMultiHintForShow: Boolean = false
    private var shouldShowHintForShow: Boolean = false
    private var scrollSwitchHint: Boolean = true
    private val popList: MutableList<LiveHintPop> = mutableListOf()

    init {
        // Overrides the true default with the persisted setting, so the scroll hint is only
        // offered while it has not been disabled.
        scrollSwitchHint = LiveConfigs.isLiveScrollSwitch()
    }

    /**
     * Pops are only ever added to popList, so dismissed ones stay listed and are skipped through
     * isShowing.
     */
    override fun isPopShow(): Boolean {
        if (CommonUtils.isListNotEmpty(popList)) {
            for (pop in popList) {
                if (pop.isShowing) {
                    return true
                }
            }
        }
        return super.isPopShow()
    }

    /**
     * 开播成功后进入手势流程
     */
    fun onLiveStartSuccess() {
        if (isMultiLiveRoom()) {
            canShowMultiHintForShow = true
        }
        gestureLiveHint()

    }

    /*
     * 手势接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMultiHintEvent(event: ShowMultiHint) {
        this.multiHint = event
        this.canShowMultiHintForWatch = true
        gestureLiveHint()
    }

    override fun onShowFinish() {
        super.onShowFinish()
        ///直播结束的时候隐藏
        if (popList.isNotEmpty()) {
            for (pop in popList) {
                // Dismissing is skipped while the activity is finishing.
                if (!manager.context.isFinishing) {
                    pop.dismiss()
                }
            }
        }
    }

    override fun release() {
        super.release()
        // Drops the pending 3000 ms auto-dismiss so it cannot run after release.
        manager.removeCallbacks(dismissScrollHint)
    }

    //本次房间滑动过了
    fun setHasScroll() {
        if (scrollSwitchHint) {
            scrollSwitchHint = false
            LiveConfigs.disableLiveScroll()
        }
    }

    override fun setViewVisibilityOnOrientationChanged(visibility: Int) {
        super.setViewVisibilityOnOrientationChanged(visibility)
        //只要旋转屏幕，应该让所有的手势消失
        if (CommonUtils.isListNotEmpty(popList)) {
            for (pop in popList) {
                pop.dismiss()
            }
        }
    }

    /*滑动手势*/
    fun showScrollHint(): Boolean {
        // Shown at most once per holder, and only in portrait when no other pop is up.
        if (isPopShow() || !scrollSwitchHint || isLandscape()) {
            return false
        }
        // Disabled in persisted config before showing, so an early dismiss still keeps it from
        // appearing in later rooms.
        LiveConfigs.disableLiveScroll()
        LiveHintPop(LiveHintPop.LiveHintParam(manager, view, R.layout.live_hint_scroll_switch, 0, PopupWindow.OnDismissListener {
            gestureLiveHint()
        }).apply {
            hintListener = object : LiveHintPop.HintListener {
                override fun onShow(view: View) {
                }

                override fun onBeforeDismiss() {
                    animator?.cancel()
                }

                override fun onViewInit(view: View) {
                    val ivScroll: PPImageView = view.findViewById(R.id.ivScroll)
                    ivScroll.setAutoPlayUrl(LiveRemoteResourceUtils.GESTURE_ICON_ON_SCROLL)
                }

                override fun onSelfHandleViewClick() {
                }
            }
        }).apply {
            popList.add(this)
            scrollPop = this
            show()
            // Auto-dismiss after 3000 ms; the dismiss listener then chains into gestureLiveHint.
            manager.postDelayed(dismissScrollHint, 3000)
        }
        scrollSwitchHint = false
        return true
    }

    private val dismissScrollHint: Runnable = Runnable {
        scrollPop?.dismiss()
    }

    override fun canRegisterEventBus(): Boolean {
        return true
    }

    fun gestureLiveHint() {
        // Config flags are read on a background thread; the pop decision runs on the main thread
        // through manager.post.
        TaskExecutor.getInstance().executeOnBackgroundThread {
            shouldHintMultiVideo = LiveConfigs.isMultiHintVideo()
            shouldHintMultiVoice = LiveConfigs.isMultiHintVoice()
            shouldShowHintForShow = LiveConfigs.isMultiHintForShow()
            //手势抛到主线程
            manager.post {
                // Only one hint at a time, and none in landscape; a later dismiss retriggers this
                // check.
                if (isAnyPopShow()) {
                    return@post
                }
                if (isLandscape()) {
                    return@post
                }
                if (isShowOrWatch) {
                    // The host hint needs a multi-live room after start success, hints not
                    // disabled for the room, the persisted flag, and a non-occident style.
                    if (canShowMultiHintForShow && !LiveRoomUtils.multiHintDisabled && shouldShowHintForShow && !LiveConfigs.isOccidentStyle()) {
                        showMultiHintForShow()
                    }
                } else {
                    if (canShowMultiHintForWatch) {
                        // Returns without a watch hint; canShowMultiHintForWatch stays set, so a
                        // later call can still show it.
                        if (isShowIMList()) {
                            canShowMultiHintForShow = false
                            return@post
                        }
                        // Type 0 is the video hint and 1 the voice hint; any other type shows
                        // nothing.
                        if (multiHint?.multiHintType == 0 && shouldHintMultiVideo) {
                            showMultiHintForWatch(0)
                        } else if (multiHint?.multiHintType == 1 && shouldHintMultiVoice) {
                            showMultiHintForWatch(1)
                        }
                    }
                }
            }
        }

    }

    private fun showHint(layoutResId: Int, backGroundHintDes: Int) {
        var pop: LiveHintPop = LiveHintPop(LiveHintPop.LiveHintParam(manager, view, layoutResId, backGroundHintDes, PopupWindow.OnDismissListener {
            gestureLiveHint()
        }))
        popList.add(pop)
        pop.show()
    }


    private fun showMultiHintForShow() {
        RoomInfoManager.roomConfig?.baseLiveDC?.bottomHolder?.showNewMoreBtnHint2()
        // One-shot per live start; onLiveStartSuccess sets it again.
        canShowMultiHintForShow = false
    }

    private fun showMultiHintForWatch(type: Int) {
        // Assigned in onShow, so the dismiss listener only stops the ripple if the pop was shown.
        var rbHint: RippleBackground? = null
        val param = LiveHintPop.LiveHintParam(manager, view, R.layout.live_multi_hint_for_watch_pop, 0, PopupWindow.OnDismissListener {
            gestureLiveHint()
            rbHint?.stopRipple()
        }).apply {
            hintTextResId = if (type == 0) R.string.multi_hint_watch_video else R.string.multi_hint_watch_voice
            hintTextViewResId = R.id.tvHintDes
            backGroudClickDismiss = true
            selfHandleClickResId = R.id.llHandleClick
            hintListener = object : LiveHintPop.HintListener {
                override fun onShow(view: View) {
                    val llClick = view.findViewById<View>(R.id.llHandleClick)//这个区域可以点击打开秀场设置
                    //计算位置高度
                    val y: Float = (multiHint?.y ?: 0f) - AppDeviceUtils.getStatusBarHeight(manager.context)
                    llClick.x = multiHint?.x ?: 0f
                    llClick.y = Math.max(y, 0f)
                    val layoutParams: FrameLayout.LayoutParams = llClick.layoutParams as FrameLayout.LayoutParams
                    // Without event size it falls back to a third of the safe width, e.g. 1080 px
                    // gives 360 px.
                    layoutParams.width = multiHint?.width
                            ?: (AppDeviceUtils.getSafeActivityWidth(manager.context) / 3)
                    layoutParams.height = multiHint?.height
                            ?: (AppDeviceUtils.getSafeActivityWidth(manager.context) / 3)
                    llClick.layoutParams = layoutParams
                    //水波纹
                    rbHint = view.findViewById<RippleBackground>(R.id.rbHint)
                    rbHint?.startRipple()
                    val tvHintDes = view.findViewById<TextView>(R.id.tvHintDes)
                    // Places the text below the area: event y plus a third of the safe width plus
                    // 15dp.
                    tvHintDes.y = (multiHint?.y ?: 0f) + AppDeviceUtils.getSafeActivityWidth(manager.context) / 3 + manager.getDimenForPixSize(R.dimen.fifteen_dp)
                }

                override fun onBeforeDismiss() {
                }

                override fun onSelfHandleViewClick() {
                    ReferenceUtil.release(ShowMultiConfigDialog())
                }

                override fun onViewInit(view: View) {
                }
            }
        }
        with(LiveHintPop(param)) {
            popList.add(this)
            show()
        }
        // Persists per type, so video and voice hints are each shown once.
        if (type == 0) {
            LiveConfigs.disableMultiHintVideo()
        } else {
            LiveConfigs.disableMultiHintVoice()
        }
        canShowMultiHintForWatch = false
    }
}
