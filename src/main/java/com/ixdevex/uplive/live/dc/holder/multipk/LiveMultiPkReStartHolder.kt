/*
 * Shows a bottom popup that offers another round of a multi-person PK, with a per-second countdown
 * that rejects the offer by itself when time runs out. onReStart is the entry point: in a
 * game-mode room it rejects at once; otherwise showReStartPop builds the popup on first use, fills
 * the title, shows it, starts the countdown and fits it to the activity width. Accept and reject
 * both call restartMultiPk with code 2 or 3 and the room's multiPkUuid, and close the popup on
 * success. The shared reStartRunnable is posted on the manager, so it is removed whenever the
 * popup closes or the holder is released.
 */
package com.ixdevex.uplive.live.dc.holder.multipk

import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ixdevex.uplive.live.R
import unnamed.BaseLiveManager
import com.ixdevex.uplive.live.databinding.LivePkMultiInvitedPopBinding
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiPkReStart
import com.ixdevex.uplive.live.utils.MultiPkUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.PopupWindowUtils
import unnamed.LiveBaseHolder
import unnamed.Logger6 as Logger
import unnamed.SafeClickListener
import unnamed.StringFormatter
import java.util.Locale

/**
 *
 * 再开一局弹窗
 */
class LiveMultiPkReStartHolder(val mSelectHolder: LivePkTypeSelectHolder) :
    LiveBaseHolder(mSelectHolder.manager) {

    private var contentView: View? = null
    private var binding: LivePkMultiInvitedPopBinding? = null

    //再开一局
    private var reStartPop: PopupWindow? = null

    //再开一局剩余时间
    private var reStartLeftTime = 10

    /**
     * Without a multiPkUuid the loading is dismissed and nothing is sent. Otherwise the callback
     * stops the countdown whatever the result. A failed response shows a toast by its code and
     * leaves the popup open.
     */
    private fun acceptReStart() {
        manager.showloading()
        RoomInfoManager.let { roomInfo ->

            val pkId =
                roomInfo.multiPk.pkInfo?.pkStatus?.multiPkUuid ?: run {
                    manager.dismissLoading()
                    return@let
                }
            getBaseLiveManager()?.getLiveRequest()
                ?.restartMultiPk(2, pkId) {
                    manager.dismissLoading()
                    manager.removeCallbacks(reStartRunnable)
                    if (it?.isSuccess == true) {
                        dismissPop()
                    } else if (it != null) {
                        MultiPkUtils.showToastWithCode(manager, it.code)
                    }
                }

        }
    }


    /**
     * The binding, content view and popup are built only on the first call, and later shows reuse
     * them. A tap on the root closes the popup without sending a reject.
     */
    private fun initApplyPop() {
        if (null == reStartPop) {
            binding = LivePkMultiInvitedPopBinding.inflate(
                LayoutInflater.from(
                    manager.context
                )
            ).also {
                contentView = it.root
                contentView?.setOnClickListener {
                    dismissPop()
                }
                it.btnReject.setOnClickListener(object : SafeClickListener() {
                    override fun onClicked(v: View?) {
                        rejectReStart()
                    }
                })

                it.btnAccept.setOnClickListener(object : SafeClickListener() {
                    override fun onClicked(v: View?) {
                        acceptReStart()

                    }
                })

                // viewTop has its own listener, so taps on the card area stop there and do not
                // reach the root's dismiss listener.
                it.viewTop.setOnClickListener {
                    Logger.debug("LiveMultiPkOneMoreGameHolder viewTop Click")
                }

            }
            reStartPop =
                PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Outside touches do not close the popup, so it ends only by a button, a root tap, the
            // countdown or code.
            reStartPop?.isOutsideTouchable = false
            // Hides the conference hint on every dismiss, so the next show starts with it hidden.
            reStartPop?.setOnDismissListener {
                binding?.llConferenceHint?.visibility = View.GONE
            }

        }

    }


    //reject: true 时请求失败会提示错误；倒计时结束自动拒绝时为 false
    private fun rejectReStart(reject: Boolean = true) {
        manager.showloading()
        // Unlike accept, this sends code 3 even when multiPkUuid is null.
        getBaseLiveManager()?.getLiveRequest()
            ?.restartMultiPk(
                3,
                RoomInfoManager.multiPk.pkInfo?.pkStatus?.multiPkUuid) {
                    manager.dismissLoading()
                    manager.removeCallbacks(reStartRunnable)
                    if (it?.isSuccess == true) {
                        dismissPop()
                    } else if (reject && it != null) {
                        MultiPkUtils.showToastWithCode(manager, it.code)
                    }
                }
    }

    /**
     * Each tick takes one second off, writes the remaining seconds into the reject button label
     * and reposts itself until zero. With 10 seconds, the immediate first run shows 9, and nine
     * ticks later it reaches 0. It then auto-rejects with reject=false, so failures show no toast,
     * and closes the popup.
     */
    var reStartRunnable: Runnable = object : Runnable {
        override fun run() {
            reStartLeftTime -= 1
            binding?.btnReject?.text =
                String.format(Locale.US, manager.getString(R.string.live_pk_reject_invite), reStartLeftTime)
            if (reStartLeftTime > 0) {
                manager.postDelayed(this, 1000)
            } else {
                rejectReStart(false)
                dismissPop()
                manager.removeCallbacks(this)
            }
        }

    }


    /**
     * Does nothing if the window is null, already showing, or the activity is finishing. The popup
     * is anchored to the bottom of mSelectHolder's view.
     */
    private fun showPopAtBottom(window: PopupWindow?) {
        if (window?.isShowing == true || manager.context.isFinishing || null == window) {
            return
        }
        window.showAtLocation(mSelectHolder.view, Gravity.BOTTOM, 0, 0)

    }


    fun onReStart(reStart: MultiPkReStart) {
        //	多人PK连麦（不包含游戏模式）可以使发起的功能；
        if (RoomInfoManager.isGameModeRoom()) {
            rejectReStart()
        } else {
            showReStartPop(reStart)
        }
    }

    private fun showReStartPop(reStart: MultiPkReStart?) {
        Logger.debug("showReStartPop reStart = $reStart")
        // Offers without userInfo are ignored, because the title needs the inviter's username.
        if (reStart == null || reStart.userInfo == null) return
        try {
            initApplyPop()
            // The layout is shared with other invite states, so every view's visibility is set
            // again on each show.
            binding?.llConferenceHint?.visibility = View.GONE
            binding?.llName?.visibility = View.GONE
            binding?.sdAvatar?.visibility = View.GONE
            binding?.tvHint?.visibility = View.VISIBLE
            binding?.title?.text = StringFormatter.format(
                manager.getString(R.string.uplive940_teampk_45),
                reStart.userInfo?.username
            )
            showPopAtBottom(reStartPop)
            startReStartCountDown(reStart)
            updatePopWidth(reStartPop)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 再开一局倒计时
     */
    private fun startReStartCountDown(reStart: MultiPkReStart?) {
        // timeout is in milliseconds and defaults to 10000 when null, giving 10 seconds. For
        // example, 15000 gives 15 and 1500 gives 1, since integer division drops the remainder.
        reStartLeftTime = (reStart?.timeout ?: 10000) / 1000

        // Removing before posting keeps a repeated offer from running two tick chains at once.
        manager.removeCallbacks(reStartRunnable)
        manager.post(reStartRunnable)
    }

    /**
     * Sets the width to the safe activity width. Failures are logged and reported instead of
     * thrown.
     */
    private fun updatePopWidth(window: PopupWindow?) {
        try {
            if (window != null && window.contentView != null) {
                // -1: 高度保持不变
                window.update(CommonUtils.getSafeActivityWidth(manager.context), -1)
            }
        } catch (e: Exception) {
            Logger.debug(e.message)
            CrashReport.report(e)
        }

    }


    /**
     * Acts only while the popup is showing and the activity is alive, and sends a reject that
     * shows a toast on failure.
     */
    fun closeOneMoreGamePopAndReject() {
        if (reStartPop?.isShowing == true && !isActivityFinished()) {
            rejectReStart()
            reStartPop?.dismiss()
            manager.removeCallbacks(reStartRunnable)
        }
    }

    fun dismissPop() {
        dismissPop(reStartPop)
    }

    /**
     * Callbacks are removed before the checks, so the countdown stops even when the popup is not
     * showing.
     */
    fun dismissPop(window: PopupWindow?) {
        manager.removeCallbacks(reStartRunnable)
        if (window?.isShowing != true || manager.context.isFinishing) {
            return
        }
        window.dismiss()
    }


    /**
     * Re-applies the width after a rotation or other configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        try {
            updatePopWidth(reStartPop)
        } catch (e: Exception) {
            Logger.error(e)
        }

    }


    override fun release() {
        super.release()
        manager.removeCallbacks(reStartRunnable)
    }


    /**
     * Returns null when the manager is not a BaseLiveManager, and then the restart requests are
     * skipped.
     */
    private fun getBaseLiveManager(): BaseLiveManager? {
        return manager as? BaseLiveManager
    }


}
