/*
 * Builds the lists of share-channel entries shown in the live-stream share panels. Each getter
 * first appends candidate models to allShareModels, then setShowModels keeps only the channels in
 * showChannels, in that list's order, and the result is returned in showShareModels. Some getters
 * then add friend or group entries at the front, and others remove the copy-link entry.
 * allShareModels only grows across calls on one instance, and showShareModels is a single list
 * that every getter clears, refills and returns. getShareModelByChannel searches the pool, so it
 * finds nothing until a getter or initAllShareModels has filled it.
 */
package com.ixdevex.uplive.live.utils

import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.common.SHARE_TYPE
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.LiveShareModel
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.ShareChannels
import unnamed.BaseView
import unnamed.DebugConfig2

/**
 * manager is read only in init, where it is handed to ShareChannels.addChannels while the channel
 * list is built.
 */
class LiveShareUtils(var manager: BaseView?) {

    /**
     * Sets which channels are shown and their display order. It is filled once, during
     * construction, and stays empty if AppConfig was not initialized at that moment.
     */
    var showChannels: MutableList<PP_SHARE_CHANNEL> = ArrayList()
        private set
    /**
     * Pool of candidate models; it is appended to by every getter and never cleared, so after two
     * getter calls it holds both sets and the earlier entries win every first-match lookup.
     */
    private var allShareModels: MutableList<LiveShareModel> = ArrayList()
    /**
     * One list instance that each getter clears and refills before returning it, so a list a
     * caller got earlier changes when any getter runs again.
     */
    private var showShareModels: MutableList<LiveShareModel> = ArrayList()
    init {
        init()
    }

    private fun init() {
        showChannels = ArrayList()
        if (AppConfig.initialized) {
            // When this branch is skipped, setShowModels finds no channels, so
            // getLiveScreenShareModels returns only the friend entry and the start-screen getters
            // return an empty list.
            ShareChannels.addChannels(manager, showChannels, true)
        }
    }

    /**
     * Works only on the shown list; the pool keeps the copy-link model, so getShareModelByChannel
     * can still return it. The break stops after the first match, so only one entry is removed.
     */
    fun deleteCopyLink() {
        if (CommonUtils.isListNotEmpty(showShareModels)) {
            val iterator = showShareModels.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().channel == PP_SHARE_CHANNEL.COPY_LINK) {
                    iterator.remove()
                    break
                }
            }
        }
    }

    /**
     * The friend entry is inserted after filtering, so it appears even when showChannels is empty.
     * Copy link is kept here when it is a configured channel.
     */
    fun getLiveScreenShareModels(): MutableList<LiveShareModel> {
        initAllShareModels()
        setShowModels()
        showShareModels.add(0, LiveShareModel(SHARE_TYPE.FRIEND, R.mipmap.chat_icon_sharefriend, R.mipmap.chat_icon_sharefriend, R.string.share_friends, "whatsapp"))
        return showShareModels
    }

    fun getLiveShareModels(): MutableList<LiveShareModel> {
        initAllShareModels()
        setShowModels()
        // Both inserts go to index 0, so the second pushes the group entry to index 1: the result
        // is [FRIEND, IM_GROUP, filtered models...]. Swapping these two lines reverses that order.
        showShareModels.add(0, LiveShareModel(SHARE_TYPE.IM_GROUP, R.mipmap.chat_icon_sharegroup, R.mipmap.chat_icon_sharegroup, R.string.groupchat, "whatsapp"))
        showShareModels.add(0, LiveShareModel(SHARE_TYPE.FRIEND, R.mipmap.chat_icon_sharefriend, R.mipmap.chat_icon_sharefriend, R.string.share_friends, "whatsapp"))
        return showShareModels
    }

    fun getLiveStartShareModels(): MutableList<LiveShareModel> {
        if (DebugConfig2.isFacebookEnabled())
            // In these constructor calls the key string comes before the text resource, the
            // reverse of initAllShareModels; follow the neighbouring lines when adding an entry.
            allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.FACEBOOK, R.mipmap.live_start_facebook_open, R.mipmap.live_start_facebook_close, "facebook", R.string.live_share_fb))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.MESSENGER, R.mipmap.live_start_messenger_open, R.mipmap.live_start_messenger_close, "messager", R.string.facebook_messager))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WEIXIN, R.mipmap.live_start_wx_open, R.mipmap.live_start_wx_close, "wechat", R.string.live_share_wx_fri))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, R.mipmap.live_start_wx_fri_open, R.mipmap.live_start_wx_fri_close, "wechat_friend", R.string.live_share_wx_circle))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.TWITTER, R.mipmap.twitter_live_n, R.mipmap.twitter_live_s, "twitter", R.string.twitter))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.QQ, R.mipmap.live_start_qq_open, R.mipmap.live_start_qq_close, "qq", R.string.live_share_qq))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.QZONE, R.mipmap.live_start_qzone_open, R.mipmap.live_start_qzone_close, "qzone", R.string.live_share_qzone))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.LINE, R.mipmap.live_start_line_open, R.mipmap.live_start_line_close, "line", R.string.live_share_line))
        // Added to the pool but removed from the shown list by deleteCopyLink below, so the only
        // way to reach it is getShareModelByChannel.
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.COPY_LINK, R.mipmap.live_share_copy_open, R.mipmap.live_share_copy_close, "", R.string.live_share_copy))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.SINA, R.mipmap.live_start_weibo_open, R.mipmap.live_start_weibo_close, "sina", R.string.live_share_weibo))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WHATSAPP, R.mipmap.live_start_share_whatapp_open, R.mipmap.live_start_share_whatapp_close, "whatsapp", R.string.whatsapp))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.KAKAO, R.mipmap.live_start_share_kakao_open, R.mipmap.live_start_share_kakao_close, "kakao", R.string.kakao))
        setShowModels()
        deleteCopyLink()
        return showShareModels
    }

    /**
     * Same channels and order as getLiveStartShareModels but with the _new icon resources, except
     * copy link, which reuses the same icons. If both run on one instance, the entries from
     * whichever ran first are the ones shown.
     */
    fun getLiveStartShareModelsNew(): MutableList<LiveShareModel> {
        if (DebugConfig2.isFacebookEnabled())
            allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.FACEBOOK, R.mipmap.live_start_facebook_open_new, R.mipmap.live_start_facebook_close_new, "facebook", R.string.live_share_fb))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.MESSENGER, R.mipmap.live_start_messenger_open_new, R.mipmap.live_start_messenger_close_new, "messager", R.string.facebook_messager))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WEIXIN, R.mipmap.live_start_wx_open_new, R.mipmap.live_start_wx_close_new, "wechat", R.string.live_share_wx_fri))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, R.mipmap.live_start_wx_fri_open_new, R.mipmap.live_start_wx_fri_close_new, "wechat_friend", R.string.live_share_wx_circle))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.TWITTER, R.mipmap.twitter_live_n_new, R.mipmap.twitter_live_s_new, "twitter", R.string.twitter))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.QQ, R.mipmap.live_start_qq_open_new, R.mipmap.live_start_qq_close_new, "qq", R.string.live_share_qq))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.QZONE, R.mipmap.live_start_qzone_open_new, R.mipmap.live_start_qzone_close_new, "qzone", R.string.live_share_qzone))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.LINE, R.mipmap.live_start_line_open_new, R.mipmap.live_start_line_close_new, "line", R.string.live_share_line))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.COPY_LINK, R.mipmap.live_share_copy_open, R.mipmap.live_share_copy_close, "", R.string.live_share_copy))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.SINA, R.mipmap.live_start_weibo_open_new, R.mipmap.live_start_weibo_close_new, "sina", R.string.live_share_weibo))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WHATSAPP, R.mipmap.live_start_share_whatapp_open_new, R.mipmap.live_start_share_whatapp_close_new, "whatsapp", R.string.whatsapp))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.KAKAO, R.mipmap.live_start_share_kakao_open_new, R.mipmap.live_start_share_kakao_close_new, "kakao", R.string.kakao))
        setShowModels()
        deleteCopyLink()
        return showShareModels
    }
    fun getLiveStartShareModelsSpark(): MutableList<LiveShareModel> {
        // Facebook is added here without the isFacebookEnabled check, and Twitter, Line, copy link
        // and Kakao are not added at all.
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.FACEBOOK, R.mipmap.live_start_facebook_open_new, R.mipmap.live_start_facebook_close_new, "facebook", R.string.live_share_fb))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.MESSENGER, R.mipmap.live_start_messenger_open_new, R.mipmap.live_start_messenger_close_new, "messager", R.string.facebook_messager))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WEIXIN, R.mipmap.live_start_wx_open_new, R.mipmap.live_start_wx_close_new, "wechat", R.string.live_share_wx_fri))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, R.mipmap.live_start_wx_fri_open_new, R.mipmap.live_start_wx_fri_close_new, "wechat_friend", R.string.live_share_wx_circle))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.QQ, R.mipmap.live_start_qq_open_new, R.mipmap.live_start_qq_close_new, "qq", R.string.live_share_qq))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.QZONE, R.mipmap.live_start_qzone_open_new, R.mipmap.live_start_qzone_close_new, "qzone", R.string.live_share_qzone))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.SINA, R.mipmap.live_start_weibo_open_new, R.mipmap.live_start_weibo_close_new, "sina", R.string.live_share_weibo))
        allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WHATSAPP, R.mipmap.live_start_share_whatapp_open_new, R.mipmap.live_start_share_whatapp_close_new, "whatsapp", R.string.whatsapp))
        setShowModels()
        // This call adds no copy-link model, so this only removes one left in the pool by an
        // earlier call on the same instance.
        deleteCopyLink()
        return showShareModels
    }

    /**
     * Returns the first model registered for the channel in the pool, not in the shown list, and
     * returns null when the pool is still empty or has no model for that channel.
     */
    fun getShareModelByChannel(channel: PP_SHARE_CHANNEL): LiveShareModel? {
        if (CommonUtils.isListNotEmpty(allShareModels)) {
            allShareModels.forEach {
                if (channel == it.channel) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Public and append-only: calling it directly and then calling a getter that also calls it
     * leaves two copies of each model, and the first copy is the one used.
     */
    fun initAllShareModels() {
        when {
            // With both flags false the full set is added: 12 models, or 13 when Facebook is
            // enabled.
            !DebugConfig2.isRestricted() && !DebugConfig2.isRestrictedWithMetaApps() -> {
                if (DebugConfig2.isFacebookEnabled())
                    allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.FACEBOOK, R.mipmap.activity_login_facebook, R.mipmap.live_start_facebook_close, R.string.live_share_fb, "facebook"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.MESSENGER, R.mipmap.activity_login_messenger, R.mipmap.live_start_messenger_close, R.string.facebook_messager, "messager"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WEIXIN, R.mipmap.activity_login_wx, R.mipmap.live_start_wx_close, R.string.live_share_wx_fri, "wechat"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, R.mipmap.activity_login_wx_friend, R.mipmap.live_start_wx_fri_close, R.string.live_share_wx_circle, "wechat_friend"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.TWITTER, R.mipmap.activity_login_twitter, R.mipmap.twitter_live_s, R.string.twitter, "twitter"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.QQ, R.mipmap.activity_login_qq, R.mipmap.live_start_qq_close, R.string.live_share_qq, "qq"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.QZONE, R.mipmap.activity_login_qzone, R.mipmap.live_start_qzone_close, R.string.live_share_qzone, "qzone"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.LINE, R.mipmap.activity_login_line, R.mipmap.live_start_line_close, R.string.live_share_line, "line"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.COPY_LINK, R.mipmap.activity_login_copy_link, R.mipmap.live_share_copy_close, R.string.live_share_copy, ""))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.SINA, R.mipmap.activity_login_sina, R.mipmap.live_start_weibo_close, R.string.live_share_weibo, "sina"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WHATSAPP, R.mipmap.activity_login_whatsapp, R.mipmap.live_start_share_whatapp_close, R.string.whatsapp, "whatsapp"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.INS, R.mipmap.activity_login_ins, R.mipmap.live_start_share_whatapp_close, R.string.instagram, "instagram"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.KAKAO, R.mipmap.activity_login_kakao, R.mipmap.live_share_kakao_close, R.string.kakao, "kakao"))
            }
            else -> {
                // Reached when either restriction flag is true; these six channels are always
                // added in that case.
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WEIXIN, R.mipmap.activity_login_wx, R.mipmap.live_start_wx_close, R.string.live_share_wx_fri, "wechat"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, R.mipmap.activity_login_wx_friend, R.mipmap.live_start_wx_fri_close, R.string.live_share_wx_circle, "wechat_friend"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.QQ, R.mipmap.activity_login_qq, R.mipmap.live_start_qq_close, R.string.live_share_qq, "qq"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.QZONE, R.mipmap.activity_login_qzone, R.mipmap.live_start_qzone_close, R.string.live_share_qzone, "qzone"))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.COPY_LINK, R.mipmap.activity_login_copy_link, R.mipmap.live_share_copy_close, R.string.live_share_copy, ""))
                allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.SINA, R.mipmap.activity_login_sina, R.mipmap.live_start_weibo_close, R.string.live_share_weibo, "sina"))

                // Example: isRestrictedWithMetaApps true gives 10 models, with Facebook added
                // without the isFacebookEnabled check; with only isRestricted true the pool gets
                // just the 6 above.
                if (DebugConfig2.isRestrictedWithMetaApps()) {
                    allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.FACEBOOK, R.mipmap.activity_login_facebook, R.mipmap.live_start_facebook_close, R.string.live_share_fb, "facebook"))
                    allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.MESSENGER, R.mipmap.activity_login_messenger, R.mipmap.live_start_messenger_close, R.string.facebook_messager, "messager"))
                    allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.WHATSAPP, R.mipmap.activity_login_whatsapp, R.mipmap.live_start_share_whatapp_close, R.string.whatsapp, "whatsapp"))
                    allShareModels.add(LiveShareModel(PP_SHARE_CHANNEL.INS, R.mipmap.activity_login_ins, R.mipmap.live_start_share_whatapp_close, R.string.instagram, "instagram"))
                }
            }
        }
    }

    /**
     * Checks the configured channels, not the shown models, so it gives the same answer whichever
     * getter ran. It returns true if LINE or WHATSAPP appears anywhere in showChannels, and false
     * when showChannels is empty.
     */
    fun needShortUrl(): Boolean {
        if (CommonUtils.isListNotEmpty(showChannels)) {
            showChannels.forEach {
                if (PP_SHARE_CHANNEL.LINE == it || PP_SHARE_CHANNEL.WHATSAPP == it) {
                    return true
                }
            }
        }
        return false
    }

    fun setShowModels() {
        // Clearing first drops anything a getter inserted at the front on an earlier call, so
        // those entries have to be added again after every rebuild.
        showShareModels.clear()
        // The output follows showChannels order, not pool order. Example: showChannels [WHATSAPP,
        // QQ, KAKAO] with the six-model restricted pool gives [QQ], because channels with no model
        // are skipped. A channel listed twice adds its model twice.
        for (channel in showChannels) {
            // Only the first model registered for a channel is shown
            for (model in allShareModels) {
                if (channel == model.channel) {
                    showShareModels.add(model)
                    break
                }
            }
        }
    }
}
