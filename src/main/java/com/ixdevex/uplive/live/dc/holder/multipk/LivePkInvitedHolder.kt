/*
 * Shows a bottom popup when another host sends a PK invite, filling it from the JSON content of
 * the incoming multilive message, and lets the user accept or reject before a countdown on the
 * reject button runs out. Accept and reject send agree or disagree protobuf requests through
 * manager messages, and the matching response callbacks close the popup, stop the countdown and
 * toast on failure. In game-mode rooms an invite is rejected at once with no popup. The popup is
 * built once and then reused. The latest invite's uuid is shared state read by every accept or
 * reject.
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
import com.ixdevex.uplive.live.databinding.PkInvitedPopBinding
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.json.PkUserInfo
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.pk.PkFriendsAgree
import com.ixdevex.uplive.proto.pk.PkFriendsDisagree
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.PopupWindowUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import unnamed.ImageUrlUtils
import unnamed.LiveBaseHolder
import unnamed.Logger6 as Logger
import unnamed.SafeClickListener
import unnamed.StringFormatter

class LivePkInvitedHolder(val mSelectHolder: LivePkTypeSelectHolder) : LiveBaseHolder(mSelectHolder.manager) {
    private var contentView: View? = null
    private var binding: PkInvitedPopBinding? = null
    private var invitedPop: PopupWindow? = null
    /**
     * Reset to 10 by startInviteCountDown. The runnable decrements before drawing, so the button
     * shows 9 first and the auto-reject fires on the tenth run, about 9 seconds after the popup
     * opens.
     */
    private var inviteLeftTime = 10
    private var inviteUserInfo: PkUserInfo? = null
    /**
     * Overwritten by each new invite, so an accept or reject always answers the most recent
     * invite, not necessarily the one whose popup is on screen.
     */
    private var inviteUuid: String? = null

    /**
     * One tick per second via manager.postDelayed. When the count reaches 0 the invite is rejected
     * and the popup closed instead of reposting.
     */
    var invitedRunnable: Runnable = object : Runnable {
        override fun run() {
            inviteLeftTime--
            binding?.btnReject?.text = String.format(manager.getString(R.string.live_pk_reject_invite),
                inviteLeftTime)
            if (inviteLeftTime > 0) {
                manager.postDelayed(this, 1000)
            } else {
                rejectInvite()
                dismissPop(invitedPop)
                manager.removeCallbacks(this)
            }
        }
    }

    /**
     * Sends a reject only if the popup is actually showing and isActivityFinished() is false, so
     * calling it with no pending invite sends nothing.
     */
    fun closePkInvitePopAndReject() {
        if (invitedPop != null
            && invitedPop!!.isShowing
            && !isActivityFinished()
        ) {
            rejectInvite()
            invitedPop?.dismiss()
            manager.removeCallbacks(invitedRunnable)
        }
    }


    /**
     * Lazily builds the binding and popup on the first invite. Later invites reuse them and only
     * rebind the data.
     */
    private fun initInvitedPop() {
        if (invitedPop == null) {
            binding = PkInvitedPopBinding.inflate(LayoutInflater.from(manager.getContext()))
            contentView = binding?.root
            // Tapping the content dismisses without sending a reject or stopping the countdown, so
            // the reject still goes out when the count hits 0.
            contentView?.setOnClickListener {
                dismissPop(invitedPop)
            }
            // Only sends the request. Closing the popup and stopping the countdown wait for
            // onRejectInviteResponse.
            binding?.btnReject?.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(view: View?) {
                    rejectInvite()
                }
            })

            binding?.btnAccept?.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(view: View?) {
                    acceptInvite()
                }
            })
            invitedPop = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            invitedPop?.isOutsideTouchable = false
            // Hides the conference hint on every dismiss; showInvitedPop sets it again on the next
            // invite.
            invitedPop?.setOnDismissListener {
                binding?.llConferenceHint?.visibility = android.view.View.GONE
            }
        }
    }

    /**
     * Resizes the showing popup to the activity width. Errors are logged and reported instead of
     * thrown.
     */
    private fun updatePopWidth(popupWindow: PopupWindow?) {
        try {
            if (popupWindow != null
                && popupWindow.contentView != null
            ) {
                // -1 leaves the current height unchanged
                popupWindow.update(CommonUtils.getSafeActivityWidth(manager.getContext()), -1)
            }
        } catch (e: java.lang.Exception) {
            Logger.log(e.message)
            CrashReport.report(e)
        }
    }

    private fun startInviteCountDown() {
        inviteLeftTime = 10
        // Clears any queued tick first, so a second invite restarts the count instead of running
        // two countdowns at double speed.
        manager.removeCallbacks(invitedRunnable)
        // post rather than postDelayed, so the first tick and its button text appear immediately.
        manager.post(invitedRunnable)
    }

    private fun rejectInvite() {
        val request = PkFriendsDisagree.Request.newBuilder().setInviteUuid(inviteUuid).build()
        // Message code 4018 carries the disagree request and 4016 the agree request; the manager
        // handles the sending.
        manager.sendMessage(manager.obtainMessage(4018, request))
    }

    private fun acceptInvite() {
        val request = PkFriendsAgree.Request.newBuilder().setInviteUuid(inviteUuid).build()
        manager.sendMessage(manager.obtainMessage(4016, request))
    }

    /**
     * Closes the popup and stops the countdown whatever the outcome; a toast appears only when the
     * response is null or not successful.
     */
    fun onAcceptInviteResponse(responseBaseModel: ResponseBaseModel?) {
        dismissPop(invitedPop)
        manager.removeCallbacks(invitedRunnable)
        if (responseBaseModel == null || !responseBaseModel.isSuccess) {
            manager.showToastSys(R.string.live_pk_error)
            return
        }
    }

    fun onRejectInviteResponse(responseBaseModel: ResponseBaseModel?) {
        dismissPop(invitedPop)
        manager.removeCallbacks(invitedRunnable)
        if (responseBaseModel == null || !responseBaseModel.isSuccess) {
            manager.showToastSys(R.string.live_pk_error)
            return
        }
    }

    /**
     * In game-mode rooms the content is parsed only for inviteUuid and the invite is
     * auto-rejected. Empty content is ignored with no reply.
     */
    fun onReceiveInvite(msg: LiveMsgModel) {
        if (!RoomInfoManager.isGameModeRoom()) {
            showInvitedPop(msg)
        } else {
            val content = (msg.message as? ConnectorSystem.MultiliveMsg)?.content
            if (TextUtils.isEmpty(content)) {
                return
            }
            inviteUuid = JsonParser.parseString(content).asJsonObject.get("inviteUuid").asString
            rejectInvite()
        }
    }

    fun dismissPop(popupWindow: PopupWindow?) {
        if (popupWindow != null
            && popupWindow.isShowing
            && !manager.getContext().isFinishing
        ) {
            popupWindow.dismiss()
        }
    }

    /**
     * Anchored to the bottom of mSelectHolder.view with no offset. If the popup is already
     * showing, nothing happens, so a new invite just refreshes its contents.
     */
    private fun showPopAtBottom(popupWindow: PopupWindow?) {
        if (popupWindow != null
            && !popupWindow.isShowing
            && !manager.getContext().isFinishing
        ) {
            popupWindow.showAtLocation(mSelectHolder.view, Gravity.BOTTOM, 0, 0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        try {
            updatePopWidth(invitedPop)
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }


    override fun release() {
        super.release()
        manager.removeCallbacks(invitedRunnable)
    }


    /**
     * For content like {"duration":300,"inviteUuid":…,"inviteUserInfo":{…}}, time is 300; a
     * missing duration gives 0. initInvitedPop must run before any binding access because binding
     * stays null until then.
     */
    fun showInvitedPop(liveMsgModel: LiveMsgModel?) {
        if (liveMsgModel?.message == null) {
            return
        }
        val multiliveMsg: ConnectorSystem.MultiliveMsg = liveMsgModel.message as ConnectorSystem.MultiliveMsg
        Logger.debug("pkmsg",
            "showInvitedPop multiliveMsg = ${multiliveMsg.content}")
        if (TextUtils.isEmpty(multiliveMsg.content)) {
            return
        }
        val jsonObject = JsonParser.parseString(multiliveMsg.content).asJsonObject
        val time = if (jsonObject.has("duration")) jsonObject.get("duration").asInt else 0
        inviteUserInfo = Gson().fromJson(jsonObject.get("inviteUserInfo").toString(), PkUserInfo::class.java)
        inviteUuid = jsonObject.get("inviteUuid").asString
        Logger.debug("pkmsg",
            "showInvitedPop isUserConference = ${mSelectHolder.roomConfig?.isUserConference}")
        initInvitedPop()
        binding?.llConferenceHint?.visibility = if (mSelectHolder.roomConfig?.isUserConference == true) View.VISIBLE else View.GONE
        binding?.tvPKTime?.text = StringFormatter.format(manager.getString(R.string.pk_invite_time_format), time)
        inviteUserInfo?.let { user ->
            if (!TextUtils.isEmpty(user.avatar)) {
                // The avatar URL is passed through ImageUrlUtils.appendSuffix with "_100_100"
                // before loading.
                binding?.sdAvatar?.setImageURI(ImageUrlUtils.appendSuffix(user.avatar, "_100_100"))
            } else {
                binding?.sdAvatar?.setImageURI("")
            }
            if (!TextUtils.isEmpty(user.fightLevelPic)) {
                binding?.sdLevel?.setImageURI(user.fightLevelPic)
            } else {
                binding?.sdLevel?.setImageURI("")
            }
            binding?.tvLevel?.text = user.fightLevelName
            binding?.tvName?.text = user.username
        }
        // Shown first, then the countdown starts, then the width is set, because update only
        // affects a window that is already showing.
        showPopAtBottom(invitedPop)
        startInviteCountDown()
        updatePopWidth(invitedPop)
    }
}
