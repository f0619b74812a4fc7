/*
 * Builds StreamParamsModel instances for four roles: floating-window conference watcher,
 * floating-window PK, anchor broadcast and ordinary viewer. Each builder fills in role flags and
 * user ids, then picks resolution and bitrate from LiveStreamConstant presets, and ends with
 * setCommonParams to copy in the license strings. The object also keeps three TRTC values as
 * shared mutable state. updateTrtcParams or the setters overwrite them, and setTrtcParmasConfig
 * falls back to them whenever its own JSON lacks a key. Stored values only reach an SdkTrtcParams
 * if they were updated before setTrtcParmasConfig runs.
 */
package com.ixdevex.uplive.live.stream

import com.ixdevex.pplive.stream.AbstractStreamObject
import com.ixdevex.pplive.stream.StreamParamsModel
import com.ixdevex.pplive.stream.conference.SdkTrtcParams
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.base.LiveStreamConstant
import com.google.gson.JsonObject

import kotlin.jvm.JvmStatic

import unnamed.LiveConfigs
import unnamed.LivePresenter
import unnamed.LiveRoomUtils
import unnamed.JsonUtils
import unnamed.LiveTypeUtils
import unnamed.Logger6 as Logger
import unnamed.DebugConfig

object StreamParamsCreateUtils {

    /**
     * Fallback values read by setTrtcParmasConfig. updateTrtcParams changes them only for keys
     * present in its JSON, and the setters below replace them directly.
     */
    private var trtcAppId = 0
    private var trtcLivePublishAppId: String = "YOUR_TRTC_LIVE_PUBLISH_APP_ID"
    private var trtcLivePublishBizId: String = "YOUR_TRTC_LIVE_PUBLISH_BIZ_ID"

    /**
     * Log tag shared by both TRTC configuration methods.
     */
    const val TRTC_TAG = "TRTC_CONFIG"

    /**
     * 悬浮窗连麦，观众角色的流
     */
    @JvmStatic
    fun createFloatConferenceWatch(): StreamParamsModel {
        // No resolution or bitrate is set here, so the model's own defaults apply. Live type comes
        // from the current room, and is 60 when the room has no sdkParams.
        val params = StreamParamsModel()
        params.roomType = 0
        val sdkParams = LiveRoomUtils.roomInfo.sdkParams
        params.liveType = sdkParams?.liveType ?: 60
        params.isVoiceFlag = LiveRoomUtils.roomInfo.isVoiceFlag
        params.isOpenBeautity = true
        params.isHardwareEncode = LiveRoomUtils.isHardwareEncode()
        params.uid = LiveConfigs.getCurrentUid()
        params.anchorUid = LiveRoomUtils.roomInfo.anchorId
        setCommonParams(params)
        return params
    }

    /**
     * 悬浮窗Pk，主播侧的流
     */
    @JvmStatic
    fun createFloatPkWatch(liveType: Int, anchorId: Long, voiceFlag: Boolean): StreamParamsModel {
        // Unlike the other builders, beauty is switched off and the live type, anchor and voice
        // flag come from the caller rather than the room.
        val params = StreamParamsModel()
        params.roomType = 0
        params.liveType = liveType
        params.isVoiceFlag = voiceFlag
        params.isOpenBeautity = false
        params.isHardwareEncode = LiveRoomUtils.isHardwareEncode()
        params.uid = LiveConfigs.getCurrentUid()
        params.anchorUid = anchorId
        setCommonParams(params)
        return params
    }

    /**
     * 主播直播的流
     */
    @JvmStatic
    fun createShow(isUseGrid: Boolean, isVoiceFlag: Boolean, isHDLive: Boolean,
                   isAvatar: Boolean, isBCGame: Boolean, isSilver: Boolean, isCustomBitReate: Boolean, liveType: Int,
                   resolution: Int, fps: Int, videoBitrate: Int, isAnchorSeatControl: Boolean): StreamParamsModel {
        val params = StreamParamsModel()
        //开启美颜开关
        params.isOpenBeautity = true
        //开启硬编
        params.isHardwareEncode = LiveRoomUtils.isHardwareEncode()

        params.targetLanguages = LivePresenter.loadLanguageCodes()
        //开启视频连麦
        params.isVoiceFlag = isVoiceFlag
        // Both anchorUid and uid are the current user, because the anchor publishes this stream.
        params.anchorUid = LiveConfigs.getCurrentUid()
        // Grid rooms map to roomType 1 and all others to 0, the same mapping createWatch uses.
        params.roomType = if (isUseGrid) 1 else 0
        params.liveType = liveType
        params.audioSampleRate = LiveRoomUtils.audioSampleRate
        params.audioChannelCount = LiveRoomUtils.audioChannelCount

        // With more than one channel, the audio bitrate becomes twice encodeSampleRate. For mono,
        // audioBitRate keeps the model's default.
        if (params.audioChannelCount > 1) {
            params.audioBitRate = AbstractStreamObject.encodeSampleRate * 2
        }
        params.isUseDymanicBitrate = true
        // Branch priority: avatar mode wins over both grid and custom bitrate. A non-grid room
        // then splits into preset or custom values. A grid room uses one preset for both main and
        // conference video.
        if (isAvatar) {
            val bitRateConfig = LiveStreamConstant.getConfigAvatar()
            params.width = bitRateConfig.resolutionX
            params.height = bitRateConfig.resolutionY
            params.videoBitRate = bitRateConfig.bitRate
            // Forces the voice flag on, overriding the caller's isVoiceFlag set above.
            params.isVoiceFlag = true
            // A video uid is set only when the live type is neither voice nor radio.
            if (!LiveTypeUtils.isVoiceLive(liveType) && !LiveTypeUtils.isRadioLive(liveType)) {
                params.setVideoUid(LiveConfigs.getCurrentUidString())
            }
        } else if (!isUseGrid) {
            if (!isCustomBitReate) {
                // HD versus normal is chosen first, then BC game takes precedence over silver. For
                // example, isHDLive=true, isBCGame=false and isSilver=true select
                // getConfigSilverGameHd.
                val bitRateConfig =
                    if (isHDLive) {
                        if (isBCGame) {
                            LiveStreamConstant.getConfigBcHD()
                        } else {
                            if (isSilver) LiveStreamConstant.getConfigSilverGameHd() else LiveStreamConstant.getConfigWhenHd()
                        }
                    } else {
                        if (isBCGame) {
                            LiveStreamConstant.getConfigBcNormal()
                        } else {
                            if (isSilver) LiveStreamConstant.getConfigSilverGameNormal() else LiveStreamConstant.getConfigWhenNormal()
                        }
                    }
                params.width = bitRateConfig.resolutionX
                params.height = bitRateConfig.resolutionY
                params.videoBitRate = bitRateConfig.bitRate
                params.videoFPS = bitRateConfig.frameNum

                // The conference preset ignores isHDLive and depends only on BC game, then silver.
                val bitRateConfig2 =
                    if (isBCGame) {
                        LiveStreamConstant.getConfigBcGuest()
                    } else {
                        if (isSilver) LiveStreamConstant.getConfigSilverGameGuest() else LiveStreamConstant.getConfigWhenGuest()
                    }
                params.conferenceWidth = bitRateConfig2.resolutionX
                params.conferenceHeight = bitRateConfig2.resolutionY
                params.conferenceVideoBitRate = bitRateConfig2.bitRate
            } else {
                // The custom values apply the same resolution and bitrate to main and conference
                // video. The fps applies only to the main stream.
                params.setResolution(resolution)
                params.setConferenceVideoResolution(resolution)
                params.videoFPS = fps
                params.videoBitRate = videoBitrate
                params.conferenceVideoBitRate = videoBitrate
            }
        } else {
            // The grid preset fills both conference and main sizes. No fps is set on this path, so
            // videoFPS keeps the model default.
            val bitRateConfig = LiveStreamConstant.getConfigWhenGird()
            params.conferenceWidth = bitRateConfig.resolutionX
            params.conferenceHeight = bitRateConfig.resolutionY
            params.conferenceVideoBitRate = bitRateConfig.bitRate

            params.width = bitRateConfig.resolutionX
            params.height = bitRateConfig.resolutionY
            params.videoBitRate = bitRateConfig.bitRate
        }
        // PK size and bitrate come from the PK preset on every branch, after the main and
        // conference settings.
        val pkConfig = LiveStreamConstant.getConfigWhenPK()
        params.pkWidth = pkConfig.resolutionX
        params.pkHeight = pkConfig.resolutionY
        params.pkVideoBitRate = pkConfig.bitRate

        params.uid = LiveConfigs.getCurrentUid()

        params.isAnchorSeatControl = isAnchorSeatControl

        // Runs last so the license fields are added after all video settings.
        setCommonParams(params)
        return params
    }

    /**
     * 普通用户观看的流
     */
    @JvmStatic
    fun createWatch(
        isUseGrid: Boolean, liveType: Int, isVoiceFlag: Boolean,
        isBCGame: Boolean, isSilver: Boolean, showVideoUid: Boolean, anchorUid: Long,
        isAnchorSeatControl: Boolean
    ): StreamParamsModel {
        val params = StreamParamsModel()
        // Grid rooms map to 1 and others to 0, matching createShow.
        params.roomType = if (isUseGrid) 1 else 0
        params.liveType = liveType
        params.isVoiceFlag = isVoiceFlag
        params.isOpenBeautity = true
        params.isHardwareEncode = LiveRoomUtils.isHardwareEncode()
        params.uid = LiveConfigs.getCurrentUid()
        params.anchorUid = anchorUid
        params.audioSampleRate = LiveRoomUtils.audioSampleRate
        params.audioChannelCount = LiveRoomUtils.audioChannelCount

        // Same stereo rule as createShow: two or more channels double encodeSampleRate into
        // audioBitRate.
        if (params.audioChannelCount > 1) {
            params.audioBitRate = AbstractStreamObject.encodeSampleRate * 2
        }

        val bitRateConfig = LiveStreamConstant.getConfigWhenPK()

        params.width = bitRateConfig.resolutionX
        params.height = bitRateConfig.resolutionY
        params.videoBitRate = bitRateConfig.bitRate

        // Grid wins over BC game, which wins over silver. A non-grid, non-BC, silver room
        // therefore gets getConfigSilverGameGuest.
        val bitRateConfig2 =
            if (isUseGrid) {
                LiveStreamConstant.getConfigWhenGirdGuest()
            } else {
                if (isBCGame) {
                    LiveStreamConstant.getConfigBcGuest()
                } else {
                    if (isSilver) LiveStreamConstant.getConfigSilverGameGuest()
                    else LiveStreamConstant.getConfigWhenGuest()
                }
            }   //主播连麦小窗

        params.conferenceWidth = bitRateConfig2.resolutionX
        params.conferenceHeight = bitRateConfig2.resolutionY
        params.conferenceVideoBitRate = bitRateConfig2.bitRate

        // The main video takes the guest preset's size, bitrate and frame rate, so the viewer's
        // main stream matches the conference small window.
        params.width = bitRateConfig2.resolutionX
        params.height = bitRateConfig2.resolutionY
        params.videoBitRate = bitRateConfig2.bitRate
        params.videoFPS = bitRateConfig2.frameNum

        // Showing the video uid forces the voice flag on and uses the anchor's id, converted to a
        // string, as the video uid.
        if (showVideoUid) {
            params.isVoiceFlag = true
            params.setVideoUid(anchorUid.toString())
        }

        params.isAnchorSeatControl = isAnchorSeatControl

        setCommonParams(params)
        return params
    }

    /**
     * Each builder calls this. When AppConfig.appContext is null, both license fields are left as
     * the model set them.
     */
    fun setCommonParams(streamParamsModel:StreamParamsModel) {
        AppConfig.appContext?.apply {
            streamParamsModel.licenseParam1 = getString(R.string.trtc_cdn_license_url)
            streamParamsModel.licenseParam2 = getString(R.string.trtc_cdn_license_key)
        }

    }

    /**
     * Each of the three fields is resolved on its own. If config contains the key, its value is
     * used. If config is null or lacks the key, the stored field is used. For example,
     * {"appId":1400} gives appId 1400, while the publish app and biz ids come from the stored
     * values. A key whose value Gson cannot convert makes asInt or asString throw, and nothing
     * here catches it.
     */
    fun setTrtcParmasConfig(trtcParams: SdkTrtcParams, config: JsonObject?, fromTag: String) {
        // The raw JSON is logged only in debug builds, while the resolved values below are logged
        // every time.
        if (DebugConfig.isDebug()) {
            Logger.d(TRTC_TAG, "setTrtcParmasConfig jsonObject = $config")
        }
        trtcParams.appId = if(config != null && config.has("appId")){
            config.get("appId")?.asInt ?: 0
        }else{
            trtcAppId
        }

        trtcParams.livePublishAppId = if(config != null && config.has("livePublishAppId")){
            config.get("livePublishAppId")?.asString ?: ""
        }else{
            trtcLivePublishAppId
        }

        trtcParams.livePublishBizId = if(config != null && config.has("livePublishBizId")){
            config.get("livePublishBizId")?.asString ?: ""
        }else{
            trtcLivePublishBizId
        }

        Logger.d(TRTC_TAG, "setTrtcParmasConfig fromTag = $fromTag trtcParams.appId = ${trtcParams.appId} trtcParams.livePublishAppId = ${trtcParams.livePublishAppId} trtcParams.livePublishBizId = ${trtcParams.livePublishBizId}")

    }

    fun getTrtcAppId(): Int {
        return trtcAppId
    }

    /**
     * Changes only the fallback for later setTrtcParmasConfig calls. SdkTrtcParams objects that
     * were already filled are not updated.
     */
    fun setTrtcAppId(trtcAppId: Int) {
        this.trtcAppId = trtcAppId
    }

    fun getTrtcLivePublishAppId(): String {
        return trtcLivePublishAppId
    }

    fun setTrtcLivePublishAppId(trtcLivePublishAppId: String) {
        this.trtcLivePublishAppId = trtcLivePublishAppId
    }

    fun getTrtcLivePublishBizId(): String {
        return trtcLivePublishBizId
    }

    fun setTrtcLivePublishBizId(trtcLivePublishBizId: String) {
        this.trtcLivePublishBizId = trtcLivePublishBizId
    }

    /**
     * Only keys present in the parsed JSON overwrite stored values, and a missing key keeps the
     * previous value. When toJsonObject returns null, nothing changes. Values that Gson cannot
     * convert throw here just as in setTrtcParmasConfig.
     */
    fun updateTrtcParams(jsonString: String) {
        if (DebugConfig.isDebug()) {
            Logger.d(TRTC_TAG, "updateTrtcParams jsonString = $jsonString")
        }
        val jsonObject = JsonUtils.toJsonObject(jsonString)
        if(jsonObject != null && jsonObject.has("appId")){
            trtcAppId = jsonObject.get("appId")?.asInt ?: 0
        }

        if(jsonObject != null && jsonObject.has("livePublishAppId")){
            trtcLivePublishAppId = jsonObject.get("livePublishAppId")?.asString ?: ""
        }

        if(jsonObject != null && jsonObject.has("livePublishBizId")){
            trtcLivePublishBizId = jsonObject.get("livePublishBizId")?.asString ?: ""
        }

        Logger.d(TRTC_TAG, "updateTrtcParams trtcAppId = $trtcAppId trtcLivePublishAppId = $trtcLivePublishAppId trtcLivePublishBizId = $trtcLivePublishBizId")
    }
}
