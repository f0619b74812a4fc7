/*
 * Shows a bottom popup when a multi-person PK apply message arrives, and sends the host's accept
 * or reject through the live request API. onReceiveApply is the entry point: in game-mode rooms it
 * rejects at once, otherwise showApplyPop checks the apply against RoomInfoManager.multiPk, fills
 * the popup (built lazily), shows it and starts a ten-second countdown. applyRunnable ticks on the
 * manager's handler, relabelling the reject button each second and rejecting without a toast when
 * time runs out. Every close path removes applyRunnable, and release does the same, so no tick
 * outlives the popup.
 */
package com.ixdevex.uplive.live.dc.holder.multipk

import android.content.res.Configuration
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LivePkMultiInvitedPopBinding
import unnamed.LiveBaseHolder
import unnamed.BaseLiveManager
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.MultiPkResponse
import com.ixdevex.uplive.live.utils.MultiPkUtils
import unnamed.SafeClickListener
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import unnamed.ImageUrlUtils
import unnamed.Logger6 as Logger4
import com.ixdevex.uplive.widget.PopupWindowUtils
import java.util.Locale

/**
 * 多人视频PK申请处理类
 */
class LiveMultiPkApplyHolder(val mSelectHolder: LivePkTypeSelectHolder) : LiveBaseHolder(mSelectHolder.manager) {
    /**
     * binding, applyPop and contentView are created together on first use in initApplyPop and
     * reused for every later apply.
     */
    private var binding: LivePkMultiInvitedPopBinding? = null
    private var applyPop: PopupWindow? = null
    private var contentView: View? = null
    /**
     * Seconds left before the automatic reject; startApplyCountDown resets it to 10 before each
     * show.
     */
    private var applyLeftTime: Int = 10
    /**
     * Apply being shown; accept and reject read the anchor's uid and multiId from it, sending uid
     * 0 when the anchor is absent.
     */
    private var applyInfo: MultiPkResponse? = null

    /**
     * Null when manager is not a BaseLiveManager, in which case accept and reject send no request
     * and the loading indicator shown first is never dismissed by a callback.
     */
    private val baseLiveManager: BaseLiveManager?
        get() = if (manager is BaseLiveManager) manager as BaseLiveManager else null
    var applyRunnable: Runnable = object : Runnable {
        override fun run() {
            // The first run is posted with no delay, so starting from 10 the label shows 9 at once
            // and reaches 0 about nine seconds later.
            applyLeftTime--
            if (binding?.btnReject != null) {
                binding?.btnReject?.text = String.format(Locale.US, manager.getString(R.string.live_pk_reject_invite), applyLeftTime)

            }
            if (applyLeftTime > 0) {
                // Re-posting itself only while time remains is what keeps the countdown going;
                // nothing else schedules it.
                manager.postDelayed(this, 1000)
            } else {
                // Passing false means a failed timeout reject shows no toast.
                rejectApply(false)
                dismissPop()
                manager.removeCallbacks(this)
            }
        }
    }

    /**
     * Returns early once applyPop exists, so the listeners below are attached a single time.
     */
    private fun initApplyPop() {
        if (null == applyPop) {
            binding = LivePkMultiInvitedPopBinding.inflate(LayoutInflater.from(manager.context))
            contentView = binding?.root
            binding?.title?.setText(R.string.uplive940_teampk_22)

            // Tapping the content background closes the popup without sending a reject, though
            // dismissPop still stops the countdown.
            contentView?.setOnClickListener { dismissPop() }
            binding?.btnReject?.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View?) {
                    rejectApply()
                }
            })
            binding?.btnAccept?.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View?) {
                    acceptApply()

                }
            })
            binding?.viewTop?.setOnClickListener {
                Logger4.log("LiveMultiPkApplyHolder viewTop Click")
            }
            applyPop = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            applyPop?.isOutsideTouchable = false
            // Hides the conference hint on every dismiss; showApplyPop sets its visibility again
            // before each show.
            applyPop?.setOnDismissListener { binding?.llConferenceHint?.visibility = View.GONE }
        }
    }

    private fun acceptApply() {
        manager.showloading()
        // The callback dismisses the popup and stops the countdown whatever the result.
        baseLiveManager?.liveRequest?.multiPkApply(2, applyInfo?.anchorModel?.uid ?: 0, applyInfo?.anchorModel?.multiId) { res ->
            manager.dismissLoading()
            dismissPop()
            manager.removeCallbacks(applyRunnable)
            if (res != null && res.isSuccess) {
                RoomInfoManager.multiPk.appliedAccept(res)

                // Five seconds after a successful accept, if the room is neither in multi PK nor
                // connecting, it asks the room view to request multi PK info again.
                manager.postDelayed({
                    if (!RoomInfoManager.isMultiPkOrConnecting()) {
                        baseLiveManager?.liveRoomView?.requestMultiPkInfo("LiveMultiPkApplyHolder.acceptApply.5秒检查")
                    }
                }, 5000)
            } else if (res != null) {
                MultiPkUtils.showToastWithCode(manager, res.code, applyInfo?.anchorModel?.userName
                        ?: "", true)
            }
        }
    }

    private fun rejectApply(toast: Boolean = true) {
        manager.showloading()
        // Same request shape as acceptApply but with 3 instead of 2 as the first argument.
        baseLiveManager?.liveRequest?.multiPkApply(3, applyInfo?.anchorModel?.uid ?: 0, applyInfo?.anchorModel?.multiId) { res ->
            manager.dismissLoading()
            dismissPop()
            manager.removeCallbacks(applyRunnable)
            if (res != null && res.isSuccess) {
                baseLiveManager?.liveRoomView?.updateSwitchRoomView()
            } else if (toast && res != null) {
                MultiPkUtils.showToastWithCode(manager, res.code, applyInfo?.anchorModel?.userName
                        ?: "", true)
            }
        }
    }

    private fun showApplyPop(msgModel: LiveMsgModel?) {
        if (msgModel?.message == null) {
            return
        }
        // The cast assumes the message is a MultiliveMsg; any other type throws ClassCastException
        // here.
        val multiliveMsg = msgModel.message as ConnectorSystem.MultiliveMsg

        Logger4.debug("pkmsg", "showApplyPop multiliveMsg = ${multiliveMsg.content} isUserConference = ${mSelectHolder.roomConfig?.isUserConference} oldVersion=${RoomInfoManager.multiPk.pkInfo.multiVersion}")
        applyInfo = msgModel.multiPk
        // RoomInfoManager.multiPk.applied decides whether this apply is shown; when it returns
        // false the apply is only logged.
        if (applyInfo != null && RoomInfoManager.multiPk.applied(applyInfo!!)) {

            // With empty content nothing is shown, although applyInfo has already been replaced by
            // this message's apply.
            if (!TextUtils.isEmpty(multiliveMsg.content)) {
                initApplyPop()

                binding?.llConferenceHint?.visibility = if (true == mSelectHolder.roomConfig?.isUserConference) View.VISIBLE else View.GONE
                if (null != applyInfo?.anchorModel) {
                    val avatar = applyInfo?.anchorModel?.avatar
                    if (!TextUtils.isEmpty(avatar)) {
                        binding?.sdAvatar?.setImageURI(ImageUrlUtils.appendSuffix(avatar, "_100_100"))
                    }
                    binding?.tvName?.text = applyInfo?.anchorModel?.userName

                    // Any gender value other than 1 gets the woman icon.
                    val isMan = applyInfo?.anchorModel?.gender == 1
                    if (isMan) {
                        binding?.ivGender?.setImageResource(R.mipmap.live_sex_man)
                    } else {
                        binding?.ivGender?.setImageResource(R.mipmap.live_sex_woman)
                    }
                    binding?.tvFriend?.visibility = if (applyInfo?.anchorModel?.isFriend == true) View.VISIBLE else View.GONE

                }
                // Shows first, then restarts the countdown, then resizes the popup to the current
                // safe activity width.
                showPopAtBottom(applyPop)
                startApplyCountDown()
                updatePopWidth(applyPop)


            }
        } else {
            Logger4.debug("pkmsg", "showApplyPop not show check=false  oldVersion=${RoomInfoManager.multiPk.pkInfo.multiVersion} applyInfo=${applyInfo}")
        }
    }


    private fun showPopAtBottom(popupWindow: PopupWindow?) {
        // Skips when already showing, so a second apply while open only refreshes the content and
        // restarts the countdown.
        if (popupWindow != null && !popupWindow.isShowing && !manager.context.isFinishing) {
            popupWindow.showAtLocation(mSelectHolder.view, Gravity.BOTTOM, 0, 0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        try {
            // Keeps the popup width in step with the new screen width after rotation; failures are
            // logged instead of thrown.
            updatePopWidth(applyPop)
        } catch (e: Exception) {
            Logger4.logException(e)
        }
    }

    private fun startApplyCountDown() {
        applyLeftTime = 10
        manager.removeCallbacks(applyRunnable)
        manager.post(applyRunnable)
    }

    private fun updatePopWidth(pop: PopupWindow?) {
        try {
            if (null != pop && null != pop.contentView) {
                // a height of -1 keeps the popup's current height
                pop.update(CommonUtils.getSafeActivityWidth(manager.context), -1)
            }
        } catch (e: Exception) {
            Logger4.log(e.message)
            CrashReport.report(e)
        }
    }

    /**
     * 关闭PK邀请界面
     */
    fun closePkApplyPopAndReject() {
        // Acts only while the popup is showing, so no reject is sent for a popup that is already
        // closed.
        if (applyPop != null && applyPop!!.isShowing && !isActivityFinished()) {
            rejectApply()
            applyPop?.dismiss()
            manager.removeCallbacks(applyRunnable)
        }
    }

    fun dismissPop() {
        dismissPop(applyPop)
    }

    fun dismissPop(pop: PopupWindow?) {
        // Stops the countdown even when the popup is not showing or the activity is finishing.
        manager.removeCallbacks(applyRunnable)
        if (pop != null && pop.isShowing && !manager.context.isFinishing) {
            pop.dismiss()
        }
    }

    override fun release() {
        super.release()
        manager.removeCallbacks(applyRunnable)

    }

    fun onReceiveApply(msgModel: LiveMsgModel) {
        // In game-mode rooms the apply is rejected with a toast on failure and no popup is shown.
        if (RoomInfoManager.isGameModeRoom()) {
            rejectApply()
        } else {
            showApplyPop(msgModel)
        }
    }
}
