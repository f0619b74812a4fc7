/*
 * Routes co-host conference calls to one delegate chosen once at construction from
 * RoomInfoManager.isShowOrWatch: the show implementation when it is true, the watch implementation
 * otherwise. Watch-only calls go through lianMaiWatch and do nothing on the show side. Stop calls
 * taking a tag or a boolean go to both delegates, and the null one is skipped. The two-argument
 * start also reports a role to the monitor for watch data centers. Stopping the stream and the
 * seat lookup act directly on the shared liveDC.
 */
package com.ixdevex.uplive.live.manager.conference.lianmai

import com.ixdevex.pplive.stream.conference.SdkParams
import unnamed.BaseView
import unnamed.BaseLiveDc
import com.ixdevex.uplive.live.dc.LiveWatchDC
import com.ixdevex.uplive.live.manager.conference.lianmai.impl.LianMaiShowImpl
import com.ixdevex.uplive.live.manager.conference.lianmai.impl.LianMaiWatchImpl
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager
import unnamed.Logger6

/**
 *
 * describe：与连麦直播相关的连接处理管理类
 */
class ConferenceLianMaiManager(
    override var manager: BaseView,
    override var liveDC: BaseLiveDc
) :
    LianMaiWatchInterface, LianMaiShowInterface {
    /**
     * Non-null only when isShowOrWatch was true at construction, so calls through it are no-ops
     * otherwise.
     */
    private var lianMaiShow: LianMaiShowInterface? = null

    private var lianMaiWatch: LianMaiWatchInterface? = null

    /**
     * Runs once, so a later change to RoomInfoManager.isShowOrWatch does not swap the delegate.
     */
    init {
        if (RoomInfoManager.isShowOrWatch) {
            lianMaiShow = LianMaiShowImpl(manager, liveDC)
        } else {
            lianMaiWatch = LianMaiWatchImpl(manager, liveDC)
        }
    }

    override fun startConference(sdkParams: SdkParams?) {
        lianMaiWatch?.startConference(sdkParams)
    }

    override fun stopConference(tag: String) {
        lianMaiShow?.stopConference(tag)
        lianMaiWatch?.stopConference(tag)
    }

    /**
     * Delegates first, then reports a role only when the data center is a LiveWatchDC and the
     * params mark a speaker.
     */
    override fun startConference(sdkParams: SdkParams?, streamState: Boolean) {
        lianMaiWatch?.startConference(sdkParams, streamState)
        if (liveDC is LiveWatchDC) {
            val role: Int
            if (sdkParams != null && sdkParams.isSpeaker()) {
                // If the room author uid is 42 and sdkParams uid is 42, role is 1; any other uid
                // gives 2.
                role = if (RoomInfoManager.getAuthorUid() == sdkParams.getUid().toLong()) {
                    1
                } else {
                    2
                }
                sdkParams.getLiveType()

                // The role change is dropped when monitoring is disabled.
                if (LiveMonitorReportManager.instance.isLiveMonitorEnabled) {
                    LiveMonitorReportManager.instance.dataFactory.onRoleTypeChanged(
                        role
                    )
                }
            }

        }
    }

    override fun stopConference(streamState: Boolean) {
        lianMaiShow?.stopConference(streamState)
        lianMaiWatch?.stopConference(streamState)
    }

    override fun stopConferenceAndExit() {
        lianMaiWatch?.stopConferenceAndExit()
    }

    override fun stopConferenceAndMinimize(role: Int) {
        lianMaiWatch?.stopConferenceAndMinimize(role)
    }

    override fun stopConferenceAndStreaming() {
        Logger6.d("Stream", "stopConferenceAndStreaming")
        // Each delegate's stop may already stop streaming when the author is in their own room, so
        // the stream can be stopped twice. The empty-object check below guards the second call.
        stopConference(true)
        stopStreaming()
    }

    override fun stopConferenceCommon() {
        lianMaiWatch?.stopConferenceCommon()
    }

    override fun stopStreaming() {
        Logger6.d("Stream", "stopStreaming")
        liveDC.isWebViewShown = true
        val streamSdkManager = liveDC.streamSdkManager
        // Stops only when a stream manager exists and still holds a stream object.
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.stopStreaming()
        }
    }

    /**
     * Whether uid holds a co-host seat: the room's lian mai holder keeps the list.
     */
    fun isInLianMaiList(uid: Long): Boolean {
        // A missing holder counts as not in the list.
        return liveDC.getLianMaiHolder()?.isInLianMaiList(uid) ?: false
    }


}
