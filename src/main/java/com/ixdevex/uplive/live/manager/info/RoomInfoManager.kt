/*
 * A process-wide singleton holds the state of the live room currently on screen: room config, the
 * current user's room info, the room model passed in from outside, the list entry, PK state and a
 * few flags. Most query methods answer room-type and permission questions by trying
 * currentUserRoomInfo, then liveListModel or roomInfo (the order differs per method), and return a
 * default when every source is null. onCreate and onDestroy tie this state to one BaseLiveActivity
 * and clear it through release. Ownership checks build on getAuthorUid and isShowOrWatch, so those
 * sources must be set before asking who owns the room. Only pkStatus and pkWithInfoModel are
 * marked volatile.
 */
package com.ixdevex.uplive.live.manager.info

import com.ixdevex.uplive.live.base.BaseLiveActivity
import com.ixdevex.uplive.live.base.LiveConstantsConfig
import com.ixdevex.uplive.live.dc.LiveShowDCConfig
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager
import com.ixdevex.uplive.live.model.PkStatus
import com.ixdevex.uplive.live.model.PkWithInfoModel
import com.ixdevex.uplive.live.model.RoomConfig
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.RoomModel
import com.ixdevex.uplive.live.multipk.LiveMultiPkInfoManager
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.db.ProfileModel
import unnamed.DebugConfig2
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.LiveTypeUtils
import unnamed.Logger6
import unnamed.UserSession

/**
 * 房间相关信息管理
 */
object RoomInfoManager {

    /** 房屋配置 */
    var roomConfig: RoomConfig? = null
        set(value) {
            field = value
            // Every assignment is logged, including setting null.
            Logger6.c("RoomInfoManager.setRoomConfig =  $value")
        }

    /** 当前用户房间信息 */
    var currentUserRoomInfo: RoomInfoModel? = null

    /** 房间信息，外面进来的 */
    var roomInfo: RoomModel? = null

    @JvmStatic
    var liveListModel: LiveListModel? = null

    /** pk状态 (关于pk的所有逻辑) */
    @Volatile
    var pkStatus: PkStatus? = null

    /** 连麦pk信息 */
    @Volatile
    var pkWithInfoModel: PkWithInfoModel? = null

    /**
     * Read only by isLandscape, which treats 2 as landscape; release does not reset it.
     */
    var orientation: Int = 0

    /** 快速进入直播间普通主播直播的情况 */
    var normalIntoFastLive: Boolean = false

    /**
     * When true, the author getters return the logged-in user's own data from LiveConfigs, and
     * isAuthorInSelfRoom is true; release does not reset it.
     */
    var isShowOrWatch = false

    /**Live DC数据 */
    var showDCConfig: LiveShowDCConfig? = null

    /** 二房东个人信息 */
    var liveHouseAuthorProfile: ProfileModel? = null

    /**
     * release calls multiPk.release() instead of replacing it, so this instance lasts for the
     * whole process.
     */
    var multiPk = LiveMultiPkInfoManager()

    /** 人气榜开关 */
    var popRankSwitch = false

    var popRankNumPreHour = 0
    var popRankNumUpdateTime = 0L

    /**
     * The activity that currently owns the room state; onCreate and onDestroy compare against it.
     */
    private var liveActivity: BaseLiveActivity? = null

    @JvmStatic
    fun getRoomType(): Int {
        // Example: with currentUserRoomInfo null and a list entry set, the list entry's type is
        // returned; with both null, the result is 0.
        return currentUserRoomInfo?.getRoomType() ?: liveListModel?.getRoomType() ?: 0
    }

    @JvmStatic
    fun isCanLoadVideoSilverGameDialog(): Boolean {
        // Room gate: normal rooms pass, multi-host rooms pass unless voice, and every other type
        // returns false.
        if (!DebugConfig2.isVideoSilverGameEnabled()) {
            return false
        }
        // isNormalLive reads only currentUserRoomInfo, so this branch is skipped until that is
        // set.
        if (isNormalLive()) {
            Logger6.d("GameSwitchSetting", "isCanLoadVideoSilverGameDialog----> isNormalLive")
        } else if (isMultiLiveRoom()) {
            val isVoiceLive = isVoiceLive()
            Logger6.d("GameSwitchSetting", "isCanLoadVideoSilverGameDialog----> isMultiLiveRoom ,isVoiceLive = $isVoiceLive")
            if (isVoiceLive) {
                return false
            }
        } else {
            Logger6.d("GameSwitchSetting", "isCanLoadVideoSilverGameDialog----> room type not support.")
            return false
        }

        if (UserSession.isShowEntertainment()) {
            val entSwitchFlag = UserSession.getEntSwitchFlag()
            Logger6.d("GameSwitchSetting", "isCanLoadVideoSilverGameDialog----> isShowEnt, entSwitchFlag = $entSwitchFlag")
            // An entertainment user with flag 1, or who is not domestic, is allowed; a domestic
            // user with another flag falls through to the final check.
            if (entSwitchFlag == 1) {
                return true
            } else if (!UserSession.isDomestic()) {
                Logger6.d("GameSwitchSetting", "isCanLoadVideoSilverGameDialog----> isShowEnt, isDomestic = false")
                return true
            }
        }
        return UserSession.canShowThirdOrSelfGame("isCanLoadVideoSilverGameDialog")
    }

    /** 是否ai主播房间 */
    @JvmStatic
    fun isChatGptLiveRoom(): Boolean {
        return currentUserRoomInfo?.isChatGptLiveRoom() ?: liveListModel?.isChatGptLiveRoom() ?: false
    }

    @JvmStatic
    fun isVideoSilverGameRoom(): Boolean {
        return currentUserRoomInfo?.isVideoSilverGameRoom() ?: liveListModel?.isVideoSilverGameRoom() ?: false
    }

    fun canControlOtherLikeAnthor(): Boolean {
        // The author in their own room, or a user who has control power and also carries the
        // room-control label.
        return isAuthorInSelfRoom() || (currentUserRoomInfo?.isControlPower() == true && isRoomControl())
    }

    /** 当前用户可否切换房间类型 */
    fun currentUserCanChangeRoomType(): Boolean {
        // Permanent rooms accept the author or a label holder; all other rooms accept only the
        // author.
        return if (isPermanentLive()) {
            isRoomManager()
        } else {
            isRoomAuthor()
        }
    }

    //房主头像
    fun getAuthorAvatarUrl(): String? {
        // Order: the broadcasting user's own icon, then the config's author profile, then the
        // passed-in room, else an empty string; null is still possible when the chosen source has
        // no avatar.
        return if (isShowOrWatch) {
            LiveConfigs.getUserIcon()
        } else if (roomConfig?.authorProfile != null) {
            roomConfig?.authorProfile?.avatar
        } else if (roomInfo != null) {
            roomInfo?.avatar
        } else {
            ""
        }
    }

    //房主名称
    fun getAuthorName(): String? {
        return if (isShowOrWatch) {
            LiveConfigs.getUserNickname()
        } else if (roomConfig?.authorProfile != null) {
            roomConfig?.authorProfile?.username
        } else if (roomInfo != null) {
            roomInfo?.userName
        } else {
            ""
        }
    }

    fun getAuthorUid(): Long {
        return if (isShowOrWatch) {
            LiveConfigs.getCurrentUid()
        } else {
            // A missing room info or uid gives 0, which triggers the fallback; roomInfo's uid is
            // used only when positive, otherwise 0 is returned.
            var authorUid = currentUserRoomInfo?.getUid() ?: 0
            if (authorUid == 0L) {
                // currentUserRoomInfo 没有uid时，用外面传入的房间信息兜底
                if (roomInfo != null && roomInfo!!.uid > 0) {
                    authorUid = roomInfo!!.uid
                }
            }
            authorUid
        }
    }

    /** 礼物使用场景 */
    fun getGiftScenes(): Int {
        // When currentUserRoomInfo exists, it alone decides the scene. Otherwise the first
        // matching flag wins, so a list entry that is both permanent and avatar gives 13. The raw
        // value is then mapped through getGiftSence.
        val giftSence = if (currentUserRoomInfo != null) {
            currentUserRoomInfo!!.getGiftScene()
        } else {
            if (isGameModeRoom()) {
                12
            } else {
                when {
                    liveListModel?.isPermanentLive() == true -> 13
                    liveListModel?.isAvatarLiveRoom() == true -> 11
                    liveListModel?.isVideoSilverGameRoom() == true -> 15
                    else -> 0
                }
            }
        }
        return LiveConstantsConfig.getGiftSence(giftSence)
    }

    /** 直播历史记录id */
    fun getRoomHisId(): Long {
        // Only the broadcasting side reports a history id; viewers always get 0.
        return if (isShowOrWatch) {
            currentUserRoomInfo?.userRoomHisId ?: 0L
        } else {
            0L
        }
    }

    fun getRoomId(): Long {
        // currentUserRoomInfo's id wins even when it is 0; roomInfo's id is used only when
        // positive.
        return currentUserRoomInfo?.roomId ?: roomInfo?.roomId?.takeIf { it > 0 }
        ?: 0L
    }

    /** 是否主播管理位置锁住 */
    fun isAnchorSeatControl(): Boolean {
        // PK takes precedence, multi-PK or connecting forces false, and otherwise the room's
        // default applies; isServerSeatControl is the negation.
        return when {
            isPking() -> isPkAnchorSeatControl()
            isMultiPkOrConnecting() -> false
            else -> isNormalAnchorSeatControl()
        }
    }

    /** 是否是Ai主播房间 */
    fun isAvatarLiveRoom(): Boolean {
        // If both models are null, isChatGptLiveRoom checks the same two sources and returns
        // false.
        return currentUserRoomInfo?.isAvatarLiveRoom() ?: liveListModel?.isAvatarLiveRoom()
        ?: isChatGptLiveRoom()
    }

    /** 是不是bc直播间 */
    fun isBCLiveRoom(): Boolean {
        return currentUserRoomInfo?.isBCLiveRoom() ?: liveListModel?.isBCLiveRoom() ?: false
    }

    /** 是否横屏直播房间 */
    fun isLandscapeLive(): Boolean {
        // Unlike the neighbouring checks, either source saying landscape is enough.
        return currentUserRoomInfo?.isLandscapeFlag == true || liveListModel?.isLandscape == true
    }

    /** 是否多主播房间 */
    fun isMultiLiveRoom(): Boolean {
        // The first non-null model decides; showDCConfig is read only when both models are null
        // and the user is broadcasting.
        return currentUserRoomInfo?.let { it.isMultiLive || it.isPermanentLive }
            ?: liveListModel?.let { it.multipleType == 1 || it.isPermanentLive }
            ?: if (isShowOrWatch) showDCConfig?.isMultiLiveRoom() ?: false else false
    }

    /**
     * 是否需要更新音视频配置
     */
    fun isNeedUpdateMediaState(): Boolean {
        // Returns false only when the server does not hold seat control and the live type is 61:
        // the PK SDK type while PKing, otherwise getLiveType.
        if (isServerSeatControl()) return true
        if (isPking()) {
            val pkStatus = RoomInfoManager.pkStatus
            if (pkStatus != null && pkStatus.sdkParams?.liveType == 61) {
                return false
            }
        } else {
            val liveType = getLiveType()
            // With no room info, getLiveType gives 81, so this branch returns true.
            if (liveType == 61) {
                return false
            }
        }
        return true
    }

    /** 是否普通直播间 */
    fun isNormalLive(): Boolean {
        return currentUserRoomInfo?.isNormalLive ?: false
    }

    /** 是否永久直播间 */
    fun isPermanentLive(): Boolean {
        return currentUserRoomInfo?.isPermanentLive ?: liveListModel?.isPermanentLive ?: false
    }

    /** 是否pk */
    fun isPking(): Boolean {
        // pkStatus takes precedence over the list entry's flag.
        return pkStatus?.isPking() ?: liveListModel?.isPking ?: false
    }

    /** 是否私密直播 */
    fun isPrivateLive(): Boolean {
        return currentUserRoomInfo?.isPrivateLiveFlag ?: roomInfo?.isPrivateLiveFlag ?: false
    }

    /** 是否主播本人操作的房间 */
    fun isRoomAuthor(): Boolean {
        return isRoomAuthor(LiveConfigs.getCurrentUid())
    }

    /** 是否是语音直播间 */
    fun isVoiceLive(): Boolean {
        // Here the order is room info, then list entry through LiveRoomUtils, then the passed-in
        // room.
        if (currentUserRoomInfo != null) {
            return currentUserRoomInfo!!.isVoiceLive()
        }
        if (liveListModel != null) {
            return LiveRoomUtils.isVoiceLive(liveListModel!!)
        }
        if (roomInfo != null) {
            return roomInfo!!.isVoiceLive()
        }
        return false
    }

    /**
     * A different previous activity is finished, the new one becomes owner, then all room state
     * and the gift anti-lost manager are cleared, so each new activity starts empty; release
     * leaves liveActivity alone.
     */
    fun onCreate(activity: BaseLiveActivity) {
        liveActivity?.let {
            if (it != activity) it.finish()
        }
        liveActivity = activity
        release()
        LiveGiftAntiLostManager.onDestroy()
    }

    fun onDestroy(activity: BaseLiveActivity) {
        // A late onDestroy from an older activity after a newer onCreate does nothing, so it
        // cannot wipe the newer room's state.
        if (activity == liveActivity) {
            release()
            LiveGiftAntiLostManager.onDestroy()
            liveActivity = null
        }
    }

    /** 二房东房间转换，主要是房间id变化 */
    fun onLiveHouseRoomChange() {
        // PK state is dropped before the room id is rewritten from the live-house id; nothing is
        // rewritten when currentUserRoomInfo is null.
        pkStatus = null
        pkWithInfoModel = null
        currentUserRoomInfo?.roomId = getLiveHouseRoomId()
    }

    fun release() {
        Logger6.c("RoomInfoManager.release")
        // roomConfig keeps its reference; only its own release is called.
        roomConfig?.release()

        // orientation, isShowOrWatch and liveActivity are not reset here.
        currentUserRoomInfo = null
        liveListModel = null
        roomInfo = null
        pkStatus = null
        pkWithInfoModel = null
        normalIntoFastLive = false
        showDCConfig = null
        liveHouseAuthorProfile = null
        multiPk.release()

        popRankSwitch = false
        popRankNumPreHour = 0
        popRankNumUpdateTime = 0
    }

    /** 是否主播本人操作的房间 */
    fun isRoomAuthor(uid: Long): Boolean {
        val authorUid = getAuthorUid()
        // A uid of 0 never counts as author, so a missing author uid and a logged-out user do not
        // match.
        return uid != 0L && uid == authorUid
    }

    /** 进入房间提示打开 */
    @JvmStatic
    fun enterRoomHint(): Boolean {
        // Requires the debug switch, a verified user and the user's own room.
        return DebugConfig2.isEnterRoomHintEnabled()
                && LiveConfigs.isVerifiedUser() && isAuthorInSelfRoom()
    }

    /** 获取二房东開播主播房间id */
    fun getLiveHouseAnchorRoomId(): Long {
        return currentUserRoomInfo?.getAnchorRoomId() ?: 0L
    }

    /** 获取二房东房间id */
    fun getLiveHouseRoomId(): Long {
        return currentUserRoomInfo?.getLiveHouseRoomId() ?: 0L
    }

    /** 获取正在觀看的二房东uid */
    fun getLiveHouseUid(): Long {
        return currentUserRoomInfo?.getLiveHouseUid() ?: 0L
    }

    fun getLiveType(): Int {
        // The default is 81 here, while isWatchVideo uses 0 for the same missing case.
        return currentUserRoomInfo?.getAwakenLiveType() ?: 81
    }

    /** 是否房主作为观众 */
    fun isAuthorAsAudience(): Boolean {
        // The owner of a permanent room who is watching it rather than broadcasting.
        return isPermanentLive() && isRoomAuthor() && !isShowOrWatch
    }

    /** 是否本人房间 */
    fun isAuthorInSelfRoom(): Boolean {
        return isShowOrWatch || isAuthorAsAudience()
    }

    fun isGameModeRoom(): Boolean {
        return roomConfig?.baseLiveDC?.isGameRoom ?: false
    }

    /** 是否游戏房间 */
    fun isGameRoom(): Boolean {
        return currentUserRoomInfo?.isGameLive() ?: false
    }

    fun isLandscape() = 2 == orientation

    /** 二房东直播间*/
    fun isLiveHouse(): Boolean {
        return currentUserRoomInfo?.isLiveHouse() ?: false
    }

    /** 二房东直播间是否正在直播 */
    fun isLiveHousePlaying(): Boolean {
        return currentUserRoomInfo?.isLiveHousePlaying() ?: false
    }

    /** 是否多主播正在连麦 */
    fun isMultiPkConnecting(): Boolean {
        return currentUserRoomInfo?.isMultiPkConnecting() ?: false
    }

    /** 是否多主播正在连麦或pk */
    fun isMultiPkOrConnecting(): Boolean {
        return currentUserRoomInfo?.isMultiPkingOrConnecting() ?: false
    }

    /** 是否多主播正在pk */
    fun isMultiPking(): Boolean {
        return currentUserRoomInfo?.isMultiPking() ?: false
    }

    /** 是否默认主播管理位置锁住 */
    fun isNormalAnchorSeatControl(): Boolean {
        // Defaults to true without room info, which makes isServerSeatControl false.
        return currentUserRoomInfo?.isAnchorSeatControl ?: true
    }

    /** 是否第三方直播 */
    fun isOBS(): Boolean {
        return currentUserRoomInfo?.isObs ?: false
    }

    /** 是否收费房间 */
    fun isPayLive(): Boolean {
        val fee = currentUserRoomInfo?.getFee() ?: 0L
        // A null or zero fee means the room is not paid.
        return fee > 0
    }

    /** pk中的主播管理位置锁住 */
    fun isPkAnchorSeatControl(): Boolean {
        // Defaults to true without room info, matching the non-PK default.
        return currentUserRoomInfo?.isPkAnchorSeatControl ?: true
    }

    /** 是否房间管理 */
    fun isRoomControl(): Boolean {
        // Missing room info or labels counts as no control.
        val isRoomControl = currentUserRoomInfo?.getUserLabels()?.contains(LiveRoomUtils.ROOM_CONTROL_LABEL)
                ?: false
        return isRoomControl
    }

    /** 是否房管：主播本人  || 管理 */
    fun isRoomManager(): Boolean {
        return isRoomAuthor() || isRoomControl()
    }

    /** 是否服务器管理位置锁住 */
    fun isServerSeatControl(): Boolean {
        return !isAnchorSeatControl()
    }

    /**单流房间 */
    fun isSingleStreamRoom(): Boolean {
        // Single stream only when the room is not multi-host, not PKing, and not in multi-PK or
        // connecting.
        return !RoomInfoManager.isMultiLiveRoom() && !RoomInfoManager.isPking() && !RoomInfoManager.isMultiPkOrConnecting()
    }

    /** 观看视频模式 */
    fun isWatchVideo(): Boolean {
        val liveType = currentUserRoomInfo?.getAwakenLiveType() ?: 0
        return LiveTypeUtils.isWatchVideoType(liveType)
    }

    /**
     * A room switch clears the same state as release, but the owning activity and the gift
     * anti-lost manager are left as they are.
     */
    fun onRoomChange() {
        release()
    }
}
