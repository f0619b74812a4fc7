/*
 * Shows a bottom popup when a multi-PK invite arrives during a live broadcast. It lets the host
 * accept or reject the invite, and rejects it automatically after a ten-second countdown.
 * onReceiveInvite routes each message: in a game-mode room it rejects at once, and otherwise
 * showInvitedPop checks the invite against RoomInfoManager.multiPk, builds the popup, fills it
 * from the inviter's anchor model, shows it and starts the countdown. Accept and reject both send
 * multiPkInvitation, and their callbacks dismiss the popup and cancel the countdown. inviteInfo
 * holds the current invite, and both requests read it, so it must be set before either one runs.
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
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.MultiPkResponse
import com.ixdevex.uplive.live.utils.MultiPkUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.PopupWindowUtils
import java.util.Locale
import unnamed.BaseLiveManager
import unnamed.ImageUrlUtils
import unnamed.LiveBaseHolder
import unnamed.Logger6
import unnamed.SafeClickListener

/**
 * 正在直播中收到pk邀请弹窗
 */
class LiveMultiPkInvitedHolder(val mSelectHolder: LivePkTypeSelectHolder) : LiveBaseHolder(mSelectHolder.manager) {
    private var invitedPop: PopupWindow? = null
    private var contentView: View? = null
    private var binding: LivePkMultiInvitedPopBinding? = null
    /**
     * Seconds left before the automatic reject; startInviteCountDown resets it to 10 for each
     * shown invite.
     */
    private var inviteLeftTime = 10
    /**
     * The invite being answered; the requests take the inviter's uid and multiId from it, and send
     * uid 0 when it is null.
     */
    private var inviteInfo: MultiPkResponse? = null


    /**
     * Rejects only while the popup is showing and the activity is alive, so a hidden or
     * never-built popup sends no reply.
     */
    fun closePkInvitePopAndReject() {
        if (invitedPop != null) {
            if (invitedPop!!.isShowing && !isActivityFinished) {
                rejectInvite()
                invitedPop!!.dismiss()
                manager.removeCallbacks(invitedRunnable)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        try {
            // The popup width is set explicitly to the safe activity width, so it must be
            // recomputed after rotation.
            updatePopWidth(invitedPop)
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    fun onReceiveInvite(msg: LiveMsgModel) {
        if (!RoomInfoManager.isGameModeRoom()) {
            showInvitedPop(msg)
        } else {
            // No UI is shown here, but inviteInfo is still stored so the reject request carries
            // this inviter's uid and multiId.
            this.inviteInfo = msg.multiPk
            rejectInvite()
        }
    }

    /**
     * Counts down once per second by decrementing before it draws, so the immediate first run
     * shows 9. After nine more runs spaced 1000 ms apart, the count reaches 0, and the invite is
     * rejected without an error toast and the popup is closed.
     */
    var invitedRunnable: Runnable = object : Runnable {
        override fun run() {
            inviteLeftTime--
            binding?.apply {
                btnReject?.text = String.format(Locale.US, manager.getString(R.string.live_pk_reject_invite), inviteLeftTime)
            }
            if (inviteLeftTime > 0) {
                manager.postDelayed(this, 1000)
            } else {
                rejectInvite(false)
                dismissPop()
                manager.removeCallbacks(this)
            }
        }
    }

    /**
     * Cancels any pending tick so the countdown cannot fire after the holder is released.
     */
    override fun release() {
        super.release()
        manager.removeCallbacks(invitedRunnable)
    }


    /**收到邀请  弹出邀请pop */
    fun showInvitedPop(model: LiveMsgModel?) {
        if (model != null) {
            if (model.message != null) {
                // A hard cast; a message of another type throws here.
                val multiliveMsg = model.message as ConnectorSystem.MultiliveMsg
                Logger6.d("pkmsg", "showInvitedPop multiliveMsg = ${multiliveMsg.content} oldVersion=${RoomInfoManager.multiPk.pkInfo.multiVersion} isUserConference=${mSelectHolder.roomConfig?.isUserConference}")
                this.inviteInfo = model.multiPk
                // multiPk.invited decides whether this invite may be shown at all; a null multiPk
                // counts as not showable.
                val canShow = inviteInfo?.let {
                    RoomInfoManager.multiPk.invited(it)
                } ?: false
                if (!canShow) {
                    Logger6.d("pkmsg","showInvitedPop not show check=false " + " oldVersion=${RoomInfoManager.multiPk.pkInfo.multiVersion} inviteInfo=${this.inviteInfo}")
                    return
                }
                // An invite with empty content is dropped without showing the popup or sending a
                // reject.
                if (canShow && !TextUtils.isEmpty(multiliveMsg.content)) {
                    initInvitedPop()
                    // The conference hint is visible only in user-conference rooms, and the
                    // dismiss listener hides it again.
                    binding?.llConferenceHint?.visibility = if (mSelectHolder.roomConfig?.isUserConference ?: false) View.VISIBLE else View.GONE

                    inviteInfo?.anchorModel?.apply {
                        if (!TextUtils.isEmpty(avatar)) {
                            binding?.sdAvatar?.setImageURI(ImageUrlUtils.appendSuffix(avatar!!, "_100_100"))
                        }
                        binding?.tvName?.text = userName
                        // A gender of 1 picks the man icon; any other value, null included, picks
                        // the woman icon.
                        val isSexMan = gender == 1
                        binding?.ivGender?.setImageResource(if (isSexMan) R.mipmap.live_sex_man else R.mipmap.live_sex_woman)
                        binding?.tvFriend?.visibility = if (this.isFriend == true) View.VISIBLE else View.GONE
                    }

                    // The width is applied after the popup is shown; -1 asks update to keep the
                    // current height.
                    showPopAtBottom(invitedPop)
                    startInviteCountDown()
                    updatePopWidth(invitedPop)
                }
            }
        }
    }

    /**同意邀请 */
    private fun acceptInvite() {
        manager.showloading()
        // Action 3 is the accept request; a missing anchor model sends uid 0 and a null multiId.
        getBaseLiveManager()?.liveRequest?.multiPkInvitation(
            3, inviteInfo?.anchorModel?.uid
                ?: 0, inviteInfo?.anchorModel?.multiId
        ) { response: MultiPkResponse? ->
            manager.dismissLoading()
            dismissPop()
            manager.removeCallbacks(invitedRunnable)
            // On success, the accept is recorded. If five seconds later the room is still neither
            // in multi-PK nor connecting, the room view is asked to fetch the multi-PK info again.
            if (response != null && response.isSuccess) {
                RoomInfoManager.multiPk.inviteAccept(response)
                manager.postDelayed({
                    if (!RoomInfoManager.isMultiPkOrConnecting()) {
                        getBaseLiveManager()?.liveRoomView?.requestMultiPkInfo("LiveMultiPkInvitedHolder.acceptInvite.5秒检查")
                    }
                }, 5000)
            } else {
                // On failure, the PK info is released only when no anchors remain in it.
                if (RoomInfoManager.multiPk.pkInfo.getAnchorIdList().size == 0) {
                    RoomInfoManager.multiPk.pkInfo.release()
                }
                if (response != null) {
                    MultiPkUtils.showToastWithCode(manager, response.code, inviteInfo?.anchorModel?.userName ?: "", true)
                }
            }
        }
    }

    private fun rejectInvite(showErrorMessage: Boolean = true) {
        manager.showloading()
        // Action 4 is the reject request, built from the same inviteInfo fields as accept.
        getBaseLiveManager()?.liveRequest?.multiPkInvitation(
            4, inviteInfo?.anchorModel?.uid
                ?: 0, inviteInfo?.anchorModel?.multiId
        ) { response: MultiPkResponse? ->
            manager.dismissLoading()
            dismissPop()
            manager.removeCallbacks(invitedRunnable)
            // Unlike accept, this empty-anchor cleanup runs whether or not the request succeeded.
            if (RoomInfoManager.multiPk.pkInfo.getAnchorIdList().size == 0) {
                RoomInfoManager.multiPk.pkInfo.release()
            }
            if (response != null && response.isSuccess) {
                RoomInfoManager.multiPk.inviteRefuse(response)
                getBaseLiveManager()?.liveRoomView?.updateSwitchRoomView()
            } else {
                // The timeout path passes false, so it never shows an error toast.
                if (showErrorMessage && response != null) {
                    MultiPkUtils.showToastWithCode(manager, response.code, inviteInfo?.anchorModel?.userName ?: "", true)
                }
            }
        }
    }

    private fun startInviteCountDown() {
        inviteLeftTime = 10
        // Removing before posting lets a new invite restart the count instead of running two tick
        // chains at once.
        manager.removeCallbacks(invitedRunnable)
        manager.post(invitedRunnable)
    }

    private fun updatePopWidth(popWindow: PopupWindow?) {
        try {
            // Errors are logged and reported, never rethrown to the caller.
            if (popWindow != null && popWindow.contentView != null) {
                val width = CommonUtils.getSafeActivityWidth(manager.context)
                popWindow.update(width, -1)
            }
        } catch (e: Exception) {
            Logger6.c(e.message)
            CrashReport.report(e)
        }
    }


    private fun initInvitedPop() {
        // The popup, binding and listeners are built once and reused for every later invite.
        if (invitedPop == null) {
            binding = LivePkMultiInvitedPopBinding.inflate(LayoutInflater.from(manager.context))
            contentView = binding?.root
            // A tap on the root only dismisses the popup, which also stops the countdown, and no
            // reply is sent.
            contentView?.setOnClickListener {
                dismissPop()
            }
            binding?.btnReject?.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View?) {
                    rejectInvite()
                }
            })
            binding?.btnAccept?.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View?) {
                    acceptInvite()
                }
            })
            // This listener only logs, but it makes viewTop clickable, so its taps do not reach
            // the root's dismiss listener.
            binding?.viewTop?.setOnClickListener {
                Logger6.c("LiveMultiPkInvitedHolder viewTop Click")
            }
            invitedPop = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Touches outside the popup do not close it.
            invitedPop?.isOutsideTouchable = false
            invitedPop?.setOnDismissListener {
                binding?.llConferenceHint?.visibility = View.GONE
            }
        }
    }

    fun dismissPop() {
        dismissPop(invitedPop)
    }

    /**关闭pop */
    fun dismissPop(popWindow: PopupWindow?) {
        // The countdown is cancelled even when the popup is absent, hidden or the activity is
        // finishing.
        manager.removeCallbacks(invitedRunnable)
        if (popWindow != null && popWindow.isShowing && !manager.context.isFinishing) {
            popWindow.dismiss()
        }
    }

    private fun showPopAtBottom(popWindow: PopupWindow?) {
        // An already showing popup is left in place, so a new invite only refreshes its content.
        if (popWindow == null || !popWindow.isShowing) {
            if (!manager.context.isFinishing && popWindow != null) {
                popWindow.showAtLocation(mSelectHolder.getView(), Gravity.BOTTOM, 0, 0)
            }
        }
    }

    private fun getBaseLiveManager(): BaseLiveManager? {
        val liveManager = this.manager
        // Returns null for any other manager type, and the request calls chained on it with ?. are
        // then skipped.
        return if (liveManager is BaseLiveManager) {
            liveManager
        } else {
            null
        }
    }


}
