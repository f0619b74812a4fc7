/*
 * Wraps one stream object made by StreamCreator and forwards nearly every interface call to it.
 * When no stream object exists, each call does nothing or returns a neutral default: null, false,
 * 0, an empty set or a name string. Alongside the forwarding it keeps the regular SdkParams, the
 * PK SdkParams and the last mute choice. These let the CDN pull mode and mute be applied again
 * when a stream object is created, a conference is joined or a PK session ends. The PK params also
 * decide which set setCdnMode writes into and which CDN flag setConferenceUsers uses. Instances
 * come from createSteamSdkManager, which wraps them in a java.lang.reflect.Proxy when stream
 * logging is on; printStackTrace then skips the extra proxy frames.
 */
package com.ixdevex.uplive.live.stream

import android.content.Context
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.collection.ArraySet

import com.ixdevex.pplive.stream.AbstractStreamObject
import com.ixdevex.pplive.stream.AudioProcessor
import com.ixdevex.pplive.stream.StreamLogListener
import com.ixdevex.pplive.stream.StreamParamsModel
import com.ixdevex.pplive.stream.StreamManager
import com.ixdevex.pplive.stream.TextureProcessor
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.pplive.stream.conference.StreamInfoModel
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor

import java.lang.reflect.Proxy

import unnamed.AgoraConferenceStream
import unnamed.LiveStateListener
import unnamed.AudioMixListener
import unnamed.LiveGameListener
import unnamed.ConferenceListener
import unnamed.LiveUiListener
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.Enabled
import unnamed.UrlConverter
import unnamed.StreamCreator
import unnamed.StreamLiveController
import unnamed.StreamSdkInvocationHandler
import unnamed.HolderLifecycleListener
import unnamed.TextureViewFactory
import unnamed.TokenRefreshListener
import unnamed.TrtcStreamImpl
import unnamed.NetworkRecordCallback
import unnamed.VolumeDetectListener

/**
 * 这个类是 流SDK对外Class
 * ① SDK引流，PK流都会走这个类。
 *
 * */
class StreamSdkManager : IStreamSdkManagerInterface {

    /**
     * Set by createSteamSdkManager to the object handed to callers: the proxy when needProxy is
     * true, otherwise this same instance.
     */
    private var proxyManager: IStreamSdkManagerInterface? = null
    /**
     * The single stream object that almost every method forwards to. It is null before
     * createStreamObject and after a successful destroyStreamObject, and forwarding calls then
     * fall back to their defaults.
     */
    private var mStreamObject: AbstractStreamObject? = null
    /**
     * Regular (non-PK) params. Their isPlayCdn is applied again when PK params are cleared. They
     * survive destroyStreamObject; only destroySdkManger clears them.
     */
    private var mSdkParams: SdkParams? = null
    /**
     * Null until mute() is first called, so joinConference only applies a mute state that was
     * actually chosen.
     */
    private var isMute: Boolean? = null
    /**
     * Non-null while PK params set through setPkSdkParams are in force; cleared by stopPK,
     * stopMultiPK and destroySdkManger.
     */
    private var pkSdkParams: SdkParams? = null
    private var currentState = 0


    /**
     * When false, printStackTrace returns only the stream name header without caller frames.
     */
    private var printStack = DebugConfig2.isStreamLogEnabled()
    /**
     * Number of caller frames printStackTrace appends after skipping its offset.
     */
    private var printStackSize = 3

    init {
        // A static flag on AbstractStreamObject, so every stream object shares the value set by
        // the latest manager built.
        AbstractStreamObject.debugEnabled = DebugConfig2.isStreamLogEnabled()
        printStack = DebugConfig2.isStreamLogEnabled()
        // This rewrites the shared companion flag, so the stream log switch read when the latest
        // instance was built decides the proxy frame offset.
        needProxy = DebugConfig2.isStreamLogEnabled()
    }

    /**
     * Registers the model with StreamLiveController, then builds a new stream object and replaces
     * the reference. mSdkParams is applied before pkSdkParams, so when both exist the PK flag
     * wins. For example, regular isPlayCdn=true and PK isPlayCdn=false ends with
     * setCdnMode(false).
     */
    override fun createStreamObject(model: StreamConfigModel) {
        StreamLiveController.instance.setConfigModel(model)
        mStreamObject =
                StreamCreator.createStream(model.context, model.params, model.callback, model.conferenceListener)
        mSdkParams?.let {
            mStreamObject?.setCdnMode(it.isPlayCdn)
        }
        pkSdkParams?.let {
            mStreamObject?.setCdnMode(it.isPlayCdn)
        }
        StreamLiveController.isSwitching = false

    }

    /**
     * Clears both param sets but leaves the stream object and the remembered mute state untouched.
     */
    override fun destroySdkManger() {
        mSdkParams = null
        pkSdkParams = null
    }

    /**
     * The switching flag and the quality monitor are reset even when no stream object exists.
     * Exceptions from onPause or onDestroy are swallowed, and in that case mStreamObject stays
     * set.
     */
    override fun destroyStreamObject() {
        StreamLiveController.isSwitching = false
        SdkQualityMonitor.onSdkDestroy()
        try {
            mStreamObject?.onPause()
            mStreamObject?.onDestroy()
            mStreamObject = null
        } catch (e: Exception) {
        }

    }

    /**
     * Returns a new empty ArraySet when there is no stream object.
     */
    override fun getConferenceUsers(): Set<Int> = mStreamObject?.conferenceUsers ?: ArraySet()

    override fun joinConference(params: SdkParams) {
        // CDN mode comes from the join params and is set before joining. The remembered mute is
        // then replayed, so a mute chosen before the join, or on an earlier stream object, carries
        // over.
        mStreamObject?.setCdnMode(params.isPlayCdn)
        mStreamObject?.joinConference(params)
        isMute?.let {
            mStreamObject?.mute(it)
            Logger6.d(TAG, "joinConference.run 设置上次音频状态 mute$it")
        }

    }

    override fun mute(mute: Boolean) {
        // Remembered even when no stream object exists, so the next joinConference can apply it.
        isMute = mute
        mStreamObject?.mute(mute)
    }

    override fun playRemoteStream(uid: Int, streamId: String?, cdnUrl: String?): View? {
        return mStreamObject?.playRemoteStream(uid, streamId, cdnUrl)

    }

    /**
     * Builds "===<stream name>=== " and, when printStack is on, appends printStackSize frames as
     * "SimpleClass.method第N行<--". Frame 0 is this method itself. Without the proxy, frames 2, 3
     * and 4 are read; with it, frames 6, 7 and 8. The loop stops early if the trace is shorter.
     */
    fun printStackTrace(): String {
        val builder = StringBuffer()
        builder.append("===")
        builder.append(
                when (mStreamObject) {
                    null -> "mStreamObject = null"
                    else -> mStreamObject?.sdkSteamName
                }
        )
        builder.append("=== ")
        if (!printStack) {
            return builder.toString()
        }
        val ST = Throwable().stackTrace
        // 走代理时调用栈会多出代理相关的帧
        var start = if (needProxy) {
            6
        } else {
            2
        }
        val end = start + printStackSize
        builder.append("<--")
        while (start < end) {
            if (start >= ST.size) {
                return builder.toString()
            }

            val cls = ST[start].className
            // Keeps only the part after the last dot. For example, "a.b.Foo" becomes "Foo"; nested
            // classes keep their "$" suffix.
            val cls2 = cls.split(Regex("\\.")).toTypedArray()
            builder.append(cls2[cls2.size - 1] + "." + ST[start].methodName + "第" + ST[start].lineNumber + "行" + "<--")
            start++
        }
        return builder.toString()
    }

    /**
     * Applies the mode to the stream object and stores it in the params that are currently in
     * force, so a later re-application keeps it. The PK checks read the stream object; with none,
     * both are false and mSdkParams is updated.
     */
    override fun setCdnMode(isPlayCdn: Boolean) {
        mStreamObject?.setCdnMode(isPlayCdn)
        if (isMultiPking() || isPking()) {
            pkSdkParams?.setPlayCdn(isPlayCdn)
        } else {
            mSdkParams?.setPlayCdn(isPlayCdn)

        }
    }

    override fun setConferenceUsers(users: MutableList<StreamInfoModel>?) {
        // During a single PK the user list is ignored entirely, including the CDN mode step.
        if (isPking()) {
            Logger6.d(TAG, "setConferenceUsers.run isPking return")
            return
        }
        Logger6.d(TAG, "setConferenceUsers.run isPking ${isPking()} , wasSpeaker ${wasSpeaker()}，isMultiPk=${isMultiPking()}, mStreamObject=${mStreamObject}")
        // A former speaker always uses non-CDN. Otherwise multi-PK reads the PK params and
        // anything else reads the regular params, and missing params mean false. For example,
        // wasSpeaker=false, multi-PK=true and PK isPlayCdn=true gives CDN mode true.
        val isPlayCdn = when (wasSpeaker()) {
            true -> {
                false
            }
            false -> {
                when (isMultiPking()) {
                    true -> pkSdkParams?.isPlayCdn ?: false
                    false -> mSdkParams?.isPlayCdn ?: false
                }
            }
        }

        mStreamObject?.setCdnMode(isPlayCdn)//先确定下就拉流模式

        mStreamObject?.setConferenceUsers(users)
    }

    /**
     * The start, update and stop PK methods call this before forwarding. Null restores the regular
     * params' CDN mode when they exist. Non-null params report their live type to the monitor and
     * apply their own CDN mode.
     */
    override fun setPkSdkParams(pkSdkParams: SdkParams?) {
        this.pkSdkParams = pkSdkParams
        when (pkSdkParams) {
            null -> {
                mSdkParams?.let {
                    mStreamObject?.setCdnMode(it.isPlayCdn)
                }
            }//结束PK/连麦 恢复非PK模式下的拉流模式
            else -> {

                LiveMonitorReportManager.instance.dataFactory.updatePkLiveType((pkSdkParams.liveType))
                mStreamObject?.setCdnMode(pkSdkParams.isPlayCdn)
            }
        }
    }


    override fun setPlayVolume(volume: Int) {
        mStreamObject?.setPlayVolume(volume)
    }

    override fun setSdkParams(sdkParams: SdkParams?) {
        Logger6.d(TAG, "setSdkParams.isNull=${sdkParams == null}")
        mSdkParams = sdkParams
    }

    override fun startMultiPK(sdkParams: SdkParams?) {
        // Params are stored and their CDN mode applied before the stream object starts multi-PK.
        setPkSdkParams(sdkParams)

        mStreamObject?.startMultiPK(sdkParams)
    }

    override fun startPK(sdkParams: SdkParams?, forceFixed: Long) {
        setPkSdkParams(sdkParams)

        mStreamObject?.startPK(sdkParams, forceFixed)
    }

    override fun stopMultiPK(sdkParams: SdkParams?) {
        // The argument is not used. PK params are cleared, the regular CDN mode is restored, and
        // the stream object receives mSdkParams.
        setPkSdkParams(null)

        mStreamObject?.stopMultiPK(mSdkParams)
    }

    override fun stopPK() {
        // Clears PK params first, so the regular CDN mode is back in place before the stream
        // object stops the PK.
        setPkSdkParams(null)

        mStreamObject?.stopPK()
    }

    // 把新的参数交给当前的流对象
    override fun updateObjectSdkParams(sdkParams: SdkParams?) {
        // Null params are ignored and nothing is forwarded.
        sdkParams?.let {
            mStreamObject?.onSdkParamsChanged(sdkParams)
        }
    }

    override fun updatePK(sdkParams: SdkParams?, forceFixed: Long) {
        // Same order as startPK: params and CDN mode first, then the stream object's update.
        setPkSdkParams(sdkParams)

        mStreamObject?.updatePK(sdkParams, forceFixed)
    }

    override fun updatePlayView(uid: String?, videoView: TextureView?): Boolean {
        return mStreamObject?.updatePlayView(uid, videoView) ?: false

    }

    override fun playRemoteStream(uid: Int, streamId: String?, cdnUrl: String?, isHost: Boolean, hostStreamId: String?): View? {
        return mStreamObject?.playRemoteStream(uid, streamId, cdnUrl, isHost, hostStreamId)
    }

    override fun setPlayVolume(volume: Int, uid: String?) {
        mStreamObject?.setPlayVolume(volume, uid)
    }

    override fun updatePlayView(uid: Int, videoView: TextureView?): View? {
        return mStreamObject?.updatePlayView(uid, videoView)
    }

    override fun setPlayVolume(volume: Int, uid: Long) {
        mStreamObject?.setPlayVolume(volume, uid)
    }

    override fun audioMode(speaker: Boolean) {
        mStreamObject?.audioMode(speaker)
    }

    override fun currentRetryCount(): Int {
        // Zero retries are reported when no stream object exists.
        return mStreamObject?.currentRetryCount() ?: 0
    }

    override fun enableAudioCallback(enable: Boolean) {
        mStreamObject?.enableAudioCallback(enable)
    }

    override fun getIsConferenceStarted(): Boolean = mStreamObject?.getIsConferenceStarted() ?: false

    override fun getPkSdkParams(): SdkParams? {
        return pkSdkParams
    }

    /**
     * Decided by the stream object's concrete type; any other type, or null, gives an empty
     * string.
     */
    override fun getSDKName(): String {
        return when (mStreamObject) {
            is TrtcStreamImpl -> "Trtc"
            is AgoraConferenceStream -> "Agora"
            else -> ""
        }
    }

    override fun getSdkParams(): SdkParams? {
        return mSdkParams
    }

    override fun getSdkSteamName(): String {
        // Falls back to TAG when there is no stream object.
        return mStreamObject?.sdkSteamName ?: TAG
    }

    override fun getStreamParams(): StreamParamsModel? {
        return mStreamObject?.getStreamParams()
    }

    override fun getTransportAudioBitrate(): Int {
        return mStreamObject?.getTransportAudioBitrate() ?: 0
    }

    override fun getTransportVideoBitrate(): Int {
        return mStreamObject?.getTransportVideoBitrate() ?: 0
    }

    override fun isCdnMode(): Boolean {
        return mStreamObject?.isCdnMode ?: false
    }

    override fun isMultiPking(): Boolean {
        return mStreamObject?.isMultiPking ?: false
    }

    override fun isPking(): Boolean {
        return mStreamObject?.isPking ?: false
    }

    override fun isSdkLogin(streamId: String?): Boolean {
        return mStreamObject?.isSdkLogin(streamId) ?: false

    }

    /**
     * True before createStreamObject and after destroyStreamObject has cleared the reference.
     */
    override fun isSteamObjectEmpty(): Boolean {
        return mStreamObject == null
    }

    override fun isStreaming(): Boolean {
        return mStreamObject?.isStreaming ?: false
    }

    override fun kickOutUserFromConference(uid: Int) {
        mStreamObject?.kickOutUserFromConference(uid)
    }

    override fun muteRemoteAudio(uid: String?, mute: Boolean) {
        mStreamObject?.muteRemoteAudio(uid, mute)
    }

    override fun onDestroy() {
        // Unlike destroyStreamObject, this keeps the reference, the params and the monitor state.
        mStreamObject?.onDestroy()
    }

    override fun onPause() {
        mStreamObject?.onPause()
    }

    override fun onResume() {
        mStreamObject?.onResume()
    }

    override fun openDebugInfo(container: ViewGroup?) {
        mStreamObject?.openDebugInfo(container)
    }

    override fun reAuthConference(sdkParams: SdkParams?) {
        mStreamObject?.reAuthConference(sdkParams)
    }

    override fun reCreateStreamObject() {
    }

    override fun resetConferenceParams(sdkParams: SdkParams?) {
        mStreamObject?.resetConferenceParams(sdkParams)
    }

    override fun setAnchorSeatControl(control: Boolean) {
        mStreamObject?.setAnchorSeatControl(control)
    }

    override fun setAudioFrameAvailableListener(listener: LiveStateListener?) {
        mStreamObject?.setAudioFrameAvailableListener(listener)
    }

    override fun setAudioMixListener(listener: AudioMixListener?) {
        mStreamObject?.setAudioMixListener(listener)
    }

    override fun setAudioProcessor(audioProcessor: AudioProcessor?) {
        mStreamObject?.setAudioProcessor(audioProcessor)
    }

    override fun setAudioRoute(speaker: Boolean) {
        mStreamObject?.setAudioRoute(speaker)
    }

    override fun setCdnUrl(url: String?) {
        mStreamObject?.setCdnUrl(url)
    }

    override fun setConferenceInitListener(listener: LiveGameListener?) {
        mStreamObject?.setConferenceInitListener(listener)
    }

    override fun setConferenceListener(listener: ConferenceListener?) {
        mStreamObject?.setConferenceListener(listener)
    }

    override fun setContext(context: Context?) {
        mStreamObject?.setContext(context)
    }

    override fun setDebugInfoListener(listener: LiveUiListener?) {
        mStreamObject?.setDebugInfoListener(listener)
    }

    override fun setLogStreamCount(logStreamCount: Int, id: String?) {
        mStreamObject?.setLogStreamCount(logStreamCount, id)
    }

    override fun setNetWorkStatusListener(listener: Enabled?) {
        mStreamObject?.setNetWorkStatusListener(listener)
    }

    override fun setNewToken(sig: String?, timestamp: Long) {
        mStreamObject?.setNewToken(sig, timestamp)
    }

    override fun setPKAudience(role: Boolean) {
        mStreamObject?.setPKAudience(role)
    }

    override fun setPkUidMute(uid: Long, mute: Boolean) {
        mStreamObject?.setPkUidMute(uid, mute)
    }

    override fun setPlayUrlConvertListener(listener: UrlConverter?) {
        mStreamObject?.setPlayUrlConvertListener(listener)
    }

    override fun setPlayerMute(mute: Boolean) {
        mStreamObject?.setPlayerMute(mute)
    }

    override fun setSteamStateListener(listener: StreamLogListener?) {
        mStreamObject?.setSteamStateListener(listener)
    }

    override fun setStreamParams(streamParams: StreamParamsModel?) {
        mStreamObject?.setStreamParams(streamParams)
    }

    override fun setStreamStateChangeListener(streamStateListener: HolderLifecycleListener?) {
        mStreamObject?.setStreamStateChangeListener(streamStateListener)
    }

    override fun setTextureProcessor(processor: TextureProcessor?) {
        mStreamObject?.setTextureProcessor(processor)
    }

    override fun setTextureViewCreatorListener(listener: TextureViewFactory?) {
        mStreamObject?.setTextureViewCreatorListener(listener)
    }

    override fun setTokenRefreshListener(listener: TokenRefreshListener?) {

        mStreamObject?.setTokenRefreshListener(listener)
    }

    override fun setVideoFrameAvailableListener(listener: NetworkRecordCallback?) {
        mStreamObject?.setVideoFrameAvailableListener(listener)
    }

    override fun setVideoProcessor(processor: StreamManager?) {
        mStreamObject?.setVideoProcessor(processor)
    }

    override fun setVolumeDetectListener(listener: VolumeDetectListener?) {
        mStreamObject?.setVolumeDetectListener(listener)
    }

    override fun setVolumeType(type: Int) {
        mStreamObject?.setVolumeType(type)
    }

    override fun startAudioMix(musicPath: String?) {
        mStreamObject?.startAudioMix(musicPath)
    }

    override fun startConferencePublish() {
        mStreamObject?.startConferencePublish()
    }

    override fun startStreaming() {
        mStreamObject?.startStreaming()
    }

    override fun stopConference(): Boolean {
        return mStreamObject?.stopConference() ?: false
    }

    override fun stopStreaming() {
        mStreamObject?.stopStreaming()
    }

    override fun switchRole(role: Int) {
    }

    override fun updateVideoResolution(width: Int, height: Int, frameRate: Int, bitrate: Int) {
        mStreamObject?.updateVideoResolution(width, height, frameRate, bitrate)
    }

    override fun wasSpeaker(): Boolean {
        // Comparing with true turns a missing stream object into false.
        return mStreamObject?.wasSpeaker() == true
    }


    companion object {
        private const val STATE_NONE = 0
        private const val STATE_SHOW = 1
        private const val STATE_PK = 2
        private const val STATE_LINK = 3

        const val TAG = "SteamSdkManagerLogTag"
        /**
         * Read by createSteamSdkManager to choose whether to wrap, and by printStackTrace to
         * choose the frame offset. Every instance's init rewrites it.
         */
        private var needProxy = DebugConfig2.isStreamLogEnabled()

        /**
         * The new instance's init runs first, so needProxy reflects the current log switch. When
         * it is true, the result is a dynamic Proxy implementing StreamSdkManager's interfaces and
         * routing each call through StreamSdkInvocationHandler bound to the instance. That result
         * is not a StreamSdkManager, so callers must use it only through
         * IStreamSdkManagerInterface.
         */
        @JvmStatic
        fun createSteamSdkManager(): IStreamSdkManagerInterface {

            var bindProxyManager = StreamSdkManager()
            val proxyManager: IStreamSdkManagerInterface?

            proxyManager = if (needProxy) {
                Proxy.newProxyInstance(
                        StreamSdkManager::class.java.classLoader,
                        StreamSdkManager::class.java.interfaces,
                        StreamSdkInvocationHandler(bindProxyManager)
                ) as IStreamSdkManagerInterface
            } else {
                bindProxyManager
            }
            // Gives the wrapped instance a reference to the object callers actually hold.
            bindProxyManager.proxyManager = proxyManager
            return proxyManager
        }
    }


}
