/*
 * A singleton that runs a voice-only call stream. joinAgora releases any previous conference,
 * builds SdkAgoraParams from the call data and the current user, creates and starts a muted stream
 * with this object as its listener, and then attaches listeners. onStreamState shows
 * network-quality toasts when a reported quality exceeds 3. Callers switch between speaker and
 * earpiece and toggle their own mute.
 */
package com.ixdevex.uplive.chat.utils.chatvoice

import com.ixdevex.pplive.stream.AbstractStreamObject
import com.ixdevex.pplive.stream.StreamLogListener
import com.ixdevex.pplive.stream.StreamParamsModel
import com.ixdevex.pplive.stream.conference.SdkAgoraParams
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.json.chat.call.ChatCallSdkDataBean
import unnamed.AppEnvironment
import unnamed.ConferenceController
import unnamed.LiveRoomUtils
import unnamed.NetworkUtils2
import unnamed.StreamCreator
import unnamed.UserSession

class ChatVoiceCallAgoraUtils private constructor() : AbstractFactoryHelper() {

    /**
     * Set in initStreamParamsModel. resourceRelease stops and destroys it but keeps the reference.
     */
    var conference: ConferenceController? = null

    companion object {
        @JvmStatic
        val instance: ChatVoiceCallAgoraUtils = SingletonHolder.holder
    }

    /**
     * The holder is initialized on first access, so the single instance is created lazily on the
     * JVM.
     */
    object SingletonHolder {
        val holder = ChatVoiceCallAgoraUtils()
    }

    private fun initAgoraParams(data: ChatCallSdkDataBean): SdkParams {
        val agoraParams = SdkAgoraParams()
        agoraParams.apply {
            this.uid = UserSession.getUserId().toInt()
            this.userSig = data.channelKey
            // userSigTime records the current wall-clock time in milliseconds.
            this.userSigTime = System.currentTimeMillis()
            this.channelName = data.channelName
            this.isVoice = true
            this.isSpeaker = true
        }
        return agoraParams
    }

    private fun initListener() {
        // 音量和流状态变化不做处理
        (conference as AbstractStreamObject).setVolumeDetectListener { _, _ ->
        }

        conference?.setStreamStateChangeListener { _, _, _ ->
        }

        (conference as AbstractStreamObject).setPlayUrlConvertListener {
            // Play URLs given to the listener are returned after passing through
            // NetworkUtils2.upgradeToHttps.
            NetworkUtils2.upgradeToHttps(it)
        }
    }

    private fun initStreamParamsModel(sdkParams: SdkParams) {
        val streamParamsModel = StreamParamsModel()
        streamParamsModel.apply {
            this.roomType = 1
            this.liveType = 51
            this.isVoiceFlag = true
            this.isOpenBeautity = false
            this.isHardwareEncode = LiveRoomUtils.isHardwareEncode()
            this.uid = UserSession.getUserId()
            this.anchorUid = UserSession.getUserId()
        }
        val stream = StreamCreator.createStream(AppEnvironment.getAppContext(), streamParamsModel, null, this)
        // Per setAudioRoute's doc, false selects the earpiece. The stream is then muted before it
        // joins.
        stream.setAudioRoute(false)
        conference = stream
        stream.mute(true)
        // The order is resume, then joinConference with the Agora params, then startStreaming.
        conference?.onResume()
        conference?.joinConference(sdkParams)
        stream.startStreaming()
    }

    fun joinAgora(data: ChatCallSdkDataBean) {
        // The old conference is released first, so a repeated join does not leave the previous
        // stream running.
        resourceRelease()
        val agoraParams = initAgoraParams(data)
        initStreamParamsModel(agoraParams)
        initListener()
    }

    override fun onStreamState(streamLog: StreamLogListener.StreamLog?, param: SdkParams?, state: Int, flag: Long, msg: String?, url: String?, place: String?, streamLogModel: StreamLogListener.StreamLogModel?) {
        if (streamLog == null) {
            return
        }
        when (streamLog) {
            StreamLogListener.StreamLog.PUBLISH_ING -> {
                //上行质量
                if (streamLogModel?.quality ?: 0 > 3) {
                    netToast(R.string.haya_voicecall_calling_760_4)
                }
                if (streamLogModel?.txQuality ?: 0 > 3) {
                    netToast(R.string.haya_voicecall_calling_760_3)
                }
            }
            StreamLogListener.StreamLog.PLAY_ING -> {
                //下行质量
                if (streamLogModel?.quality ?: 0 > 3) {
                    netToast(R.string.haya_voicecall_calling_760_4)
                }
                if (streamLogModel?.rxQuality ?: 0 > 3) {
                    netToast(R.string.haya_voicecall_calling_760_3)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Stops and then destroys the conference; does nothing when conference is null.
     */
    override fun resourceRelease() {
        conference?.stopConference()
        conference?.onDestroy()
    }

    /***
     * @param audioRoute 需要设置的值，true为扬声器播放，false为听筒播放。
     */
    fun setAudioRoute(audioRoute: Boolean) {
        // Returns before the cast when no stream exists yet.
        conference?:return
        (conference as AbstractStreamObject).setAudioRoute(audioRoute)
    }


    /***
     * description -> 设置是否自己说话时候，别人就听不到
     * @param mute 是否静音
     */
    fun setOneSelfVoice(mute: Boolean) {
        // Per the doc above, true silences your own voice for the other side; does nothing without
        // a stream.
        conference?.mute(mute)
    }

}
