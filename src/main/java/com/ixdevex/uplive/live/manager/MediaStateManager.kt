/*
 * Tracks the local user's three media switches (microphone as voice, camera as video, and
 * receiving remote audio as sound) and pushes every real change to the lianmai model, the
 * registered listeners and the stream control or liveDC. Each private setter acts only when the
 * value differs, so repeating a state is a no-op. Remote stream-state and volume callbacks are
 * routed either to the multi-live holder or to the conference and lianmai paths, depending on the
 * room type. Server requests to change a switch are handled in two ways: close requests are
 * applied at once with a toast, and open requests show a 30-second accept/refuse dialog. The
 * user's answer, or the timeout, goes back as a RoomResponseMultiliveStatus request through the
 * manager's message queue.
 */
package com.ixdevex.uplive.live.manager

import android.content.DialogInterface
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.LiveWatchDC
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.json.VideoVoiceSwitch
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager
import com.ixdevex.uplive.live.utils.LiveTimerManager
import com.ixdevex.uplive.proto.RoomResponseMultiliveStatus
import com.ixdevex.uplive.utils.CrashReport
import com.google.gson.Gson

import unnamed.BaseLiveDc
import unnamed.BaseLiveManager
import unnamed.BaseView
import unnamed.HolderLifecycleListener
import unnamed.LiveConfigs
import unnamed.LiveShowHolder
import unnamed.Logger6
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.VolumeDetectListener

/**
 * 直播间视频声音的开关状态
 *  声音开/关（主播关闭自己声音）
 *  视频开/关（主播关闭自己视频）
 *  音频接收开/关
 */
class MediaStateManager(var manager: BaseView, var liveDC: BaseLiveDc) : HolderLifecycleListener, VolumeDetectListener {

    /**
     * Tag used for every Logger6 line in this class.
     */
    val TAG = "MediaSwitchHolder"
    /**
     * Change the switch fields only through their setters, so the listeners and the SDK stay in
     * step with the stored value.
     */
    private var voiceSwitch = State.STATE_OPEN                                    //声音开关
    private var videoSwitch = State.STATE_OPEN                                    //视频开关
    /**
     * Countdown task of the pending invitation dialog of each kind. It is kept so that a newer
     * invitation or the dialog's dismissal can remove it from the manager.
     */
    var videoTimerTask: LiveTimerManager.LiveTimerTask? = null
    var voiceTimerTask: LiveTimerManager.LiveTimerTask? = null
    /**
     * The currently shown invitation dialog of each kind. It is checked so that a second
     * invitation of the same kind is ignored while one is showing.
     */
    private var alertVideoDialog: AlertDialog? = null
    private var alertVoiceDialog: AlertDialog? = null
    /**
     * Created on the first addSwitchStateChangeListener call, so it is null until then. Duplicate
     * registrations are stored and notified twice.
     */
    private var switchStateChangeListener: ArrayList<StateChangeListener>? = null
    private var soundSwitch = State.STATE_OPEN                                    // 音频接收开关
    /**
     * Remembered by setVoiceSwitchInit and setVideoSwitchInit so that resetVoiceSwitch and
     * resetVideoSwitch can restore them.
     */
    private var voiceSwitchInit = State.STATE_OPEN                                //声音初始状态
    private var videoSwitchInit = State.STATE_OPEN                                //视频初始状态
    /**
     * Microphone state saved by stage 6 in gameStageChangeVoiceSwitch and restored by stage 7. If
     * 7 arrives with no earlier 6, it restores this initial CLOSE.
     */
    private var proVoiceSwitch = State.STATE_CLOSE

    /**
     * 设置音频接收开关
     */
    private fun setSoundSwitch(soundSwitch: State) {
        // Same-state calls stop here, so listeners and the watch DC are notified once per real
        // change.
        if (this.soundSwitch != soundSwitch) {
            this.soundSwitch = soundSwitch
            if (switchStateChangeListener != null) {
                for (listener in switchStateChangeListener!!) {
                    listener.onStateChange(SwitchType.TYPE_SOUND, soundSwitch)
                }
            }
            Logger6.d(TAG, "conferenceManager soundSwitch " + this.soundSwitch)
            // Only a LiveWatchDC receives the new sound state. Other DC types learn of it only
            // through the listeners.
            if (liveDC is LiveWatchDC) {
                (liveDC as LiveWatchDC).onSoundSwitch(this.soundSwitch == State.STATE_OPEN)
            }
        }
    }

    /**
     * 设置视频推流开关
     *
     * @param videoSwitch
     */
    private fun setVideoSwitch(videoSwitch: State) {
        // Same change guard as the other setters. The lianmai model, the listeners and
        // setPushVideo are updated only when the state flips.
        if (this.videoSwitch != videoSwitch) {
            this.videoSwitch = videoSwitch
            // The flag is written before updateVideoFlag is called. Both steps are skipped when
            // there is no lianmai holder or model.
            val tempModel = liveDC.getLianMaiHolder()?.myLianMaiModel
            tempModel?.isVideoFlag = this.videoSwitch == State.STATE_OPEN

            liveDC.getLianMaiHolder()?.myLianMaiModel?.updateVideoFlag()

            LiveBottomHolder.showDefaultFlag = isSoundSwitch()


            if (switchStateChangeListener != null) {
                for (listener in switchStateChangeListener!!) {
                    listener.onStateChange(SwitchType.TYPE_VIDEO, videoSwitch)
                }
            }
            Logger6.d(TAG, "conferenceManager setPushVideo " + this.videoSwitch)
            // Listeners are notified before the DC is told to push or stop pushing video.
            liveDC.setPushVideo(this.videoSwitch == State.STATE_OPEN)
        }
    }

    /**
     * 麦克风
     */
    private fun setVoiceSwitch(voiceSwitch: State) {
        if (this.voiceSwitch != voiceSwitch) {
            this.voiceSwitch = voiceSwitch

            // Same order as the video setter: write the model flag, call updateVoiceFlag, notify
            // listeners, then call the stream control.
            val tempModel = liveDC.getLianMaiHolder()?.myLianMaiModel
            tempModel?.isVoiceFlag = this.voiceSwitch == State.STATE_OPEN

            liveDC.getLianMaiHolder()?.myLianMaiModel?.updateVoiceFlag()

            if (switchStateChangeListener != null) {
                for (listener in switchStateChangeListener!!) {
                    listener.onStateChange(SwitchType.TYPE_VOICE, voiceSwitch)
                }
            }
            Logger6.d(TAG, "conferenceManager mute " + this.voiceSwitch)
            // Passes true when the microphone state is OPEN. resetSdkMediaSwitch passes the same
            // value for the same state.
            liveDC.getStreamControl()?.mute(this.voiceSwitch == State.STATE_OPEN)
        }

    }

    /**
     * 同步麦克风状态
     */
    private fun updateVoiceSwitch(vvs: VideoVoiceSwitch, info: Constant.UserInfo) {
        if (vvs.voiceFlag == 0) {//无此参数，或不需要更新权限状态
            return
        }
        // Nothing happens, and no toast is shown, when the microphone is already in the requested
        // state.
        if (isVoiceSwitch() == vvs.isVoice()) {
            return
        }
        setVoiceSwitch(if (vvs.isVoice()) State.STATE_OPEN else State.STATE_CLOSE)
        // The toast text is chosen from the state after the setter ran, and it is formatted with
        // the inviter's user name.
        manager.showToastSys(StringFormatter.format(manager.getString(if (isVoiceSwitch()) R.string.multi_voice_open_for_user_new else R.string.multi_voice_close_for_user_new), info.userName) )
    }

    fun addSwitchStateChangeListener(listener: StateChangeListener) {
        if (switchStateChangeListener == null) {
            switchStateChangeListener = ArrayList()
        }
        switchStateChangeListener?.add(listener)
    }

    /**
     * Only stages 6 and 7 are handled, and every other value is ignored. For example, open → 6
     * saves OPEN and closes, then 7 reopens. A second 6 before the 7 would save CLOSE instead.
     */
    fun gameStageChangeVoiceSwitch(roomGameStage: Int) {
        when (roomGameStage) {
            6 -> {
                proVoiceSwitch = this.voiceSwitch
                setVoiceSwitch(State.STATE_CLOSE)
                Logger6.d(TAG, "onVoiceSwitch voiceSwitch $voiceSwitch, proVoiceSwitch $proVoiceSwitch")
            }
            7 -> {
                setVoiceSwitch(proVoiceSwitch)
                Logger6.d(TAG, "onVoiceSwitch voiceSwitch $voiceSwitch, proVoiceSwitch $proVoiceSwitch")
            }
        }
    }

    /**
     * 打开/关闭接收音频
     */
    fun onSoundSwitch() {
        StatisticsManager.onEvent("chatroom_anchor_voice_click")
        // Toggles between the two states: OPEN becomes CLOSE, and anything else becomes OPEN.
        setSoundSwitch(if (soundSwitch == State.STATE_OPEN) State.STATE_CLOSE else State.STATE_OPEN)
        Logger6.d(TAG, "onSoundSwitch soundSwitch $soundSwitch")
    }

    /**
     * 远端用户音视频流状态变化通知
     */
    override fun onStreamStateChange(uid: Int, videoState: StreamStateChangeEnum, audioState: StreamStateChangeEnum) {
        val isMultiLive = RoomInfoManager.isMultiLiveRoom()
        val isLive = RoomInfoManager.isAvatarLiveRoom()
        Logger6.d(TAG, "onStreamStateChange.uid = $uid ,videoState = $videoState ,audioState = $audioState ,isMultiLiveRoom = $isMultiLive ,isAvatarLiveRoom = $isLive")
        // Multi-live and avatar rooms are handled entirely by multiLiveHolder and skip the
        // conference and lianmai paths below.
        if (isMultiLive || isLive) {

            // The seat holder takes the voice flag first, then the video flag; only `close` counts
            // as off, as below.
            liveDC.multiLiveHolder?.onStreamStateChange(uid, audioState != StreamStateChangeEnum.close, videoState != StreamStateChangeEnum.close)
            return
        }

        // Only `close` counts as disabled, so every other enum value is treated as enabled.
        val videoEnable = videoState != StreamStateChangeEnum.close
        val audioEnable = audioState != StreamStateChangeEnum.close
        // The conference manager is updated later through manager.post, while the lianmai holder
        // below is called directly on the current thread.
        manager.post {
            liveDC.getConferenceLiveManager().onStreamStateChange(uid.toLong(), videoEnable, audioEnable)
        }

        // On the show side, the lianmai holder is updated only once the live has started and the
        // holder exists. The user list is then reported at once unless a PK is running. On the
        // watch side the holder is called whenever it exists.
        if (RoomInfoManager.isShowOrWatch) {
            val isPking = RoomInfoManager.isPking()
            val isLiveStarted = liveDC.isLiveStarted
            if (isLiveStarted && liveDC.getLianMaiHolder() != null) {

                liveDC.getLianMaiHolder()?.onStreamStateChange(uid, audioEnable, videoEnable)

                if (!isPking) {
                    (liveDC as? LiveShowHolder)?.reportUserListNow()
                }

            }
        } else {


            liveDC.getLianMaiHolder()?.onStreamStateChange(uid, audioEnable, videoEnable)
        }
    }

    /**
     * 打开/关闭摄像头
     */
    fun onVideoSwitch() {
        // After toggling, the monitor receives 1 for open and 2 for closed, but only when
        // monitoring is enabled.
        setVideoSwitch(if ((videoSwitch == State.STATE_OPEN)) State.STATE_CLOSE else State.STATE_OPEN)
        Logger6.d(TAG, "onVideoSwitch videoSwitch $videoSwitch")
        if (LiveMonitorReportManager.instance.isLiveMonitorEnabled) {
            LiveMonitorReportManager.instance.dataFactory.onVideoSwitchChanged(if (videoSwitch == State.STATE_OPEN) 1 else 2)
        }
    }

    /**
     * 打开/关闭麦克风
     */
    fun onVoiceSwitch() {
        StatisticsManager.onEvent("chatroom_anchor_voice_click")
        // Same toggle rule as the other switches. The monitor reports 1 or 2 as for video.
        setVoiceSwitch(if (voiceSwitch == State.STATE_OPEN) State.STATE_CLOSE else State.STATE_OPEN)
        Logger6.d(TAG, "onVoiceSwitch voiceSwitch $voiceSwitch")
        if (LiveMonitorReportManager.instance.isLiveMonitorEnabled) {
            LiveMonitorReportManager.instance.dataFactory.onAudioSwitchChanged(if (voiceSwitch == State.STATE_OPEN) 1 else 2)
        }

    }

    /**
     * 说话音量
     */
    override fun onVolumeDetect(uid: Int, volume: Float) {
        val multiLiveRoom = RoomInfoManager.isMultiLiveRoom()
        val avatarLiveRoom = RoomInfoManager.isAvatarLiveRoom()
        Logger6.d(TAG, "onVolumeDetect.uid = $uid ,volume = $volume ,isMultiLiveRoom = $multiLiveRoom ,isAvatarLiveRoom = $avatarLiveRoom")
        // On the show side liveDC is used as a LiveShowHolder. When the anchor's volume exceeds
        // 10, lastWarnTime is stamped and reportCount only grows. For example, reportCount 50 with
        // transportAudioBitrate 80 becomes 80, while a value of 30 leaves it at 50.
        if (RoomInfoManager.isShowOrWatch) {
            val showHolder = liveDC as LiveShowHolder
            val authorId = RoomInfoManager.getAuthorUid()
            if (uid.toLong() == authorId) {
                if (volume > 10) {
                    showHolder.lastWarnTime = System.currentTimeMillis()
                    liveDC.getStreamControl()?.let {
                        val timestamp = it.transportAudioBitrate
                        if (timestamp > showHolder.reportCount) {
                            showHolder.reportCount = timestamp.toLong()
                        }
                    }
                }
            }
        }
        // This routing runs on both sides after the show-side step: multi-live and avatar rooms go
        // to multiLiveHolder, and everything else is posted to the conference manager.
        if (multiLiveRoom || avatarLiveRoom) {

            liveDC.multiLiveHolder?.onVolumeDetect(uid, volume)
            return
        }

        manager.post {
            liveDC.getConferenceLiveManager().onVolumeDetect(uid.toLong(), volume)
        }
    }

    /***
     * 将当前声音及视频开关状态同步到SDK
     */
    fun resetSdkMediaSwitch() {
        // Unlike the setters, this reapplies the stored voice and video states to the stream
        // control even when nothing changed. Open video attaches the stream holder as video
        // processor, and closed video sets null. Any exception is logged and reported, not thrown.
        Logger6.d(TAG, "resetSdkMediaSwitch voiceSwitch = $voiceSwitch ,videoSwitch = $videoSwitch ")
        try {
            liveDC.getStreamControl()?.mute(voiceSwitch == State.STATE_OPEN)

            if (videoSwitch == State.STATE_OPEN) {
                liveDC.getStreamControl()?.setVideoProcessor(liveDC.getStreamHolder())
            } else {
                liveDC.getStreamControl()?.setVideoProcessor(null)
            }
        } catch (e: Exception) {
            Logger6.d(TAG, "resetSdkMediaSwitch , " + e.message)
            CrashReport.report(e)
        }
    }


    /***
     * 设置默认视频开关
     */
    fun setVideoSwitchInit(open: Boolean) {
        // Stores the initial state and applies it at once. A later resetVideoSwitch returns to
        // this value.
        videoSwitchInit = if (open)
            State.STATE_OPEN
        else
            State.STATE_CLOSE
        setVideoSwitch(videoSwitchInit)
        Logger6.d(TAG, "setVideoSwitchInit videoSwitch $videoSwitch")
    }


    /***
     * 设置默认声音开关
     */
    fun setVoiceSwitchInit(open: Boolean) {
        // Same as setVideoSwitchInit, but for the microphone.
        voiceSwitchInit = if (open)
            State.STATE_OPEN
        else
            State.STATE_CLOSE
        setVoiceSwitch(voiceSwitchInit)
        Logger6.d(TAG, "setVoiceSwitchInit voiceSwitch $voiceSwitch")
    }


    /***
     * 响应声音或视频开关状态 更新请求
     * @param info 发起邀请用户信息
     */
    fun updateVideoOrVoiceSwitch(multiliveMsg: ConnectorSystem.MultiliveMsg, info: Constant.UserInfo?) {
        try {
            // The request is ignored on the show side, when the message has no userInfo, when it
            // targets another uid, or when its content is empty.
            if (RoomInfoManager.isShowOrWatch || multiliveMsg.userInfo == null || multiliveMsg.userInfo.uId != LiveConfigs.getCurrentUid() || TextUtils.isEmpty(multiliveMsg.content)) {//主播不需要回应
                return
            }
            // A JSON parse exception falls to the outer catch and is reported. A null result or
            // missing inviter info simply ends the handling.
            val vvs = Gson().fromJson(multiliveMsg.content, VideoVoiceSwitch::class.java)
            Logger6.d(TAG, "updateVideoOrVoiceSwitch $vvs ,userInfo = $info")
            if (vvs == null || info == null) {
                return
            }

            //关闭 消息旧版直接更新
            if (!vvs.isVideo() && !vvs.isVoice()) {

                if (vvs.videoFlag != 0) {
                    if (isVideoSwitch() != vvs.isVideo()) {//与之前状态一致时不需告知
                        setVideoSwitch(if (vvs.isVideo()) State.STATE_OPEN else State.STATE_CLOSE)
                        manager.showToastSys(StringFormatter.format(manager.getString(R.string.multi_video_close_for_user_new), info.userName))
                    }
                }
                updateVoiceSwitch(vvs, info)
                return
            }

            // From here on, at least one of video or voice is requested open, so the user is asked
            // through a dialog.
            Logger6.d(TAG, "收到被开视频的动作，弹出确认框")
            try {
                // Only one invitation dialog per kind is shown at a time. An exception during this
                // check is printed, and the invitation still goes on.
                if (alertVideoDialog != null && alertVideoDialog?.isShowing == true && vvs.isVideo()) {
                    Logger6.d(TAG, "被开视频 时已有此人弹窗，不重复弹窗")
                    return
                }
                if (alertVoiceDialog != null && alertVoiceDialog?.isShowing == true && vvs.isVoice()) {
                    Logger6.d(TAG, "被开声音 时已有此人弹窗，不重复弹窗")
                    return
                }
            } catch (e: Exception) {
                Logger6.printStackTrace(e)
            }
            // The initial text shows 30 seconds, matching the 30000 ms countdown set below.
            val msgStr = StringFormatter.format(manager.getString(if (vvs.isVideo()) R.string.video_invitation_alert_msg else R.string.uplive_audioroom_invitation_interaction_830), info.userName, 30)
            val uid = info.uId
            // Both buttons answer with message 2087, carrying the room id, the inviter as cid and
            // agreeFlag. videoFlag is set for a video request, and voiceFlag otherwise. When both
            // are requested, only the video path is taken.
            val dialog = manager.showAlert(manager.getString(if (vvs.isVideo()) R.string.multi_video_open_invited_title else R.string.uplive_video_invitation_830),
                    msgStr, manager.getString(R.string.refuse), manager.getString(R.string.accept),
                    DialogInterface.OnClickListener { dialog, whichButton ->
                        Logger6.d(TAG, "拒绝被开视频/声音")
                        // Refusing sends agreeFlag false and leaves the local switches unchanged.
                        val roomResponseMultiliveStatus = RoomResponseMultiliveStatus.Request.newBuilder()
                        roomResponseMultiliveStatus.roomId = RoomInfoManager.getRoomId()
                        roomResponseMultiliveStatus.cid = uid
                        roomResponseMultiliveStatus.agreeFlag = false
                        if (vvs.isVideo()) {
                            roomResponseMultiliveStatus.videoFlag = 1
                        } else {
                            roomResponseMultiliveStatus.voiceFlag = 1
                        }
                        sendMsg(2087, roomResponseMultiliveStatus.build())
                    },
                    DialogInterface.OnClickListener { dialog, whichButton ->
                        Logger6.d(TAG, "同意被开视频")
                        // Accepting opens the matching local switch before the agreement is sent.
                        // Inside each branch the ternary always yields OPEN.
                        val roomResponseMultiliveStatus = RoomResponseMultiliveStatus.Request.newBuilder()
                        roomResponseMultiliveStatus.roomId = RoomInfoManager.getRoomId()
                        roomResponseMultiliveStatus.cid = uid
                        roomResponseMultiliveStatus.agreeFlag = true
                        if (vvs.isVideo()) {
                            roomResponseMultiliveStatus.videoFlag = 1
                            setVideoSwitch(if (vvs.isVideo()) State.STATE_OPEN else State.STATE_CLOSE)
                        } else {
                            roomResponseMultiliveStatus.voiceFlag = 1
                            setVoiceSwitch(if (vvs.isVoice()) State.STATE_OPEN else State.STATE_CLOSE)
                        }
                        sendMsg(2087, roomResponseMultiliveStatus.build())
                    })
            // Any earlier countdown of the same kind is removed and cleared before the new dialog
            // is recorded. A request for both kinds records the dialog in both slots.
            if (vvs.isVideo()) {
                videoTimerTask?.let {
                    (manager as? BaseLiveManager)?.removeTimerTask(it)
                    videoTimerTask = null
                }
                alertVideoDialog = dialog
            }
            if (vvs.isVoice()) {
                voiceTimerTask?.let {
                    (manager as? BaseLiveManager)?.removeTimerTask(it)
                    voiceTimerTask = null
                }
                alertVoiceDialog = dialog
            }
            // The dialog is not cancelable, so it closes only through a button, the timeout or a
            // dismiss.
            dialog.setCancelable(false)
            // The task ticks every 1000 ms for 30000 ms in total. onTick rewrites the message with
            // the remaining whole seconds; for example, 12500 ms shows 12.
            val task = LiveTimerManager.LiveTimerTask("voice_video_task", 0L, 1000L, null)
            task.apply {
                this.millisInFuture = 30000L
                this.countDownListener = object : LiveTimerManager.CountDownListener {
                    // The timeout sends the same refusal as the refuse button. It then dismisses
                    // the dialog unless the activity is finishing, and removes its own task.
                    override fun onFinish() {
                        Logger6.d(TAG, "超时自动拒绝被开视频")
                        val roomResponseMultiliveStatus = RoomResponseMultiliveStatus.Request.newBuilder()
                        roomResponseMultiliveStatus.roomId = RoomInfoManager.getRoomId()
                        roomResponseMultiliveStatus.cid = uid
                        roomResponseMultiliveStatus.agreeFlag = false
                        if (vvs.isVideo()) {
                            roomResponseMultiliveStatus.videoFlag = 1
                        } else {
                            roomResponseMultiliveStatus.voiceFlag = 1
                        }
                        sendMsg(2087, roomResponseMultiliveStatus.build())
                        if (dialog != null && !manager.getContext().isFinishing && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        (manager as? BaseLiveManager)?.removeTimerTask(task)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        if (dialog != null && !manager.getContext().isFinishing()) {
                            val msgStr = StringFormatter.format(manager.getString(if (vvs.isVideo()) R.string.video_invitation_alert_msg else R.string.uplive_audioroom_invitation_interaction_830), info.userName, millisUntilFinished / 1000)
                            dialog.setMessage(msgStr)
                        }
                    }
                }
            }
            // Every dismissal path clears the dialog slot and removes the stored task. Because of
            // the else branch, a dialog for both kinds clears only the video slot.
            dialog.setOnDismissListener {
                if (vvs.isVideo()) {
                    (manager as? BaseLiveManager)?.removeTimerTask(videoTimerTask)
                    alertVideoDialog = null
                } else {
                    (manager as? BaseLiveManager)?.removeTimerTask(voiceTimerTask)
                    alertVoiceDialog = null
                }
            }
            (manager as? BaseLiveManager)?.addTimerTask(task)
            // Stored after the dismiss listener is set. The listener reads the field when the
            // dialog closes, so it sees this task.
            if (vvs.isVideo()) {
                videoTimerTask = task
            } else {
                voiceTimerTask = task
            }
        } catch (e: Exception) {
            Logger6.d(TAG, "updateVideoOrVoiceSwitch , " + e.message)
            CrashReport.report(e)
        }
    }

    /**
     * Wraps the payload in a manager message with the given what code, so it is handled on the
     * manager's queue.
     */
    internal fun sendMsg(what: Int, obj: Any?) {
        manager.sendMessage(manager.obtainMessage(what, obj))
    }

    /**
     * Each check is true only for STATE_OPEN, so STATE_DEFAULT counts as off.
     */
    fun isSoundSwitch(): Boolean = soundSwitch == State.STATE_OPEN

    public fun isVideoSwitch(): Boolean = videoSwitch == State.STATE_OPEN

    fun isVoiceSwitch(): Boolean = voiceSwitch == State.STATE_OPEN


    /**
     * Restores the value from setVideoSwitchInit, which is OPEN if that was never called. Like the
     * other setters, it is a no-op when the state already matches.
     */
    fun resetVideoSwitch() {
        setVideoSwitch(videoSwitchInit)
    }

    fun resetVoiceSwitch() {
        setVoiceSwitch(voiceSwitchInit)
    }

    /**
     * Sound has no stored initial value and always resets to OPEN.
     */
    fun resetsSoundSwitch() {
        setSoundSwitch(State.STATE_OPEN)
    }

    /**
     * Tells a listener which of the three switches changed.
     */
    enum class SwitchType {
        TYPE_VOICE, TYPE_VIDEO, TYPE_SOUND
    }

    enum class State {
        STATE_DEFAULT, STATE_OPEN, STATE_CLOSE
    }

    /**
     * Called synchronously from the setters in registration order, on the thread that changed the
     * switch, and only for real changes.
     */
    interface StateChangeListener {
        fun onStateChange(type: SwitchType, state: State)
    }
}
