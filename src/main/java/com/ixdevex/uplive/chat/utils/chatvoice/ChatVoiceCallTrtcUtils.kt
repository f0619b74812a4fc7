/*
 * Runs a single voice call over a TRTC conference stream. joinTrtc releases any earlier stream,
 * builds SDK params from the call data, creates and stores a stream object, joins the channel
 * muted, starts streaming and then attaches listeners. The stored `conference` is shared by the
 * mute, audio-route and release calls, which do nothing while it is null. The class passes itself
 * to StreamCreator.createStream, and its onStreamState override turns publish and play quality
 * reports into network toasts. Callers reach one shared object through `instance`.
 */
package com.ixdevex.uplive.chat.utils.chatvoice

import com.ixdevex.pplive.stream.AbstractStreamObject
import com.ixdevex.pplive.stream.StreamLogListener
import com.ixdevex.pplive.stream.StreamParamsModel
import com.ixdevex.pplive.stream.StreamQualityState
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.pplive.stream.conference.SdkTrtcParams
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils
import com.ixdevex.uplive.model.json.chat.call.ChatCallSdkDataBean
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.AppEnvironment
import unnamed.ConferenceController
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.NetworkUtils2
import unnamed.StreamCreator
import unnamed.UserSession

class ChatVoiceCallTrtcUtils private constructor() : AbstractFactoryHelper() {

    /**
     * Null until the first joinTrtc; assigned only in initStreamParamsModel, always to an
     * AbstractStreamObject.
     */
    var conference: ConferenceController? = null


    /**
     * Passes the flag straight to mute, so true silences the local side; does nothing before the
     * first join.
     */
    fun setOneSelfVoice(flag: Boolean) {
        this.conference?.mute(flag)
    }


    /**
     * 设置音频路由使用扬声器
     */
    fun setAudioRoute(isSpeaker: Boolean) {
        // The cast holds because conference is only ever assigned a stream created by
        // StreamCreator.
        val currentConference = conference ?: return
        (currentConference as AbstractStreamObject).setAudioRoute(isSpeaker)
    }

    /**
     * 加入频道，并注册音量回调和链接状态回调
     */
    fun joinTrtc(data: ChatCallSdkDataBean) {
        // Releasing first keeps a repeated join from leaving the previous stream in its channel;
        // the order below matters because initListener casts the conference that
        // initStreamParamsModel stores.
        resourceRelease()
        val params = initTrtcParams(data)
        initStreamParamsModel(params)
        initListener()
    }

    /**
     * 初始化trtc的参数
     */
    private fun initTrtcParams(data: ChatCallSdkDataBean): SdkParams {
        val conferencePrarms = SdkTrtcParams()
        // The params' uid is an Int, so the session user id is converted with toInt.
        conferencePrarms.uid = UserSession.getUserId().toInt()
        conferencePrarms.userSig = data.userSig
        // The signature time is stamped when the params are built, just before joining.
        conferencePrarms.userSigTime = System.currentTimeMillis()
        conferencePrarms.channelName = data.channelName
        conferencePrarms.isVoice = true
        conferencePrarms.isSpeaker = true
        // Applies the shared TRTC configuration, passing a caller tag and no second argument.
        StreamParamsCreateUtils.setTrtcParmasConfig(conferencePrarms, null, "ChatVoiceCallTrtcUtils")
        return conferencePrarms
    }

    private fun initStreamParamsModel(conferencePrarms: SdkParams) {
        val streamParamsModel = StreamParamsModel()
        streamParamsModel.setRoomType(1)
        streamParamsModel.setLiveType(8)
        streamParamsModel.setVoiceFlag(true)
        streamParamsModel.setOpenBeautity(false)
        streamParamsModel.setHardwareEncode(LiveRoomUtils.isHardwareEncode())
        // Both uid and anchor uid are the current user, so the local user is the anchor of its own
        // voice stream.
        streamParamsModel.setUid(UserSession.getUserId())
        streamParamsModel.setAnchorUid(UserSession.getUserId())

        val streamObject: AbstractStreamObject = StreamCreator.createStream(AppEnvironment.getAppContext(), streamParamsModel, null, this)
        conference = streamObject
        // The call starts muted; setOneSelfVoice(false) is needed before the other side hears
        // anything.
        streamObject.mute(true)

        // Resumed before joining, and streaming starts only after joinConference has the params.
        conference?.onResume()
        conference?.joinConference(conferencePrarms)
        streamObject.startStreaming()
    }

    /**
     *  初始化各种监听
     */
    private fun initListener() {
        (conference as AbstractStreamObject).setVolumeDetectListener { userList, totalVolume -> }
        conference?.setStreamStateChangeListener { code: Int, status: StreamStateChangeEnum?, reason: StreamStateChangeEnum? ->
        }
        (conference as AbstractStreamObject).setPlayUrlConvertListener { url -> NetworkUtils2.upgradeToHttps(url) }
    }

    /**
     * 各种错误提示
     *
     * @param log 日志类型
     * @param streamLogModel 业务日志对象
     */
    override fun onStreamState(log: StreamLogListener.StreamLog?, params: SdkParams?, uid: Int, result: Long, logContent: String?, reason: String?, voiceTag: String?, streamLogModel: StreamLogListener.StreamLogModel?) {
        if (log == null) return
        try {
            // PUBLISH_ING and PLAY_ING run the same checks; every other state is ignored.
            when (log) {
                StreamLogListener.StreamLog.PUBLISH_ING -> {
                    // The state's quality holds the local quality. A missing state counts as 0,
                    // so no toast is shown.
                    val currentQuality = (streamLogModel as? StreamQualityState)?.quality?.quality
                            ?: 0
                    // The current quality and the first history entry are checked separately, so
                    // one report can show both toasts: current 5 with history [2] shows only the
                    // _4 text, current 2 with history [5] only the _3 text.
                    if (currentQuality > 3) {
                        netToast(R.string.haya_voicecall_calling_760_4)
                    }
                    val qualityList = (streamLogModel as? StreamQualityState)?.qualityHistory
                    // isListNotEmpty guards get(0), so an empty or missing history never shows the
                    // _3 toast.
                    if (CommonUtils.isListNotEmpty(qualityList) && (qualityList?.get(0)?.quality ?: 0) > 3) {
                        netToast(R.string.haya_voicecall_calling_760_3)
                    }
                }
                StreamLogListener.StreamLog.PLAY_ING -> {
                    val currentQuality = (streamLogModel as? StreamQualityState)?.quality?.quality
                            ?: 0
                    if (currentQuality > 3) {
                        netToast(R.string.haya_voicecall_calling_760_4)
                    }
                    val qualityList = (streamLogModel as? StreamQualityState)?.qualityHistory
                    if (CommonUtils.isListNotEmpty(qualityList) && (qualityList?.get(0)?.quality ?: 0) > 3) {
                        netToast(R.string.haya_voicecall_calling_760_3)
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            // Exceptions from a malformed report are logged here and never reach the stream's
            // caller.
            Logger6.logException(e)
        }

    }

    /**
     * 释放资源
     */
    override fun resourceRelease() {
        // The stream leaves the conference before it is destroyed.
        conference?.stopConference()
        conference?.onDestroy()
    }

    /**
     * Holds the one instance; the private constructor leaves this as its only source.
     */
    object SingletonHolder {
        val holder = ChatVoiceCallTrtcUtils()
    }

    companion object {
        @JvmStatic
        val instance: ChatVoiceCallTrtcUtils = SingletonHolder.holder
    }
}
