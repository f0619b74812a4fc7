/*
 * Holds per-room live state backed by a BaseLiveDc. Several read-only properties and helper
 * methods simply read from or forward to that DC. Setting fansGroupInfo to a non-null response
 * also pushes it to the DC's onFansGroupTaskPage. The class keeps UI flags, author and live-house
 * profiles, a lazily created dialog list that dismissDialogs closes and empties, and a
 * message-avoid list that addAvoidItem replaces and isAvoidLoudSpeak/isAvoidGift query. release
 * drops the profiles and fan group data but leaves the flags and lists as they are.
 */
package com.ixdevex.uplive.live.model

import android.app.Dialog
import android.graphics.Point
import com.ixdevex.uplive.live.dc.holder.MessageAvoid
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseLiveDc
import unnamed.BaseView
import unnamed.FriendListHolderAddListener
import unnamed.Logger6

class RoomConfig(var baseLiveDC: BaseLiveDc) {

    /**
     * Lives in the companion, so the flag is shared by every RoomConfig instance and is not reset
     * when a new room config is created.
     */
    companion object {
        /**
         * 用于标记app是否已使用推荐流数据
         */
        var hasUseRecommendData = false
    }

    //粉丝团相关的请求数据
    var fansGroupInfo: FansApiGroupTaskPage.Response? = null
        set(value) {
            field = value
            // Only non-null responses reach the DC, so release() setting this to null does not
            // notify it.
            if (null != value) {
                baseLiveDC.onFansGroupTaskPage(value)
            }
        }

    var dialogs: MutableList<Dialog>? = null
        get() {
            // Created on first read, so callers always get a list; the private setter means
            // outside code cannot replace the list object.
            if (null == field) {
                field = ArrayList<Dialog>()
            }
            return field
        }
        private set

    val isMultilivingOrWaiting: Boolean
        get() = baseLiveDC.isMultilivingOrWaiting

    var isAllowPkWhenAuthorAsAudience = false

    /**
     * 主播是否是双开播
     */
    var isAuthorMultiLivingAsAudience = false

    /**
     * 用户是否处于连麦中
     */
    val isUserConference: Boolean
        get() = baseLiveDC.isMeConferencing2

    //主播资料信息
    var authorProfile: ProfileModel? = null

    /**
     * Empty string when no author profile is set or its upliveCode is null.
     */
    val authorUpliveCode: String
        get() = (authorProfile as? ProfileModel)?.upliveCode ?: ""


    /*
              消息区域的位置 */
    var msgLayoutLocation = Point()

    /*
              正在与主播PK的多人直播头像位置 */
    val multiPkAvatarLocation: IntArray
        get() = baseLiveDC.getMultiPkHolder().currentPKAvatarLocation


    /*
             当前多人直播的主播信息 */
    var liveHouseProfile: ProfileModel? = null


    /** 是否显示引导提示 */
    var isShowGuidanHint = false

    /** 是否显示键盘 */
    var isShowingKeyBoard = false

    /** 是否显示礼物弹框 */
    var isShowingGiftPop = false

    /** 是否显示IM消息列表 */
    var isShowingIMList = false

    fun inMultiList(uid: Long): Boolean {
        return baseLiveDC.isInLianMai(uid)
    }

    fun dismissDialogs(view: BaseView?) {
        try {
            if (CommonUtils.isListNotEmpty(dialogs)) {
                dialogs?.forEach {
                    if (it.isShowing) {
                        // A dialog is dismissed only if the view has a context that is not
                        // finishing; a null view skips every dismiss.
                        view?.context?.let { act ->
                            if (!act.isFinishing) {
                                it.dismiss()
                            }
                        }
                    }
                }
                // Cleared after the loop even for dialogs that were skipped, so those stop being
                // tracked.
                dialogs?.clear()
            }
        } catch (e: Exception) {
            // If a dismiss throws mid-loop, the exception is logged and the list is not cleared.
            Logger6.logException(e)
        }
    }

    fun onMultiViewInit() {

        try {
            // Does nothing when the DC has no multi-live holder; exceptions are printed and
            // swallowed.
            baseLiveDC.getMultiLiveHolder()?.updateMultiContainerLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Falls back to 0 when there is no ad banner holder.
     */
    val bannerBottom: Int
        get() = baseLiveDC.floatIconManagerHolder.adBannerHolder?.getBannerBottom() ?: 0

    fun release() {
        this.authorProfile = null
        this.fansGroupInfo = null
        this.liveHouseProfile = null
    }

    private val avoidList: ArrayList<Int> by lazy {
        ArrayList<Int>()
    }

    /**
     * Replaces the whole set rather than appending; an empty list turns off every avoidance check.
     */
    fun addAvoidItem(selectList: List<Int>) {
        avoidList.clear()
        avoidList.addAll(selectList)
    }

    /**
     * AVOID_ALL satisfies both checks, e.g. a list holding only AVOID_ALL makes this and
     * isAvoidGift true.
     */
    fun isAvoidLoudSpeak(): Boolean {
        return avoidList.contains(MessageAvoid.INSTANCE.getAVOID_LOUDSPEAK()) || avoidList.contains(MessageAvoid.INSTANCE.getAVOID_ALL())
    }

    fun isAvoidGift(): Boolean {
        return avoidList.contains(MessageAvoid.INSTANCE.getAVOID_GIFT()) || avoidList.contains(MessageAvoid.INSTANCE.getAVOID_ALL())
    }


    var onFriendListHolderAddListener: FriendListHolderAddListener? = null

    var fromPageSource = 0

    fun isLiveHouse(): Boolean {
        return baseLiveDC.isLiveHouseRoom()
    }


    fun onEventMultiState(event: MultiStateEvent) {
        baseLiveDC.onMultiStateUpdateEvent(event)
    }
}
