/*
 * Shows a live room in a floating window and swaps its content to match the room's current mode.
 * initView builds one BaseFloatHolder through changePlayType, whose getFloatViewHolder picks the
 * holder from flags on LiveRoomUtils.floatWindowModel, and only then registers the chat-room
 * listener. Chat-room messages and EventBus events (network, player, video size) update that
 * shared model and rebuild the holder, or pass data to the current holder. Each rebuild keeps one
 * order: remove the views, destroy the old holder, update the model, then call changePlayType.
 * release stops token renewal, logs out of the chat room and resets the model; destroy also
 * unregisters from EventBus.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.content.Context
import android.text.TextUtils

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.garuda.chatroom.proto.Message
import com.ixdevex.pplive.stream.conference.StreamInfoModel
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiPkResponse
import com.ixdevex.uplive.live.model.PkInfoResponse
import com.ixdevex.uplive.live.model.PkStatus
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.player.PlayerEventObj
import com.ixdevex.uplive.live.player.VideoSizeEvent
import com.ixdevex.uplive.live.utils.MultiPkUtils
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.pk.PkInfoGet
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.google.gson.JsonParser

import org.greenrobot.eventbus.ThreadMode

import unnamed.LiveRoomUtils
import unnamed.Analytics
import com.ixdevex.uplive.common.AppConfig
import unnamed.ChatMessageModel
import unnamed.ChatRoomManager
import unnamed.ChatRoomStatus
import unnamed.ChatRoomConfig
import unnamed.EngineStore
import unnamed.EventBus
import unnamed.Logger6 as Logger4
import unnamed.ChatMessageListener
import unnamed.NetworkStatusModel
import unnamed.PkNetworkRepository
import unnamed.Subscribe
import unnamed.TaskExecutor

/**
 * The init block runs before initView, so the token renewal timer and the EventBus registration
 * are in place before any holder or chat-room listener exists.
 */
class UpRoomFloatView(context: Context) : BaseUpFloatView(context) {

    /**
     * 不同类型房间的ViewHolder
     */
    private var currentHolder: BaseFloatHolder? = null

    companion object {
        private const val TAG = "UpRoomFloatView"
    }

    init {
        //初始化token刷新管理者
        LiveRoomUtils.floatWindowModel?.renewTokenManager = FloatRenewTokenManager(context)
        // If floatWindowModel is null, the safe calls skip this, so no renewal timer is started or
        // later stopped.
        LiveRoomUtils.floatWindowModel?.renewTokenManager?.startRenewTimer()
        Analytics.onEvent("window_notification_show")
        EventBus.register(this)
    }


    /**
     * Runs after the parent's setup and wires incoming chat-room traffic to the holder chosen from
     * the model.
     */
    override fun initView() {
        super.initView()

        crListener = object : ChatMessageListener {
            override fun connectStatus(i: Int) {
                // In the log text, status 1 is reported as disconnected and every other value as
                // connected.
                Logger4.d(TAG, "chatroom connect status: $i 状态 = ${if (i == 1) "断开" else "连接"}")
            }

            override fun receiveError(connector: ChatRoomConfig?, message: ChatMessageModel?) {
                Logger4.d(TAG, "chatroom.receiveError type ${message?.code} message ${message?.protoMessage}")
                // For code 42 the holder is closed without further action, and the window is
                // released only while it still has a parentGroup; otherwise onDetachedFromWindow
                // handles release when parentGroup is null.
                if (message?.code == 42) {
                    //方案:被踢出直播间了
                    TaskExecutor.instance().execute {
                        currentHolder?.close(false)
                        if (parentGroup != null) {
                            release()
                        }
                        Logger4.d(TAG, "chatroom.receiveError type 隐藏小窗")
                    }
                }
            }

            override fun receiveSuccess(connector: ChatRoomConfig?, message: ChatMessageModel?) {
                val gMessage = message?.gMessage ?: return
                // Drops messages for another room, but only when both room ids are nonzero; a zero
                // on either side lets the message through.
                if (gMessage.roomId != 0L && LiveRoomUtils.floatWindowModel.chatRoomId != 0L && gMessage.roomId != LiveRoomUtils.floatWindowModel.chatRoomId) {
                    return  //房间已经发生变更了
                }
                Logger4.d(TAG, "chatroom.receive.type=${message?.code}")
                // Every code-47 message goes first to a multi-PK holder, if that is the current
                // one, before the type-specific branches below run.
                if (message?.code == 47) {//多人直播消息
                    val multiMsg = message.protoMessage as ConnectorSystem.MultiliveMsg
                    Logger4.d(TAG, "chatroom.receive.multi.type=${multiMsg.type}")
                    (currentHolder as? VideoMultiPkFloatHolder)?.handleMsg(multiMsg)
                    if (multiMsg.type == 50) { //开始pk消息
                        val content = multiMsg.content
                        if (!TextUtils.isEmpty(content)) {
                            val pkStatus = PkStatus()
                            // Parses the content into a fresh PkStatus using the model's room and
                            // anchor ids.
                            PkMsgUtils.parseContentToPkStatus(LiveRoomUtils.floatWindowModel.chatRoomId
                                    , LiveRoomUtils.floatWindowModel.anchorId, pkStatus, content)
                            // Copies the model's voice flag onto the SDK params, so the PK state
                            // stored in the model keeps the room's voice/video mode.
                            pkStatus.sdkParams?.isVoice = LiveRoomUtils.floatWindowModel.isVoiceFlag
                            if (pkStatus.isPking()) {
                                // Without an FLV URL the player is not stopped and the holder is
                                // not rebuilt; only the log line runs.
                                if (null != LiveRoomUtils.floatWindowModel.httpFlvUrl) {
                                    LivePlayerDelegate.stop()
                                    // setPkInfoFromIm must come before changePlayType, because
                                    // getFloatViewHolder reads the model's flags to choose the new
                                    // holder.
                                    TaskExecutor.instance().execute {
                                        removeAllViews()
                                        currentHolder?.destroy()
                                        LiveRoomUtils.floatWindowModel.setPkInfoFromIm(pkStatus)
                                        changePlayType()
                                    }
                                }
                                Logger4.d("UpRoomFloatView", "pkmsg handlePKStartMsg pkStatus " + pkStatus + " httpFlvUrl=" + LiveRoomUtils.floatWindowModel.httpFlvUrl)
                            }
                        }
                        //结束pk消息
                    } else if (multiMsg.type == 81) { //结束pk的消息

                        Logger4.d("UpRoomFloatView", "pkmsg handlePKFinishByOtherMsg httpFlvUrl=" + LiveRoomUtils.floatWindowModel.httpFlvUrl)
                        // The model leaves PK even when there is no FLV URL; only the player
                        // switch and the holder rebuild depend on the URL.
                        LiveRoomUtils.floatWindowModel.onPkEnd()

                        if (null != LiveRoomUtils.floatWindowModel.httpFlvUrl) {
                            // Points the player back at the room's FLV stream before the holder is
                            // rebuilt.
                            LivePlayerDelegate.setDataSource(LiveRoomUtils.floatWindowModel.httpFlvUrl)
                            TaskExecutor.instance().execute {
                                removeAllViews()
                                currentHolder?.destroy()
                                changePlayType()
                            }
                        }

                    } else if (multiMsg.type == 60 || multiMsg.type == 70) { //结束pk的消息

                        val content = multiMsg.content
                        if (!TextUtils.isEmpty(content)) {
                            val pkStatus = PkStatus()
                            PkMsgUtils.parseContentToPkStatus(LiveRoomUtils.floatWindowModel.chatRoomId
                                    , LiveRoomUtils.floatWindowModel.anchorId, pkStatus, content)
                            Logger4.d("UpRoomFloatView", "pkmsg handlePKFinishMsg pkStatus " + pkStatus + " httpFlvUrl=" + LiveRoomUtils.floatWindowModel.httpFlvUrl)
                            // The model leaves PK only if a type-70 message has uiDestroy set, or
                            // a type-60 message carries no punishment; for example, a type-60
                            // message with isHasPunish true leaves the PK view in place.
                            if ((multiMsg.type == 70 && pkStatus.uiDestroy) || (multiMsg.type == 60 && !pkStatus.isHasPunish)) {
                                LiveRoomUtils.floatWindowModel.onPkEnd()

                                if (null != LiveRoomUtils.floatWindowModel.httpFlvUrl) {
                                    LivePlayerDelegate.setDataSource(LiveRoomUtils.floatWindowModel.httpFlvUrl)
                                    TaskExecutor.instance().execute {
                                        removeAllViews()
                                        currentHolder?.destroy()
                                        changePlayType()
                                    }
                                }
                            }
                        }
                    } else if (multiMsg.type == 11) { //连麦用户上线下线，上下麦、音视频开关操作
                        try {
                            var hasConferenceUser = false
                            val list: MutableList<StreamInfoModel> = mutableListOf()
                            // This return leaves receiveSuccess completely, so an empty seat list
                            // changes nothing, not even a conference holder's user list.
                            if (multiMsg.multiLiveEntrysCount <= 0) {
                                return
                            }
                            // Entries are handled in ascending seat index order, so the list
                            // passed to holders follows that order.
                            multiMsg.multiLiveEntrysList.sortedWith { t1, t2 ->
                                if (t1 != null && t2 != null) {
                                    var result = 0
                                    if (t1.index < t2.index) result = -1 else result = 1
                                    result
                                } else {
                                    0
                                }
                            }.forEach {
                                // Entries with uid 0 are skipped before any StreamInfoModel is
                                // built, so empty seats never reach the holders.
                                if (0L == it.userInfo.uId) { //占一个空麦位
                                    return@forEach
                                }
                                // Any positive uid other than the anchor marks the room as having
                                // a guest. For example, the anchor alone gives false, and anchor
                                // plus uid 123 gives true.
                                if (it.userInfo.uId > 0 && it.userInfo.uId != LiveRoomUtils.floatWindowModel.anchorId) { //有一个字用户在连麦
                                    hasConferenceUser = true
                                }
                                val streamInfoModel = StreamInfoModel()
                                streamInfoModel.uid = it.userInfo.uId
                                try {
                                    // liveMsg must be a JSON object: key "0" holds the FLV URL,
                                    // fastLiveUrl and streamId default to "", and voiceFlag and
                                    // videoFlag are required booleans mapped to 1 or 0.
                                    val element = JsonParser.parseString(it.liveMsg)
                                    val data = element.asJsonObject
                                    streamInfoModel.httpFlvPlayUrl = data.get("0").asString
                                    streamInfoModel.fastLiveUrl = if (data.has("fastLiveUrl")) (data.get("fastLiveUrl")?.asString
                                            ?: "") else ""
                                    streamInfoModel.streamId = if (data.has("streamId")) (data.get("streamId")?.asString
                                            ?: "") else ""
                                    streamInfoModel.audioState = if (data.get("voiceFlag").asBoolean) 1 else 0
                                    streamInfoModel.videoState = if (data.get("videoFlag").asBoolean) 1 else 0
                                    // With server seat control, a seat whose stream id, FLV URL
                                    // and fast URL are all empty is left out of the list; without
                                    // it, every parsed seat is added.
                                    if (RoomInfoManager.isServerSeatControl() && TextUtils.isEmpty(streamInfoModel.streamId) && TextUtils.isEmpty(streamInfoModel.httpFlvPlayUrl) && TextUtils.isEmpty(streamInfoModel.fastLiveUrl)) {
                                        //isServerSeatControl=true时，需要判断 httpFlvPlayUrl、fastLiveUrl和streamId是否为空，如果都为空，则认为麦位没有连麦
                                    } else {
                                        list.add(streamInfoModel)
                                    }
                                } catch (e: Exception) {
                                    Logger4.error("json 解析错误，liveMsg=" + it.liveMsg)
                                }

                                Logger4.d(TAG, "收到连麦列表 index=${it.index},uid=${it.userInfo.uId},userName=${it.userInfo.userName},isServerSeatControl=${RoomInfoManager.isServerSeatControl()},liveMsg=${it.liveMsg}")
                            }
                            Logger4.d(TAG, "收到连麦列表 getAuthorUid=${LiveRoomUtils.floatWindowModel.anchorId}，Count=${multiMsg.multiLiveEntrysCount},currentHolder=${currentHolder}")
                            //连麦用户更新注入
                            if (currentHolder is VoiceFloatHolder) {
                                (currentHolder as VoiceFloatHolder).setConferenceUsers(list)
                            } else if (currentHolder is VideoMultiFloatHolder) {
                                (currentHolder as VideoMultiFloatHolder).setConferenceUsers(list)
                            } else if (hasConferenceUser) { //有一个字用户在连麦
                                // A single-stream holder cannot show guests, so the model is
                                // switched to conference mode and the holder is rebuilt. The
                                // return skips the log line below.
                                if (currentHolder is VideoFloatHolder) {
                                    Logger4.d(TAG, "收到连麦列表.去拉多流")
                                    //用户已经上线，自己需要拉取用户的播放地址
                                    //停止播放已经切换拉流
                                    TaskExecutor.instance().execute {
                                        removeAllViews()
                                        currentHolder?.destroy()
                                        LiveRoomUtils.floatWindowModel.setConferenceInfoFromIm(multiMsg)
                                        changePlayType()
                                    }
                                    return
                                } else if (currentHolder is VideoConferenceFloatHolder) {
                                    (currentHolder as VideoConferenceFloatHolder).setConferenceUsers(list)
                                }
                                Logger4.d(TAG, "收到连麦列表.已经拉多流.currentHolder=${currentHolder}")
                            } else {
                                Logger4.d(TAG, "收到连麦列表.没有连麦用户，不必拉多流")
                                // Even with no guests, a conference holder gets the list, so
                                // guests who have left are removed from its view.
                                if (currentHolder is VideoConferenceFloatHolder) {
                                    (currentHolder as VideoConferenceFloatHolder).setConferenceUsers(list)
                                }
                            }
                        } catch (e: Exception) {
                            Logger4.printException(e)
                        }
                    } else if (multiMsg.type == 91) { //其他pk房间观众端禁麦
                        try {
                            (currentHolder as? VideoPkFloatHolder)?.onPkMuteOther(multiMsg.content)
                        } catch (e: Exception) {
                            Logger4.printException(e)
                        }
                    } else if (multiMsg.type == 207 || multiMsg.type == 202 || multiMsg.type == 211 || multiMsg.type == 213) { //申请多人pk消息
                        // The early return keeps an active multi-PK view from being rebuilt by
                        // these messages; it is handled by handleMsg above instead.
                        if (currentHolder is VideoMultiPkFloatHolder) return //如果当前是多人pk，则不要处理

                        // Each of the four types has its own MultiPkUtils parser; the parsed
                        // response goes to onMultiPkStart before the holder is rebuilt.
                        var response: MultiPkResponse? = null
                        when (multiMsg.type) {
                            202 -> {
                                response = MultiPkUtils.onInvitedAcceptMsg(multiMsg.content)
                            }
                            207 -> {
                                response = MultiPkUtils.onApplyAcceptMsg(multiMsg.content)
                            }
                            211 -> {
                                response = MultiPkUtils.onPkStartMsg(multiMsg.content)
                            }
                            213 -> {
                                response = MultiPkUtils.onPkUpdateMsg(multiMsg.content)
                            }
                        }
                        TaskExecutor.instance().execute {
                            removeAllViews()
                            currentHolder?.destroy()
                            LiveRoomUtils.floatWindowModel.onMultiPkStart(response)
                            changePlayType()
                        }
                    } else if (multiMsg.type == 216) {
                        // Type 216 is acted on only while a multi-PK holder is shown; the model's
                        // onMultiPkStop then decides which holder changePlayType creates.
                        if (currentHolder is VideoMultiPkFloatHolder) {
                            TaskExecutor.instance().execute {
                                removeAllViews()
                                currentHolder?.destroy()
                                LiveRoomUtils.floatWindowModel.onMultiPkStop()
                                changePlayType()
                            }
                        }

                    }
                } else {
                    // Every code other than 47 goes to onReceiveMsg, which acts only on code 39.
                    onReceiveMsg(connector, message)
                }
            }

            override fun isLegalMessage(type: Short, content: String?, gMessage: Message.GMessage?): Boolean {
                // Accepts every message, so filtering happens only in receiveSuccess and the
                // branches above.
                return true
            }

            /**
             * 房间状态
             */
            override fun receiveStatus(chatRoomStatus: ChatRoomStatus?) {
                Logger4.d(TAG, "chatroom.receiveStatus crimStatus $chatRoomStatus")
            }
        }
        Logger4.d(TAG, "initView.roomType=${LiveRoomUtils.floatWindowModel.roomType}, crListener=$crListener")
        // The holder is created before the listener is registered, so messages that arrive through
        // it always find a currentHolder.
        changePlayType()
        ChatRoomManager.getInstance().setCrListener(crListener)
    }

    /**
     * 接收到消息，处理频道关闭等通用的消息类型
     */
    private fun onReceiveMsg(connector: ChatRoomConfig?, message: ChatMessageModel?) {
        // On code 39 playback stops and the chat room, engine and conference are shut down. The
        // holder then only shows its play-error state; the window and the model are not reset
        // here.
        if (message?.code != null) {
            //处理主播频道等关闭的消息
            if (message.code == 39) {
                LivePlayerDelegate.stop() //直播已经关闭了
                logoutCr()
                EngineStore.getInstance().release()
                LiveRoomUtils.floatWindowModel.destroyConference()
                TaskExecutor.instance().execute {
                    currentHolder?.onPlayError()
                }
                Logger4.d(TAG, "onReceiveMsg LIVE_MSG_SYSTEM_FORCED_OUT stop play")
            }
        }
    }


    override fun getFloatWindowWidth(): Int {
        // Both size getters return 0 until a holder exists, and changePlayType's bounds depend on
        // them.
        return currentHolder?.floatWindowWidth ?: 0
    }

    override fun getFloatWindowHeight(): Int {
        return currentHolder?.floatWindowHeight ?: 0
    }

    /**
     * 根据播放类型切换播放视图
     */
    override fun changePlayType() {
        Logger4.d(TAG, "changePlayType.roomType=${LiveRoomUtils.floatWindowModel.roomType}")
        currentHolder = getFloatViewHolder()
        currentHolder?.initView(this@UpRoomFloatView)
        addView(currentHolder?.rootViewGroup)

        // Bounds are computed after the new holder exists, because they depend on its size.
        // Example: a 1080x2340 screen, a 150px bottom bar and a 360x640 holder give yMax = 2340 -
        // 150 - 640 = 1550 and xMax = 1080 - 360 = 720.
        yMax = CommonUtils.getScreenHeight(context) - PixelUtils.getDimensionPixelSize(context, R.dimen.main_bottom_height) - getFloatWindowHeight()
        xMax = CommonUtils.getScreenWidth(context) - getFloatWindowWidth()


        Logger4.d(TAG, "changePlayType yMax = $yMax ,xMax = $xMax")
        // The holder loads its data only after being added and measured into the bounds.
        currentHolder?.loadData()
    }


    /**
     * The checks run in order and the first true flag wins. For example, a model with both
     * isVideoMulti and isMultiPk set gets a VideoMultiFloatHolder, and a model with none of the
     * flags gets a VideoFloatHolder.
     */
    private fun getFloatViewHolder(): BaseFloatHolder {
        if (LiveRoomUtils.floatWindowModel.isVideoMulti) {
            return VideoMultiFloatHolder(context)
        }
        if (LiveRoomUtils.floatWindowModel.isVideoConference) {
            return VideoConferenceFloatHolder(context)
        }
        if (LiveRoomUtils.floatWindowModel.isVideoPk) {
            return VideoPkFloatHolder(context)
        }

        if (LiveRoomUtils.floatWindowModel.isAudioMulti || LiveRoomUtils.floatWindowModel.isAudioPk) {
            return VoiceFloatHolder(context)
        }
        if (LiveRoomUtils.floatWindowModel.isMultiPk) {
            return VideoMultiPkFloatHolder(context)
        }
        return VideoFloatHolder(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger4.d(TAG, "onDetachedFromWindow")
        // Release happens here only when parentGroup is null; if a parent remains, destroy or
        // jumpToLiveRoom is left to release.
        if (null == parentGroup) {
            release()
        }
    }

    /**
     * 网络状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkStatusModel) {
        Logger4.d(TAG, "onEvent NetworkStatusModel = $event")
        // The chat room is told about every network change; the PK query below runs only when the
        // network is available.
        ChatRoomManager.getInstance().onNetworkChange()
        // Only PK rooms, audio multi rooms and a plain video holder are checked again, so a PK
        // that starts or ends while offline is picked up after reconnecting.
        if (event.available && (LiveRoomUtils.floatWindowModel.isVideoPk || LiveRoomUtils.floatWindowModel.isAudioPk || currentHolder is VideoFloatHolder || LiveRoomUtils.floatWindowModel.isAudioMulti)) {
            val pkNetworkRepository = PkNetworkRepository(context)
            val model = LiveRoomUtils.floatWindowModel
            // The server's PK info for the model's room and anchor decides whether the holder must
            // switch into or out of PK.
            pkNetworkRepository.getPkInfo(PkInfoGet.Request.newBuilder().setZroomId(model.chatRoomId).setZuid(model.anchorId).build(), object : ResponseCallbacks.SuccessListener<PkInfoResponse> {
                override fun onResponse(response: PkInfoResponse?) {
                    if (response == null) {
                        return
                    }
                    try {
                        val isPking: Boolean = response.getResponseStatus()?.isPking() ?: false
                        Logger4.d(TAG, "onEvent pkinfo response isPking = $isPking")
                        // The server's status replaces the model's PK info and the holder is
                        // rebuilt from scratch, just as when a PK-start message arrives.
                        if (isPking) { //销毁已经存在的holder，从头开始加载
                            LivePlayerDelegate.stop()
                            removeAllViews()
                            currentHolder?.destroy()
                            LiveRoomUtils.floatWindowModel.setPkInfoFromIm(response.getResponseStatus())
                            changePlayType()
                        } else {
                            // If the server reports no PK but the model is still in PK, the PK
                            // state is cleared, the player is pointed back at the FLV URL, and the
                            // holder is rebuilt. Otherwise nothing changes.
                            if (LiveRoomUtils.floatWindowModel.isVideoPk || LiveRoomUtils.floatWindowModel.isAudioPk) {
                                LiveRoomUtils.floatWindowModel.onPkEnd()
                                if (null != LiveRoomUtils.floatWindowModel.httpFlvUrl) {
                                    LivePlayerDelegate.setDataSource(LiveRoomUtils.floatWindowModel.httpFlvUrl)
                                }
                                removeAllViews()
                                currentHolder?.destroy()
                                changePlayType()

                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while reading the response or rebuilding is only logged; the
                        // current holder stays as it is.
                        Logger4.d(TAG, "onEvent pkinfo error $e")
                    }
                }
            }, null)

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccess(event: PlayerEventObj) {
        // Player events reach the holder only when AppConfig does not judge the model's
        // liveListModel valid.
        if (!AppConfig.isValid(LiveRoomUtils.floatWindowModel.liveListModel)) {
            when (event.event) {
                LivePlayerDelegate.PlayerEvent.RENDER_START -> {
                    if (!AppConfig.isValid(LiveRoomUtils.floatWindowModel.liveListModel)) {
                        // The first rendered frame is passed to the holder with an empty string
                        // argument.
                        currentHolder?.onFirstFrame("")
                    }
                }
                LivePlayerDelegate.PlayerEvent.ERROR -> {
                    currentHolder?.onPlayError()
                }
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoSizeEvent(e: VideoSizeEvent) {
        // Video size changes matter only to the multi-PK holder; any other holder ignores them.
        if (currentHolder is VideoMultiPkFloatHolder) {
            (currentHolder as VideoMultiPkFloatHolder).onVideoSizeEvent(e.width, e.height)
        }
    }

    override fun jumpToLiveRoom() {
        super.jumpToLiveRoom()
        // Releases after the parent's jump, so the chat room, engine and model are freed once the
        // user goes into the full room.
        release()
    }

    /**
     * Can run more than once, for example from the kick handler and then from
     * onDetachedFromWindow. Shared resources are torn down first, then the model is reset, and
     * last the renew-token manager is cleared.
     */
    fun release() {
        LiveRoomUtils.floatWindowModel?.renewTokenManager?.stopRenewTimer()
        currentHolder?.destroy()
        logoutCr()
        EngineStore.getInstance().release()
        LiveRoomUtils.floatWindowModel.destroyConference()
        LiveRoomUtils.floatWindowModel.reset()
        LiveRoomUtils.floatWindowModel?.renewTokenManager = null
        Logger4.d(TAG, "release")
    }

    override fun destroy() {
        // Unregisters from EventBus before release, so no network or player event can reach a
        // holder that is being destroyed.
        super.destroy()
        EventBus.unregister(this)
        release()
    }

}
