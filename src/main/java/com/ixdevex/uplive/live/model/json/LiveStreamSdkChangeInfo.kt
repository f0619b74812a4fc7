/*
 * Builds SDK stream parameters from a line-switch message. The branch is chosen by liveTypeId: a
 * TRTC type, an Agora type, or any other line, which is also sent through SdkTrtcParams with CDN
 * playback forced on. pullType can replace the live type (value 1) or turn on fast live when
 * fastLiveUrl is not blank (value 3, and value 1 on TRTC). The possibly replaced live type and the
 * current user's uid are set last, on whichever object was built.
 */
package com.ixdevex.uplive.live.model.json

import com.ixdevex.pplive.stream.conference.SdkAgoraParams
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.pplive.stream.conference.SdkTrtcParams
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils
import unnamed.LiveConfigs
import unnamed.LiveTypeUtils

class LiveStreamSdkChangeInfo {
    var type: Int = 0
    var anchorUid: Long = 0
    var liveTypeId: Int = 0
    var channelName: String = ""
    /**
     * A single value fills both the user-sig keep time and the publish keep time in the TRTC and
     * Agora branches.
     */
    var keepTime: Long = 0
    var userSig: String = ""
    var fastLiveUrl: String = ""
    var pullType: Int = 0
    var channelKey: String = ""
    var streamId: String = ""
    var cdnAlias: String = ""
    var userName: Long = 0
    var autoSub: Boolean = false
    var isUpdateVersion: Boolean = false
    var isQuitRoom: Boolean = false //是否是退出会话

    fun getSdkParams(): SdkParams {
        var params: SdkParams
        // Works on a local copy, so a pullType override never changes the liveTypeId field.
        var liveType = liveTypeId
        if (LiveTypeUtils.isTrtcType(liveType)) {
            val trtcParams = SdkTrtcParams()
            params = trtcParams
            trtcParams.channelName = this.channelName
            trtcParams.setUserSigKeepTime(keepTime)
            trtcParams.setLivePublishKeepTime(keepTime)
            trtcParams.setUserSig(this.userSig)
            trtcParams.setFastLiveUrl(this.fastLiveUrl)
            // The override is applied before isVoice and isPlayCdn are computed, so those checks
            // read the replaced type.
            if (pullType == 1) {
                liveType = 82
                if (fastLiveUrl.isNotBlank()) {
                    trtcParams.setFastLive(true)
                }
            } else if (pullType == 3) {
                if (fastLiveUrl.isNotBlank()) {
                    trtcParams.setFastLive(true)
                }
            }
            trtcParams.isVoice = LiveTypeUtils.isVoiceTrtc(liveType)
            trtcParams.isPlayCdn = LiveTypeUtils.isPlayCdnTrtc(liveType)

            StreamParamsCreateUtils.setTrtcParmasConfig(
                trtcParams,
                null,
                "LiveStreamSdkChangeInfo_getSdkParams"
            )
        } else if (LiveTypeUtils.isAgoraType(liveType)) {
            val agoraParams = SdkAgoraParams()
            params = agoraParams
            // Agora takes channelKey as its user sig; the userSig field is only used by TRTC.
            agoraParams.setUserSig(this.channelKey)
            agoraParams.channelName = this.channelName
            agoraParams.setUserSigKeepTime(keepTime)
            agoraParams.setLivePublishKeepTime(keepTime)
            // Voice is always off in the Agora branch; only isPlayCdn depends on the live type.
            agoraParams.isVoice = false
            if (pullType == 1) {
                // Unlike the TRTC branch, pullType 1 here only changes the type and never enables
                // fast live.
                liveType = 52
            } else if (pullType == 3) {
                if (fastLiveUrl.isNotBlank()) {
                    agoraParams.setFastLive(true)
                }
            }
            agoraParams.isPlayCdn = LiveTypeUtils.isPlayCdnAgora(liveType)
        } else {  //其他线路
            // The other-line branch sets streamId and forces CDN playback, but sets no user sig,
            // keep time or fast-live URL.
            val trtcParams = SdkTrtcParams()
            params = trtcParams
            trtcParams.channelName = this.channelName
            trtcParams.streamId = this.streamId
            trtcParams.isPlayCdn = true
            if (pullType == 3) {
                if (fastLiveUrl.isNotBlank()) {
                    // params and trtcParams point to the same object, so this sets the flag on
                    // trtcParams.
                    params.setFastLive(true)
                }
            }
            params.isVoice = LiveTypeUtils.isVoiceOther(liveType)

            StreamParamsCreateUtils.setTrtcParmasConfig(
                trtcParams,
                null,
                "LiveStreamSdkChangeInfo_getSdkParams"
            )
        }
        params.liveType = liveType
        // The uid comes from LiveConfigs and is converted to Int; anchorUid and userName are not
        // used here.
        params.setUid(LiveConfigs.getCurrentUid().toInt())
        return params
    }

    /**
     * Joins the fields into one text line.
     */
    override fun toString(): String {
        return "type = $type ," +
                "anchorUid = $anchorUid ," +
                "liveTypeId = $liveTypeId ," +
                "channelName = $channelName ," +
                "keepTime = $keepTime ," +
                "userSig = $userSig ," +
                "fastLiveUrl = $fastLiveUrl ," +
                "pullType = $pullType ," +
                "channelKey = $channelKey ," +
                "streamId = $streamId ," +
                "cdnAlias = $cdnAlias ," +
                "autoSub = $autoSub ," +
                "isUpdateVersion = $isUpdateVersion ," +
                "isQuitRoom = $isQuitRoom "
    }
}
