/*
 * Runs a viewer's co-streaming seat in a watched live room: joining the stream SDK as speaker or
 * audience, re-authorizing an existing session, and leaving it again. Every method acts only when
 * liveDC is a LiveWatchDC and does nothing otherwise. The one-argument startConference either
 * reuses a logged-in SDK session through reAuthConference or hands off to the two-argument
 * overload, which creates the SDK, joins and may start playback; sdkCreateFailed passes a failure
 * from the inner call back to the outer one. The stop methods send an end request through
 * conferenceEndRequest, then go through the private stopConferenceCommon(rePlay), which resets the
 * viewer to audience-only on the UI thread and either replays the plain stream or stops the SDK
 * conference. State is shared through the data controller and the RoomInfoManager and LiveConfigs
 * singletons.
 */
package com.ixdevex.uplive.live.manager.conference.lianmai.impl

import android.content.res.Configuration
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.uplive.live.LiveDebugUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.LiveWatchDC
import com.ixdevex.uplive.live.manager.conference.lianmai.LianMaiWatchInterface
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiOutResponse
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.UserRoomStatus
import com.ixdevex.uplive.live.model.event.UserJoinConferenceEvent
import com.ixdevex.uplive.live.model.event.UserStopConferenceEvent
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomNormalMultiliveout
import com.ixdevex.uplive.utils.CrashReport

import unnamed.BaseLiveDc
import unnamed.BaseView
import unnamed.ConferenceController
import unnamed.LiveConfigs
import unnamed.LiveTypeUtils
import unnamed.Logger6 as Logger
import unnamed.LiveWatchManager
import unnamed.ReferenceUtil
import unnamed.StreamControl
import unnamed.StringFormatter

class LianMaiWatchImpl(manager: BaseView, liveDC: BaseLiveDc) : LianMaiWatchInterface {

    private val TAG = "ConferenceStreamManagerWatch"

    /**
     * manager is used both as a message handler (sendMessage, post, hasMessages, removeCallbacks)
     * and as the source of the context and alert dialogs.
     */
    override var manager: BaseView = manager
    override var liveDC: BaseLiveDc = liveDC

    /**
     * Reset to false at the start of the one-argument startConference and set to true only in the
     * catch block of the two-argument overload. The outer method checks it after dispatching and
     * returns early, so a failed SDK creation skips the speaker flags, the pay timer and the
     * userRoomStatus update.
     */
    private var sdkCreateFailed = false

    /**
     * 连麦结束请求
     *
     * @param reason 0 正常，1 退房，2 缩小
     */
    private fun conferenceEndRequest(reason: Int, stopFlag: Int) {
        val dc = liveDC as? LiveWatchDC
        dc?.let {
            val isInList = it.lianMaiHolder.isInLianMaiList(LiveConfigs.getCurrentUid())
            Logger.debug(TAG, "conferenceEndRequest isInList $isInList")
            // In a multi-live room where the current uid is not in the lianmai list, no request is
            // made. A synthetic MultiOutResponse with code SC_SUCCESS is built and sent as message
            // 7022, so it is handled like a server reply; stopFlag is dropped on this path.
            if (!isInList && RoomInfoManager.isMultiLiveRoom()) {
                // 不在麦位列表的多人房直接按下麦成功处理
                val request = RoomNormalMultiliveout.Request.newBuilder().setRid(LiveConfigs.getCurrentUid()).build()
                val response = MultiOutResponse(request, reason)
                response.response = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS).build()
                manager.sendMessage(manager.obtainMessage(7022, response))
            } else {
                // Otherwise message 7021 carries reason as arg1 and stopFlag as arg2, with roomId
                // as obj only in live-house rooms and null in all other rooms.
                manager.sendMessage(
                    manager.obtainMessage(
                        7021, reason, stopFlag,
                        if (RoomInfoManager.isLiveHouse()) it.roomId else null
                    )
                )
            }
        }
    }

    /**
     * Stops the SDK conference first, then reports the current user as having left, so views tied
     * to the user's own seat are cleared after the stream stops.
     */
    private fun onStopConference() {
        val dc = liveDC as? LiveWatchDC
        dc?.let {
            val conference: ConferenceController? = liveDC.streamSdk
            Logger.debug(TAG, "onStopConference.单流连麦结束后持续拉多流,conference=$conference")
            conference?.stopConference()
            it.onUserLeave(LiveConfigs.getCurrentUid().toInt())
        }
    }

    override fun startConference(sdkParams: SdkParams?) {
        val dc = liveDC as? LiveWatchDC
        dc?.let {
            val manager1: IStreamSdkManagerInterface? = liveDC.streamSdk

            // A null sdkParams returns after logging and changes no state, not even
            // sdkCreateFailed.
            if (sdkParams == null) {
                Logger.debug(TAG, "startConference.sdkParams=null.isMultiLiveRoom=${RoomInfoManager.isMultiLiveRoom()},isPking=${RoomInfoManager.isPking()},conference=$manager1")
                return
            }
            Logger.debug(TAG, "startConference.isMultiLiveRoom=${RoomInfoManager.isMultiLiveRoom()},isPking=${RoomInfoManager.isPking()},conference=$manager1")
            RoomInfoManager.liveListModel.let { liveListModel ->
                liveListModel?.isAudioMode = false
            }

            // Cleared before any call to the inner overload, so a failure left over from an
            // earlier attempt cannot stop this one.
            sdkCreateFailed = false
            // In multi-live or PK rooms the fresh-create branch is never taken, even when no SDK
            // object exists; the else branch either re-authorizes or destroys and recreates.
            val stopRtc = RoomInfoManager.isMultiLiveRoom() || RoomInfoManager.isPking()
            if (!stopRtc && (manager1 == null || manager1.isSteamObjectEmpty())) {
                // Every branch calls the two-argument overload with isAudienceOnly set to
                // !isSpeaker; for example, a speaker joins with isAudienceOnly = false.
                when {
                    sdkParams!!.isSpecialLiveType -> {
                        startConference(sdkParams, !sdkParams.isSpeaker)
                    }
                    sdkParams.isLiveTypeThree -> {
                        startConference(sdkParams, !sdkParams.isSpeaker)
                    }
                    else -> {
                        startConference(sdkParams, !sdkParams.isSpeaker)
                    }
                }
            } else {
                liveDC.showVoiceAnimation(false)
                // The params are cached before any reuse decision, so later code and the inner
                // overload compare against the newest request.
                it.cachedSdkParams = sdkParams
                if (it.isIntoSuccess && !RoomInfoManager.isPking()) {
                    sdkParams.isFastLive = RoomInfoManager.normalIntoFastLive
                }
                val currentSdkParams: SdkParams? = manager1?.sdkParams
                // The session is reused only when all of these hold: the user is a speaker, the
                // SDK object exists and is not empty, it already has params, it is logged into the
                // same channel, and both params have the same runtime class. If any one fails, the
                // conference is destroyed and rebuilt.
                if (sdkParams.isSpeaker && manager1 != null && !manager1.isSteamObjectEmpty() && currentSdkParams != null && manager1.isSdkLogin(sdkParams.channelName) && currentSdkParams.javaClass == sdkParams.javaClass) {
                    manager1.reAuthConference(sdkParams)
                    Logger.debug(TAG, "startConference.currentUserRoomInfo=${RoomInfoManager.currentUserRoomInfo},bottomHolder.isVideoSwitch()=${liveDC.mediaStateManager.isVideoSwitch()}")
                    // Picks the video source before publishing. Avatar rooms link the avatar. A
                    // voice room, video switched off, or no room info clears the video processor
                    // and reports the user's own join with no view. Otherwise the camera starts.
                    if (RoomInfoManager.isAvatarLiveRoom()) {
                        it.startLinkAvatar(sdkParams)
                    } else if (RoomInfoManager.currentUserRoomInfo != null) {
                        val userInRoom: RoomInfoModel = RoomInfoManager.currentUserRoomInfo!!
                        if (userInRoom.isVoiceLive || !liveDC.mediaStateManager.isVideoSwitch()) {
                            manager1.setVideoProcessor(null)
                            it.onUserJoin(LiveConfigs.getCurrentUid().toInt(), null)
                        } else {
                            it.startCameraCapture()
                        }
                    } else {
                        manager1.setVideoProcessor(null)
                        it.onUserJoin(LiveConfigs.getCurrentUid().toInt(), null)
                    }
                    // Publishing starts only after the video source is chosen. The mute state is
                    // then taken from the voice switch.
                    manager1.startConferencePublish()
                    it.isAudienceOnly = false
                    Logger.debug("isAudienceOnly", "setIsAudienceOnly = false")
                    manager1.mute(
                        liveDC.mediaStateManager.isVoiceSwitch()
                    )
                    ReferenceUtil.release(UserJoinConferenceEvent())
                    liveDC.roomHolder.conferenceArrangementHolder?.hide()

                    if (sdkParams.isSpeaker) {//上麦
                        // Runs only when monitoring is enabled. It reports role 1 when the speaker
                        // uid equals the room author uid and 2 otherwise; for example, author 100
                        // and speaker 100 give 1.
                        LiveMonitorReportManager.instance.takeIf { m ->
                            m.isLiveMonitorEnabled
                        }?.also { m ->
                            m.dataFactory.onRoleTypeChanged(
                                if (RoomInfoManager.getAuthorUid() == sdkParams.getUid().toLong()) {
                                    1
                                } else {
                                    2
                                })
                        }
                    }
                } else {
                    // The existing conference is destroyed first, then the same dispatch as the
                    // fresh path recreates it.
                    it.destroyConference()
                    when {
                        sdkParams.isSpecialLiveType -> {
                            startConference(sdkParams, !sdkParams.isSpeaker)
                        }
                        sdkParams.isLiveTypeThree -> {
                            startConference(sdkParams, !sdkParams.isSpeaker)
                        }
                        else -> {
                            startConference(sdkParams, !sdkParams.isSpeaker)
                        }
                    }
                }
            }

            if (sdkCreateFailed) {
                return
            }
            if (sdkParams.isSpeaker) {//上麦
                it.isAudienceOnly = false
                it.isConferencing = true
                // Message 4517 is sent only in multi-live rooms with quality auth, after the user
                // becomes a speaker; the log describes it as a welcome-word request.
                if (RoomInfoManager.isMultiLiveRoom() && LiveConfigs.isQualityAuth()) {
                    manager.sendEmptyMessage(4517)
                    Logger.debug(TAG, "request welcome word after conferencing " + RoomInfoManager.getAuthorUid())
                }
            }
            // The pay timer runs only while the conference is active. stopConferenceCommon cancels
            // it.
            if (it.isConferenceActive) {
                it.startConferencePayTimer()
            }
            Logger.debug(TAG, "isConferencingState = " + it.isConferencing + " isAudienceOnly=" + it.isAudienceOnly + " , isConferenceStarted() " + it.isConferenceActive)
            // userRoomStatus is created on first use and then records hostUid as uidInMulti.
            // stopConference sets it back to 0 only when the status uid equals hostUid.
            if (LiveConfigs.userRoomStatus == null) {
                LiveConfigs.userRoomStatus = UserRoomStatus()
            }
            LiveConfigs.userRoomStatus.uidInMulti = (it.hostUid)
            Logger.debug("ChatEnterMulti", "LiveConfigs.roomStatus " + LiveConfigs.userRoomStatus)
        }
    }


    override fun stopConference(tag: String) {
        val dc = liveDC as? LiveWatchDC
        dc?.let {
            Logger.debug(TAG, "stopConference tag = $tag,isConferencing=" + it.isConferencing + ",isSingleStreamRoom=" + RoomInfoManager.isSingleStreamRoom())
            val streamSdk: IStreamSdkManagerInterface? = liveDC.streamSdk
            // The end request (reason 0) is sent only while conferencing, and the audience token
            // renew timer restarts. The manager cast throws if manager is not a LiveWatchManager.
            if (it.isConferencing) {
                conferenceEndRequest(0, 0)
                (manager as LiveWatchManager).renewTokenManager?.startAudienceRenewTimer()
            }

            if (RoomInfoManager.isSingleStreamRoom()) {
                Logger.debug(TAG, "stopConferenceCommon. join  isSingleStreamRoom")
                var hasOtherJoins = false
                val listLianmai = it.lianMaiHolder.toFloatList()
                // Stops at the first entry whose uid is positive and is neither the author nor the
                // current user. For example, [author, self, 0] leaves it false, while [author,
                // 555] sets it true.
                for (liveUserModel in listLianmai) {
                    if (liveUserModel.getUid() > 0 && liveUserModel.getUid() != it.authorUid && liveUserModel.getUid() != LiveConfigs.getCurrentUid()) {
                        hasOtherJoins = true
                        break
                    }
                }

                // replay starts true only outside multi-live and PK, with a live non-empty SDK
                // object and no other joiners. The log calls this switching the player back from
                // zego to ijk; otherwise the multi-stream pull continues.
                var replay = !RoomInfoManager.isMultiLiveRoom() && !RoomInfoManager.isPking() && (streamSdk != null) && !streamSdk.isSteamObjectEmpty() && !hasOtherJoins
                Logger.debug(TAG, "stopConferenceCommon.单流连麦结束后，" + (if (replay) "zego播放器切换到ijk" else "持续拉多流"))
                onStopConference()
                // Copies awakenLiveType from the controller into the room info. A mount type, or
                // an avatar room (which also stops the avatar link), then forces replay off.
                it.currentUserRoomInfo?.also { infoModel ->
                    infoModel.awakenLiveType = it.awakenLiveType
                    Logger.debug(TAG, "stopConferenceCommon.rtc 连麦 ，isRtcSteamObject = ${(it.isMountType(infoModel.awakenLiveType))}")
                    if (it.isMountType(infoModel.awakenLiveType)) {
                        replay = false
                    }
                    if (RoomInfoManager.isAvatarLiveRoom()) {
                        it.stopLinkAvatar()
                        replay = false
                    }
                }
                stopConferenceCommon(replay)
            } else {
                Logger.debug(TAG, "stopConferenceCommon. not join  isSingleStreamRoom")
                // Outside single-stream rooms, the interface's own stopConference(tag) runs, then
                // the public stopConferenceCommon, which computes its own replay flag.
                super@LianMaiWatchImpl.stopConference(tag)
                stopConferenceCommon()
            }

            it.dismissGuardianDialogs()

            // Pending 7023 messages are removed so none fire after the conference has ended.
            if (manager.hasMessages(7023)) {
                manager.removeMessages(7023)
            }

            // Cleared at once here, while the exit and minimize paths clear it through
            // manager.post.
            it.isConferencing = (false)
            Logger.debug(TAG, "stopConference.isConferencingState = " + it.isConferencing)
            if (LiveConfigs.userRoomStatus != null && LiveConfigs.userRoomStatus.getUid() == it.hostUid) {
                LiveConfigs.userRoomStatus.setUidInMulti(0)
                Logger.debug("ChatEnterMulti", "LiveConfigs.roomStatus " + LiveConfigs.userRoomStatus)
            }
        }
    }


    /**
     * Sends the end request with reason 1. isConferencing is cleared, through manager.post, only
     * in game rooms.
     */
    override fun stopConferenceAndExit() {
        val dc = liveDC as? LiveWatchDC
        dc?.let {
            conferenceEndRequest(1, 0)
            stopConferenceCommon()
            // isGameRoom is compared with true, so a null value counts as false.
            if (true == it.isGameRoom) {
                manager.post {
                    it.isConferencing = (false)
                    Logger.debug(TAG, "isConferencingState = " + it.isConferencing)
                }
            }
        }
    }

    /**
     * Sends the end request with reason 2 and the caller's stopFlag. isConferencing is always
     * cleared later through manager.post.
     */
    override fun stopConferenceAndMinimize(stopFlag: Int) {
        val dc = liveDC as? LiveWatchDC
        dc?.let {
            conferenceEndRequest(2, stopFlag)
            stopConferenceCommon()
            manager.post {
                it.isConferencing = (false)
                Logger.debug(TAG, "isConferencingState = " + it.isConferencing)
            }
        }
    }

    override fun stopConferenceCommon() {
        val dc = liveDC as? LiveWatchDC
        dc?.let {
            val live = it.currentUserRoomInfo
            // Replays when there is no room info, or when the room did not enter as fast live and
            // the awakenLiveType is not a mount type. For example, null info gives true, and
            // normalIntoFastLive = true gives false.
            val rePlay = live == null || (!RoomInfoManager.normalIntoFastLive && !it.isMountType(live.awakenLiveType))
            stopConferenceCommon(rePlay)
        }
    }

    private fun stopConferenceCommon(rePlay: Boolean) {
        val dc = liveDC as? LiveWatchDC
        dc?.let {
            Logger.debug(TAG, "stopConferenceCommon , rePlay = $rePlay, isMultiLiveRoom = ${RoomInfoManager.isMultiLiveRoom()} ,conferencePaidTimes = ${it.confercePayCount}")
            val conference: IStreamSdkManagerInterface? = liveDC.streamSdk
            ReferenceUtil.release(UserStopConferenceEvent())
            // When the user is still conferencing, the leave is reported before the UI work is
            // queued.
            if (it.isMeConferencing2()) {
                Logger.debug(TAG, "停止推流，调用自己的onUserLeave")
                it.onUserLeave(LiveConfigs.getCurrentUid().toInt())
            }
            // The camera stop, the audience-only flag and all view changes run on the UI thread.
            // The timer cancel and message cleanup below run on the calling thread, possibly
            // before this block.
            manager.context.runOnUiThread {
                it.stopCameraCaptureSync(false)
                Logger.debug("isAudienceOnly", "setIsAudienceOnly = true")
                it.isAudienceOnly = (true)
                // Multi-live rooms only kick the user out of the local seat list and release the
                // PK state; they skip replay, SDK stop and the settlement alert.
                if (RoomInfoManager.isMultiLiveRoom()) {
                    it.lianMaiHolder.kickOutUser(LiveConfigs.getCurrentUid())
                    it.pkStatus.release()
                } else {
                    it.setAudioOnly(true)
                    // Replay happens only outside PK. It destroys the conference, clears the
                    // player surface and both containers, removes the pending runnables from
                    // manager, and then plays playUrl.
                    if (rePlay && !RoomInfoManager.isPking()) {
                        it.destroyConference()
                        LivePlayerDelegate.surface = null
                        it.conferenceContainer.removeAllViews()
                        it.streamContainer.removeAllViews()
                        if (null != it.pendingRunnables) {
                            Logger.debug(TAG, "stopConferenceCommon.playLiveVideo removeCallbacks")
                            for (runnable in it.pendingRunnables) {
                                manager.removeCallbacks(runnable!!)
                            }
                        }
                        val videoUrl = it.playUrl
                        it.playLiveVideo(videoUrl)
                    } else if (conference != null && !conference.isSteamObjectEmpty()) {
                        conference.stopConference()
                    }
                    // The arrangement panel is shown again only when the room info shows the user
                    // applied for multi-live.
                    if (it.currentUserRoomInfo != null && it.currentUserRoomInfo.isApplyMultiliveFlag) {
                        it.roomHolder.conferenceArrangementHolder?.show(!it.isAudienceOnly, "stopConferenceCommon")
                    }
                    // 连麦结算弹框
                    if (it.confercePayCount > 0) {
                        // The alert appears only when no conference dialog is showing and the room
                        // is not an avatar room. The pay count and inviteState reset to 0 even
                        // when the alert is suppressed, so a later stop does not show old totals.
                        if (!it.isConferenceDialogShowing) {
                            if (!RoomInfoManager.isAvatarLiveRoom()) {
                                manager.showAlert(StringFormatter.format(manager.context.getString(R.string.conference_result), it.confercePayCount, it.inviteState))
                            }
                        }
                        it.confercePayCount = (0)
                        it.inviteState = (0)
                    }
                }
                it.showVoiceAnimation(RoomInfoManager.isVoiceLive())
            }
            it.cancelConferencePayTimer()
            if (manager.hasMessages(7023)) {
                manager.removeMessages(7023)
            }

            it.cancelPendingTask()
        }
    }

    /**
     * Delegates to the interface implementation only; the log says this overload performs no
     * action.
     */
    override fun stopConference(clean: Boolean) {
        super.stopConference(clean)
        Logger.debug(TAG, "stopConference clean = $clean 当前无操作")

    }


    /**
     * Creates the SDK if needed, joins the conference, and may start playback. A creation failure
     * is reported through sdkCreateFailed instead of being thrown.
     */
    override fun startConference(
        sdkParams: SdkParams?,
        isAudienceOnly: Boolean
    ) {
        val dc = liveDC as? LiveWatchDC
        dc?.let {
            Logger.info(TAG, "startConference isAudienceOnly = $isAudienceOnly sdkParams=$sdkParams")

            if (sdkParams == null) {
                return
            }
            RoomInfoManager.liveListModel.let { liveListModel ->
                liveListModel?.isAudioMode = false
            }
            it.showVoiceAnimation(RoomInfoManager.isVoiceLive())

            // The join event is released and the arrangement panel hidden only when joining as
            // more than audience.
            if (!isAudienceOnly) {
                ReferenceUtil.release(UserJoinConferenceEvent())
            }
            it.isAudienceOnly = (isAudienceOnly)
            // The regular player is stopped before the conference container is cleared, so the
            // conference stream can take over the views.
            LivePlayerDelegate.stop()

            it.conferenceContainer.removeAllViews()

            if (!isAudienceOnly) {
                liveDC.roomHolder.conferenceArrangementHolder?.hide()
            }
            it.hideLoadingView()
            // When the normalized live type differs from the cached one, the old conference is
            // destroyed. The empty check below then creates an SDK for the new type.
            if (it.cachedSdkParams != null && LiveTypeUtils.normalize(
                    it.cachedSdkParams.liveType) != LiveTypeUtils.normalize(sdkParams.liveType)
            ) {
                it.destroyConference()
            }
            it.cachedSdkParams = (sdkParams)
            // Fast-live is copied only after a successful entry and outside PK, the same rule the
            // outer method uses.
            if (it.isIntoSuccess && !RoomInfoManager.isPking()) {
                it.cachedSdkParams.isFastLive = RoomInfoManager.normalIntoFastLive
            }

            // Creation is attempted only when no usable SDK object exists. An exception from
            // creation, camera start or debug info is reported, sets sdkCreateFailed, and returns
            // before joinConference.
            if (it.streamSdk == null || it.streamSdk.isSteamObjectEmpty()) {
                try {
                    it.createConferenceSdk(sdkParams.liveType, sdkParams.isSpeaker)

                    if (!isAudienceOnly) {
                        if (!RoomInfoManager.isVoiceLive()) {
                            if (sdkParams.isLiveTypeThree && !sdkParams.isSpeaker//TRTC和AGORA不在麦时，不打开摄像头
                                    || sdkParams.isSpecialLiveType && !sdkParams.isSpeaker) {
                                Logger.debug(TAG, "TRTC和AGORA不在麦时，不打开摄像头，也不回调自己上麦")
                            } else if (RoomInfoManager.isAvatarLiveRoom()) {
                                it.startLinkAvatar(sdkParams)
                            } else if (liveDC.mediaStateManager.isVideoSwitch()) {
                                it.startCameraCapture()
                            } else {
                                val s: IStreamSdkManagerInterface? = it.streamSdk
                                s?.setVideoProcessor(null)
                                it.onUserJoin(LiveConfigs.getCurrentUid().toInt(), null)
                            }
                        } else {
                            it.onUserJoin(LiveConfigs.getCurrentUid().toInt(), null)
                        }
                    }
                    if(liveDC.liveTopHolder!=null){
                        liveDC.liveTopHolder.buildDebugInfo(it.playUrl)
                    }
                } catch (e: Exception) {
                    Logger.debug(TAG, "TrtcStreamObject Exception " + e.message)
                    CrashReport.report(e)
                    sdkCreateFailed = true
                    return
                }

            }

            // Avatar rooms on live type three show a debug overlay, with one text for voice and
            // another for audio and video.
            if (RoomInfoManager.isAvatarLiveRoom() && sdkParams!!.isLiveTypeThree) {
                if (sdkParams.isVoice) {
                    liveDC.let {
                        LiveDebugUtils.showText(it, "开始拉取TRTC音频指令流")
                    }
                } else {
                    liveDC.let {
                        LiveDebugUtils.showText(it, "开始拉取TRTC音视频流")
                    }
                }
            }
            val stramController1: ConferenceController? = it.streamSdk
            // joinConference runs whether the SDK was just created or reused.
            stramController1?.joinConference(sdkParams)
            // Conference playback starts automatically only for special or fast live types,
            // fast-live params, or server seat control, and never during PK.
            if (LiveTypeUtils.isSpecialLiveType(sdkParams!!.liveType) || LiveTypeUtils.isFastType(
                    sdkParams.liveType)
                || sdkParams.isFastLive || RoomInfoManager.isServerSeatControl()
            ) {
                if (sdkParams!!.isFastLive) {
                    liveDC?.let {
                        LiveDebugUtils.showText(it, "快直播 liveType = ${sdkParams.liveType}")
                    }
                }
                if (RoomInfoManager.isPking()) {
                    Logger.debug(TAG, "pk时startConference不自动播放")
                } else {
                    it.playConferenceVideo("startConference")
                }
            }

            if (sdkParams.isSpeaker) {//上麦
                Logger.debug("isAudienceOnly", "setIsAudienceOnly = false , joinConference sdkParams.isSpeaker() = " + sdkParams.isSpeaker)
                it.isAudienceOnly = (false)
                it.isConferencing = (true)
            }
            // Orientation is forced to portrait except in multi-live or PK rooms.
            if (!RoomInfoManager.isMultiLiveRoom() && !RoomInfoManager.isPking()) {
                it.setOrientationConfig(Configuration.ORIENTATION_PORTRAIT)
            }
        }
    }

    /**
     * Both overrides only call the interface implementations.
     */
    override fun stopConferenceAndStreaming() {
        super.stopConferenceAndStreaming()
    }

    override fun stopStreaming() {
        super.stopStreaming()
    }
}
