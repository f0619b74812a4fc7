/*
 * Turns incoming IM chat messages into system push notifications, and keeps local group and
 * profile data in step with some of those messages. showChatNotificationIfNeed is the entry point;
 * it sends one-to-one messages to handleSingleChat and group messages to handleGroupChat. Each
 * handler drops the message if it is offline, if pushes are off in the user's settings, or if the
 * screen already on top shows that conversation. Otherwise it builds the notification text on a
 * background thread and finds the user or group record, locally first and then from the server. It
 * then calls PushMessageHandler on the main thread.
 */
package com.ixdevex.uplive.chat.im

import android.content.Context
import android.text.TextUtils
import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.ChatModel
import com.belderia.ppim.logic.message.model.GroupChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGroupNoticeWrapper
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.pppush.PP_PUSH_TYPE
import com.ixdevex.uplive.R
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.chat.adapter.ChatSystemHintHolder
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.chat.nc.NotificationCenterFragment
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.ui.LiveShowActivity
import com.ixdevex.uplive.model.db.TempDaoManager
import com.ixdevex.uplive.model.json.IMPushModel
import com.ixdevex.uplive.proto.BatchUserinfoGet
import com.ixdevex.uplive.proto.MessageTipGet
import com.ixdevex.uplive.proto.ProfileGet
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.tempgd.GroupInfoDao
import com.ixdevex.uplive.tempgd.UserInfoDao
import com.ixdevex.uplive.utils.CommonUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.abs

import unnamed.AppContextProvider
import unnamed.AvatarExamineEvent
import unnamed.ChatJumpUtils
import unnamed.ChatListRefreshEvent
import unnamed.DaoSessionProvider
import unnamed.FollowApi
import unnamed.GroupApiImpl
import unnamed.GroupListUpdateEvent
import unnamed.JsonObject2
import unnamed.Logger6 as Logger
import unnamed.PushMessageHandler
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.UserAccountApi
import unnamed.UserInfoCache
import unnamed.UserInfoRepository
import unnamed.UserProfileRepository
import unnamed.UserSession
import unnamed.VipUpgradeDialog

/**
 * Holds no state besides the throttle timestamp and a lazily created profile API, so one instance
 * can serve every incoming message.
 */
class MessageHandler {
    val TAG = "PPIM.MessageHandler"
    /**
     * Created on the first handleAvatarsExamine call and reused after that; null until then.
     */
    var profileDao: FollowApi? = null
    /**
     * Time in milliseconds of the last group list request that was actually sent. updateGroupList
     * uses it to drop repeated calls.
     */
    var requestGroupListTime: Long = 0

    /**
     * Youth-mode restriction stops every notification, whatever the message type. BaseChatModel
     * subtypes other than ChatModel and GroupChatModel fall through both branches and are ignored.
     */
    fun showChatNotificationIfNeed(chatModel: BaseChatModel) {
        if (UserConfigs.isYouthModeRestricted()) {
            return
        }
        if (chatModel is ChatModel) {
            handleSingleChat(chatModel)
        } else if (chatModel is GroupChatModel) {
            handleGroupChat(chatModel)
        }
    }

    fun updateGroupList() {
        Logger.debug(TAG, "updateGroupList")
        // abs makes the window symmetric. If the last request was at 10_000 and this call comes at
        // 10_600, the difference is 600 < 1000 and the call is skipped. A clock moved back by less
        // than a second is skipped too.
        if (abs(System.currentTimeMillis() - requestGroupListTime) < 1000) {
            Logger.debug(TAG, "updateGroupList 过于频繁不处理")
            return
        }
        // The timestamp is stored before the fetch starts, so a request that later fails still
        // blocks retries for one second.
        requestGroupListTime = System.currentTimeMillis()
        GroupApiImpl(AppConfig.appContext).fetchGroups({ groupInfos ->
            TaskExecutor.getInstance().executeOnBackgroundThread {
                // The event goes out only when the fetch returns a non-null list; a null result is
                // silently dropped.
                if (groupInfos != null) {
                    ReferenceUtil.release(GroupListUpdateEvent())
                }
            }
        }, null)
    }

    /**
     * Only group notices of the invite-to-inviter type start a fresh fetch of that single group's
     * info. The new record is written to the local database, and a chat list refresh event
     * follows.
     */
    private fun updateGroupInfoIfNeed(model: GroupChatModel) {
        val updateGroupInfo = model.mType == IMMessageWrapper.mType_GROUP_NOTICE_INVITE_TO_INVITER()
        Logger.debug(TAG, "updateGroupInfoIfNeed updateGroupInfo = $updateGroupInfo message ${model.msgid}")
        if (updateGroupInfo) {
            val list: MutableList<Long> = ArrayList()
            list.add(model.gid)
            GroupApiImpl(AppContextProvider.getContext()).fetchGroupsByIds(list, { groupInfoList ->
                if (!CommonUtils.isListEmpty(groupInfoList)) {
                    TaskExecutor.getInstance().executeOnBackgroundThread {
                        val groupInfoDao = DaoSessionProvider.getMyDaoSession(UPApplication.getContext(), UserSession.getUserId()).groupInfoDao
                        // Only the first returned group is used, because the request asks for
                        // exactly one gid.
                        val old = groupInfoDao.load(groupInfoList!![0].gid)
                        // The server record replaces the row, but the locally kept status is
                        // carried over so insertOrReplace does not reset it.
                        if (old != null) {
                            groupInfoList[0].status = old.status
                        }
                        groupInfoDao.insertOrReplace(groupInfoList[0])
                        ReferenceUtil.release(ChatListRefreshEvent())
                    }
                }
            }, null)
        }
    }

    /**
     * Runs the filters in a fixed order: refresh group info, drop offline messages, check push
     * settings, check the visible screen. The text is built off the main thread, and the push is
     * shown on the main thread.
     */
    private fun handleGroupChat(model: GroupChatModel) {
        Logger.debug(TAG, "handle event GroupChatModel event = $model ")
        // Runs before the offline check, so an invite notice refreshes group info even when no
        // push will be shown.
        updateGroupInfoIfNeed(model)
        if (model.isOffLineMessage) {
            return
        }
        // The push-settings check below applies only while the app is in the background. In the
        // foreground a group push is shown whatever imMessagePush is set to.
        val isAppBackground = CommonUtils.isAppInBackground(AppConfig.appContext)
        if (isAppBackground) {
            try {
                val profileSettingsModel = UserSession.getProfileModel().profileSettingsModel
                // If reading the settings throws, for example when profileSettingsModel is null,
                // the error is only logged and the push goes ahead.
                if (profileSettingsModel!!.imMessagePush != 1) {
                    return
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
        // The last entry of activityStack is taken as the visible screen. A message for the group
        // already open in ChatActivity, or one arriving while the notification center or a live
        // show is in front, gets no push.
        if (!isAppBackground && AppConfig.activityStack.size > 0) {
            val topActivity = AppConfig.activityStack.get(AppConfig.activityStack.size - 1)
            if (topActivity != null) {
                if (topActivity is ChatActivity) {
                    val groupInfo = topActivity.getIntent().getParcelableExtra<GroupInfo>("KEY_GROUP_INFO")
                    if (groupInfo != null && model.gid == groupInfo!!.gidlongValue) {
                        return
                    }
                }
                if (NotificationCenterFragment.isInForeground()) {
                    return
                }
                if (topActivity is LiveShowActivity) {
                    return
                }
            }
        }
        TaskExecutor.getInstance().executeOnBackgroundThread {
            var uinfo: UserInfo? = null
            try {
                // The sender's profile is looked up by sid for the name prefix. A failure leaves
                // uinfo null and the text is sent without the prefix.
                val daoSession = TempDaoManager.getInstance(UPApplication.getContext())?.getDaoSession(UserSession.getUserId())
                val userInfoDao = daoSession?.userInfoDao
                uinfo = userInfoDao?.load(model.sid)
                Logger.debug(TAG, "handleGroupChat userInfo = $uinfo")
            } catch (e: Exception) {
                Logger.debug(TAG, "handleGroupChat error = $e")
            }
            val imPushModel = IMPushModel()
            var msg: String? = null
            var updateGroupInfo = false
            try {
                // Group notices from either protocol use the notice text from
                // ChatSystemHintHolder; all other messages are rendered by their format code.
                if (model.message is IMMsgContent.GroupNotice || model.message is AigImBody.GroupNotice) {
                    // Notices of type 311 never produce a push
                    if (model.mType == 311) {
                        return@executeOnBackgroundThread
                    }
                    msg = ChatSystemHintHolder.getNoticeText(AppConfig.appContext, model.mType, IMMsgGroupNoticeWrapper(model.message))
                    // A notice type that produces no text gives no push at all.
                    if (null == msg || 0 == msg.length) {
                        return@executeOnBackgroundThread
                    }
                } else {
                    // Each format code is cast to the matching message class. A class that does
                    // not match throws ClassCastException, which the catch below logs, and msg is
                    // left null. Codes with no case fall back to the generic chat_item_secret
                    // text.
                    when (model.mFormat) {
                        0 -> {
                            msg = (model.message as IMMsgContent.MsgText).content
                        }
                        2, 3, 1003, 1004 -> {
                            msg = StringFormatter.format("[%s]", AppConfig.appContext.getString(R.string.picture))
                        }
                        4, 1005 -> {
                            // The recording and emoji templates are filled with an empty name, and
                            // then every colon is stripped. The sender's name is added later as a
                            // prefix instead.
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.push_receives_the_msg_recording), "").replace(":", "")
                        }
                        19, 1008 -> {
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.push_receives_the_msg_emoji), "").replace(":", "")
                        }
                        1 -> {
                            msg = (model.message as IMMsgContent.MsgGotoText).content
                        }
                        8 -> {
                            val message = model.message as IMMsgContent.MsgGift
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.gift_message_format_short), message.giftAmount, message.giftName)
                        }
                        9, 10 -> {
                            val message1 = model.message as IMMsgContent.MsgGiftReward
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.gift_message_format_short), message1.giftAmount, message1.giftName)
                        }
                        13, 14 -> {
                            val giftReward = model.message as IMMsgContent.MsgGiftReward
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.util_gift_message_format_short), giftReward.giftAmount, giftReward.giftName)
                        }
                        11 -> {
                            val msgVideo = model.message as IMMsgContent.MsgFeedVideo
                            // In the Arabic locale the label and the sender name swap places, so
                            // the bracketed label ends up on the other side of the text.
                            if (AppConfig.isArabicLocale()) {
                                msg = StringFormatter.format("%s[%s]", msgVideo.sname, AppConfig.appContext.getString(R.string.feed_video))
                            } else {
                                msg = StringFormatter.format("[%s]%s", AppConfig.appContext.getString(R.string.feed_video), msgVideo.sname)
                            }
                        }
                        12 -> {
                            val msgTopic = model.message as IMMsgContent.MsgFeedTopic
                            if (AppConfig.isArabicLocale()) {
                                msg = StringFormatter.format("#%s#[%s]", msgTopic.topicName, AppConfig.appContext.getString(R.string.topic))
                            } else {
                                msg = StringFormatter.format("[%s]#%s#", AppConfig.appContext.getString(R.string.topic), msgTopic.topicName)
                            }
                        }
                        7 -> {
                            val msgBubble = model.message as IMMsgContent.MsgBubble
                            msg = msgBubble.content
                        }
                        1007 -> {
                            val msgGotoBubble = model.message as AigImBody.MsgBubble
                            msg = msgGotoBubble.content
                        }
                        1001 -> {
                            msg = (model.message as AigImBody.MsgText).content
                        }
                        1002 -> {
                            msg = (model.message as AigImBody.MsgGotoText).content
                        }
                        else -> {
                            msg = AppConfig.appContext.getString(R.string.chat_item_secret)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
            // Example: userName "Sam" and msg "hi" give "Sam: hi". If userName is empty, the
            // nickName from str2 is tried instead.
            if (uinfo != null && !TextUtils.isEmpty(uinfo.userName)) {
                msg = uinfo.userName + ": " + msg
            } else {
                // Without a user name, fall back to the nickName stored in str2
                try {
                    val jsonObject = JsonObject2(uinfo?.str2)
                    if (jsonObject.has("nickName")) {
                        msg = jsonObject.getString("nickName") + ": " + msg
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
            // For groups only body, receive time and gid are set; the jump fields used for single
            // chats are not filled.
            imPushModel.body = msg
            imPushModel.d = model.receiveTime
            imPushModel.g = model.gid
            // Looks up the cached group row by gid; limit(1) ensures unique() sees at most one
            // row.
            val groupInfo = DaoSessionProvider.getMyDaoSession(AppConfig.appContext, UserSession.getUserId()).groupInfoDao.queryBuilder().where(GroupInfoDao.Properties.Gid.eq(imPushModel.g)).limit(1).unique()
            if (model.mType == IMMessageWrapper.mType_GROUP_NOTICE_INVITE_TO_INVITER()) {
                updateGroupInfo = true
            }
            Logger.debug(TAG, "handleGroupChat updateGroupInfo = $updateGroupInfo")
            // The group is fetched from the server when there is no local row, or when this is an
            // invite-to-inviter notice whose local row may be out of date.
            if (groupInfo == null || updateGroupInfo) {
                val list: MutableList<Long> = ArrayList()
                list.add(imPushModel.g)
                // An empty result ends the callback, so no push is shown for a group the server
                // does not return.
                GroupApiImpl(AppConfig.appContext).fetchGroupsByIds(list, { groupInfoList ->
                    if (CommonUtils.isListEmpty(groupInfoList)) {
                        return@fetchGroupsByIds
                    }
                    // The database write and the push are posted separately and may finish in
                    // either order. The push uses groupInfoList[0] directly, so it does not wait
                    // for the stored row.
                    TaskExecutor.getInstance().executeOnBackgroundThread {
                        val groupInfoDao = DaoSessionProvider.getMyDaoSession(UPApplication.getContext(), UserSession.getUserId()).groupInfoDao
                        val old = groupInfoDao.load(groupInfoList[0].gid)
                        if (old != null) {
                            groupInfoList[0].status = old.status
                        }
                        groupInfoDao.insertOrReplace(groupInfoList[0])
                    }
                    TaskExecutor.getInstance().runOnMainThread {
                        PushMessageHandler.showGroupPush(AppConfig.appContext, imPushModel, groupInfoList[0], PP_PUSH_TYPE.UNDEFINED)
                        Logger.debug(TAG, "handle event response GroupChatModel showIMPush event = $model ")
                    }
                }, null)
            } else {
                // A local group row already exists and needs no refresh, so the push is shown with
                // it right away.
                TaskExecutor.getInstance().runOnMainThread {
                    PushMessageHandler.showGroupPush(AppConfig.appContext, imPushModel, groupInfo, PP_PUSH_TYPE.UNDEFINED)
                    Logger.debug(TAG, "handle event GroupChatModel showIMPush event = $model ")
                }
            }
        }
    }

    /**
     * Filters in order: offline, sent by the current user, str2 containing hayaFlashMatch, push
     * setting, visible screen, then the greet and interaction toggles. Text is built and the
     * recipient record found on a background thread.
     */
    private fun handleSingleChat(model: ChatModel) {
        if (model.isOffLineMessage) {
            return
        }
        // Messages whose sender is the logged-in user never cause a notification.
        if (model.sid == UserSession.getUserId()) {
            return
        }
        try {
            // The contains check is inside try, so an exception here is only printed and the
            // message continues through the filters.
            if (!TextUtils.isEmpty(model.str2) && model.str2!!.contains("hayaFlashMatch")) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // VIP handling runs before the push-setting check, so a VIP upgrade is processed even when
        // the user has turned IM pushes off.
        dealVipMessage(model)
        val isAppBackground = CommonUtils.isAppInBackground(AppConfig.appContext)
        // Unlike group chats, this settings check runs in the foreground too. If it throws, the
        // error is logged and the push proceeds.
        try {
            val profileSettingsModel = UserSession.getProfileModel().profileSettingsModel
            Logger.debug(TAG, "handle event chatmodel $model profileSettingsModel imMessagePush = ${profileSettingsModel!!.imMessagePush}")
            if (profileSettingsModel!!.imMessagePush != 1) {
                return
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
        Logger.debug(TAG, "handle event isAppBackground $isAppBackground")
        // Suppresses the push when ChatActivity is open on the same chatWithId, or when the
        // notification center or a live show is in front.
        if (!isAppBackground && AppConfig.activityStack.size > 0) {
            val topActivity = AppConfig.activityStack.get(AppConfig.activityStack.size - 1)
            if (topActivity != null) {
                if (topActivity is ChatActivity) {
                    val userInfo = topActivity.getIntent().getParcelableExtra<UserInfo>("KEY_USER_INFO")
                    if (userInfo != null && model.chatWithId == userInfo.uid) {
                        Logger.debug(TAG, "handle event is show chat userinfo event = $model")
                        return
                    }
                }
                if (NotificationCenterFragment.isInForeground()) {
                    Logger.debug(TAG, "handle event is show NotificationCenterFragment event = $model")
                    return
                }
                if (topActivity is LiveShowActivity) {
                    Logger.debug(TAG, "handle event is show LiveShowActivity event = $model")
                    return
                }
            }
        }
        // Type 17 messages need the greet notification toggle, and mType 297 messages need the
        // interaction toggle. With the toggle off they are dropped.
        if (model.getType() == 17 && !UserConfigs.isGreetNotificationOn()) {
            Logger.debug(TAG, "handle event is NOT_FRIEND_MSG_VALUE event = $model")
            return
        }
        if (model.getMType() == 297 && !UserConfigs.isInteractionNotificationOn()) {
            Logger.debug(TAG, "handle event is FOLLOW_MSG_VALUE event = $model")
            return
        }
        TaskExecutor.getInstance().executeOnBackgroundThread {
            var bigPicUrl: String? = null
            var msg: String? = null
            var extra: String? = null
            val imPushModel = IMPushModel()

            try {
                val daoSession = TempDaoManager.getInstance(AppConfig.appContext).getDaoSession(UserSession.getUserId())
                val userInfoDao = daoSession?.userInfoDao
                val userInfo = userInfoDao?.load(model.sid)
                // The sender's name comes from the local database by sid; if nothing is found it
                // is the empty string, which the colon stripping below relies on.
                val userName: String = userInfo?.userName ?: ""

                // For mType 297 the text depends on direction. If the current user is the receiver
                // (rid), chat_follow_in is used, otherwise chat_follow_out, each filled with the
                // sender's name.
                if (model.getMType() == 297) {
                    msg = if (model.rid == UserSession.getUserId()) {
                        StringFormatter.format(AppConfig.appContext.getString(R.string.chat_follow_in), userName)
                    } else {
                        StringFormatter.format(AppConfig.appContext.getString(R.string.chat_follow_out), userName)
                    }
                } else {
                    when (model.getMFormat()) {
                        0 -> {
                            msg = (model.message as IMMsgContent.MsgText).content
                        }
                        1 -> {
                            msg = (model.message as IMMsgContent.MsgGotoText).content
                        }
                        2, 3, 1003, 1004 -> {
                            msg = StringFormatter.format("[%s]", AppConfig.appContext.getString(R.string.picture))
                        }
                        // When userName is empty, every colon in the formatted text is removed, so
                        // a template that puts a colon after the name does not start with a stray
                        // one.
                        4, 1005 -> {
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.push_receives_the_msg_recording), userName)
                            if (TextUtils.isEmpty(userName)) {
                                msg = msg.replace(":", "")
                            }
                        }
                        19, 1008 -> {
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.push_receives_the_msg_emoji), userName)
                            if (TextUtils.isEmpty(userName)) {
                                msg = msg.replace(":", "")
                            }
                        }
                        8 -> {
                            val msgGift = model.message as IMMsgContent.MsgGift
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.gift_message_format_short), msgGift.giftAmount, msgGift.giftName)
                        }
                        // A gift reward whose inner sid is the current user returns from the whole
                        // background task, so the sender is not told about their own gift.
                        9, 10, 15 -> {
                            val message = model.message as IMMsgContent.MsgGiftReward
                            if (message.sid == UserSession.getUserId()) {
                                return@executeOnBackgroundThread
                            }
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.gift_message_format_short), message.giftAmount, message.giftName)
                        }
                        13, 14 -> {
                            val giftReward = model.message as IMMsgContent.MsgGiftReward
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.util_gift_message_format_short), giftReward.giftAmount, giftReward.giftName)
                        }
                        1007 -> {
                            val msgGotoBubble = model.message as AigImBody.MsgBubble
                            msg = msgGotoBubble.content
                        }
                        // A non-empty title replaces content as the visible text. The content
                        // moves to extra and the picture URL becomes the large notification image.
                        7 -> {
                            val msgBubble = model.message as IMMsgContent.MsgBubble
                            msg = msgBubble.content
                            if (msgBubble.title.isNotEmpty()) {
                                msg = msgBubble.title
                            }
                            extra = msgBubble.content
                            bigPicUrl = msgBubble.picUrl
                        }
                        11 -> {
                            val msgVideo = model.message as IMMsgContent.MsgFeedVideo
                            if (AppConfig.isArabicLocale()) {
                                msg = StringFormatter.format("%s[%s]", msgVideo.sname, AppConfig.appContext.getString(R.string.feed_video))
                            } else {
                                msg = StringFormatter.format("[%s]%s", AppConfig.appContext.getString(R.string.feed_video), msgVideo.sname)
                            }
                        }
                        12 -> {
                            val msgTopic = model.message as IMMsgContent.MsgFeedTopic
                            if (AppConfig.isArabicLocale()) {
                                msg = StringFormatter.format("#%s#[%s]", msgTopic.topicName, AppConfig.appContext.getString(R.string.topic))
                            } else {
                                msg = StringFormatter.format("[%s]#%s#", AppConfig.appContext.getString(R.string.topic), msgTopic.topicName)
                            }
                        }
                        20 -> {
                            msg = StringFormatter.format(AppConfig.appContext.getString(R.string.push_multi_invite), userName)
                            if (TextUtils.isEmpty(userName)) {
                                msg = msg.replace(":", "")
                            }
                        }
                        // Example: userName "" gives ":" plus the receiving text, and the colon is
                        // then stripped. userName "Ann" gives "Ann:" followed by the text.
                        21 -> {
                            msg = userName + ":" + AppConfig.appContext.getString(R.string.haya_voicecall_receiving_760_1)
                            if (TextUtils.isEmpty(userName)) {
                                msg = msg.replace(":", "")
                            }
                        }
                        1001 -> {
                            msg = (model.message as AigImBody.MsgText).content
                        }
                        1002 -> {
                            msg = (model.message as AigImBody.MsgGotoText).content
                        }
                        else -> msg = AppConfig.appContext.getString(R.string.chat_item_secret)
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
            Logger.debug(TAG, "handle event msg = $msg ,event = $model")

            // Drops the notification when no text was produced, including when a cast above threw
            // and left msg null.
            if (msg == null || msg.isEmpty()) {
                return@executeOnBackgroundThread
            }
            imPushModel.body = msg
            imPushModel.extra = extra
            imPushModel.picUrl = bigPicUrl
            imPushModel.d = model.receiveTime
            imPushModel.v = model.msgVersion
            // The goto type and business body are taken from the message so a tap on the
            // notification can open the linked target.
            imPushModel.gt = ChatJumpUtils.getMessageGotoType(model.message)
            imPushModel.jb = ChatJumpUtils.getMessageBizBody(model.message)
            var uinfo: UserInfo? = null
            // The push target is chatWithId, not sid. The record comes from UserInfoCache when it
            // holds that id, otherwise from the local database.
            if (UserInfoCache.contains(model.chatWithId)) {
                uinfo = UserInfoCache.get(AppConfig.appContext, model.chatWithId)
            } else {
                uinfo = DaoSessionProvider.getMyDaoSession(AppConfig.appContext, UserSession.getUserId()).userInfoDao.queryBuilder().where(UserInfoDao.Properties.Uid.eq(model.chatWithId)).unique()
            }
            // Only when neither cache nor database has the user is a batch request sent for that
            // one uid; the push then uses the first returned record.
            if (uinfo == null && !UserInfoCache.contains(model.chatWithId)) {
                val list: MutableList<Long> = ArrayList()
                list.add(model.chatWithId)
                UserInfoRepository(AppConfig.appContext).batchGetUserInfo(
                        BatchUserinfoGet.Request.newBuilder().addAllUids(list).build(), { response ->
                    try {
                        // Reading index 0 is inside try, so an empty response list is only logged
                        // and no push is shown; the error callback is empty.
                        val userInfo = response.userInfoList[0]
                        Logger.debug(TAG, "handle event after UserDaoImpl showIMPush event = $model userInfo $userInfo")
                        TaskExecutor.getInstance().runOnMainThread {
                            userInfo?.apply {
                                PushMessageHandler.showUserPush(AppConfig.appContext, imPushModel, this, PP_PUSH_TYPE.UNDEFINED)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }, { })
            } else {
                // The user record was found locally, so the push is shown straight away on the
                // main thread.
                TaskExecutor.getInstance().runOnMainThread {
                    PushMessageHandler.showUserPush(AppConfig.appContext, imPushModel, uinfo, PP_PUSH_TYPE.UNDEFINED)
                    Logger.debug(TAG, "handle event showIMPush event = $model userInfo $uinfo")
                }
            }
        }
    }

    /**
     * Fetches the current user's own profile, and on a success code hands an AvatarExamineEvent to
     * ReferenceUtil.release. Failures and non-success codes do nothing.
     */
    fun handleAvatarsExamine(context: Context, message: IMMessageWrapper) {
        if (profileDao == null) {
            profileDao = UserProfileRepository(context)
        }
        profileDao!!.getProfile(ProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build(), { model ->
            try {
                // The safe call makes a null response count as not successful.
                if (model?.code == ResultResponse.Code.SC_SUCCESS) {
                    ReferenceUtil.release(AvatarExamineEvent())
                }
            } catch (e: Exception) {
                Logger.debug(TAG, "handleAvatarsExamine error = " + e.message)
            }
        }, null)
    }


    /**
     * Handles VIP upgrade notices: formats 1 or 1002 with gotoTextGotoType 6. str2 must hold JSON
     * shaped like {"vip":{"type":1,"level":N}}. A missing str2 or key, or a wrong type, throws and
     * is logged.
     */
    private fun dealVipMessage(model: ChatModel) {
        try {
            if ((model.mFormat == 1 || model.mFormat == 1002)
                    && model.gotoTextGotoType == 6) {
                val gson = JsonParser()
                val vip: JsonObject = gson.parse(model.str2!!).asJsonObject.get("vip").asJsonObject
                val type: Int = vip.get("type").asInt
                // Only vip type 1 goes on; any other type ends processing without changing the
                // stored grade.
                if (type != 1) {
                    return
                }
                val level = vip.get("level").asInt
                // The grade is stored before the tip request, so it is kept even if the request
                // fails.
                UserSession.setUserVipGrade(level)
                // Example: level 3 produces the JSON {"vipLevel": 3}, which is sent with the
                // VIP_UP_VALUE type to fetch the dialog text.
                UserAccountApi(AppConfig.appContext).getMessageTip(MessageTipGet.Request.newBuilder()
                        .setType(MessageTipGet.MessageType.VIP_UP_VALUE).setJson(StringFormatter.format("{\"vipLevel\": %d}", level)).build(),
                        {
                            // On success the dialog shows the returned text on the top activity's
                            // UI thread, and only when some activity is on the stack.
                            if (!CommonUtils.isListEmpty(AppConfig.activityStack)) {
                                val activity = AppConfig.getTopActivity()!!
                                activity.runOnUiThread {
                                    VipUpgradeDialog(activity, it).show()
                                }
                            }
                        }, {
                    // On failure the dialog is shown with empty text, again only when some
                    // activity is on the stack.
                    if (!CommonUtils.isListEmpty(AppConfig.activityStack)) {
                        val activity = AppConfig.getTopActivity()!!
                        VipUpgradeDialog(activity, "").show()
                    }
                }
                )
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
