/*
 * LiveLianMaiModel holds the state of one seat, identified by index, in a multi-user live room:
 * who occupies it, their stream URLs, voice and video flags, and a state string taken from the
 * companion constants. Seat data arrives either as a MultiliveUser protobuf through
 * updateByInterface or as a ConnectorSystem.MultiLiveEntry through updateByLiveMsg, whose JSON
 * liveMsg is parsed. Each route either fills the seat through an updateModel overload, which ends
 * by deriving state from the stream fields, or empties it through deleteThisUser. The empty open
 * hooks are for subclasses to push changes to their view holders. copy2Model, cloneModel and
 * update move field values between instances.
 */
package com.ixdevex.uplive.live.lianmai.model

import android.view.View
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.multipk.model.LiveAnchorInfo
import com.ixdevex.uplive.proto.MultiliveUserOuterClass
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.UserSession

open class LiveLianMaiModel : LiveAnchorInfo() {
    /**
     * Always one of the STATE_* constants, which are compared by string equality.
     * updateLianMaiState derives it when a user is present, and it is set directly to STATE_FREE
     * when the seat is empty.
     */
    var state: String = STATE_FREE  //  当前麦位状态
    var coins: Long = 0     //  魅力值
    var avatarFrame: String? = null  //  头像框
    var isSelected: Boolean = false   //  是否选中
    var isSpeaking: Boolean = false  //  正在说话
    var inviteOpenVoiceTime: Long = 0  //  邀请用户开麦的时间戳
    var streamId: String? = null  // 流id
    var httpFlvPlayUrl: String? = null
    var fastLiveUrl: String? = null
    var isFastLive: Boolean = false

    /**
     * Runs the updateVideoViewChanged hook after storing the view, so a subclass can hand the new
     * view to its holder.
     */
    override fun setVideoView(videoView: View?) {
        super.setVideoView(videoView)
        updateVideoViewChanged()
    }

    /**
     * Copies every field from the protobuf. The voice and video flags are only taken for users
     * other than the current one, and only when RoomInfoManager reports that media state needs
     * updating; the current user's own flags stay as they are.
     */
    private fun updateModel(user: MultiliveUserOuterClass.MultiliveUser) {
        index = user.index
        uid = user.uid
        userName = user.userName
        avatar = user.avatar
        vipLevel = user.vipLevel
        coins = user.charm
        avatarFrame = user.fixedAvartarFramInfo
        premiumInfo = user.premiumInfo
        streamId = user.streamId
        httpFlvPlayUrl = user.httpFlvPlayUrl
        fastLiveUrl = user.fastLiveUrl
        // Needs both a non-blank URL and the room-level switch. For example, fastLiveUrl "" gives
        // false whatever normalIntoFastLive is.
        isFastLive = !fastLiveUrl.isNullOrBlank() && RoomInfoManager.normalIntoFastLive
        if (uid != LiveConfigs.getCurrentUid()) {
            val needUpdate = RoomInfoManager.isNeedUpdateMediaState()
            if (needUpdate) {
                isVoiceFlag = user.voiceFlag
                // In a voice-only room, video is forced off whatever the server sends.
                isVideoFlag = if (RoomInfoManager.isVoiceLive()) false else user.videoFlag
            }
        }
        updateLianMaiState()
    }

    /**
     * Multi-seat models need both streamId and httpFlvPlayUrl to count as Using, while the base
     * model needs only the URL. For example, a LiveMultiLianMaiModel with a URL but a null
     * streamId stays Prepare.
     */
    private fun updateLianMaiState() {
        state = if (this is LiveMultiLianMaiModel) {
            if (!streamId.isNullOrBlank() && !httpFlvPlayUrl.isNullOrBlank()) STATE_USING else STATE_PREPARE
        } else {
            if (!httpFlvPlayUrl.isNullOrBlank()) STATE_USING else STATE_PREPARE
        }
    }

    /**
     * Identity fields come from userInfo. coins is not touched on this path. Stream and media
     * fields come from the liveMsg JSON, where the play URL sits under the key "0".
     */
    fun updateModel(user: ConnectorSystem.MultiLiveEntry) {
        index = user.index
        uid = user.userInfo.uId
        userName = LiveRoomUtils.getUserName(user.userInfo)
        avatar = user.userInfo.userIcon
        avatarFrame = user.userInfo.fixedAvartarFramInfo
        premiumInfo = user.userInfo.premiumInfo
        vipLevel = LiveRoomUtils.getUserVipLevel(user.userInfo.userLabelsList)
        // When liveMsg is blank, the stream fields keep their earlier values, and state is still
        // recomputed from them below.
        if (!user.liveMsg.isNullOrBlank()) {
            try {
                val jsonObject = JsonParser.parseString(user.liveMsg).asJsonObject
                // Each key overwrites its field only when present, so a missing key leaves the
                // value from a previous update.
                if (jsonObject.has("streamId")) {
                    streamId = jsonObject.get("streamId").asString
                }
                if (jsonObject.has("0")) {
                    httpFlvPlayUrl = jsonObject.get("0").asString
                }
                if (jsonObject.has("fastLiveUrl")) {
                    fastLiveUrl = jsonObject.get("fastLiveUrl").asString
                }
                // Uses fastLiveUrl even when this message lacked the key, so an older URL can
                // still switch fast live on.
                isFastLive = !fastLiveUrl.isNullOrBlank() && RoomInfoManager.normalIntoFastLive
                if (uid != LiveConfigs.getCurrentUid()) {
                    val needUpdate = RoomInfoManager.isNeedUpdateMediaState()
                    if (needUpdate) {
                        if (jsonObject.has("voiceFlag")) {
                            isVoiceFlag = jsonObject.get("voiceFlag").asBoolean
                        }
                        if (RoomInfoManager.isVoiceLive()) {
                            isVideoFlag = false
                        } else {
                            if (jsonObject.has("videoFlag")) {
                                isVideoFlag = jsonObject.get("videoFlag").asBoolean
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger6.d("LiveLianMaiModel", "parse liveMsg error")
            }
        }
        updateLianMaiState()
    }

    open fun updateVideoViewChanged() {

    }

    /**
     * Clears the seat but keeps index. Voice is reset to on and video to off. Strings become ""
     * except streamId, which becomes null. Either way the blank URL keeps isUsing false.
     */
    open fun deleteThisUser() {
        Logger6.d("LiveLianMaiModel", "deleteThisUser----> 用户下麦，index = $index ,uid = $uid")
        uid = 0
        userName = ""
        avatar = ""
        vipLevel = 0
        coins = 0
        avatarFrame = ""
        premiumInfo = ""
        isSelected = false
        isVoiceFlag = true
        isSpeaking = false
        state = STATE_FREE
        inviteOpenVoiceTime = 0
        httpFlvPlayUrl = ""
        fastLiveUrl = ""
        isFastLive = false
        videoView = null
        isVideoFlag = false
        streamId = null
    }

    /*克隆 model*/
    open fun copy2Model(model: LiveLianMaiModel) {
        // Also overwrites the target's index, unlike update, which leaves index alone.
        model.index = index
        model.state = state
        model.uid = uid
        model.userName = userName
        model.avatar = avatar
        model.vipLevel = vipLevel
        model.coins = coins
        model.avatarFrame = avatarFrame
        model.premiumInfo = premiumInfo
        model.isSelected = isSelected
        model.isVoiceFlag = isVoiceFlag
        model.isSpeaking = isSpeaking
        model.inviteOpenVoiceTime = inviteOpenVoiceTime
        model.isVideoFlag = isVideoFlag
        model.httpFlvPlayUrl = httpFlvPlayUrl
        model.fastLiveUrl = fastLiveUrl
        model.isFastLive = isFastLive
        model.streamId = streamId
    }

    open fun updateVideoFlag() {

    }

    /**
     * Creates a base instance. Subclasses override this to create their own type, so that their
     * copy2Model type checks also copy the extra fields.
     */
    open fun cloneModel(): LiveLianMaiModel {
        val model = LiveLianMaiModel()
        copy2Model(model)
        return model
    }

    open fun updateSpeakStatus() {

    }

    open fun updateSelectStatus() {

    }

    open fun updateVoiceFlag() {

    }

    open fun updateLockStatus(isLock: Boolean) {

    }

    open fun updateView() {

    }

    /**
     * Fills only identity fields from the logged-in session. state, the flags and the stream
     * fields are left unchanged.
     */
    open fun updateMySelfModel() {
        uid = UserSession.getUserId()
        userName = UserSession.getUserName()
        avatar = UserSession.getUserAvatar()
        avatarFrame = UserSession.getProfileModel().fixedAvatarFrameInfo
        premiumInfo = UserSession.getProfileModel().premiumInfo
        vipLevel = UserSession.getUserVipGrade()
    }

    override fun toString(): String =
            "${super.toString()} ,state = $state ,vipLevel = $vipLevel ,coins = $coins ,avatarFrame = $avatarFrame ,premiumInfo = $premiumInfo ,isSelected = $isSelected ,isVoiceFlag = $isVoiceFlag ,isSpeaking = $isSpeaking ,inviteOpenVoiceTime = $inviteOpenVoiceTime ,httpFlvPlayUrl = $httpFlvPlayUrl ,fastLiveUrl = $fastLiveUrl ,isFastLive = $isFastLive ,streamId = $streamId"

    /**
     * Takes every field except index, so this seat keeps its position while showing another seat's
     * content.
     */
    open fun update(model: LiveLianMaiModel) {
        state = model.state
        uid = model.uid
        userName = model.userName
        avatar = model.avatar
        vipLevel = model.vipLevel
        coins = model.coins
        avatarFrame = model.avatarFrame
        premiumInfo = model.premiumInfo
        isSelected = model.isSelected
        isSpeaking = model.isSpeaking
        inviteOpenVoiceTime = model.inviteOpenVoiceTime
        isVoiceFlag = model.isVoiceFlag
        isVideoFlag = model.isVideoFlag
        httpFlvPlayUrl = model.httpFlvPlayUrl
        fastLiveUrl = model.fastLiveUrl
        isFastLive = model.isFastLive
        streamId = model.streamId
    }

    /**
     * An occupied-looking state alone is not enough; a positive uid is also required.
     */
    val isUsing
        get() = state == STATE_USING && uid > 0

    val isConnecting
        get() = state == STATE_PREPARE || state == STATE_LEAVE

    /**
     * Decides by the old and new uid. Occupied to occupied, and empty to occupied, both refill the
     * seat. Occupied to empty clears it. Empty to empty only marks it Free and passes on the lock.
     * For example, uid 0 and user.uid 123 refill the seat, and state becomes Using if a play URL
     * arrived.
     */
    fun updateByInterface(user: MultiliveUserOuterClass.MultiliveUser) {
        if (uid > 0) {
            if (user.uid > 0) {
                updateModel(user)
                Logger6.d("LiveLianMaiModel", "updateByInterface----> 更新麦位信息，model = $this")
            } else {
                Logger6.d("LiveLianMaiModel", "updateByInterface----> 用户已下麦，index = $index ,uid = $uid ")
                deleteThisUser()
            }
        } else {
            if (user.uid > 0) {
                updateModel(user)
                Logger6.d("LiveLianMaiModel", "updateByInterface----> 用户上麦，model = $this")
            } else {
                // For a seat that was already empty, only state and the lock are refreshed; no
                // other field is reset.
                state = STATE_FREE
                updateLockStatus(user.lockPosition)
                Logger6.d("LiveLianMaiModel", "updateByInterface----> 麦上没人, index = $index ,lockPosition = ${user.lockPosition}")
            }
        }
    }

    /**
     * Uses the same four-way decision as updateByInterface. Here lockPosition is numeric, and any
     * non-zero value means locked.
     */
    fun updateByLiveMsg(user: ConnectorSystem.MultiLiveEntry) {
        if (uid > 0) {
            if (user.userInfo.uId > 0) {
                updateModel(user)
                Logger6.d("LiveLianMaiModel", "updateByLiveMsg----> 更新麦位信息，model = $this")
            } else {
                deleteThisUser()
            }
        } else {
            if (user.userInfo.uId > 0) {
                updateModel(user)
                Logger6.d("LiveLianMaiModel", "updateByLiveMsg----> 用户上麦，model = $this")
            } else {
                state = STATE_FREE
                updateLockStatus(user.lockPosition != 0)
                Logger6.d("LiveLianMaiModel", "updateByLiveMsg----> 麦上没人, index = $index ,lockPosition = ${user.lockPosition}")
            }
        }
    }

    /**
     * True for Using, Leave or any other state that is neither Free nor Prepare.
     */
    fun controlPopEnable(): Boolean = state != STATE_FREE && state != STATE_PREPARE

    val isAvailable
        get() = state == STATE_FREE && uid == 0L

    /**
     * Plain string concatenation, where a null prints as "null". For example, vipLevel 3,
     * premiumInfo "" and a null avatarFrame give "3null".
     */
    val avatarTag: String
        get() = "$vipLevel$premiumInfo$avatarFrame"

    companion object {
        const val STATE_FREE = "Free"       //  麦位为空
        const val STATE_PREPARE = "Prepare"
        const val STATE_USING = "Using"     //  在麦位中
        const val STATE_LEAVE = "Leave"     //  离开
    }
}
