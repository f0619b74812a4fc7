/*
 * Extends LiveListModel for the main live list, adding news, feed and preview fields and a barrage
 * message. parseLiveListModel runs the base parsing first and then copies roomBarrageMsg.
 * parseMainMultiUserInfo rebuilds mLiveListMultiUserInfo from the multiUsers JSON array when
 * needLianMai is set, then reorders or trims the seats depending on DebugConfig.isMultiSeatMode
 * and needShowHost, and may put a host entry at the front.
 */
package com.ixdevex.uplive.main.model

import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.LanguageLiveListModels
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.LiveListMultiUserInfo
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import unnamed.DebugConfig
import unnamed.FeedItemWrapper
import unnamed.LiveRoomInfo
import unnamed.UserSession

class LiveListMainModel : LiveListModel() {
    var news: List<NewsModel>? = null
    var feedAdapterItems: FeedItemWrapper? = null
    var novelPreviewList: List<LiveRoomInfo>? = null
    var roomMsg: String = ""

    /**
     * Occident style always reports game type 0; otherwise the base value is used.
     */
    override fun getRoomExtGameType(): Int {
        return if (UserConfigs.isOccidentStyle()) {
            0
        } else {
            super.getRoomExtGameType()
        }
    }

    /**
     * Jumping is allowed when the base check passes or when this room's uid is not the logged-in
     * user.
     */
    override fun canJumpRoom(): Boolean {
        return super.canJumpRoom() || uid != UserSession.getUserId()
    }

    override fun parseLiveListModel(liveDetailInfo: LiveDetailInfoOuterClass.LiveDetailInfo?, isPage: Boolean, isMainPage: Boolean) {
        super.parseLiveListModel(liveDetailInfo, isPage, isMainPage)
        roomMsg = liveDetailInfo?.roomBarrageMsg ?: ""
    }

    var mLanguageLiveListModels: LanguageLiveListModels? = null
    fun setLanguageLiveListModels(languageLiveListModels: LanguageLiveListModels?) {
        mLanguageLiveListModels = languageLiveListModels
    }

    var mLiveListMultiUserInfo: MutableList<LiveListMultiUserInfo>? = null

    override fun parseMainMultiUserInfo(roomExtInfo: JsonObject) {
        // Turns false only when multi-seat mode finds the host's uid already among the parsed
        // seats, which blocks the extra host entry below.
        var needAdd = true
        if (needLianMai) {
            if (roomExtInfo.has("multiUsers")) {
                var jsonArray = roomExtInfo.getAsJsonArray("multiUsers")
                // A fresh list replaces the old one only when multiUsers is present; without that
                // key the previous list is kept.
                mLiveListMultiUserInfo = mutableListOf()
                val mData = Gson().fromJson<List<com.ixdevex.uplive.model.json.LiveListMultiUserInfo>>(jsonArray, object : TypeToken<List<com.ixdevex.uplive.model.json.LiveListMultiUserInfo>>() {}.type)
                mLiveListMultiUserInfo?.addAll(mData)
                if (DebugConfig.isMultiSeatMode()) {
                    //将主播的元素放到第一个
                    mLiveListMultiUserInfo?.let { lst ->
                        val mDatas = mutableListOf<com.ixdevex.uplive.model.json.LiveListMultiUserInfo>()
                        lst.forEach {
                            if (it.seatUid == uid) {
                                mDatas.add(it)
                            }
                        }
                        // Example: seats A, host, B give mDatas = [host]; it is moved to index 0,
                        // giving host, A, B, and needAdd becomes false.
                        needAdd = mDatas.size <= 0
                        mLiveListMultiUserInfo?.removeAll(mDatas)
                        mLiveListMultiUserInfo?.addAll(0, mDatas)
                    }
                } else {
                    if (!needShowHost) {
                        // Drops the first seat when needShowHost is false; takeIf skips an empty
                        // list, so removeAt cannot throw.
                        mLiveListMultiUserInfo?.takeIf { it.isNotEmpty() }?.removeAt(0)
                    }
                }
            }
        }
        if (DebugConfig.isMultiSeatMode() && needLianMai && needShowHost && needAdd) {
            //需要添加
            //自动添加一个主播用户
            if (mLiveListMultiUserInfo == null) {
                mLiveListMultiUserInfo = mutableListOf()
            }
            // Inserted even when multiUsers was absent, built from the avatar and uid and marked
            // permanent.
            mLiveListMultiUserInfo?.add(0,
                    com.ixdevex.uplive.model.json.LiveListMultiUserInfo(0L, getAvatar(), getUid()).apply {
                        isPermanetLive = true
                    }
            )
        }
    }
}
