/*
 * Holds the state behind a floating live-room window: the room and anchor shown, play URLs, the
 * stream SDK manager in use and the anchor tiles to draw. The single mode switch is roomType, and
 * each getter at the end tests one value of it: 0 empty, 1 plain playback, 2 conference, 3/4
 * video/audio PK, 5/6 video/audio multi-guest, 7 multi-PK. setConferenceInfo, setMultiInfo and
 * setPkInfo adopt a manager passed in and rebuild anchorList. setPkInfoFromIm, and onPkEnd in a
 * voice room with sdkParams, destroy the current manager and build their own, then mute, resume
 * and join it. resetConference detaches every listener and clears anchorList, so it runs before a
 * manager is swapped or destroyed.
 */
package com.ixdevex.uplive.live.model

import android.text.TextUtils
import android.view.View

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.pplive.stream.conference.SdkAgoraParams
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.pplive.stream.conference.SdkTrtcParams
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.floatingwindow.FloatRenewTokenManager
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface
import com.ixdevex.uplive.live.stream.StreamConfigModel
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils
import com.ixdevex.uplive.live.stream.StreamSdkManager
import com.ixdevex.uplive.model.db.LiveListModel
import com.google.gson.JsonParser
import com.google.protobuf.ByteString

import unnamed.ConferenceListener
import unnamed.LiveConfigs
import unnamed.LiveTypeUtils
import unnamed.Logger6 as Logger

class FloatWindowModel {

    val tag = "FloatWindowModel"

    /**
     * Set by the liveListModel setter, setConferenceInfoBase, setMultiInfo and setPkInfo; reset()
     * leaves it unchanged.
     */
    var chatRoomId: Long = 0L

    //主播ID
    var anchorId: Long = 0L

    /**
     * The setter copies roomId and uid into chatRoomId and anchorId and switches to roomType 1.
     * Assigning null only stores the null and leaves the ids and roomType as they were.
     */
    var liveListModel: LiveListModel? = null
        set(value) {
            field = value
            Logger.log(tag, "setLiveListModel=$value")
            value?.run {
                chatRoomId = roomId.toLong()
                anchorId = uid
                roomType = 1
            }
        }

    var httpFlvUrl: String? = null
        set(value) {
            field = value
            Logger.debug(tag, "httpFlvUrl=${value}")
        }

    var fastFlvUrl: String? = null
        set(value) {
            field = value
            Logger.debug(tag, "fastFlvUrl=${value}")
        }

    //使用sdk时的参数
    var sdkParams: SdkParams? = null
        set(value) {
            // Every assignment also overwrites liveType, and null gives 0. onPkEnd reads liveType
            // back from here after setPkInfoFromIm has changed it.
            field = value
            liveType = (value?.liveType ?: 0)
            Logger.debug(tag, "setSdkParams=$value")
        }

    var pkSdkParams: SdkParams? = null

    var showOrWatch: Boolean = false

    /**
     * Replaced by the manager built in onPkEnd. setPkInfoFromIm builds its own local config
     * instead and does not store it here.
     */
    var configModel: StreamConfigModel? = null

    var isPermanent: Boolean = false

    //sdk的管理类
    var conference: IStreamSdkManagerInterface? = null

    //rtc类型
    var liveType: Int = 0

    var roomType: Int = 0

    /**
     * setConferenceInfoFromIm treats an empty value as no conference and falls back to roomType 1.
     */
    var channelName = ""

    var channelNameOrigin = ""

    /**
     * Passed as the token refresh listener to each manager this class creates.
     */
    var renewTokenManager: FloatRenewTokenManager? = null

    /**
     * Tiles for the current mode, in draw order. Both resetConference and destroyConference empty
     * it.
     */
    var anchorList = ArrayList<FloatAnchorModel>()

    /**
     * Multi-guest tiles. resetConference does not clear them, so they survive a PK and onPkEnd can
     * put them back. setMultiUserInfo only appends to this list. It is cleared by reset() and by
     * setPkInfoFromIm when isGrid9Live is set.
     */
    var anchorMultiList = ArrayList<FloatAnchorModel>()

    /**
     * Overwritten by setPkInfo and setPkInfoFromIm, and set back to true by onPkEnd.
     */
    var pkAnotherVoiceFlag: Boolean = true

    var chatRoomM1: ByteString? = null

    /**
     * True after setMultiInfo, and after setPkInfo for a voice room. setPkInfoFromIm uses it to
     * decide whether to keep the first tile.
     */
    var isGrid9Live = false

    /**
     * Filled in place by onMultiPkStart and emptied by onMultiPkStop; the instance itself is never
     * replaced.
     */
    val multiPkInfo = MultiPkResponse()//连麦PK时信息

    var isVoiceFlag = false//是否是语音房

    /**
     * Stops and destroys in this order, then detaches listeners through resetConference while the
     * old reference is still held, then releases the stream object and manager before dropping the
     * reference. With a null conference the calls do nothing, and only anchorList is cleared.
     */
    fun destroyConference() {
        conference?.stopConference()
        conference?.onDestroy()
        resetConference()
        conference?.destroyStreamObject()
        conference?.destroySdkManger()
        conference = null
    }

    /**
     * A null response leaves multiPkInfo as it was but still switches to mode 7.
     */
    fun onMultiPkStart(response: MultiPkResponse?) {
        response?.copyTo(multiPkInfo)
        roomType = 7
    }

    fun onMultiPkStop() {
        multiPkInfo.release()
        roomType = 1
    }

    /**
     * Restores liveType from sdkParams and clears the PK flags on liveListModel. It falls back to
     * mode 6 for a voice room and to mode 1 otherwise. A video room only tears down its manager. A
     * voice room with sdkParams also rebuilds a watch-only manager.
     */
    fun onPkEnd() {
        pkAnotherVoiceFlag = true
        liveType = (sdkParams?.liveType ?: 0)
        roomType = if (isVoiceFlag) 6 else 1
        liveListModel?.apply {
            isPking = false
            isPkWhenJump = false
        }
        if (!isVoiceFlag) {
            destroyConference()
        } else {//语音房走这里
            if (sdkParams != null) {
                destroyConference()
                Logger.debug(tag, "onPkEnd.anchorMultiList.size=${anchorMultiList.size},anchorList.size=${anchorList.size},isPlayCdn=${sdkParams?.isPlayCdn}")
                // destroyConference just emptied anchorList, so this puts back the tiles that
                // setPkInfoFromIm saved, which is the first tile in grid mode.
                anchorList.addAll(anchorMultiList)
                try {
                    conference = StreamSdkManager.createSteamSdkManager()
                    val configModel = StreamConfigModel(AppConfig.appContext)
                    // 60 is passed when sdkParams carries no liveType.
                    configModel.params = StreamParamsCreateUtils.createFloatPkWatch(sdkParams?.liveType
                            ?: 60, anchorId, isVoiceFlag)
                    // This listener only logs, and it always reports user index 0.
                    configModel.conferenceListener = object : ConferenceListener {
                        override fun getConferenceUserIndex(p0: Int): Int {
                            Logger.debug(tag, "getConferenceUserIndex.uid=$p0")
                            return 0
                        }

                        override fun onAuthError() {
                            Logger.debug(tag, "onAuthError")
                        }

                        override fun onConferenceJoinError() {
                            Logger.debug(tag, "onConferenceJoinError")
                        }

                        override fun onConferenceJoinSuccess() {
                            Logger.debug(tag, "onConferenceJoinSuccess")
                        }

                        override fun onConferencePublishFailed() {
                            Logger.debug(tag, "onConferencePublishFailed")
                        }

                        override fun onKickedByHost() {
                            Logger.debug(tag, "onKickedByHost")
                        }

                        override fun onUserJoin(p0: Int, p1: View?) {
                            Logger.debug(tag, "onUserJoin.uid=$p0,contentView=$p1")
                        }

                        override fun onUserLeave(p0: Int) {
                            Logger.debug(tag, "onUserLeave.uid=$p0")
                        }
                    }
                    // The new config is stored on the model before the stream object is created
                    // from it.
                    this.configModel = configModel
                    conference?.createStreamObject(configModel)
                    SdkQualityMonitor.onSdkCreated(conference)
                    // mute(true) and onResume run before the params are applied and the join
                    // starts, the same order setPkInfoFromIm uses.
                    conference?.mute(true)
                    conference?.onResume()
                    conference?.setTokenRefreshListener(renewTokenManager)
                    // Marks these params as played from the room. setPkInfoFromIm sets the flag to
                    // false on the PK params.
                    sdkParams?.playFromRoom = true
                    conference?.setSdkParams(sdkParams)
                    conference?.joinConference(sdkParams!!)
                } catch (e: Exception) {
                    Logger.error(e)
                }
            } else {
                destroyConference()
            }
        }

        Logger.debug(tag, "onPkEnd.isVoice=$isVoiceFlag, httpFlvUrl=$httpFlvUrl, roomType=$roomType")
    }

    /**
     * Returns to mode 0. It only detaches listeners and drops the manager reference, without
     * calling stopConference or onDestroy. Clearing liveListModel and sdkParams goes through their
     * setters, so liveType becomes 0. chatRoomId, channelName, isGrid9Live and multiPkInfo are
     * left unchanged.
     */
    fun reset() {
        Logger.log(tag, "reset")
        roomType = 0
        anchorId = 0L
        resetConference()
        conference = null
        liveListModel = null
        httpFlvUrl = null
        fastFlvUrl = null
        sdkParams = null
        pkSdkParams = null
        isVoiceFlag = false
        anchorMultiList.clear()
    }

    //重置状态
    fun resetConference() {
        conference?.setStreamStateChangeListener(null)
        conference?.setVideoProcessor(null)
        conference?.setTextureViewCreatorListener(null)
        conference?.setAudioFrameAvailableListener(null)
        conference?.setDebugInfoListener(null)
        conference?.setPlayUrlConvertListener(null)
        conference?.setAudioMixListener(null)
        conference?.setVolumeDetectListener(null)
        conference?.setConferenceListener(null)
        // Gives the manager the application context while no listeners are attached.
        conference?.setContext(AppConfig.appContext)
        anchorList.clear()
    }

    /**
     * resetConference runs twice. The first call detaches the outgoing manager, which is not
     * destroyed here. The second detaches the incoming one before this model uses it. anchorList
     * is then replaced by aList and the mode becomes 2.
     */
    fun setConferenceInfo(c: IStreamSdkManagerInterface, aList: MutableList<FloatAnchorModel>) {
        resetConference()
        conference = c
        resetConference()
        Logger.debug(tag, "setConferenceInfo.chatRoomId=$chatRoomId，anchorId=$anchorId,channel=$channelName,conference=$conference")
        anchorList.clear()
        anchorList.addAll(aList)
        roomType = 2
    }

    /**
     * Sets only ids and flags; the manager, the tiles and roomType are untouched.
     */
    fun setConferenceInfoBase(aChatRoomId: Long, aAnchorId: Long, channel: String) {
        chatRoomId = aChatRoomId
        anchorId = aAnchorId
        channelName = channel
        isVoiceFlag = false
        isGrid9Live = false
        Logger.debug(tag, "setConferenceInfoBase.chatRoomId=$chatRoomId，anchorId=$anchorId,channel=$channelName,conference=$conference")
    }

    //收到IM消息使用
    fun setConferenceInfoFromIm(multiLiveMsg: ConnectorSystem.MultiliveMsg) {
        // Tears down the current manager first, which also empties anchorList.
        destroyConference()
        if (!TextUtils.isEmpty(channelName)) {
            // Entries are sorted by index, and a pair with a null entry compares as equal. Exactly
            // four tiles at positions 0 to 3 are always built. Example: entries with index 2, 0, 1
            // become tiles for 0, 1 and 2, plus a blank tile at position 3. Entries beyond the
            // fourth are ignored.
            anchorList.clear()
            //按index排序
            val array = multiLiveMsg.multiLiveEntrysList.sortedWith(Comparator { arg0, arg1 ->
                if (arg0 == null || arg1 == null) {
                    0
                } else if (arg0.index < arg1.index) -1 else 1
            })
            for (i in 0 until 4) {
                val anchorModel = FloatAnchorModel()
                if (array.size > i) {
                    try {
                        anchorModel.uid = array[i].userInfo.getUId()
                        anchorModel.username = array[i].userInfo.userName
                        anchorModel.avatar = array[i].userInfo.userIcon
                        // liveMsg must be a JSON object with the keys "0", "videoFlag" and
                        // "voiceFlag". A missing key or bad JSON throws, and the throw is caught
                        // below. Fields set before the failure keep their values, and the tile is
                        // still added.
                        val asJsonObject = JsonParser.parseString(array[i].liveMsg).asJsonObject
                        anchorModel.httpFlvUrl = asJsonObject.get("0").asString
                        anchorModel.videoState = asJsonObject.get("videoFlag").asBoolean
                        anchorModel.audioState = asJsonObject.get("voiceFlag").asBoolean
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }
                anchorModel.position = i
                anchorList.add(anchorModel)
            }

            // The flags are set only when a channel exists. An empty channel leaves them as they
            // were and selects mode 1.
            isVoiceFlag = false
            isGrid9Live = false
            roomType = 2
        } else {
            roomType = 1
        }
        Logger.debug(tag, "setConferenceInfoFromIm.chatRoomId=$chatRoomId，anchorId=$anchorId,channel=$channelName,conference=$conference")
    }

    /**
     * 初始化连麦数据
     */
    fun setMultiInfo(aChatRoomId: Long, aAnchorId: Long, isVoice: Boolean, aAnchorsList: List<LiveLianMaiModel>?, c: IStreamSdkManagerInterface) {
        // Adopts c the same way setConferenceInfo does. It appends the parsed guests to
        // anchorMultiList and copies that whole list into anchorList. It then sets mode 6 for
        // voice or 5 for video, with isGrid9Live on.
        Logger.debug(tag, "setMultiInfo.chatRoomId=${aChatRoomId},anchorId=${aAnchorId},isVoice=${isVoice},list=${aAnchorsList},conference=${conference}, c=${c}")
        resetConference()
        conference = c
        resetConference()
        setMultiUserInfo(aAnchorsList)
        anchorList.addAll(anchorMultiList)
        chatRoomId = aChatRoomId
        anchorId = aAnchorId
        isVoiceFlag = isVoice
        isGrid9Live = true
        roomType = if (isVoiceFlag) 6 else 5
    }

    /**
     * Appends one tile per entry, so a null list adds nothing. When anchorList already holds a
     * tile with the same uid, that tile's avatar replaces the one from the entry.
     */
    fun setMultiUserInfo(list: List<LiveLianMaiModel>?) {
        list?.forEach {
            val anchorModel = FloatAnchorModel()
            anchorModel.uid = it.uid
            anchorModel.avatar = it.avatar
            anchorModel.position = it.index
            anchorModel.fastLiveUrl = it.fastLiveUrl

            anchorModel.httpFlvUrl = it.httpFlvPlayUrl
            anchorModel.streamId = it.streamId
            anchorModel.isFastLive = it.isFastLive
            anchorMultiList.add(anchorModel)
            //处理avatar
            anchorList.forEach { anchor ->
                if (anchor.uid == it.uid) {
                    anchorModel.avatar = anchor.avatar
                }
            }
        }
    }

    /**
     * 初始化pk的数据
     */
    fun setPkInfo(aChatRoomId: Long, aAnchorId: Long, isVoice: Boolean, streamId: String, pkStreamId: String, channel: String, c: IStreamSdkManagerInterface,
                  aPlayUrl: String?, aPkPlayUrl: String?, aPkUid: Long, aAnotherVoiceFlag: Boolean,
                  myAvatar: String?, otherAvatar: String?,
                  fastLive: Boolean, fastPlayUrl: String?, pkFastPlayUrl: String?) {
        //添加判断但凡有一个为空--使用live即可
        val isFastLive = if (!LiveTypeUtils.isFastLiveType(liveType) && !LiveTypeUtils.isQuickLiveType(liveType)) fastLive else {
            if (TextUtils.isEmpty(fastPlayUrl) || TextUtils.isEmpty(pkFastPlayUrl)) false else {
                fastLive
            }
        }
        resetConference()
        conference = c
        resetConference()
        Logger.debug(tag, "setPkInfo.chatRoomId=$aChatRoomId，anchorId=$aAnchorId,isVoice=$isVoice,streamId=$streamId,pkStreamId=$pkStreamId,channel=$channel,conference=$conference,playUrl=$aPlayUrl,pkPlayUrl=$aPkPlayUrl,pkUid=$aPkUid,anotherVoiceFlag=$pkAnotherVoiceFlag")

        // resetConference has just emptied anchorList, so it ends up holding exactly the host tile
        // followed by the opponent tile.
        val anchorModel = FloatAnchorModel()
        anchorModel.uid = aAnchorId
        anchorModel.streamId = streamId
        anchorModel.httpFlvUrl = aPlayUrl
        anchorModel.avatar = myAvatar
        anchorModel.isFastLive = isFastLive
        anchorModel.fastLiveUrl = fastPlayUrl
        anchorList.add(anchorModel)

        val pkModel = FloatAnchorModel()
        pkModel.uid = aPkUid
        pkModel.streamId = pkStreamId
        pkModel.httpFlvUrl = aPkPlayUrl
        pkModel.avatar = otherAvatar
        pkModel.isFastLive = isFastLive
        pkModel.fastLiveUrl = pkFastPlayUrl
        anchorList.add(pkModel)

        chatRoomId = aChatRoomId
        anchorId = aAnchorId
        channelName = channel
        isVoiceFlag = isVoice
        // isGrid9Live follows isVoice, so a later setPkInfoFromIm in a voice room keeps the host
        // tile for onPkEnd.
        isGrid9Live = isVoice
        pkAnotherVoiceFlag = aAnotherVoiceFlag
        roomType = if (isVoiceFlag) 4 else 3
    }

    //收到IM中的PK信息
    fun setPkInfoFromIm(model: PkStatus) {
        // Saves the first tile before destroyConference empties anchorList, so onPkEnd can restore
        // it.
        if (isGrid9Live) {
            anchorMultiList.clear()
            if (anchorList.size > 0) {
                anchorMultiList.add(anchorList[0])
            }
        }
        destroyConference()//先关闭原始的连接

        // Takes the PK liveType when one is given and keeps the current value otherwise; the
        // fast-live check below depends on it.
        liveType = model.sdkParams?.liveType ?: liveType

        val channelName = model.sdkParams?.channelName
        val hostStreamUrl = model.sdkParams?.hostStreamUrl
        val oppositeStreamUrl = model.sdkParams?.oppositeStreamUrl
        val pkUid = model.pkWithUid
        // Missing fast URLs become "", so the emptiness check treats them as absent.
        val fastHostStreamUrl = model.sdkParams?.fastLiveUrl ?: ""
        val oppositeFastUrl = model.sdkParams?.oppositeFastUrl ?: ""
        //添加判断但凡有一个为空--使用live即可
        val isFastLive = model.sdkParams?.isFastLive ?: false
        val fastLive = if (!LiveTypeUtils.isFastLiveType(liveType) && !LiveTypeUtils.isQuickLiveType(liveType)) isFastLive else {
            if (TextUtils.isEmpty(fastHostStreamUrl) || TextUtils.isEmpty(oppositeFastUrl)) false else {
                isFastLive
            }
        }
        try {
            val anchorModel = FloatAnchorModel()
            // The host tile uses the stored anchorId, while the watch params below use
            // model.currentAuthorUid.
            anchorModel.uid = anchorId
            anchorModel.avatar = model.pkCurrentAuthorInfo?.avatar
            anchorModel.httpFlvUrl = hostStreamUrl
            anchorModel.isFastLive = fastLive
            anchorModel.fastLiveUrl = fastHostStreamUrl
            anchorList.add(anchorModel)

            val pkModel = FloatAnchorModel()
            pkModel.uid = pkUid
            pkModel.avatar = model.pkWithUserinfo?.avatar
            pkModel.httpFlvUrl = oppositeStreamUrl
            pkModel.isFastLive = fastLive
            pkModel.fastLiveUrl = oppositeFastUrl
            anchorList.add(pkModel)

            this.channelName = channelName ?: ""
            conference = StreamSdkManager.createSteamSdkManager()
            val configModel = StreamConfigModel(AppConfig.appContext)
            configModel.params = StreamParamsCreateUtils.createFloatPkWatch(
                    model.sdkParams?.liveType
                            ?: 60,
                    model.currentAuthorUid, isVoiceFlag)
            configModel.conferenceListener = object : ConferenceListener {
                override fun getConferenceUserIndex(p0: Int): Int {
                    Logger.debug(tag, "getConferenceUserIndex.uid=$p0")
                    return 0
                }

                override fun onAuthError() {
                    Logger.debug(tag, "onAuthError")
                }

                override fun onConferenceJoinError() {
                    Logger.debug(tag, "onConferenceJoinError")
                }

                override fun onConferenceJoinSuccess() {
                    Logger.debug(tag, "onConferenceJoinSuccess")
                }

                override fun onConferencePublishFailed() {
                    Logger.debug(tag, "onConferencePublishFailed")
                }

                override fun onKickedByHost() {
                    Logger.debug(tag, "onKickedByHost")
                }

                override fun onUserJoin(p0: Int, p1: View?) {
                    Logger.debug(tag, "onUserJoin.uid=$p0,contentView=$p1")
                }

                override fun onUserLeave(p0: Int) {
                    Logger.debug(tag, "onUserLeave.uid=$p0")
                }
            }
            conference?.createStreamObject(configModel)
            // The PK params are handed over right after creation. The CDN branches below hand them
            // over again and do not join.
            conference?.setPkSdkParams(model.sdkParams)
            SdkQualityMonitor.onSdkCreated(conference)
            conference?.mute(true)
            conference?.onResume()
            conference?.setTokenRefreshListener(renewTokenManager)
            model.sdkParams?.playFromRoom = false

            // Agora-family types are cast to SdkAgoraParams, and a failed cast lands in the catch.
            // CDN playback that is not fast live only stores the params. Any other case joins with
            // a speaker-off copy and then starts PK with the original params.
            if (model.sdkParams?.isSpecialLiveType == true
                    || model.sdkParams?.isOtherLiveType == true
            ) {
                val agoraParams = model.sdkParams!! as SdkAgoraParams
                if (model.sdkParams?.isPlayCdn == true && model.sdkParams?.isFastLive == false) {
                    conference?.setPkSdkParams(agoraParams)
                } else {
                    conference?.joinConference(agoraParams.copyWithSpeaker(false))
                    conference?.startPK(agoraParams, pkUid)
                }
            } else if (model.sdkParams?.isLiveTypeThree == true
                    || model.sdkParams?.isLiveTypeFour == true
            ) {
                // TRTC-family types: CDN playback only stores the params. Otherwise the
                // speaker-off copy takes the userSig from the room-entry sdkParams and the current
                // user's uid, joins, and then PK starts with the original params.
                val trtcParams = model.sdkParams!! as SdkTrtcParams
                if (model.sdkParams?.isPlayCdn == true) {
                    conference?.setPkSdkParams(trtcParams)
                } else {
                    Logger.debug(tag, "setPkInfoFromIm.trtc观众进房使用into返回的token.intoLiveType=${sdkParams?.liveType},intoUserSig=${if (sdkParams?.userSigForRtc != null) "***" else null},pkLiveType=${trtcParams.isFastLive}")
                    val trtcPkParams = trtcParams.copyWithSpeaker(false)
                    trtcPkParams.userSig = sdkParams?.userSigForRtc
                    trtcPkParams.uid = LiveConfigs.getCurrentUid().toInt()
                    conference?.joinConference(trtcPkParams)
                    conference?.startPK(trtcParams, pkUid)
                }
            } else {
                // Any other type joins with the PK params as they are.
                conference?.joinConference(model.sdkParams!!)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }

        // Runs even when setup above threw, so the mode becomes PK (4 voice, 3 video) regardless.
        pkAnotherVoiceFlag = model.anotherVoiceFlag
        roomType = if (isVoiceFlag) 4 else 3
        Logger.debug(tag, "setPkInfoFromIm.isVoice=$isVoiceFlag,chatRoomId=$chatRoomId，anchorId=$anchorId,channel=$channelName,conference=$conference,playUrl=$hostStreamUrl,pkPlayUrl=$oppositeStreamUrl,pkUid=$pkUid,roomType=$roomType")
    }

    /**
     * Each getter below is true for exactly one roomType value, so at most one of them holds at a
     * time.
     */
    val isVideoMulti: Boolean
        get() = roomType == 5

    val isVideoPk: Boolean
        get() = roomType == 3

    val isMultiPk: Boolean
        get() = roomType == 7

    val isAudioPk: Boolean
        get() = roomType == 4

    val isAudioMulti: Boolean
        get() = roomType == 6

    val isEmpty: Boolean
        get() = roomType == 0

    val isVideoIjk: Boolean
        get() = roomType == 1

    val isVideoConference: Boolean
        get() = roomType == 2
}
