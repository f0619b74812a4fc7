/*
 * Runs the caller side of a voice call. It reads the callee's UserInfo, an SDK data string and a
 * state from the intent, and sets chatWithId to the callee. For a fresh call it then initialises
 * the SDK, audio routing and the outgoing tone. After that it reacts to call events on the main
 * thread: it completes the connection, closes the screen, or, for state 367, winds the call down
 * over a short delay.
 */
package com.ixdevex.uplive.chat.chat

import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.chat.utils.chatvoice.ChatVoiceManager
import com.ixdevex.uplive.model.event.chat.call.ChatVoiceCallEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger6
import unnamed.Subscribe
import unnamed.TaskExecutor
import unnamed.UserSession
import unnamed.AudioRouteHelper

/**
 * 主叫初始化页面
 */
class ChatVoiceSendActivity : ChatVoiceBaseActivity() {
    companion object {
        const val CHAT_VOICE_CHAT_SDK_DATA = "CHAT_VOICE_CHAT_SDK_DATA"
        const val CHAT_VOICE_USER_INFO = "CHAT_VOICE_USER_INFO"
    }

    private var sdkData: String? = null
    private var state = 0
    private var userInfo: UserInfo? = null

    override fun initData() {
        super.initData()
        try {
            binding?.waitLayout?.visibility = View.GONE
            binding?.onLayout?.visibility = View.VISIBLE
            binding?.titleText?.text = getText(R.string.haya_voicecall_receiving_760_5)
            userInfo = intent.extras?.getParcelable(CHAT_VOICE_USER_INFO)
            sdkData = intent.extras?.getString(CHAT_VOICE_CHAT_SDK_DATA)
            // States 4097 and 4098 only toggle the title; any other value, including the default
            // 0, starts a new call.
            state = intent.extras?.getInt("CHAT_VOICE_STATE", 0) ?: 0
            // Without callee info the method returns early, leaving the in-call layout with no SDK
            // setup.
            userInfo ?: return
            chatWithId = userInfo!!.uid.toLong()
            // Passes the local user's id together with the callee's avatar and name.
            setUserInfo(UserSession.getUserId(), userInfo!!.avatar, userInfo!!.userName)

            binding?.volumeSwitch?.isChecked = AudioRouteHelper.getInstance().isSpeakerOn
            when (state) {
                4097 -> {
                    binding?.titleText?.visibility = View.VISIBLE
                }
                4098 -> {
                    binding?.titleText?.visibility = View.GONE
                }
                else -> {
                    initChatVoice()
                    AudioRouteHelper.getInstance().prepare()
                    binding?.volumeSwitch?.isChecked = AudioRouteHelper.getInstance().isSpeakerOn
                    binding?.volumeSwitch?.isChecked = AudioRouteHelper.getInstance().isSpeakerOn
                    ChatVoiceManager.instance.playSound(R.raw.chat_voice_send)
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatVoiceBusiness(event: ChatVoiceCallEvent) {
        when (event.state) {
            360 -> {
                dealConnectSuc()
            }
            361 -> {
                destroyFinish()
            }
            363 -> {
                Logger6.debug("CHAT_VOICE", "SEND-------------VOICE_HANGUP_VALUE" + event.state)
                // Writes the end message locally, with the call length taken from the event,
                // before the screen closes.
                sendLocalEndMsg(event.state, event.keepTime)
                destroyFinish()
            }
            366 -> {
                destroyFinish()
            }
            367 -> {
                ChatVoiceManager.instance.toast(R.string.haya_voicecall_calling_760_9)
                reqImAnswerCall(
                    4,
                    UserSession.getUserId(), null, false
                )
                sendLocalMsg(event.state)

                // Disables the controls so nothing can be tapped during the 1500 ms before the
                // screen closes.
                binding?.closeImage?.isClickable = false
                binding?.micSwitch?.isClickable = false
                binding?.volumeSwitch?.isClickable = false
                binding?.smallImage?.isClickable = false
                TaskExecutor.getInstance().postDelayed({
                    destroyFinish()
                }, 1500)
            }
        }
    }

    /**
     * Hands the SDK string and the callee info to the base class; sdkData is null if the extra was
     * absent.
     */
    private fun initChatVoice() {
        initSdkData(sdkData, userInfo)
    }
}
