/*
 * Handles in-room SDK switch messages and merges SDK parameters across a switch. onSdkChanged
 * skips messages when the current user is on mic and reads liveMsg from the message's JSON
 * content. It updates the anchor seat control flag, builds TRTC or Agora SdkParams from
 * liveTypeId, and hands them to the current room info. updateSdkParams copies common fields from
 * the old params into the new ones only when the SDK class differs.
 */
package com.ixdevex.uplive.live.manager.info

import android.text.TextUtils

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.pplive.stream.conference.SdkTrtcParams
import com.ixdevex.uplive.live.LiveDebugUtils
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils
import com.google.gson.JsonParser

import unnamed.BaseLiveDc
import unnamed.LiveConfigs
import unnamed.LiveRoomRequester
import unnamed.LiveTypeUtils
import unnamed.Logger6 as LogUtils

/**
 * 直播间sdk切换管理类
 *
 */

object RoomSdkChangedUtil {

    private const val TAG = "RoomSdkChanged"

    /**
     * 房间内sdk切换，如多人转单人等
     *
     */
    fun onSdkChanged(baseLiveDC: BaseLiveDc, msg: ConnectorSystem.MultiliveMsg): Int {
        // The return value stays 0 unless liveTypeId is present and parsed.
        var liveType = 0
        try {
            //检测自己是否在麦
            msg.multiLiveEntrysList.forEach {
                val isSelfOnMic = it.userInfo?.uId == LiveConfigs.getCurrentUid()
                if (isSelfOnMic) {
                    LogUtils.d(TAG, "本人在麦，使用joinResponse更新连麦信息，无需检查消息更新连麦信息")
                    return liveType
                }
            }

            // JSON or type errors are caught below, and the method then returns whatever liveType
            // had reached.
            val contentJson = JsonParser.parseString(msg.content).asJsonObject
            if (!contentJson.has("liveMsg")) {
                return liveType
            }
            val liveMsg = contentJson.getAsJsonObject("liveMsg")
            LogUtils.d(TAG, "dealMultiLiveMsg 房间切换了连麦类型=$liveMsg")
            if (liveMsg.has("anchorSeatControl")) {
                RoomInfoManager.currentUserRoomInfo?.let {
                    it.isAnchorSeatControl = liveMsg.get("anchorSeatControl").asBoolean
                }
            }
            if (liveMsg.has("liveTypeId")) {
                liveType = liveMsg.get("liveTypeId").asInt
                val params: SdkParams = when {
                    LiveTypeUtils.isTrtc(liveType) -> {
                        LiveRoomRequester.parseTrtcParams(liveMsg).also {
                            it.setPlayCdn(LiveTypeUtils.isTrtcPlayCdn(liveType))
                        }
                    }
                    LiveTypeUtils.isAgora(liveType) -> {
                        LiveRoomRequester.parseAgoraParams(liveMsg).also {
                            // For Agora, userSigForWatchOtherRoomPk replaces userSig when it is
                            // present.
                            it.userSigForWatchOtherRoomPk?.let { userSig ->
                                it.userSig = userSig
                            }
                            it.setPlayCdn(LiveTypeUtils.isAgoraPlayCdn(liveType))
                        }
                    }
                    else -> {    //sdk为trtc
                        SdkTrtcParams().apply {
                            setPlayCdn(true)
                            if (liveMsg.has("fastLiveUrl")) {
                                fastLiveUrl = liveMsg.get("fastLiveUrl").asString
                            }
                            StreamParamsCreateUtils.setTrtcParmasConfig(this, null, "RoomSdkChangeUtils_onSdkChanged")
                        }
                    }
                }
                params.setLiveType(liveType)
                LiveDebugUtils.showText(baseLiveDC, "切换SDK liveType = $liveType")
                // Passes this util as the first argument together with the params; nothing changes
                // when there is no current room info.
                RoomInfoManager.currentUserRoomInfo?.let { it.onSdkChanged(this, params) }
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
        return liveType
    }

    /**
     * 将原sdk参数中的通用属性赋值到新sdk参数中
     */
    fun updateSdkParams(old: SdkParams?, new: SdkParams?): SdkParams? {
        // When one side is null, the other is returned unchanged.
        old ?: run {
            LogUtils.d(TAG, "原sdk参数为空，oldParams=$old\n\tnewParams=$new")
            return new
        }
        new ?: run {
            LogUtils.d(TAG, "新sdk参数为空，oldParams=$old\n\tnewParams=$new")
            return old
        }
        // isInstance is true when new has old's class or a subclass of it. In that case old is
        // kept and new is discarded; for example, old and new both SdkTrtcParams returns old.
        if (old.javaClass.isInstance(new)) {
            LogUtils.d(TAG, "新旧都是同一种sdk，无需更新，oldParams=$old\n\tnewParams=$new")
            return old
        }
        LogUtils.d(TAG, "新旧不同sdk，更新，oldParams=$old\n\tnewParams=$new")
        // fastLiveUrl is carried over only when old has one. userSigForRtc is filled in only when
        // new lacks it, so the new SDK's own signature wins.
        new.isVoice = old.isVoice
        new.channelName = old.channelName
        new.httpFlvPlayUrl = old.httpFlvPlayUrl
        if (!TextUtils.isEmpty(old.fastLiveUrl)) {
            new.fastLiveUrl = old.fastLiveUrl
        }
        new.isFastLive = old.isFastLive
        if (TextUtils.isEmpty(new.userSigForRtc)) {
            new.userSigForRtc = old.userSigForRtc
        }
        return new
    }


}
