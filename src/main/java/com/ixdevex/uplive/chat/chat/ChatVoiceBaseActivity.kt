/*
 * Base screen for a one-to-one voice call that leaves the call logic to ChatVoiceManager. It
 * forwards answers, hang-ups, local messages and speaker changes to the manager, and reacts to its
 * callbacks by swapping the waiting layout for the connected one or by finishing. onCreate
 * inflates the layout, attaches audio routing, registers on the event bus and starts the engine
 * store; onDestroy unregisters and releases that store. rid and chatWithId start at 0 and are read
 * by every SDK and local-message call. Bus events either close the screen (ChatVoiceFinish) or
 * update the elapsed-time label.
 */
package com.ixdevex.uplive.chat.chat

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.chat.chat.widget.easyfloat.permission.PermissionUtils
import com.ixdevex.uplive.chat.dao.ChatCallDao
import com.ixdevex.uplive.chat.dao.ChatCallDaoImpl
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.chat.utils.chatvoice.ChatVoiceCallAgoraUtils
import com.ixdevex.uplive.chat.utils.chatvoice.ChatVoiceCallTrtcUtils
import com.ixdevex.uplive.chat.utils.chatvoice.ChatVoiceManager
import com.ixdevex.uplive.databinding.ActivityChatVoiceCallBinding
import com.ixdevex.uplive.model.event.chat.call.ChatVoiceFinish
import com.ixdevex.uplive.model.event.chat.call.ChatVoiceTimeEvent
import com.ixdevex.uplive.model.json.chat.call.ChatCallBean
import com.ixdevex.uplive.proto.ResultResponse
import org.greenrobot.eventbus.ThreadMode
import unnamed.AudioRouteHelper
import unnamed.EngineStore
import unnamed.EventBus2
import unnamed.Logger6
import unnamed.Subscribe
import unnamed.TaskExecutor
import unnamed.UserSession

open class ChatVoiceBaseActivity : AppCompatActivity() {

    /**
     * Answer codes are sent as the request to reqImAnswerCall and compared with the callback's
     * code; BUSY has no branch in that callback.
     */
    companion object {

        const val IM_ANSWER_CALL_AGREE = 1
        const val IM_ANSWER_CALL_REFUSE = 2
        const val IM_ANSWER_CALL_CANCEL = 3
        const val IM_ANSWER_CALL_BUSY = 4
    }

    var dao: ChatCallDao? = null
    var binding: ActivityChatVoiceCallBinding? = null
    /**
     * Set by setUserInfo and passed to every initSdkData call; stays 0 until then.
     */
    var rid: Long = 0L
    /**
     * Peer id read by the local-message helpers and by initSdkData; it is never assigned in this
     * class.
     */
    var chatWithId: Long = 0L
    /**
     * False only after showAppFLoat ran without finishing (the permission-dialog path), so that
     * onResume retries the float; true means nothing is pending.
     */
    var floatState: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏颜色
        window.statusBarColor = ContextCompat.getColor(this, R.color.tv_22)
        // binding must exist before initListener attaches its click and switch listeners through
        // it.
        binding = ActivityChatVoiceCallBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        AudioRouteHelper.getInstance().attach(this)
        EventBus2.getDefault().register(this)
        initListener()
        initData()
        EngineStore.getInstance().init()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // After unregistering, a destroyed screen gets no more finish or time events.
        EventBus2.getDefault().unregister(this)
        EngineStore.getInstance().release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            // Consuming back means the call screen is not left by pressing back; other keys get
            // the default handling.
            keyCode == KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    fun sendLocalMsg(msgType: Int) {
        ChatVoiceManager.instance.sendLocalMsg(msgType, chatWithId)
    }

    /**
     * seconds defaults to -1 and is forwarded unchanged, whereas sendLocalMsg omits it.
     */
    fun sendLocalEndMsg(msgType: Int, seconds: Long = -1L) {
        ChatVoiceManager.instance.sendLocalMsg(msgType, chatWithId, seconds)
    }

    fun receiveLocalMsg(msgType: Int) {
        ChatVoiceManager.instance.receiveLocalMsg(msgType, chatWithId)
    }

    override fun onResume() {
        super.onResume()
        // After the dialog path has left floatState false, returning here with permission now
        // granted shows the float and finishes.
        if (!floatState && PermissionUtils.checkPermission(this)) {
            showAppFLoat(true)
        }
    }

    fun setSpeakerphoneOn(isSpeakOn: Boolean) {
        ChatVoiceManager.instance.setSpeakerphoneOn(isSpeakOn)
    }

    private fun getMsgVoiceCall(keepTime: Long = -1L): IMMsgContent.MsgVoiceCall {
        val builder = IMMsgContent.MsgVoiceCall.newBuilder()
        if (keepTime >= 0) {
            builder.keepTime = keepTime
        }
        builder.uid = UserSession.getUserId()
        return builder.build()
    }

    /**
     * Sends the answer through the manager and handles the resulting code; isSendMsg also decides
     * whether the cancel branch writes a local message.
     */
    open fun reqImAnswerCall(answer: Int, callUid: Long, chatModel: BaseChatModel? = null, isSendMsg: Boolean = true) {
        ChatVoiceManager.instance.reqImAnswerCall(answer, callUid, chatModel, isSendMsg, object : ChatVoiceManager.IAnswerCallback {
            override fun callback(code: Int, bean: ChatCallBean?) {
                when (code) {
                    IM_ANSWER_CALL_AGREE -> {
                        AudioRouteHelper.getInstance().routeToEarpiece()
                        // Setting isChecked fires the volume switch listener, which calls
                        // setSpeakerphoneOn with the current route, so the switch and the audio
                        // stay in step.
                        binding?.volumeSwitch?.isChecked = AudioRouteHelper.getInstance().isSpeakerOn
                        // A call that no longer exists is reported as a connect error and returns
                        // before SDK init, the timer or the layout change.
                        if (bean?.code == ResultResponse.Code.SC_LIVE_ROOM_CALL_NOT_EXIST) {
                            ChatVoiceManager.instance.connectError()
                            return
                        }
                        initSdkData(bean?.answerCallBean?.sdkData, chatModel)
                        // If the bean or keepAliveTime is missing, the !! throws and the catch
                        // logs it and uses 40; a value of 0 or less keeps the manager's existing
                        // default; for example 30 becomes 30L.
                        try {
                            if (bean?.answerCallBean?.keepAliveTime!! > 0) {
                                ChatVoiceManager.instance.keepAliveTiemDefault = bean?.answerCallBean?.keepAliveTime!!.toLong()
                            }
                        } catch (e: Exception) {
                            Logger6.logException(e)
                            ChatVoiceManager.instance.keepAliveTiemDefault = 40L
                        }
                        ChatVoiceManager.instance.toast(R.string.haya_voicecall_calling_760_2)
                        dealConnectSuc()
                        ChatVoiceManager.instance.timerStart(true)
                    }
                    IM_ANSWER_CALL_REFUSE -> {
                        receiveLocalMsg(361)
                        ChatVoiceManager.instance.toast(R.string.haya_voicecall_message_760_7)
                        destroyFinish()
                    }
                    IM_ANSWER_CALL_CANCEL -> {
                        // With isSendMsg false, the cancel only tears down and finishes.
                        if (isSendMsg) {
                            sendLocalMsg(362)
                        }
                        destroyFinish()
                    }
                }
            }
        })
    }

    open fun setUserInfo(rid: Long, avatarUrl: String, name: String) {
        this.rid = rid
        // UI updates go through TaskExecutor's post; because binding is nulled in onDestroy, they
        // do nothing if the screen is already gone.
        TaskExecutor.getInstance().post {
            binding?.avatarImage?.setAutoPlayUrl(avatarUrl)
            binding?.nameText?.text = name
        }
    }

    private fun floatingWindow() {//打开悬浮窗
        val builder = AlertDialog.Builder(this)
        // With permission the float is shown and the screen finishes at once; otherwise the
        // dialog's open button calls showAppFLoat with floatState false, leaving onResume to
        // finish once permission is granted.
        if (PermissionUtils.checkPermission(this)) {
            showAppFLoat(true)
        } else {//未授权
            builder.setMessage(getString(R.string.float_window_no_permission))
                .setPositiveButton(R.string.social_location_open) { _, _ ->
                    showAppFLoat()
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .show()
        }
    }

    open fun initData() {
        dao = ChatCallDaoImpl(this)
    }

    open fun initListener() {
        binding?.closeImage?.let {
            it.onBlockClick {
                hangUp()
            }
        }
        binding?.micSwitch?.setOnCheckedChangeListener { _, isChecked ->
            ChatVoiceCallTrtcUtils.instance.setOneSelfVoice(isChecked)
            ChatVoiceCallAgoraUtils.instance.setOneSelfVoice(isChecked)
        }
        binding?.volumeSwitch?.setOnCheckedChangeListener { _, isChecked ->
            setSpeakerphoneOn(isChecked)
        }
        binding?.smallImage?.let {
            it.onBlockClick {
                floatingWindow()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(chatVoiceFinish: ChatVoiceFinish?) {
        // Any ChatVoiceFinish, even a null one, tears down the conference and closes this screen.
        destroyFinish()
    }

    open fun dealConnectSuc() {
        binding?.waitLayout?.visibility = View.GONE
        binding?.onLayout?.visibility = View.VISIBLE
        binding?.titleText?.visibility = View.GONE
    }


    /**
     * 挂断通话
     */
    open fun hangUp() {
        // Before connectSuc is set, hanging up is sent as a cancel answer under the current user's
        // id; after it, the call is ended instead.
        if (ChatVoiceManager.instance.connectSuc) {
            endCall(UserSession.getUserId())
        } else {
            reqImAnswerCall(IM_ANSWER_CALL_CANCEL, UserSession.getUserId())
        }
    }

    fun destroyFinish() {
        destroyConference()
        finish()
    }

    fun destroyConference() {
        ChatVoiceManager.instance.destroyConference()
    }

    /**
     * 结束通话
     */
    open fun endCall(callUid: Long) {
        ChatVoiceManager.instance.endCall(callUid, object : ChatVoiceManager.ICallback {
            override fun callback(isReqSuc: Boolean?) {
                // Finishes whatever isReqSuc holds, including null.
                finish()
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatVoiceBusiness(chatVoiceTimeEvent: ChatVoiceTimeEvent) {
        // Empty times are ignored, so the label keeps its last value.
        if (!TextUtils.isEmpty(chatVoiceTimeEvent.time)) {
            binding?.timeStateText?.text = chatVoiceTimeEvent.time
        }
    }

    open fun initSdkData(sdkData: String?, chatModel: BaseChatModel?) {
        ChatVoiceManager.instance.initSdkData(sdkData, rid, chatWithId, null, chatModel)
    }

    open fun initSdkData(sdkData: String?, info: UserInfo?) {
        // Skips initialisation when sdkData is empty or info is null, whereas the chatModel
        // overload forwards without checks.
        if (!TextUtils.isEmpty(sdkData) && info != null) {
            ChatVoiceManager.instance.initSdkData(sdkData, rid, chatWithId, info, null)
        }
    }

    private fun showAppFLoat(floatState: Boolean = false) {
        // Shows the float under a fixed tag; only a true floatState finishes the screen, while
        // false leaves it open for the onResume retry.
        ChatVoiceManager.instance.showAppFloat("CHAT_CALL_TAG")
        this.floatState = floatState
        if (floatState) {
            finish()
        }
    }
}
