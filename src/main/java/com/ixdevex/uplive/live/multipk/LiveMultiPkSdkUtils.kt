/*
 * Passes multi-team PK connection events to the stream SDK manager and to the room's live
 * controller. onConnectingStart saves the SDK parameters in use before starting the PK stream.
 * onDisconnect hands those saved parameters back when stopping, so it does nothing until a start
 * has saved some. reAuth updates the credentials on the current PK parameters and restarts the PK
 * stream only when an SDK login is still needed. The remaining calls forward directly to the SDK
 * manager.
 */
package com.ixdevex.uplive.live.multipk

import com.ixdevex.pplive.stream.conference.SdkAgoraParams
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.pplive.stream.conference.SdkTrtcParams
import com.ixdevex.pplive.stream.conference.StreamInfoModel
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface

import unnamed.FrameTracer
import unnamed.Logger6 as Logger4
import unnamed.LiveTypeUtils

class LiveMultiPkSdkUtils(val sdkManager: IStreamSdkManagerInterface) {
    private val TAG = "LiveMultiPkSdkUtils"
    private var oldSdkParams: SdkParams? = null

    /**
     * Login is needed for a speaker, for a pure-RTC live type, for a fast-WebRTC type on a fast
     * live, or for an RTC type on a non-fast live.
     */
    fun needSdkLogin(curSdkParams: SdkParams): Boolean {
        return curSdkParams.isSpeaker || LiveTypeUtils.isPureRtc(curSdkParams.liveType) || ((LiveTypeUtils.isFastLiveWebRtcType(curSdkParams.liveType) && curSdkParams.isFastLive) || (LiveTypeUtils.isRtcType(curSdkParams.liveType) && !curSdkParams.isFastLive))
    }

    fun onConnectingStart(sdkParams: SdkParams) {
        // The parameters in use before the PK starts are kept so onDisconnect can pass them to
        // stopMultiPk.
        oldSdkParams = sdkManager.sdkParams
        RoomInfoManager.roomConfig?.run {
            this.baseLiveDC?.startMultiPkStream(sdkParams)
        }
    }

    fun onDisconnect() {
        oldSdkParams?.let { old ->
            RoomInfoManager.roomConfig?.run {
                // The PK live type falls back to 0 when no PK parameters are set.
                this.baseLiveDC?.stopMultiPk(sdkManager.pkSdkParams?.liveType?:0, old)
            }
        }
    }


    // 重新鉴权
    fun reAuth(channelName:String?,userSig: String?, publishUrl: String?): Boolean {
        Logger4.logWithTag(TAG, "reAuth.conference=$sdkManager,sdkManager.sdkParams=${sdkManager.sdkParams},channelName=$channelName,userSig=${FrameTracer.mask(userSig)},publishUrl=${FrameTracer.mask(publishUrl)}")
        // Returns false without changes when the channel name or signature is null or empty.
        if (channelName.isNullOrEmpty() || userSig.isNullOrEmpty()) {
            return false
        }
        val sdkTeamLive = sdkManager.pkSdkParams
        // Credentials are written only to PK parameters whose channel name matches the given one.
        // The signature is set through the Agora or TRTC parameter type, and the publish URL only
        // when one is given.
        if (sdkTeamLive != null && sdkTeamLive.channelName != null && sdkTeamLive.channelName == channelName) {
            if (sdkTeamLive is SdkAgoraParams) {
                sdkTeamLive.userSig = userSig
            }

            if (sdkTeamLive is SdkTrtcParams) {
                sdkTeamLive.setUserSig(userSig)
            }

            publishUrl?.let {
                sdkTeamLive.livePublishUrl = it
            }
            // Returns true only when the PK stream was restarted: a multi-PK or connection is
            // active, login is required, and the SDK is not yet logged in to that channel. Updated
            // credentials alone still return false.
            if (RoomInfoManager.isMultiPkOrConnecting() && needSdkLogin(sdkTeamLive) && !sdkManager.isSdkLogin(channelName)) {
                sdkManager.startMultiPK(sdkTeamLive)
                return true
            }
        }
        return false
    }

    fun setCdnMode(cdnOnly: Boolean) {
        Logger4.logWithTag(TAG, "setCdnMode=$cdnOnly")
        sdkManager.setCdnMode(cdnOnly)
    }

    fun onMineBigChange(isMineBig: Boolean) {

    }

    // 队员变更
    fun onTeamUserChange(teamUsers: List<StreamInfoModel>?) {
        sdkManager.setConferenceUsers(teamUsers)
    }

    fun isMultiPkOrConnecting():Boolean {
        return sdkManager.isMultiPking()
    }
}
