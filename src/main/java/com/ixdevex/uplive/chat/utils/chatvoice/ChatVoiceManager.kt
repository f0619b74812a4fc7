/*
 * Runs one voice call at a time for chat, as a single shared object, on both the calling and the
 * called side; a non-null userInfo marks the calling side. initSdkData stores the room, the peer
 * and the models, then parses the SDK JSON, joins an Agora or TRTC channel and starts a one-second
 * CountDownTimer. Each tick increments ChatVoiceUtils.timeNum. While waiting it checks for the
 * answer timeout; once connected it sends heartbeats, checks the peer's heartbeat and publishes
 * the duration. endCall, connectError, waitingConnect and the updateReceiveCallState overloads all
 * lead to destroyConference or waitDestroyConference, which stop the timer and release both SDKs.
 * An optional floating window, whose views are held in fields, mirrors the call state and reopens
 * the matching call screen when tapped.
 */
package com.ixdevex.uplive.chat.utils.chatvoice

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.ChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chat.ChatVoiceBaseActivity
import com.ixdevex.uplive.chat.chat.ChatVoiceReceiveActivity
import com.ixdevex.uplive.chat.chat.ChatVoiceSendActivity
import com.ixdevex.uplive.chat.chat.ChatVoiceUtils
import com.ixdevex.uplive.chat.chat.widget.easyfloat.EasyFloat
import com.ixdevex.uplive.chat.chat.widget.easyfloat.enums.ShowPattern
import com.ixdevex.uplive.chat.chat.widget.easyfloat.enums.SidePattern
import com.ixdevex.uplive.chat.dao.ChatCallDao
import com.ixdevex.uplive.chat.dao.ChatCallDaoImpl
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.db.TempDaoManager
import com.ixdevex.uplive.model.event.chat.call.ChatVoiceCallEvent
import com.ixdevex.uplive.model.event.chat.call.ChatVoiceFinish
import com.ixdevex.uplive.model.event.chat.call.ChatVoiceTimeEvent
import com.ixdevex.uplive.model.json.chat.call.ChatCallBean
import com.ixdevex.uplive.model.json.chat.call.ChatCallSdkDataBean
import com.ixdevex.uplive.proto.imcall.IMAnswerCall
import com.ixdevex.uplive.proto.imcall.IMCallHeart
import com.ixdevex.uplive.proto.imcall.IMEndCall
import com.ixdevex.uplive.utils.firebase.FirebaseTrace
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.AppEnvironment
import unnamed.AudioRouteHelper
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.MessageParser
import unnamed.NotificationHelper
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import unnamed.ToastCompat
import unnamed.UserSession

/**
 * The private constructor leaves SingletonHolder.holder as the only instance, so every field below
 * is state shared by every caller.
 */
class ChatVoiceManager private constructor() : ChatVoiceFactoryInterface {

    companion object {
        @JvmStatic
        val instance = SingletonHolder.holder

        /**
         * Intent extra key whose value is one of the four state constants below; getFloatIntent
         * picks the value from the side and from connectSuc.
         */
        const val CHAT_VOICE_STATE = "CHAT_VOICE_STATE"   //传递通话状态的key

        const val CHAT_VOICE_SEND_NO_ANSWER_STATE = 4097    //发送方通话未接通状态
        const val CHAT_VOICE_SEND_ON_PHONE_STATE = 4098    //发送方通话中状态
        const val CHAT_VOICE_RECEIVE_PHONE_STATE = 4099    //接受方来电状态
        const val CHAT_VOICE_RECEIVE_ON_PHONE_STATE = 4100    //接收方通话中状态

        /**
         * Used as a modulus in imCallHeart, so the server heartbeat goes out on ticks 60, 120, 180
         * and so on.
         */
        const val A_MINUTE_SECONDS = 60                //秒
        /**
         * Compared with the tick count in waitingConnect: an unanswered call is ended on the 80th
         * one-second tick.
         */
        const val ONE_AND_A_HALF_MINUTES = 80          //等待接听
        /**
         * Modulus in sendImHeart: a peer heartbeat goes out on ticks 5, 10, 15 and so on.
         */
        const val SEND_IM_TIME_DEFAULT = 5L            //im 间隔5秒
        const val KEEP_ALIVE_TIME_DEFAULT = 40L        //保活超过多少秒未收到心跳

        /**
         * Keys of the SDK JSON map read by initSdk and checked by checkDataOk.
         */
        const val CHANNEL_ZEGO = "6"
        const val CHANNEL_TRTC = "8"
        const val CHANNEL_AGORA = "51"

        const val STREAM_LOG_INTERVAL = 5 * 1000
        /**
         * Log tag, and also the default float tag used by removeFloatWindow.
         */
        const val TAG = "CHAT_CALL_TAG"
        const val MINUTE_ZERO = "00"
        const val AN_HOUR_SECONDS = 60 * A_MINUTE_SECONDS                //秒
        const val COLON_STR = ":"
    }

    /**
     * Created on first use by imCallHeart, reqImAnswerCall or endCall.
     */
    private var dao: ChatCallDao? = null
    //sdk回调过来的数据
    var sdkData: String? = null//sdk所需要的参数
    /**
     * endCall uses this when it is passed 0; if it is also 0, no server request is made and
     * endCallError runs instead.
     */
    var rid = 0L               //信令房间号
    /**
     * Peer id used as the target of heartbeats and local messages, and as the filter in
     * dealReceiveImHeart; resetData sets it back to 0.
     */
    var chatWithId = 0L        //拥有小窗的用户
    var chatModel: BaseChatModel? = null
    /**
     * Non-null only on the calling side; getFloatIntent, waitingConnect, endCall and endCallError
     * choose their branch from this.
     */
    var userInfo: UserInfo? = null
    /**
     * Set by showAppFloat and cleared when the float is tapped; changeState and the hang-up branch
     * of updateReceiveCallState act only while it is true.
     */
    private var floatShow = false    //小窗是否显示，保证在通话页面可以展示小窗
    private var floatBuilder: EasyFloat.Builder? = null
    /**
     * Tick number (not wall time) at which the last peer heartbeat arrived; cancelTimer resets it
     * to 0.
     */
    var signTime = 0L         //收到信令心跳的时间
    /**
     * Chooses what each tick does; set by timerStart and cleared by cancelTimer.
     */
    var connectSuc = false    //连接成功
    /**
     * Last state passed to any updateReceiveCallState overload.
     */
    var receiveCallState = 0
    /**
     * Gap allowed in ticks: if signTime is 10, the check on tick 51 finds 51 - 10 = 41 > 40 and
     * ends the call.
     */
    var keepAliveTiemDefault = 40L         //保活超过多少秒未收到心跳
    //小窗 通话时长的显示控件
    private var llContent: View? = null
    /**
     * Float views are captured when the layout is inflated and stay null until then, so the ?.
     * calls made before that do nothing.
     */
    private var tvIcon: TextView? = null
    private var tvState: TextView? = null
    /**
     * At most one timer exists: timerStart cancels and discards the old one before creating a new
     * one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Builds and shows the float under the given tag; it is kept on ChatVoiceBaseActivity screens
     * through setFilter and snaps to a horizontal edge.
     */
    private fun initFloatBuilder(tag: String) {
        floatBuilder = EasyFloat.with(AppEnvironment.getAppContext())
            // 设置浮窗xml布局文件，并可设置详细信息
            .setTag(tag)
                .setShowPattern(ShowPattern.ALL_TIME)
                // 设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                // 设置吸附方式
            .setImmersionStatusBar(true)
                .setGravity(Gravity.END, 0, 500)
            .setAnimator(null)
            .setFilter(ChatVoiceBaseActivity::class.java)
            .setLayout(R.layout.layout_chat_vocie_float) { view ->
                tvIcon = view.findViewById(R.id.tvIcon)
                // The views are stored in fields so that changeState and waitDestroyConference can
                // update the float after it has been built.
                tvState = view.findViewById(R.id.tvState)
                llContent = view.findViewById(R.id.llContent)
                //设置点击
                llContent?.setOnClickListener {
                    // A tap reopens the call screen for the current side and state, then dismisses
                    // this float by the same tag and clears floatShow.
                    val intent = getFloatIntent()
                    AppEnvironment.getAppContext().startActivity(intent)
                    removeFloatWindow(tag)
                    floatShow = false

                }
            }
        // Shows the float right away; with ShowPattern.ALL_TIME it is not limited to the current
        // Activity.
        floatBuilder?.show()
    }

    private fun getFloatIntent(): Intent {
        //区分发送方和接收方跳转的页面
        return if (userInfo == null) {
            // Called side: the screen receives the stored chatModel and either the in-call state
            // or the incoming-call state.
            Intent(AppEnvironment.getAppContext(), ChatVoiceReceiveActivity::class.java).apply {
                putExtra("CHAT_VOICE_MSG_MODEL", chatModel)
                putExtra(CHAT_VOICE_STATE, if (connectSuc) CHAT_VOICE_RECEIVE_ON_PHONE_STATE else CHAT_VOICE_RECEIVE_PHONE_STATE)
            }
        } else {
            // Calling side, for example with connectSuc false: the extras are userInfo, the raw
            // sdkData and CHAT_VOICE_SEND_NO_ANSWER_STATE.
            Intent(AppEnvironment.getAppContext(), ChatVoiceSendActivity::class.java).apply {
                putExtra("CHAT_VOICE_USER_INFO", userInfo)
                putExtra("CHAT_VOICE_CHAT_SDK_DATA", sdkData)
                putExtra(CHAT_VOICE_STATE, if (connectSuc) CHAT_VOICE_SEND_ON_PHONE_STATE else CHAT_VOICE_SEND_NO_ANSWER_STATE)
            }
        }.apply {
            // Applies to both branches; it is needed because the activity is started from the
            // application context, not from an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    interface ICallback {
        /**
         * endCall calls this with its default value after the server confirms the hang-up.
         */
        fun callback(value: Boolean? = true)
    }

    interface IAnswerCallback {
        /**
         * reqImAnswerCall passes the answerType it sent, with the response bean on success or null
         * on failure for types 2 and 3.
         */
        fun callback(state: Int, beanData: ChatCallBean?)
    }

    fun timerStart(connect: Boolean = false) {
        // The try covers only the post call; the posted block runs later, outside this try.
        try {
            TaskExecutor.getInstance().post {
                // cancelTimer also sets timeNum back to 0, so timerStart(true) on answer restarts
                // the count and the duration is measured from connection.
                cancelTimer()
                connectSuc = connect
                if (connectSuc) {
                    //连接成功，退出之前播放的声音，切换声音通道
                    ChatVoiceSoundUtils.playerRelease()
                    // Re-applies the current speaker choice; with connectSuc now true,
                    // setSpeakerphoneOn routes audio through the SDKs.
                    setSpeakerphoneOn(AudioRouteHelper.getInstance().isSpeakerOn())
                }
                if (countDownTimer == null) {
                    // Int.MAX_VALUE milliseconds is about 24.8 days, so in practice the timer runs
                    // until cancelled and ticks once per second.
                    countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Incremented before the checks, so the first tick is 1 and the
                            // modulus checks first fire on ticks 5 and 60.
                            ChatVoiceUtils.timeNum++
                            if (connectSuc) {
                                imCallHeart()  //心跳
                                sendImHeart()  //发送IM心跳
                                checkReceiveImHeart() //检测接收IM心跳
                                // The duration string is built from the tick count, shown in the
                                // float and published as a ChatVoiceTimeEvent.
                                val duration = getChatVoiceDuration(ChatVoiceUtils.timeNum)
                                changeState(duration)
                                ReferenceUtil.release(ChatVoiceTimeEvent(duration))
                            } else {
                                // Before connection each tick only checks the 80-tick timeout and
                                // keeps the float showing the calling text.
                                waitingConnect()
                                changeState()

                            }
                        }

                        override fun onFinish() {
                            //到点了还没有连接上，取消通话
                            cancelTimer()
                        }
                    }
                }
                countDownTimer?.start()
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * 关闭定时器，重置定时器数据
     */
    internal fun cancelTimer() {
        // Clears the tick count, the heartbeat mark and the connected flag together, so a later
        // checkReceiveImHeart compares against a fresh start.
        ChatVoiceUtils.timeNum = 0
        signTime = 0L
        connectSuc = false
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
    }

    /**
     * 初始化通话sdk数据
     * @param sdkDataStr String sdk data
     * @param rid Long
     * @param chatWithId Long
     * @param userInfo UserInfo 发送方
     */
    override fun initSdkData(sdkDataStr: String?, rid: Long, chatWithId: Long, userInfo: UserInfo?, chatModel: BaseChatModel?) {
        // All fields are stored before the empty check, so even with no SDK data the float intent
        // and endCall have the room and the peer; with empty data no channel is joined and no
        // timer starts.
        Logger6.debug(TAG, sdkDataStr)
        this.rid = rid
        this.chatWithId = chatWithId
        this.userInfo = userInfo
        this.chatModel = chatModel
        sdkData = sdkDataStr
        if (sdkDataStr.isNullOrEmpty()) {
            return
        }
        // 创建一个自定义名称的trace实例
        val attributeKey = "IM_CHAT_VOICE_INIT_SDK"
        // The Firebase trace times initSdk and records the SDK JSON as an attribute.
        val customTrace: Trace = FirebaseTrace.instance.getTrace(attributeKey)
        FirebaseTrace.instance.start(customTrace)

        if (!sdkDataStr.isNullOrEmpty()) {
            // 设置自定义trace属性
            val attributeValue = "IM_CHAT_VOICE_SDK_DATA"
            FirebaseTrace.instance.putAttribute(customTrace, attributeValue, sdkDataStr)
            initSdk(sdkDataStr)
        }
        FirebaseTrace.instance.stop(customTrace)
    }

    private fun initSdk(sdkData: String?) {
        // Parses the JSON into a map from channel key to bean; malformed JSON makes Gson throw,
        // and nothing here catches it.
        Logger6.debug(TAG, "initSdk sdkData $sdkData")
        val type: Type = object : TypeToken<Map<String, ChatCallSdkDataBean>>() {}.type
        val json = Gson()
        val map: Map<String, ChatCallSdkDataBean> = json.fromJson(sdkData, type)
        // An Agora entry takes priority; if it fails checkDataOk, nothing is joined and TRTC is
        // not tried.
        if (map[CHANNEL_AGORA] != null) {
            map[CHANNEL_AGORA]?.let {
                if (checkDataOk(CHANNEL_AGORA, it)) {
                    joinVoice(CHANNEL_AGORA, it)
                }
            }
            Logger6.debug(TAG, "initSdk sdkData agora")
        } else
            if (map[CHANNEL_TRTC] != null) {
                map[CHANNEL_TRTC]?.let {
                    if (checkDataOk(CHANNEL_TRTC, it)) {
                        joinVoice(CHANNEL_TRTC, it)
                    }
                }
                Logger6.debug(TAG, "initSdk sdkData trtc")
            } else
                if (map.isNotEmpty()) {
                    //默认
                    for (entry in map.entries) {
                        // Fallback: only the first entry is used, whatever its key, checked first
                        // by the Agora rules and then by the TRTC rules; if neither passes, the
                        // call fails through connectError.
                        val value = entry.value
                        when {
                            checkDataOk(CHANNEL_AGORA, value) -> {
                                joinVoice(CHANNEL_AGORA, value)
                            }
                            checkDataOk(CHANNEL_TRTC, value) -> {
                                joinVoice(CHANNEL_TRTC, value)
                            }
                            else -> {
                                connectError()
                            }
                        }
                        break
                    }
                } else {
                    // An empty map counts as a server error.
                    connectError()
                }
    }

    /**
     * Interface methods that pass straight to the SDK singletons.
     */
    override fun joinAgora(data: ChatCallSdkDataBean) = ChatVoiceCallAgoraUtils.instance.joinAgora(data)
    override fun joinTrtc(data: ChatCallSdkDataBean) = ChatVoiceCallTrtcUtils.instance.joinTrtc(data)

    /**
     * 加入语音频道
     * @param cahnnel String
     * @param data ChatCallSdkDataBean
     */
    fun joinVoice(cahnnel: String, data: ChatCallSdkDataBean) {
        // Any other channel value does nothing; both matched cases start the timer in waiting mode
        // (connect = false).
        when (cahnnel) {
            CHANNEL_AGORA -> {
                // Shows which SDK was chosen, only when debug toasts are enabled.
                if (DebugConfig2.isDebugToastEnabled()) {
                    val short = "CHANNEL_AGORA"
                    ToastCompat.makeToast(AppEnvironment.getAppContext(), short, Toast.LENGTH_SHORT).show()
                }
                joinAgora(data)
                timerStart()
            }
            CHANNEL_TRTC -> {
                if (DebugConfig2.isDebugToastEnabled()) {
                    val short = "CHANNEL_TRTC"
                    ToastCompat.makeToast(AppEnvironment.getAppContext(), short, Toast.LENGTH_SHORT).show()
                }
                joinTrtc(data)
                timerStart()
            }
        }
    }

    private fun checkDataOk(channel: String?, sdkDataBean: ChatCallSdkDataBean?): Boolean {
        // Valid only with a non-null bean, a non-empty channelName and that channel's credential:
        // userSig for TRTC, channelKey for Agora. Any other channel, such as "6", is rejected.
        var check = true
        if (sdkDataBean == null ||
            sdkDataBean.channelName.isEmpty()) {
            check = false
        } else if (CHANNEL_TRTC == channel && TextUtils.isEmpty(sdkDataBean.userSig)) {
            check = false
        } else if (CHANNEL_AGORA == channel && TextUtils.isEmpty(sdkDataBean.channelKey)) {
            check = false
        } else if (CHANNEL_TRTC != channel && CHANNEL_AGORA != channel) {
            check = false
        }
        return check
    }

    /**
     * 轮训 -- 检查保活
     */
    internal fun imCallHeart() {
        // Runs every 60th tick with the current rid; both result callbacks are empty, so a failure
        // does not change the call.
        if (ChatVoiceUtils.timeNum % A_MINUTE_SECONDS == 0L) {
            if (dao == null) {
                dao = ChatCallDaoImpl(AppEnvironment.getAppContext())
            }
            dao!!.imCallHeart(
                    IMCallHeart.Request.newBuilder().setRid(rid).build(),
                    {
                        //success
                    },
                    {
                        //error
                    })
        }
    }

    fun reqImAnswerCall(answerType: Int, rid: Long, model: BaseChatModel? = null, receiveReq: Boolean = true, callback: IAnswerCallback? = null) {
        // Builds the answer request for the given room; the success callback passes through the
        // answerType and the response.
        if (dao == null) {
            dao = ChatCallDaoImpl(AppEnvironment.getAppContext())
        }
        val imAnswerCallReq =
                IMAnswerCall.Request
                        .newBuilder()
                        .setRid(rid)
                        .setAnswerType(answerType)
                        .build()
        dao?.imAnswerCall(imAnswerCallReq, { responseBean ->
            //success
            callback?.callback(answerType, responseBean)
        }, {
            //error
            when (answerType) {
                // On failure, type 1 shows an unavailable toast, types 2 and 3 report a null bean,
                // and any other type is silent.
                1 -> {
                    toast(R.string.haya_voicecall_unavailable_760_6)
                }
                2,
                3 -> {
                    callback?.callback(answerType, null)
                }
            }
        })
    }

    /**
     * 发送心跳给对方
     */
    fun sendImHeart() {
        // Every fifth tick sends message type 364 to chatWithId; dealReceiveImHeart matches the
        // same type on the receiving end.
        if (ChatVoiceUtils.timeNum % SEND_IM_TIME_DEFAULT == 0L) {
            sendMsgNoSave(364, chatWithId, UserSession.getUserId())
        }
    }

    /**
     * 检测iM的信令是否中断
     */
    fun checkReceiveImHeart() {
        // If no heartbeat ever arrives, signTime stays 0 and the call ends on tick 41; endCall(0)
        // uses the stored rid.
        if (ChatVoiceUtils.timeNum - signTime > keepAliveTiemDefault) {
            endCall(0L, null)
        }
    }

    /**
     * IM的信令心跳
     * @param event Int
     * @param message IMMessageWrapper
     */
    fun dealReceiveImHeart(event: Int, message: IMMessageWrapper) {
        // Only type 364 whose sender id equals chatWithId moves signTime; any other event is
        // ignored.
        when (event) {
            364 -> {
                val chatModel = MessageParser().parseChatMessage(message)
                if (chatModel.sid == chatWithId) {
                    signTime = ChatVoiceUtils.timeNum
                }
            }
        }
    }

    /**
     * 接收方处理
     * @param state Int
     * @param message IMMessageWrapper
     * @param initSdk Boolean
     */
    fun updateReceiveCallState(state: Int, message: IMMessageWrapper, initSdk: Boolean) {
        // State 360 restarts the timer as connected; state 361 records a local message and tears
        // down with a delay only while the float shows. Every state is published as a
        // ChatVoiceCallEvent.
        receiveCallState = state
        when (receiveCallState) {
            360 -> {
                //收到/接收方 接通电话
                timerStart(true)
            }
            361 -> {
                //收到/接收方  挂断电话
                sendLocalMsg(361, chatWithId)
                //接收方取消通话，toast提示发送方
                if (initSdk) toast(R.string.haya_voicecall_message_760_5)
                if (floatShow) {
                    waitDestroyConference(1000L)
                }
            }
        }
        ReferenceUtil.release(ChatVoiceCallEvent(receiveCallState))
    }

    /**
     * 发送方处理
     * @param state Int
     * @param chatModel ChatModel
     * @return Boolean 是否继续显示
     */
    fun updateReceiveCallState(state: Int, chatModel: ChatModel?): Boolean {
        // Returns false and publishes nothing when the user is in a live room or when state 359
        // arrives while a timer count is running; in that case type 367 is sent back to the
        // model's sender and also saved locally.
        receiveCallState = state
        var result = true
        if (isBusy(state, chatModel)) {
            // isBusy is true only for a non-null chatModel, which is what the !! here depends on.
            chatModel!!.let {
                sendMsgNoSave(367, it.sid, it.sid)
                receiveLocalMsg(367, it.sid)
            }
            result = false
        } else {
            ReferenceUtil.release(ChatVoiceCallEvent(state))
        }
        return result
    }

    /**
     * 发送方处理
     * @param state Int
     * @param keepTime Long
     * @param connect Boolean
     */
    fun updateReceiveCallState(state: Int, keepTime: Long, connect: Boolean) {
        // Publishes the state together with the kept time; nothing else is changed.
        receiveCallState = state
        val chatVoiceEvent = ChatVoiceCallEvent(state)
        chatVoiceEvent.keepTime = keepTime
        ReferenceUtil.release(chatVoiceEvent)
    }

    private fun isBusy(state: Int, chatModel: ChatModel?): Boolean {
        return isLive(state, chatModel) || isCall(state, chatModel)
    }

    private fun isLive(state: Int, chatModel: ChatModel?): Boolean {
        return chatModel != null && UserConfigs.isStartOrWatchingLive()
    }

    private fun isCall(state: Int, chatModel: ChatModel?): Boolean {
        // timeNum > 0 holds only while a timer has ticked since the last cancelTimer.
        return chatModel != null && ChatVoiceUtils.timeNum > 0 && state == 359
    }

    /**
     * 等待接通超时后结束通话，并记录本地消息
     */
    internal fun waitingConnect() {
        // Runs on each unconnected tick and acts from tick 80 on. The calling side records 366,
        // sends answer type 3 and publishes 366; the called side records 362 with the tick count
        // as kept time and closes its screen. Both sides then tear down with a one-second delay.
        if (ChatVoiceUtils.timeNum >= ONE_AND_A_HALF_MINUTES) {
            if (userInfo != null) {
                sendLocalMsg(366, chatWithId)
                val rid = UserSession.getUserId()
                //不接听
                reqImAnswerCall(3, rid, null, false)
                ReferenceUtil.release(ChatVoiceCallEvent(366))
                waitDestroyConference(1000L)
                toast(R.string.haya_voicecall_calling_760_1)
            } else {
                //接收方 未接 -- 取消/未接 1.5分钟
                receiveLocalMsg(362, chatWithId, ChatVoiceUtils.timeNum)
                ReferenceUtil.release(ChatVoiceFinish())  //finish()
                waitDestroyConference(1000L)
            }
        }
    }

    internal fun changeState(duration: String? = null) {
        //在主线程更新小窗状态
        TaskExecutor.getInstance().post {
            // The text is set only when it differs, so unconnected ticks do not keep rewriting the
            // same string.
            if (floatShow) {
                tvIcon?.isEnabled = true
                tvState?.isEnabled = true
                if (connectSuc) {
                    // A null duration leaves the current text as it is.
                    duration?.run {
                        tvState?.text = this
                    }
                } else if (tvState?.text != AppEnvironment.getAppContext().getText(R.string.haya_voicecall_calling_min_760)) {
                    tvState?.text = AppEnvironment.getAppContext().getText(R.string.haya_voicecall_calling_min_760)
                }
            }
        }
    }

    fun sendMsgNoSave(msgType: Int, sendId: Long, to: Long) {
        // Sends without saving locally, and only when checkSendMsg allows it.
        if (!checkSendMsg(sendId)) {
            ChatMessageSender.sendVoiceCallMessage(AppEnvironment.getAppContext(),
                    getMsgVoiceCall(), 21, UserSession.getUserId(), sendId,
                    0, sendId, 0, msgType, 23, to)
        }
    }

    /**
     * Returns true (block) when sending is disabled, or when the id is 0 or the current user: for
     * example, a sid equal to the user's own id sends nothing.
     */
    private fun checkSendMsg(sid: Long) =
            if (!DebugConfig2.isSendEnabled()) true
            else sid == 0L || sid == UserSession.getUserId()

    @JvmOverloads
    fun sendLocalMsg(msgType: Int, sendId: Long, keepTime: Long = -1L) {
        // The same guards as checkSendMsg, written inline; the message is saved as going from the
        // current user to sendId.
        if (!DebugConfig2.isSendEnabled()) {
            return
        }
        if (sendId == 0L || sendId == UserSession.getUserId()) {
            return
        }
        ChatMessageSender.saveLocalMessageWithType(AppEnvironment.getAppContext(), getMsgVoiceCall(keepTime), 21,
                UserSession.getUserId(), sendId, 0, sendId, 0, msgType,
                UserSession.getUserId())
    }

    @JvmOverloads
    fun receiveLocalMsg(msgType: Int, sendId: Long, keepTime: Long = -1L) {
        // Like sendLocalMsg, but the from and to ids are swapped, so the message is saved as
        // coming from sendId.
        if (checkSendMsg(sendId)) return
        ChatMessageSender.saveLocalMessageWithType(AppEnvironment.getAppContext(), getMsgVoiceCall(keepTime), 21,
                sendId, UserSession.getUserId(), 0, sendId, 0, msgType,
                UserSession.getUserId())
    }

    private fun getMsgVoiceCall(keepTime: Long = -1L): IMMsgContent.MsgVoiceCall {
        return IMMsgContent.MsgVoiceCall.newBuilder().let {
            // The default -1 leaves keepTime unset; the uid is always the current user.
            if (keepTime >= 0) {
                it.setKeepTime(keepTime)
            }
            it.setUid(UserSession.getUserId())
            it.build()
        }
    }

    /**
     * ChatCall server error
     */
    fun connectError() {
        // Closes the call screen and releases everything at once, without the one-second delay.
        toast(R.string.haya_voicecall_unavailable_760_6)
        ReferenceUtil.release(ChatVoiceFinish())  //finish()
        destroyConference()
    }

    /**
     * 1、等待状态结束链接，本地消息提示取消
     * 2、通话状态结束连接，发送挂断事件
     * @param rid Long
     * @param callback ICallback?
     */
    fun endCall(rid: Long, callback: ICallback?) {
        // A rid of 0 means the stored room is used.
        val realRid = if (rid == 0L) {
            this@ChatVoiceManager.rid
        } else {
            rid
        }
        if (realRid == 0L) {
            endCallError()
            return
        }
        if (dao == null) {
            dao = ChatCallDaoImpl(AppEnvironment.getAppContext())
        }
        dao?.let {
            it.imEndCall(IMEndCall.Request.newBuilder().setRid(realRid).build(),
                    { responseBean ->
                        //success
                        TaskExecutor.getInstance().post {
                            // The local 363 record uses the keepTime from the server when
                            // endCallBean is present; without it no record is saved, but teardown
                            // still runs.
                            responseBean.endCallBean?.let {
                                if (userInfo != null) {
                                    sendLocalMsg(363, chatWithId, it.keepTime)
                                } else {
                                    receiveLocalMsg(363, chatWithId, it.keepTime)
                                }
                            }
                            toast(R.string.haya_voicecall_calling_760_8)
                            destroyConference()
                            callback?.callback()
                            ReferenceUtil.release(ChatVoiceFinish())  //finish()
                        }
                    },
                    {
                        // On failure the local record uses the local tick count as its kept time.
                        endCallError()
                    })
        }
    }

    private fun endCallError() {
        TaskExecutor.getInstance().post {
            if (userInfo != null) {
                sendLocalMsg(363, chatWithId, ChatVoiceUtils.timeNum)
            } else {
                receiveLocalMsg(363, chatWithId, ChatVoiceUtils.timeNum)
            }
            destroyConference()
            ReferenceUtil.release(ChatVoiceFinish())  //finish()
        }
    }

    //移除小窗
    fun removeFloatWindow(tag: String? = TAG) {
        // Dismisses only the float with this tag; the default is TAG.
        EasyFloat.dismiss(tag)
    }

    private fun resetData() {
        // rid and signTime are left as they are.
        chatWithId = 0
        chatModel = null
        userInfo = null
    }

    /**
     * 移除小窗，资源释放
     */
    fun destroyConference() {
        // Immediate teardown; both SDKs are released whichever one was joined, and the timer is
        // cancelled along the way.
        TaskExecutor.getInstance().post {
            //移除小窗
            resetData()
            removeFloatWindow()
            ChatVoiceSoundUtils.playerRelease()
            cancelTimer()
            ChatVoiceCallTrtcUtils.instance.resourceRelease()
            ChatVoiceCallAgoraUtils.instance.resourceRelease()
        }
    }

    /**
     * 离开房间，停止播放
     * @param time Long
     */
    fun waitDestroyConference(time: Long = 1000L) {
        TaskExecutor.getInstance().post {
            // Stops the timer and the sound at once, freezes the float on the ended text and
            // disables its tap; after time milliseconds (1000 by default) it clears the data,
            // removes the float and releases both SDKs.
            cancelTimer()
            ChatVoiceSoundUtils.playerRelease()
            tvIcon?.isEnabled = false
            tvState?.isEnabled = false
            tvState?.text = AppEnvironment.getAppContext().getText(R.string.haya_voicecall_calling_760_8)
            llContent?.isClickable = false
            TaskExecutor.getInstance().postDelayed( {
                resetData()
                removeFloatWindow()
                ChatVoiceCallTrtcUtils.instance.resourceRelease()
                ChatVoiceCallAgoraUtils.instance.resourceRelease()
            }, time)
        }
    }

    fun playSound(type: Int) {
        ChatVoiceSoundUtils.playSoundByMedia(type)
    }

    fun setAudioRoute(speakerOn: Boolean) {
        // Both SDK helpers are told, so the route follows whichever one is in use.
        ChatVoiceCallTrtcUtils.instance.setAudioRoute(speakerOn)
        ChatVoiceCallAgoraUtils.instance.setAudioRoute(speakerOn)
    }

    fun toast(res: Int) {
        // Posted through TaskExecutor, so DAO callbacks and timer code can call it directly.
        TaskExecutor.getInstance().post {
            ToastCompat.makeToastRes(AppEnvironment.getAppContext(), res, Toast.LENGTH_SHORT).show()
        }
    }

    fun toast(msg: String) {
        TaskExecutor.getInstance().post {
            ToastCompat.makeToast(AppEnvironment.getAppContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    fun showAppFloat(tag: String) {
        // Set before the float is built, so the next changeState tick can already update it.
        floatShow = true
        initFloatBuilder(tag)
    }


    /**
     * 是否采用扬声器
     */
    fun setSpeakerphoneOn(on: Boolean) {
        // Connected calls route audio through the SDKs; before connection AudioRouteHelper
        // switches between speaker and earpiece directly.
        TaskExecutor.getInstance().executeOnBackgroundThread {
            if (connectSuc) {
                setAudioRoute(on)
            } else {
                if (on) {
                    AudioRouteHelper.getInstance().routeToSpeaker()
                } else {
                    AudioRouteHelper.getInstance().routeToEarpiece()
                }
            }
        }
    }


    /**
     * show notification
     * @param model ChatModel?
     */
    fun showNotification(model: ChatModel?) {
        // Loads the peer's name by model.sid from the user database on a background thread, using
        // an empty name if it is missing, then posts the notification.
        TaskExecutor.getInstance().executeOnBackgroundThread {
            var name = ""
            TempDaoManager.getInstance(AppConfig.appContext).getDaoSession(UserSession.getUserId())?.run {
                (userInfoDao?.load(model?.sid) as UserInfo?)?.let {
                    name = it.userName ?: ""
                }
            }
            TaskExecutor.getInstance().post {
                val notificationHelper = NotificationHelper.getInstance()
                notificationHelper.init(AppEnvironment.getAppContext())
                // Notification channels exist from Android O on; the id below matches the one
                // passed to showNotification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val id = "com.ixdevex.uplive"
                    val title = AppConfig.appContext.applicationContext.getString(R.string.channelName)
                    notificationHelper.createChannel(id, title, NotificationManager.IMPORTANCE_HIGH)
                }
                val intent = Intent()
                intent.setClass(AppEnvironment.getAppContext(), ChatVoiceReceiveActivity::class.java)
                // Tapping the notification opens the called-side screen with this model.
                intent.putExtra("CHAT_VOICE_MSG_MODEL", model)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                notificationHelper.showNotification("com.ixdevex.uplive", name, AppEnvironment.getAppContext().getString(R.string.haya_voicecall_receiving_760_1), intent)
            }
        }
    }

    object SingletonHolder {
        /**
         * Created when SingletonHolder is first accessed, through the companion's instance.
         */
        val holder = ChatVoiceManager()
    }


}
