/*
 * Runs the callee side of a one-to-one voice call. It reads the incoming chat model and a state
 * from the intent, then shows either the waiting layout or the in-call layout. For a fresh call it
 * also starts the timer, the ringtone and audio routing. The peer's name and avatar come from the
 * model, then the local database, then a profile request, and every path ends in setUserInfo,
 * which also stores the peer id in chatWithId. Refusing answers with code 2 at once, while
 * accepting passes a permission check before answering with code 1.
 */
package com.ixdevex.uplive.chat.chat

import android.Manifest
import android.view.View
import android.widget.Toast
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.base.permission.PermissionMonitorFragment
import com.ixdevex.uplive.chat.utils.chatvoice.ChatVoiceManager
import com.ixdevex.uplive.model.event.chat.call.ChatVoiceCallEvent
import com.ixdevex.uplive.proto.ProfileGet
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.tempgd.UserInfoDao
import org.greenrobot.eventbus.ThreadMode
import unnamed.DaoSessionProvider
import unnamed.PermissionApplyListener
import unnamed.Subscribe
import unnamed.TaskExecutor
import unnamed.ToastCompat
import unnamed.UserProfileRepository
import unnamed.UserSession
import unnamed.Logger6
import unnamed.AudioRouteHelper

class ChatVoiceReceiveActivity : ChatVoiceBaseActivity() {
    companion object {
        const val CHAT_VOICE_RECEIVE_CHANNEL = "CHAT_VOICE_SEDN_CHANNEL"
        const val CHAT_VOICE_MSG_MODEL = "CHAT_VOICE_MSG_MODEL"
    }

    private var data: BaseChatModel? = null
    private var state = 0

    /**
     * Asks for audio recording and the media group permissions in one request. The call is
     * answered once audio recording is granted; otherwise a toast is shown and nothing is sent.
     */
    private fun checkVoiceCallPermissions(listener: PermissionApplyListener) {
        val fragment = PermissionMonitorFragment.of(this)
        val recordPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        val permissions = recordPermissions + MediaAndFilePermissionUtils.getMediaGroupPermission()
        fragment.request(permissions, listener)
    }

    /**
     * Resolves the peer's display data by sid. The database query runs on a background thread and
     * falls back to a network profile request only when no row matches. A failed or non-success
     * response leaves the display unchanged, and any exception inside the callback is swallowed.
     */
    private fun queryUserInfo(data: BaseChatModel) {
        if (data.userInfo == null) {
            TaskExecutor.getInstance().executeOnBackgroundThread {
                val userInfo =
                    DaoSessionProvider.getMyDaoSession(this, UserSession.getUserId()).userInfoDao.queryBuilder()
                        .where(UserInfoDao.Properties.Uid.eq(data.sid)).limit(1).unique()
                if (userInfo == null) {
                    val request = ProfileGet.Request.newBuilder().setVuid(data.sid).build()
                    UserProfileRepository(this).getProfile(request, {
                        try {
                            if (it != null) {
                                if (it.code == ResultResponse.Code.SC_SUCCESS) {
                                    // Uses the uid from the response rather than sid, so
                                    // chatWithId takes the response value.
                                    setUserInfo(it.uid.toLong(), it.avatar, it.username)
                                }
                            }
                        } catch (e: Exception) {
                            // ignored
                        }
                    }, null)
                } else {
                    setUserInfo(data.sid, userInfo.avatar, userInfo.userName)
                }
            }
        } else {
            setUserInfo(data.sid, data.userInfo!!.avatar, data.userInfo!!.userName)
        }
    }

    override fun initData() {
        super.initData()
        try {
            // Sets the waiting layout first, so the ringing view stays in place even if a later
            // step throws into the catch below.
            binding?.onLayout?.visibility = View.GONE
            binding?.waitLayout?.visibility = View.VISIBLE
            binding?.titleText?.text = getText(R.string.haya_voicecall_receiving_760_1)
            // The cast is non-nullable, so a missing extra throws here and ends in the catch,
            // which only logs it.
            data = intent.extras?.getSerializable(CHAT_VOICE_MSG_MODEL) as BaseChatModel
            state = intent.extras?.getInt("CHAT_VOICE_STATE", 0) ?: 0
            data ?: return
            queryUserInfo(data!!)
            initSdkData(null, data)
            // States 4099 and 4100 only pick a layout; any other value, including the default 0,
            // is handled as a new incoming call.
            when (state) {
                4099 -> {
                    binding?.titleText?.visibility = View.VISIBLE
                    binding?.onLayout?.visibility = View.GONE
                    binding?.waitLayout?.visibility = View.VISIBLE
                }
                4100 -> {
                    binding?.titleText?.visibility = View.GONE
                    binding?.onLayout?.visibility = View.VISIBLE
                    binding?.waitLayout?.visibility = View.GONE
                }
                else -> {
                    // Timer, ringtone and audio-route setup run only in this branch. The speaker
                    // switch is read after prepare() so it shows the prepared route.
                    ChatVoiceManager.instance.timerStart()
                    ChatVoiceManager.instance.playSound(R.raw.chat_voice_receive)
                    AudioRouteHelper.getInstance().prepare()
                    binding?.volumeSwitch?.isChecked = AudioRouteHelper.getInstance().isSpeakerOn
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.refuseImage?.onBlockClick {
            data ?: return@onBlockClick
            // Refusing sends code 2 straight away, with no permission check.
            reqImAnswerCall(2, data!!.sid, data)
        }

        binding?.agreeImage?.onBlockClick {
            imApplyCall()
        }
    }


    /**
     * Delivered on the main thread; states 362 and 363 both close the screen the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatVoiceBusiness(event: ChatVoiceCallEvent) {
        when (event.state) {
            362 -> {
                destroyFinish()
            }
            363 -> {
                destroyFinish()
            }
        }
    }

    override fun setUserInfo(uid: Long, avatarUrl: String, name: String) {
        super.setUserInfo(uid, avatarUrl, name)
        // Every path in queryUserInfo ends here, so chatWithId follows whichever uid was
        // displayed.
        chatWithId = uid
    }


    private fun imApplyCall() {
        checkVoiceCallPermissions(object : PermissionApplyListener {
            override fun onPermissionApplyFailure(notGrantedPermissions: List<String>, shouldShowRequestPermissions: List<Boolean>) {
                // Only RECORD_AUDIO decides the outcome. If just the media permissions were
                // denied, for example when notGranted holds only an image permission, the call is
                // still answered.
                if (Manifest.permission.RECORD_AUDIO !in notGrantedPermissions) return onPermissionApplySuccess()
                ToastCompat.makeToast(this@ChatVoiceReceiveActivity, getString(R.string.audio_no_permission), Toast.LENGTH_SHORT)
                    .show()
            }

            override fun onPermissionApplySuccess() {
                data ?: return
                reqImAnswerCall(1, data!!.sid, data)
            }
        })
    }
}
