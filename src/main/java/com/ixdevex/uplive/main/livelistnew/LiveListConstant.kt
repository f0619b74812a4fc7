/*
 * Extension helpers that reach fields existing only on the LiveListMainModel subclass. For any
 * other LiveListModel the setters do nothing and the getters return null. The file also builds
 * main models, maps the room type for the occident style and picks a cover URL. It adds nullable
 * top-level wrappers with distinct JVM names for holders that pass the model as an argument.
 */
package com.ixdevex.uplive.main.livelistnew

import android.text.TextUtils

import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.LanguageLiveListModels
import com.ixdevex.uplive.main.model.LiveListMainModel
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.LiveListMultiUserInfo
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass

import unnamed.FeedItemWrapper
import unnamed.LiveRoomInfo

/**
 * Example: in occident style roomType 1 becomes 0 and 2 stays 2; outside that style the value is
 * returned unchanged.
 */
fun LiveListModel.getRoomTypeNew(): Int {
    if (UserConfigs.isOccidentStyle() && this.roomType == 1) {//转为普通直播
        return 0
    }
    return this.roomType
}

fun buildLiveList() = LiveListMainModel()

/**
 * Same as the no-argument builder, but with viewType already set.
 */
fun buildLiveList(viewType: Int): LiveListMainModel {
    val model = LiveListMainModel()
    model.viewType = viewType
    return model
}

fun LiveListModel.setLanguageLabelModel(languageLabelModel: LanguageLiveListModels?) {
    // A plain LiveListModel silently drops the value, so a later getter on it returns null.
    if (this is LiveListMainModel) {
        this.mLanguageLiveListModels = languageLabelModel
    }
}

fun LiveListModel.getLanguageLabelModel(): LanguageLiveListModels? {
    if (this is LiveListMainModel) {
        return this.mLanguageLiveListModels
    }
    return null
}

/**
 * Tries avatarCoverUrl, then liveCoverUrl, then avatar; an empty earlier value is skipped, while
 * the final fallback is returned even if empty.
 */
fun LiveDetailInfoOuterClass.LiveDetailInfo.getRoomCoverUrl(): String {
    return when {
        !TextUtils.isEmpty(avatarCoverUrl) -> avatarCoverUrl
        !TextUtils.isEmpty(liveCoverUrl) -> liveCoverUrl
        else -> avatar
    }
}

fun LiveListModel.setRoomMsg(roomMsg: String?) {
    if (this is LiveListMainModel) {
        // Null is stored as an empty string, so after any set getRoomMsg returns "" rather than
        // null for a main model.
        this.roomMsg = roomMsg ?: ""
    }
}

fun LiveListModel.getRoomMsg(): String? {
    if (this is LiveListMainModel) {
        return this.roomMsg
    }
    return null
}

fun LiveListModel.getNovelPreviewList(): List<LiveRoomInfo>? {
    if (this is LiveListMainModel) {
        return this.novelPreviewList
    }
    return null
}

fun LiveListModel.setNovelPreviewList(novelPreviewList: List<LiveRoomInfo>?) {
    if (this is LiveListMainModel) {
        this.novelPreviewList = novelPreviewList
    }
}

fun LiveListModel.setNews(news: List<NewsModel>?) {
    if (this is LiveListMainModel) {
        this.news = news
    }
}

fun LiveListModel.getNews(): List<NewsModel>? {
    if (this is LiveListMainModel) {
        return this.news
    }
    return null
}

/**
 * Takes a mutable list but the getter exposes it read-only.
 */
fun LiveListModel.setLiveListMultiUserInfo(liveListMultiUserInfo: MutableList<LiveListMultiUserInfo>?) {
    if (this is LiveListMainModel) {
        this.mLiveListMultiUserInfo = liveListMultiUserInfo
    }
}

fun LiveListModel.getLiveListMultiUserInfo(): List<LiveListMultiUserInfo>? {
    if (this is LiveListMainModel) {
        return this.mLiveListMultiUserInfo
    }
    return null
}

fun LiveListModel.getFeedAdapterItems(): FeedItemWrapper? {
    if (this is LiveListMainModel) {
        return this.feedAdapterItems
    }
    return null
}

fun LiveListModel.setFeedAdapterItems(feedAdapterItems: FeedItemWrapper?) {
    if (this is LiveListMainModel) {
        this.feedAdapterItems = feedAdapterItems
    }
}

// The list holders call these with the model as an argument; each reads the same field as the
// extension of the same name.
@JvmName("roomTypeNewOf")
fun getRoomTypeNew(model: LiveListModel): Int = model.getRoomTypeNew()

/**
 * A distinct JVM name is needed because this and the extension getLanguageLabelModel would
 * otherwise compile to the same static signature in this file's class. The nullable parameter lets
 * callers pass null and get null back.
 */
@JvmName("languageLabelModelOf")
fun getLanguageLabelModel(model: LiveListModel?): LanguageLiveListModels? = model?.getLanguageLabelModel()

@JvmName("novelPreviewListOf")
fun getNovelPreviewList(model: LiveListModel?): List<LiveRoomInfo>? = model?.getNovelPreviewList()

@JvmName("liveListMultiUserInfoOf")
fun getLiveListMultiUserInfo(model: LiveListModel?): List<LiveListMultiUserInfo>? = model?.getLiveListMultiUserInfo()
