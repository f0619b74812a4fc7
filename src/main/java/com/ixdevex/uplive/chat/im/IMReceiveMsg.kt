/*
 * Receives instant-message wrappers and routes each one by its `type` and then its `mType` to chat
 * storage, event-bus posts, toasts, notifications, logouts and session updates. There are two
 * entry points. `onReceiveCommon` handles one live message and usually passes it on to
 * `handlerChat`. `handlerPullMsg` handles a pulled offline batch: it batch-saves the chat models,
 * tracks the highest message version per type and refreshes the chat list once at the end. Both
 * paths share the duplicate-id lists, the throttle timestamp `interceptTime`, the `chatDB` store
 * and the `parser`. The companion's `shouldSave*` helpers decide whether a message becomes a
 * stored chat row, while `onBeforeSaveChatModel` and `onAfterChatModelSaved` are meant to run
 * before and after that save.
 */
package com.ixdevex.uplive.chat.im

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.Toast
import androidx.collection.LongSparseArray
import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.ChatModel
import com.belderia.ppim.logic.message.model.GroupChatModel
import com.belderia.ppim.logic.message.model.event.ChatListEvent
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoPicWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGroupNoticeWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgTextWrapper
import com.belderia.ppim.logic.process.IMMsgProcessorUtils
import com.belderia.ppim.logic.store.ChatDBNew
import com.ixdevex.garuda.im.proto.IMMsgActivity
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.chat.chat.ChatVoiceReceiveActivity
import com.ixdevex.uplive.chat.group.GroupOwnerChangeEvent
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent
import com.ixdevex.uplive.chat.model.MessageExtraInfo
import com.ixdevex.uplive.chat.model.event.BadgeEvent
import com.ixdevex.uplive.chat.model.event.FlashChatBrokenEvent
import com.ixdevex.uplive.chat.utils.chatvoice.ChatVoiceManager
import com.ixdevex.uplive.checkin.ReCallDeepLinkHelper
import com.ixdevex.uplive.checkin.data.event.ReCallNewsRedDotEvent
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.common.UserDataCenter
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.feed.message.FeedMessageActivity
import com.ixdevex.uplive.feed.model.db.FeedMessageModel
import com.ixdevex.uplive.flashchat.FlashChatMatchSuccessEvent
import com.ixdevex.uplive.live.model.GiftoChangeEvent
import com.ixdevex.uplive.live.model.HotForbiddenEvent
import com.ixdevex.uplive.live.model.LiveWarningEvent
import com.ixdevex.uplive.live.model.event.FriendApplyEvent
import com.ixdevex.uplive.live.model.event.FriendListEvent
import com.ixdevex.uplive.live.model.json.LockGiftUpdateEvent
import com.ixdevex.uplive.main.home.LevelUpgradeEvent
import com.ixdevex.uplive.main.leisure.model.UpdateCoinEvent
import com.ixdevex.uplive.main.model.IMUserMatchingModel
import com.ixdevex.uplive.main.model.UpdateSliverEvent
import com.ixdevex.uplive.medal.data.event.MedalMessageShowDialogEvent
import com.ixdevex.uplive.medal.data.model.MedalMessageModel
import com.ixdevex.uplive.model.event.FansGroupAnchorStartEvent
import com.ixdevex.uplive.model.event.FirstRechargeAlertEvent
import com.ixdevex.uplive.model.event.LuckyGiftNumberOneAlertEvent
import com.ixdevex.uplive.model.event.LudoLevelUpgradeEvent
import com.ixdevex.uplive.model.event.PkRestartEvent
import com.ixdevex.uplive.model.event.RechargeResponseEvent
import com.ixdevex.uplive.model.event.SharkHomeDialogEvent
import com.ixdevex.uplive.model.event.TaskManorEvent
import com.ixdevex.uplive.model.json.HomePageRecharge
import com.ixdevex.uplive.model.json.LevelUpModel
import com.ixdevex.uplive.model.json.ProfileRefresh
import com.ixdevex.uplive.model.json.ProfileSettingsModel
import com.ixdevex.uplive.model.user.UploadLogParams
import com.ixdevex.uplive.net.LogUploader
import com.ixdevex.uplive.profile.event.VipExpEvent
import com.ixdevex.uplive.profile.model.InviteRegisterEvent
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import com.google.gson.Gson
import com.google.gson.JsonParser
import unnamed.AppContextProvider
import unnamed.AppUtils
import unnamed.BadgeCountManager
import com.ixdevex.uplive.utils.BitmapUtils
import unnamed.DaoManager3
import unnamed.DebugConfig2
import unnamed.EventBusUtils.post
import unnamed.ForceLogoutHelper
import unnamed.GiftEngine
import unnamed.IMCoreManager
import unnamed.IntHolder
import unnamed.JsonUtils
import unnamed.LintSuppress
import unnamed.LocationUpdateEvent
import unnamed.Logger6
import unnamed.MedalMessageStore
import unnamed.MessageModelFactory
import unnamed.MessageParser
import unnamed.NotificationData
import unnamed.PushMessageHandler
import unnamed.StatisticsManager
import unnamed.TaskExecutor
import unnamed.TimeUtils2
import unnamed.ToastCompat
import unnamed.UserSession

/**
 * Process-wide receiver, normally obtained through `getInstance` so that one copy of the
 * duplicate-id lists and the throttle timestamp is shared by every caller.
 */
class IMReceiveMsg {
    /**
     * Turns wrappers into chat models and message bodies. Every handler that needs parsed content
     * shares this one parser, except `shouldSaveMessageByMType`, which builds its own.
     */
    private val parser: MessageParser
    /**
     * Storage and cache layer for chat rows, group info and message versions. It is taken from
     * `ChatMessageManager.getInstance` with the same context this object holds.
     */
    private val chatDB: ChatMessageManager
    /**
     * When the object is created through `getInstance`, this is the application context. It is
     * used to start the incoming voice-call screen and to send the reward pack's reply text.
     */
    var context: Context
    /**
     * Helper that shows chat notifications, refreshes the group list and handles avatar-review
     * messages.
     */
    private val messageHandler: MessageHandler
    /**
     * Time in milliseconds when the last "message type not supported" toast was shown.
     * `handleOppositeNotSupportMessage` shows another toast only when more than `BLOCK_TIME` has
     * passed since this value.
     */
    var interceptTime: Long = 0
    /**
     * 不入库的消息中已经处理过的 msgId，用于过滤重复消息
     */
    private val noSaveHandledMsgIds: ArrayList<String?>

    /**
     * Ids of mType 329 and 336 messages that `handlerChat` has already acted on, so a reward is
     * applied once per id. `clearMsgIds` does not empty this list and nothing else in this class
     * removes entries.
     */
    private var msgIds: ArrayList<String?>

    /**
     * `this.context` is assigned before `chatDB` is looked up, because that lookup reads it.
     */
    constructor(context: Context) {
        this.context = context
        this.parser = MessageParser()
        this.chatDB = ChatMessageManager.getInstance(this.context)
        this.messageHandler = MessageHandler()
        noSaveHandledMsgIds = ArrayList()
        msgIds = ArrayList()
    }

    /**
     * 处理失败消息提示
     *
     * @param wrapper
     */
    private fun dealInterceptMsg(wrapper: IMMessageWrapper) {
        // Chooses the toast text from the format of the rejected inner message: formats 4 and 1005
        // get the recording-specific string and every other format gets the generic one.
        when (wrapper.mFormat) {
            4, 1005 -> {
                // The toast is posted onto the UI thread of the first activity in
                // `AppConfig.activityStack`. When the stack is empty nothing is shown and nothing
                // fails.
                val baseActivity = AppConfig.activityStack.firstOrNull()
                baseActivity?.runOnUiThread {
                    ToastCompat.makeToastRes(AppConfig.appContext, R.string.not_support_the_message_type_recording, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val baseActivityOther = AppConfig.activityStack.firstOrNull()
                baseActivityOther?.runOnUiThread {
                    ToastCompat.makeToastRes(AppConfig.appContext, R.string.not_support_the_message_type, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Acts only when `saveFriendChange` reports that it stored the change; then it stores the
     * sender's friend info and posts `FriendListEvent`. All of this runs on the
     * "im_thread_pool_name" pool, not on the caller's thread.
     */
    private fun handFriendValidMessage(message: IMMessageWrapper) {
        //保存到本地之后提示一下
        TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
            if (IMMsgProcessorUtils.saveFriendChange(message)) {
                Logger6.d(TAG, "handFriendValidMessage 好友申请成功 $message")
                IMMsgProcessorUtils.saveFriendInfo(message.sId, null)
                post(FriendListEvent())
            }
        }
    }

    /**
     * `onBeforeSaveChatModel` runs first, on the caller's thread, so the read flag, extra info and
     * thumbnail path it sets are already on the model when the background task saves it.
     */
    private fun handleChatModel(message: IMMessageWrapper, chatModel: BaseChatModel) {
        onBeforeSaveChatModel(message, chatModel)

        // On the IM pool this writes the row, updates this conversation's chat-list entry, posts
        // `ChatListEvent` and `BadgeEvent`, and finally posts the model itself. Subscribers to the
        // model therefore hear about it after the list refresh events.
        TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
            chatDB.saveMessage(chatModel)
            updateChatList(chatModel)
            updateChatListAndBadge()
            post(chatModel)
        }

        // The in-memory cache and the notification are handled straight away on the caller's
        // thread and do not wait for the background save above to finish.
        chatDB.cacheChatModel(chatModel)
        messageHandler.showChatNotificationIfNeed(chatModel)

        Logger6.d(TAG, "handleChatModel 消息已存储,且广播 chatModel = $chatModel")
    }

    /**
     * Locks on this instance, the same monitor `updateChatList` uses. A null from
     * `preHandleGroupMessage` means the notice was fully consumed or the message failed the
     * legality check, and in that case nothing is stored.
     */
    @Synchronized
    private fun handleGroupChatNormalMessage(message: IMMessageWrapper): GroupChatModel? {
        val chatModel = preHandleGroupMessage(message)
        if (chatModel != null) {
            handleChatModel(message, chatModel)
        }
        return chatModel
    }

    /**
     * 处理拉取的离线消息
     *
     * @param message
     */
    fun handlerPullMsg(message: IMMessageWrapper) {
        // Any exception escaping the loop aborts the rest of the batch. The outer catch only logs
        // it, so models already collected are neither saved nor posted.
        try {
            // Signals the start of an offline pull before the list is parsed, so the start is
            // recorded even when the list turns out to be empty.
            UserConfigs.onPullOfflineMsgStart()
            Logger6.d(TAG, "handlerPullMsg start =====")
            val offlineList = message.parseOfflineListMessages()
            if (AppUtils.isListNotEmpty(offlineList)) {
                // Maps each message `type` to the wrapper with the highest `msgVersion` seen in
                // this batch. For example, type 1 arriving with versions 5, 9 and 7 keeps the
                // version-9 wrapper. After the loop only that one wrapper per type goes to
                // `chatDB.onNewMessage`.
                val maxVersionMsg = LongSparseArray<IMMessageWrapper?>()
                // Read before the flag is marked done below, so the whole batch sees the state
                // from before this pull. The key includes the pull's `mType`, so each pull kind
                // has its own first-pull state.
                val isFirstPullOffline = isFirstPullOfflineMsgAfterInstall(message.mType)
                Logger6.d(TAG, "handlerPullMsg isFirstPullOffline " + isFirstPullOffline + " mType " + message.mType)
                if (isFirstPullOffline) {
                    // Uses the same "pull_offline_msg" + mType key that
                    // `isFirstPullOfflineMsgAfterInstall` checks, so later pulls of this kind are
                    // no longer treated as the first one.
                    UserConfigs.markFirstPullDone("pull_offline_msg" + message.mType)
                }
                Logger6.d(TAG, "handlerPullMsg count " + offlineList.size)
                // Keeps, for each `chatWithId`, the model with the latest `receiveTime`. After
                // saving, this gives exactly one chat-list update per conversation. One-to-one and
                // group models share this key space.
                val chatModelMap: MutableMap<Long?, BaseChatModel?> = HashMap()
                // Normal one-to-one models are bucketed by `MessageModelFactory.getChatIndex`, so
                // `batchSaveChatModels` receives them grouped by that index.
                val chatModelList: MutableMap<Int?, MutableList<ChatModel>> = HashMap()
                val groupChatModelList: MutableMap<Int?, MutableList<GroupChatModel>> = HashMap()
                // Only the mType 304 message with the latest `sendTime` is kept; it is handled
                // once after the loop and earlier ones are dropped.
                var ppMeasureMsg: IMMessageWrapper? = null
                for (i in offlineList.indices) {
                    val offlineMsg = offlineList[i] as IMMessageWrapper
                    Logger6.d(TAG, "handlerPullMsg single msg offlineMsg $offlineMsg")
                    var baseChatModel: BaseChatModel? = null

                    // Also records the id as a side effect. For message kinds that are not stored
                    // in the database, a second copy of the same `msgid`, whether in this batch or
                    // one handled earlier, is skipped here.
                    if (isRepeatMessageSimpleCheck(offlineMsg)) {
                        continue
                    }

                    // System broadcasts are dropped when their country code differs from the
                    // user's. A null or empty `cc` lets the broadcast through.
                    if (offlineMsg.type == IMMessageWrapper.Companion.type_SYS_BROADCAST() && !offlineMsg.cc.isNullOrEmpty() && offlineMsg.cc != UserSession.getCountryCode()) {
                        Logger6.warn(TAG, "handlerPullMsg country not equal msg country  " + offlineMsg.cc + " current country " + UserSession.getCountryCode())
                        continue
                    }

                    // Runs for every message that survives the two filters above, including ones
                    // that the first-pull filter below will skip.
                    IMCoreManager.getInstance().updateMsgVersion(offlineMsg)

                    // Types are widened to Long to act as `LongSparseArray` keys.
                    if (maxVersionMsg.containsKey(offlineMsg.type.toLong())) {
                        val targetMsg = maxVersionMsg[offlineMsg.type.toLong()]
                        // The comparison is strict, so of two messages with equal versions the
                        // first one seen stays. A stored null entry counts as version 0.
                        if ((targetMsg?.msgVersion ?: 0L) < offlineMsg.msgVersion) {
                            maxVersionMsg.put(offlineMsg.type.toLong(), offlineMsg)
                        }
                    } else {
                        maxVersionMsg.put(offlineMsg.type.toLong(), offlineMsg)
                    }

                    // On the first pull after install, messages from system uids are skipped
                    // unless their mType is 321, 345, 373 or 401. Because the version bookkeeping
                    // has already run, the skipped messages still move the per-type version
                    // forward.
                    if (isFirstPullOffline && UserConfigs.isSystemUid(offlineMsg.sId) && offlineMsg.mType != 321 && offlineMsg.mType != 345 && offlineMsg.mType != 373 && offlineMsg.mType != 401) {
                        //第一次拉离线消息的时候，只有收取奖励的消息不用过滤掉，其他的系统消息跳过
                        Logger6.d(TAG, "handlerPullMsg is first pull offline and is sys msg contine sid " + offlineMsg.sId + " msgid " + offlineMsg.msgid)
                        continue
                    }

                    if (isChatMsg(offlineMsg)) {
                        // For type 16 the sender is remembered as a one-to-one chat partner even
                        // when its content is not stored.
                        if (offlineMsg.type == 16) {
                            UserConfigs.addChatting1V1Uid(offlineMsg.sId)
                        }
                        if (IMMessageWrapper.Companion.mType_NORMAL_MSG() == offlineMsg.mType) {
                            // Only normal messages that `isMessageLegal` accepts are parsed into a
                            // model; illegal ones are just logged.
                            val isLegal = chatDB.isMessageLegal(offlineMsg)
                            if (isLegal) {
                                val chatModel = parser.parseChatMessage(offlineMsg)
                                baseChatModel = chatModel
                                // The offline path passes false here, whereas
                                // `onBeforeSaveChatModel` passes true on the live path.
                                chatModel.setExtraInfo(false)
                                Logger6.d(TAG, "handlerPullMsg single chatmodel $baseChatModel")
                                if (chatModel != null) {
                                    val index = MessageModelFactory.getChatIndex(chatModel.chatWithId)
                                    val models: MutableList<ChatModel>
                                    if (chatModelList.containsKey(index)) {
                                        models = chatModelList[index]!!
                                    } else {
                                        models = ArrayList()
                                        // A new bucket list is created on first use and registered
                                        // in the map before the model is added to it.
                                        chatModelList[index] = models
                                    }
                                    models.add(chatModel)
                                    Logger6.d(TAG, "handlerPullMsg is Legal  Message offlineMsg $offlineMsg")
                                    // Type 14 models are additionally placed in the in-memory
                                    // cache straight away rather than only after the batch save.
                                    if (14 == offlineMsg.type) {
                                        chatDB.cacheChatModel(chatModel)
                                    }
                                }
                            } else {
                                Logger6.d(TAG, "handlerPullMsg is not Legal Message  offlineMsg $offlineMsg")
                            }
                        } else {
                            Logger6.d(TAG, "handlerPullMsg 其他类型 $offlineMsg")
                            // mType 304 messages are not handled inline; the latest one is kept
                            // for the single call after the loop.
                            if (offlineMsg.mType == 304) {
                                if (ppMeasureMsg == null || ppMeasureMsg.sendTime < offlineMsg.sendTime) {
                                    ppMeasureMsg = offlineMsg
                                }
                            } else if (canHandleOfflineMsg(offlineMsg)) {
                                handlerChat(offlineMsg, MessageExtraInfo(true))
                            } else {
                                Logger6.d(TAG, "handlerPullMsg 其他类型 不需要处理 $offlineMsg")
                            }
                        }
                    } else if (isGroupChatMsg(offlineMsg)) {
                        // Group messages are collected when they are normal chat or a notice type
                        // that `MessageModelFactory.isValidGroupNotice` accepts.
                        // `preHandleGroupMessage` applies the notice's side effects and may return
                        // null.
                        if (IMMessageWrapper.Companion.mType_NORMAL_MSG() == offlineMsg.mType || MessageModelFactory.isValidGroupNotice(offlineMsg.mType)) {
                            val groupChatModel = preHandleGroupMessage(offlineMsg)
                            baseChatModel = groupChatModel
                            Logger6.d(TAG, "handlerPullMsg 离线消息 非 NORMAL_MSG_VALUE model $baseChatModel 消息 $offlineMsg")
                            if (groupChatModel != null) {
                                val index = MessageModelFactory.getGroupIndex(groupChatModel.chatWithId)
                                val groupModels: MutableList<GroupChatModel>?
                                if (groupChatModelList.containsKey(index)) {
                                    groupModels = groupChatModelList[index]
                                } else {
                                    groupModels = ArrayList()
                                    groupChatModelList[index] = groupModels
                                }
                                groupModels!!.add(groupChatModel)
                            }
                        }
                    } else {
                        // Among non-chat, non-group messages, only pull-log messages lead to any
                        // action in `handleOtherOfflineMsg`.
                        handleOtherOfflineMsg(offlineMsg)
                    }
                    if (baseChatModel != null) {
                        if (chatModelMap.containsKey(baseChatModel.chatWithId.toLong())) {
                            val model = chatModelMap[baseChatModel.chatWithId.toLong()]
                            // Replaces the entry only when this model is strictly newer. For
                            // example, two models for id 42 at 1000 and 1500 leave the 1500 one;
                            // equal times keep the first.
                            if (baseChatModel.receiveTime > model!!.receiveTime) {
                                chatModelMap[baseChatModel.chatWithId.toLong()] = baseChatModel
                            }
                        } else {
                            chatModelMap[baseChatModel.chatWithId.toLong()] = baseChatModel
                        }
                        // These flags are set after the model has been added to its bucket list.
                        // Because the lists hold the same objects and saving happens after the
                        // loop, the saved rows still carry them.
                        baseChatModel.isOffLineMessage = true
                        baseChatModel.str6 = "1"
                    }
                }
                if (ppMeasureMsg != null) {
                    Logger6.d(TAG, "handlerPullMsg PK_RESTART_VALUE msgId " + ppMeasureMsg.msgid)
                    hanPkRestartMsg(ppMeasureMsg)
                }
                // Saving happens before posting, so subscribers that react to a posted model can
                // already find it in storage.
                chatDB.batchSaveChatModels(chatModelList)
                chatDB.batchSaveGroupChatModels(groupChatModelList)
                // A separate try keeps one failing subscriber from stopping the version updates
                // and chat-list refresh that follow.
                try {
                    for ((_, value) in chatModelList) {
                        for (chatModel in value) {
                            post(chatModel)
                        }
                    }
                    for ((_, value) in groupChatModelList) {
                        for (chatModel in value) {
                            post(chatModel)
                        }
                    }
                } catch (e: Exception) {
                    Logger6.d(TAG, "handlerPullMsg post single model error = $e")
                }
                Logger6.d(TAG, "handlerPullMsg 离线消息 有效聊天消息 " + chatModelMap.keys.size + " 群聊消息条数 " + groupChatModelList.keys.size)
                // Version bookkeeping runs only after the batch save, once per message type.
                if (maxVersionMsg.size() > 0) {
                    Logger6.d(TAG, "handlerPullMsg 更新版本号type数量 " + maxVersionMsg.size())
                    for (i in 0 until maxVersionMsg.size()) {
                        val wrapper = maxVersionMsg[maxVersionMsg.keyAt(i)]
                        chatDB.onNewMessage(wrapper)
                        Logger6.d(TAG, "handlerPullMsg 更新版本号 single  type = " + wrapper?.type + " msgVersion = " + wrapper?.msgVersion + " msgid " + wrapper?.msgid + " msg = " + wrapper)
                    }
                }
                // One chat-list update per conversation, using its newest model, followed by a
                // single `ChatListEvent` and `BadgeEvent` for the whole batch.
                for (i in chatModelMap.keys) {
                    val chatModel = chatModelMap[i]
                    updateChatList(chatModel!!)
                }
                updateChatListAndBadge()
            } else {
                Logger6.d(TAG, "handlerPullMsg 没有离线消息")
            }
        } catch (e: Exception) {
            Logger6.error("handlerPullMsg error  = " + e.message)
        }
        Logger6.d(TAG, "handlerPullMsg finish =====")
    }

    /**
     * Returns false only for mType 327; every other offline mType may be dispatched.
     */
    private fun canHandleOfflineMsg(message: IMMessageWrapper): Boolean {
        return message.mType != 327
    }

    /**
     * Per-message offline handler. It checks for a flash match first, then dispatches chat
     * messages except normal and 304 ones through `handlerChat` marked offline. mType 402 chat
     * messages also go to `handleRiskMessage`, group messages get no further handling here, and
     * other types go to `handleOtherOfflineMsg`.
     */
    fun handleSingleOfflineMessage(offlineMsg: IMMessageWrapper) {
        chatDB.saveFlashMatchIfNeed(offlineMsg)
        if (isChatMsg(offlineMsg)) {
            if (offlineMsg.type == 16) {
                UserConfigs.addChatting1V1Uid(offlineMsg.sId)
            }
            if (IMMessageWrapper.Companion.mType_NORMAL_MSG() == offlineMsg.mType || offlineMsg.mType == 304) {
            } else if (canHandleOfflineMsg(offlineMsg)) {
                handlerChat(offlineMsg, MessageExtraInfo(true))
            } else {
                Logger6.d(TAG, "handlerPullMsg 其他类型 不需要处理 $offlineMsg")
            }
            if (offlineMsg.mType == 402) {
                chatDB.handleRiskMessage(offlineMsg)
            }
        } else if (isGroupChatMsg(offlineMsg)) {
        } else {
            handleOtherOfflineMsg(offlineMsg)
        }
    }

    /**
     * Unlike the live path in `onReceiveCommon`, the log upload here runs on the caller's thread
     * rather than on the IM pool.
     */
    private fun handleOtherOfflineMsg(offlineMsg: IMMessageWrapper) {
        if (offlineMsg.type == IMMessageWrapper.Companion.type_PULL_LOG()) {
            Logger6.d(TAG, "handleOtherOfflineMsg PULL_LOG_VALUE " + offlineMsg.msgid);
            pullLogMessage(offlineMsg);
        }
    }

    /**
     * Reads the JSON `ext` of selected mTypes and turns it into events or stored state. Each
     * branch catches its own parse errors, so a bad `ext` only logs and never stops the caller.
     */
    private fun handleMessageExt(message: IMMessageWrapper) {
        when (message.mType) {
            IMMessageWrapper.Companion.mType_NORMAL_MSG() ->                 // 系统消息整理
                if (message.sId == 10001L) {
                    //服务号特殊处理
                    if (!TextUtils.isEmpty(message.ext)) {
                        Logger6.d(TAG, "handleMessageExtmessage NORMAL_MSG_VALUE = $message")
                        try {
                            val ext = JsonParser.parseString(message.ext).asJsonObject
                            if (ext.has("firstRechargeAlert")) {
                                //首次充值引导
                                val firstRechargeAlert = ext["firstRechargeAlert"].asInt
                                if (firstRechargeAlert == 1) {
                                    post(FirstRechargeAlertEvent())
                                }
                            }
                        } catch (e: Exception) {
                            Logger6.d(TAG, "handleMessageExt NORMAL_MSG_VALUE error = $e")
                        }
                    }
                }
            345 -> {
                if (!TextUtils.isEmpty(message.ext)) {
                    Logger6.d(TAG, "handleMessageExt LUCK_GIFT_680_REWARD_POP message:= $message")
                    try {
                        val ext = JsonParser.parseString(message.ext).asJsonObject
                        // The event is posted only when `pushEndTime` is present and greater than
                        // 0.
                        if (ext.has("pushEndTime") && ext["pushEndTime"].asLong > 0) {
                            post(LuckyGiftNumberOneAlertEvent(ext["pushEndTime"].asLong))
                        }
                    } catch (e: Exception) {
                        Logger6.d(TAG, "handleMessageExt LUCK_GIFT_680_REWARD_POP error:= $e")
                    }
                }
            }
            342 -> {
                if (!TextUtils.isEmpty(message.ext)) {
                    Logger6.d(TAG, "handleMessageExtmessage GET_MEDAL_TIPS_VALUE ext = ${message.ext} ,message = $message")
                    try {
                        // The surrounding try only covers submitting this task. Parsing, saving
                        // the medal message for the current uid, setting the new-medal flag and
                        // posting the dialog event all run later on the default pool thread.
                        TaskExecutor.getDefaultExecutor().executeOnBackgroundThread{
                            val model = JsonUtils.fromJson(message.ext, MedalMessageModel::class.java)
                            val uid = UserSession.getUserId()
                            Logger6.d("medal", "有推送的消息，保存一条消息！$model")
                            MedalMessageStore.getInstance().saveForUser(uid,
                                model)
                            UserConfigs.setMedalNew(uid, true)
                            post(MedalMessageShowDialogEvent())
                        }
                    } catch (e: Exception) {
                        Logger6.d(TAG, "handleMessageExt NORMAL_MSG_VALUE error = $e")
                    }
                }
            }
            343 -> {
                Logger6.d("GiveGVP", " im msg : $message")
                if (!TextUtils.isEmpty(message.ext)) {
                    Logger6.d(TAG, "handleMessageExt TEMP_GVP_VALUE message:= $message")
                    try {
                        val ext = JsonParser.parseString(message.ext).asJsonObject
                        val validTime = ext["validTime"]
                    } catch (e: Exception) {
                        Logger6.d(TAG, "handleMessageExt TEMP_GVP_VALUE error:= $e")
                        Logger6.d("GiveGVP", "handleMessageExt TEMP_GVP_VALUE error:= $e")
                    }
                }
            }
            // mTypes 373 and 401 both become `InviteRegisterEvent`s that carry the raw `ext`.
            373, 401 -> {
                Logger6.d(TAG, "handleInviteRewardMsg INVITE_REGISTER_SUCC_AWARD_VALUE $message")
                handleInviteRewardMsg(message)
            }
            344, 348 -> {
                handleRewardMessageExt(message)
            }
            375 -> {
                Logger6.d(TAG, "handleMessageExt lock_gift GIFT_UNLOCK_UPDATE_VALUE $message")
                if (!TextUtils.isEmpty(message.ext)) {
                    // The lock-gift refresh flag is set before the event is posted, so subscribers
                    // already see it as true.
                    GiftEngine.refreshGiftListForLockGift = true;
                    post(JsonUtils.fromJson(message.ext, LockGiftUpdateEvent::class.java))
                }
            }
        }
    }

    /**
     * 邀请注册
     *
     * @param message
     */
    private fun handleInviteRewardMsg(message: IMMessageWrapper) {
        try {
            // Any exception from building or posting the event is logged, and no event is sent.
            val event = InviteRegisterEvent()
            event.setExt(message.ext)
            post(event)
        } catch (e: Exception) {
            Logger6.exception(e)
        }
    }

    /**
     * Parses the body with the message's own format, extracts the biz body and reads it as
     * `HomePageRecharge.DataDTO`. When the data has a pack, the pack's `imMessage` is sent back as
     * a text message. `SharkHomeDialogEvent` with code 10004 is posted whenever the data parses.
     */
    private fun handleRewardMessageExt(message: IMMessageWrapper) {
        Logger6.d("HomePageRecharge", " recharge pay msg ");
        message.body?.let {
            val body = parser.parseBody(it, message.mFormat, message.sId, message.sId, true)
            val content = IMMsgGotoTextWrapper.getMsgGotoTextBizBody(body!!)
            Logger6.d(TAG, "handleRewardMessageExt content " + content)
            val data = JsonUtils.fromJson(content, HomePageRecharge.DataDTO::class.java)
            if (data != null) {
                val pack = data.pack
                pack?.let {
                    ChatMessageSender.sendTextMessage(context, it.imMessage);
                }
                Logger6.d("HomePageRecharge", "弹出 礼包充值成功页面 ")
                post(SharkHomeDialogEvent(10004, data))
            }
        }
    }

    /**
     * Only mType 308 has an effect: the stored message versions and offline messages are cleared
     * on the IM pool.
     */
    private fun handleRepairMsg(message: IMMessageWrapper) {
        if (message.mType == 308) {
            TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                chatDB.clearMsgVersionAndOfflineMsg()
            }
        }
    }

    private fun handlePopAlert(offlineMsg: IMMessageWrapper) {
        Logger6.d(TAG, "handlePopAlert message " + offlineMsg)
        // Maps pop-alert mTypes to toasts: 306, 307 and 358 show short toasts with their own
        // strings, while 322, 349 and 350 share the long limit toast. 351 first unwraps the inner
        // message, and any other mType is ignored.
        when (offlineMsg.mType) {
            306 -> {
                val baseActivityRate = AppConfig.activityStack.firstOrNull()
                baseActivityRate?.runOnUiThread {
                    ToastCompat.makeToastRes(AppConfig.appContext, R.string.im_send_rate_overlimit, Toast.LENGTH_SHORT).show()
                }
            }
            307 -> {
                val baseActivityLimit = AppConfig.activityStack.firstOrNull()
                baseActivityLimit?.runOnUiThread {
                    ToastCompat.makeToastRes(AppConfig.appContext, R.string.im_send_greet_overlimit, Toast.LENGTH_SHORT).show()
                }
            }
            322 -> {
                Logger6.d(TAG, "handlePopAlert NOT_FRIEND_MSG_VALUE message " + offlineMsg)
                limitToast()
            }
            358 -> {
                var baseActivity6s = AppConfig.activityStack.firstOrNull()
                baseActivity6s?.runOnUiThread {
                    ToastCompat.makeToastRes(AppConfig.appContext, R.string.haya_shanliao_12_750, Toast.LENGTH_SHORT).show()
                }
            }
            349 -> {
                Logger6.d(TAG, "handlePopAlert HELLO_MSG_OVER_LIMIT_VALUE message " + offlineMsg)
                limitToast()
            }
            350 -> {
                Logger6.d(TAG, "handlePopAlert NOTFRIEND_MSG_OVER_LIMIT_VALUE message " + offlineMsg)
                limitToast()
            }
            351 -> {
                Logger6.d(TAG, "handlePopAlert OPPOSITE_NOT_SUPPORT_MSG_VALUE message " + offlineMsg)
                handleOppositeNotSupportMessage(offlineMsg)
            }
            else -> {
            }
        }
    }

    /**
     * 对方不支持该消息时的提示
     *
     * @param offlineMsg
     */
    private fun handleOppositeNotSupportMessage(offlineMsg: IMMessageWrapper) {
        // The body is itself a serialized wrapper. Only an inner user-chat message with the normal
        // mType leads to a toast, and at most one toast per `BLOCK_TIME`.
        try {
            val body = offlineMsg.body
            if (body != null) {
                val bodyMsg = IMMessageWrapper.Companion.parseFrom(body)
                Logger6.d(TAG, "handleOppositeNotSupportMessage bodyMsg = $bodyMsg")
                if (bodyMsg.type == IMMessageWrapper.Companion.type_USER_Chat() && bodyMsg.mType == IMMessageWrapper.Companion.mType_NORMAL_MSG()) {
                    // The absolute difference is used, so a clock moved backwards is measured by
                    // distance. For example, with the last toast at 100000 a message at 150000
                    // gives 50000, which is not more than 60000, so no toast is shown; at 170000
                    // one is shown and the timestamp moves forward.
                    if (Math.abs(System.currentTimeMillis() - interceptTime) > BLOCK_TIME) {
                        interceptTime = System.currentTimeMillis()
                        dealInterceptMsg(bodyMsg)
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.d(TAG, "handleOppositeNotSupportMessage error $e")
        }
    }

    private fun limitToast() {
        val baseActivity = AppConfig.activityStack.firstOrNull()
        baseActivity?.runOnUiThread {
            ToastCompat.makeToastRes(AppConfig.appContext, R.string.not_friend_chat_limit_hint, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Requires a `duid` key in `ext`. History is deleted and the chat list refreshed only when the
     * uid is positive, but `FlashChatBrokenEvent` is posted for any uid read from the key.
     */
    private fun handleFlashChatBroken(message: IMMessageWrapper) {
        if (!TextUtils.isEmpty(message.ext)) {
            try {
                val ext = JsonUtils.toJsonObject(message.ext)
                if (ext != null && ext.has("duid")) {
                    val uid = ext["duid"].asLong
                    if (uid > 0) {
                        chatDB.deleteChatHistory(uid)
                        post(ChatListEvent())
                        Logger6.d(TAG, "handleFlashChatBroken delete uid = $uid")
                    }
                    post(FlashChatBrokenEvent(uid))
                }
            } catch (e: Exception) {
                Logger6.d(TAG, "handleFlashChatBroken error $e")
                CrashReport.report(e)
            }
        }
    }

    /**
     * 处理好友申请消息
     *
     * @param message
     */
    private fun handleFriendApplyMessage(message: IMMessageWrapper) {
        // The try only covers submitting the task. On the pool, once `saveFriendChange` accepts
        // the message, the greeting text is read from the body and stored with the sender and
        // receive time. Then `FriendApplyEvent` is posted and the last-request time is set to now.
        try {
            TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                if (IMMsgProcessorUtils.saveFriendChange(message)) {
                    Logger6.d(TAG, "handleFriendApplyMessage 申请好友请求$message")
                    var text = ""

                    // The body is decoded with the message class of whichever protocol
                    // `IMCommonManager.isNewProtocol` reports.
                    text = if(IMCommonManager.isNewProtocol()){
                        AigImBody.MsgText.parseFrom(message.body).content
                    }else{
                        IMMsgContent.MsgText.parseFrom(message.body).content
                    }

                    IMMsgProcessorUtils.saveFriendApplyMessage(
                        message.sId,
                        message.receiveTime,
                        text
                    )

                    post(FriendApplyEvent())
                    UserConfigs.setLastFriendRequestTime(System.currentTimeMillis())
                }
            }
        } catch (e: Exception) {
            Logger6.exception(e)
        }
    }

    /**
     * 处理好友失效消息
     *
     * @param message
     */
    private fun handleFriendInvalidMessage(message: IMMessageWrapper) {
        // Removes the sender's friend info and posts `FriendListEvent`, but only when
        // `saveFriendChange` stores the change. This runs on the IM pool.
        TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
            if (IMMsgProcessorUtils.saveFriendChange(message)) {
                Logger6.d(TAG, "handleFriendInvalidMessage 好友失效 $message")
                IMMsgProcessorUtils.deleteFriendInfo(message.sId, null)
                post(FriendListEvent())
            }
        }
    }

    private fun handleFeedMessage(message: IMMessageWrapper) {
        // Feed notices whose `sendTime` is more than seven days old are ignored. For example, one
        // sent eight days ago is only logged.
        if (System.currentTimeMillis() - message.sendTime > TimeUtils2.DAY_MILLIS * 7) {
            Logger6.d(TAG, "handleFeedMessage feed通知消息超过七天 不处理 msgId " + message.msgid)
        } else {
            TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                val feedMessageModelDao = DaoManager3.getDefaultSession().feedMessageModelDao
                // Reads at most one stored row, or starts from a new model if there is none, adds
                // 1 to its count and writes it back, so a single running counter is kept.
                val feedMessage = feedMessageModelDao
                    .queryBuilder()
                    .limit(1)
                    .unique() as FeedMessageModel? ?: FeedMessageModel()
                feedMessage.count = feedMessage.count + 1
                feedMessageModelDao.insertOrReplace(feedMessage)
                BadgeCountManager.loadFeedMessageCount()
                // The new count is posted wrapped in an `IntHolder` for badge subscribers.
                val countBadge = IntHolder()
                countBadge.setValue(feedMessage.count)
                Logger6.d(TAG, "handleFeedMessage badge = " + countBadge.getValue())
                post(countBadge)
            }

            // Set on the caller's thread, so it may be recorded before the background increment
            // has run.
            UserConfigs.setLastFeedMessageTime(System.currentTimeMillis())
            // Only mType 261 can raise a system notification. If reading the push setting throws,
            // the error is logged and the notification still goes ahead.
            if (message.mType == 261) {
                try {
                    if (UserSession.getProfileModel().profileSettingsModel!!.dynamicMessagePush != 1) {
                        return
                    }
                } catch (e: Exception) {
                    Logger6.exception(e)
                }
                val chatModel = parser.parseChatMessage(message)
                var content: String? = null
                // Format 0 is read as `IMMsgContent` text and 1001 as `AigImBody` text. Any other
                // format returns without a notification.
                if (chatModel.mFormat == 0) {
                    content = (chatModel.message as IMMsgContent.MsgText?)?.content
                } else if (chatModel.mFormat == 1001) {
                    content = (chatModel.message as AigImBody.MsgText?)?.content
                } else {
                    return
                }
                val data = NotificationData()
                data.content = content
                data.version = chatModel.msgVersion
                // The notification opens `FeedMessageActivity`, with extra "t" set to 601 and "mt"
                // set to the message's mType.
                data.intent = Intent(AppConfig.appContext, FeedMessageActivity::class.java)
                data.intent.putExtra("t", 601)
                data.intent.putExtra("mt", message.mType)
                PushMessageHandler.showSimplePushDefault(AppConfig.appContext, data)
            }
        }
    }

    fun onReceiveCommon(message: IMMessageWrapper) {
        // Live entry point. User chat, system notice and broadcast, and types 9, 14, 305, 21, 22
        // and 23 all go straight to `handlerChat` with the default extra info.
        if (message.type == IMMessageWrapper.Companion.type_USER_Chat() || message.type == IMMessageWrapper.Companion.type_SYS_NOTICE() || message.type == IMMessageWrapper.Companion.type_SYS_BROADCAST() || message.type == 9 || message.type == 14 || message.type == 305 || message.type == 21 || message.type == 22 || message.type == 23) {
            handlerChat(message)
        } else if (message.type == 16) {
            handlerChat(message)
            // For type 16 the sender is recorded as a one-to-one partner after dispatch.
            UserConfigs.addChatting1V1Uid(message.sId)
        } else if (message.type == IMMessageWrapper.Companion.type_NOT_FRIEND_MSG()) {
            val model = JsonUtils.fromJson(UserSession.getProfileModel().setting, ProfileSettingsModel::class.java)
            // Stranger messages are dispatched when the setting JSON cannot be parsed into a model
            // or `msgChatWithStrangers` is 1. This is the same rule `shouldSaveMessageByType`
            // applies.
            if (model == null || model.msgChatWithStrangers == 1) {
                handlerChat(message)
            }
        } else if (message.type == IMMessageWrapper.Companion.type_GROUP_NOTICE() || message.type == IMMessageWrapper.Companion.type_GROUP_Chat()) {
            // For group types this method only handles risk messages (402) and the party-invite
            // toast; group chat rows are not built here.
            if (message.mType == 402) {
                chatDB.handleRiskMessage(message)
            }

            // The mType 311 toast appears only when the current user is the sender.
            if (message.mType == 311 && message.sId == UserSession.getUserId()) {
                val invitePartyDialogIsExist = AppConfig.activityStack.firstOrNull()
                invitePartyDialogIsExist?.runOnUiThread {
                    ToastCompat.makeToastRes(AppConfig.appContext, R.string.party_invite_toast, Toast.LENGTH_SHORT).show()
                }
            }
        } else if (message.type == IMMessageWrapper.Companion.type_SERVER_NOTICE()) {
            handlerServerNotice(message)
        } else if (message.type == 18) {
            handlePopAlert(message)
        } else if (message.type == IMMessageWrapper.Companion.type_PULL_LOG()) {
            // Live log-pull requests are uploaded on the IM pool.
            TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                pullLogMessage(message)
            }
        }
        // After routing, every non-pull message with a nonzero version is checked: broadcasts
        // against the system version and all others against the user version. `true` is passed
        // here, while `pullMsg` passes `false`.
        if (message.type != IMMessageWrapper.Companion.type_PULL_OFFLINE()) {
            if (message.msgVersion != 0L) {
                if (message.type == IMMessageWrapper.Companion.type_SYS_BROADCAST()) {
                    IMCoreManager.getInstance().checkSysMsgVersion(message.msgVersion, true)
                } else {
                    IMCoreManager.getInstance().checkUserMsgVersion(message.msgVersion, true)
                }
            }
        }
    }

    /**
     * 上传日志
     *
     * @param message
     */
    private fun pullLogMessage(message: IMMessageWrapper) {
        // Only normal-mType requests upload. The body is parsed with a fixed format of 18 and cast
        // to `PullLog`, and its pull model list is handed to `LogUploader`.
        if (message.mType == IMMessageWrapper.Companion.mType_NORMAL_MSG()) {
            message.body?.let {
                val body = parser.parseBody(it, 18, message.sId, message.sId, true)
                if (body != null) {
                    LogUploader.upload(UploadLogParams(UploadLogParams.Type.IM_PULL, (body as IMMsgContent.PullLog).pullModelList))
                }
            }
        }
    }

    /**
     * 系统服务通知消息
     *
     * @param message
     */
    private fun handlerServerNotice(message: IMMessageWrapper) {
        Logger6.d("PPIM", "handlerServerNotice $message")
        // Server notices are routed by mType. Unlisted mTypes are ignored.
        when (message.mType) {
            IMMessageWrapper.Companion.mType_NORMAL_MSG() -> {
                handleSingleChatMessage(message)
            }
            304 -> {
                TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                    Logger6.d(TAG, "handlerServerNotice PK_RESTART_VALUE msgId " + message.msgid)
                    hanPkRestartMsg(message)
                }
            }
            // A connection marked invalid logs the user out with no reason text and `false` as the
            // second argument.
            IMMessageWrapper.Companion.mType_INVALID_CONNECT() -> {
                Logger6.d("PPIM", "handlerServerNotice INVALID_CONNECT_VALUE 多出登陆，踢出 ")
                ForceLogoutHelper.logout(null, false)
            }
            33 -> {
                Logger6.d(TAG, "handlerServerNotice MUST_RELOGIN_VALUE message $message")
                // Re-initializes `IMAuth` with the application context and `false`.
                IMAuth.init(UPApplication.getContext(), false)
            }
            37 -> {
                Logger6.d("PPIM", "handlerServerNotice USER_FORBIDDEN_N_VALUE 用户被封禁 ")
                ClientStatisticsReporter.reportLoginError(true, "IM_USER_FORBIDDEN_N")
                // The ban path reports a login error and then logs out with `true`, passing `ext`
                // as the reason when it is not empty and null otherwise.
                if (!TextUtils.isEmpty(message.ext)) {
                    ForceLogoutHelper.logout(message.ext, true)
                } else {
                    ForceLogoutHelper.logout(null, true)
                }
            }
            35 -> {
                // Version-push notices are decoded on the IM pool.
                TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                    pullMsg(message)
                }
            }
            369 -> { //热门拉黑的消息通知
                Logger6.d("PPIM", "handlerServerNotice FEED_HOT_BLACK_VALUE 热门拉黑")
                if (!TextUtils.isEmpty(message.ext)) {
                    parseHotForbiddenMessage(message.ext!!)
                }
            }
            370 -> {
                Logger6.d("PPIM", "handlerServerNotice POP_UP_ALARM_VALUE 直播警告")
                if (!TextUtils.isEmpty(message.ext)) {
                    parseLiveWarningMessage(message.ext!!)
                }
            }
        }
    }

    /**
     * 解析热门拉黑消息
     *
     * @param hotForbiddenMsg
     */
    private fun parseHotForbiddenMessage(hotForbiddenMsg: String) {
        // Requires both `forbiddenMsg` and `expireSec`. The seconds are turned into milliseconds;
        // for example, 3600 becomes 3600000 in `HotForbiddenEvent`.
        try {
            Logger6.error("hotForbiddenMessageExt=$hotForbiddenMsg")
            val ext = JsonUtils.toJsonObject(hotForbiddenMsg)
            if (ext != null && ext.has("forbiddenMsg") && ext.has("expireSec")) {
                val warningMsg = ext["forbiddenMsg"].asString
                val forbiddenTime = ext["expireSec"].asLong * 1000
                post(HotForbiddenEvent(warningMsg, forbiddenTime))
            }
        } catch (e: Exception) {
            Logger6.d("PPIM", "parseHotForbiddenMessageError: " + e.message)
        }
    }

    /**
     * 解析警告消息
     *
     * @param liveWarningMsg
     */
    private fun parseLiveWarningMessage(liveWarningMsg: String) {
        // Requires both `msg` and `roomId`; when either is missing nothing is posted.
        try {
            Logger6.error("liveWarningMessageExt=$liveWarningMsg")
            val ext = JsonUtils.toJsonObject(liveWarningMsg)
            if (ext != null && ext.has("msg") && ext.has("roomId")) {
                val warningMsg = ext["msg"].asString
                val roomId = ext["roomId"].asLong
                post(LiveWarningEvent(warningMsg, roomId))
            }
        } catch (e: Exception) {
            Logger6.d("PPIM", "parseLiveWarningMessageError: " + e.message)
        }
    }

    /**
     * Posts `PkRestartEvent` only when the parsed content is a goto-pic message of either
     * protocol, passing its name, URL and biz body. The live paths call it on the IM pool, while
     * the offline pull calls it on the caller's thread.
     */
    fun hanPkRestartMsg(message: IMMessageWrapper) {
        val model = parser.parseChatMessage(message)
        if (model.message != null && (model.message is IMMsgContent.MsgGotoPic || model.message is AigImBody.MsgGotoPic)) {
            post(PkRestartEvent(IMMsgGotoPicWrapper.getMsgGotoPicName(model.message), IMMsgGotoPicWrapper.getMsgGotoPicUrl(model.message), IMMsgGotoPicWrapper.getMsgGotoPicBizBody(model.message)))
        }
    }

    /**
     * 处理推送版本号消息
     *
     * @param message
     */
    private fun pullMsg(message: IMMessageWrapper) {
        // The body is decoded as `PushVersions`, and its system and user versions are checked with
        // `false`, unlike the `true` passed by `onReceiveCommon`.
        try {
            val pushVersions = IMMsgActivity.PushVersions.parseFrom(message.body)
            Logger6.d("PPIM", "pushVersions.syscv:" + pushVersions.syscv + " pushVersions.usercv:" + pushVersions.usercv)
            IMCoreManager.getInstance().checkSysMsgVersion(pushVersions.syscv.toLong(), false)
            IMCoreManager.getInstance().checkUserMsgVersion(pushVersions.usercv.toLong(), false)
        } catch (e: Exception) {
            Logger6.exception(e)
        }
    }

    /**
     * Central mType dispatch for chat-type messages. A `when` takes the first branch that matches,
     * so an mType listed in more than one branch only reaches the earliest one. `extra` defaults
     * to a new `MessageExtraInfo`, and the offline callers pass `MessageExtraInfo(true)`.
     */
    private fun handlerChat(message: IMMessageWrapper, extra: MessageExtraInfo? = MessageExtraInfo()) {
        when (message.mType) {
            281, 282, 283, 284,
            IMMessageWrapper.Companion.mType_NORMAL_MSG(),
            292,
            IMMessageWrapper.Companion.mType_SAY_HELLO(),
            IMMessageWrapper.Companion.mType_ONE_WAY(),
            IMMessageWrapper.Companion.mType_TWO_WAY(),
            309,
            321,
            344,
            353,
            352,
            340,
            341,
            400,
            393 -> {
                // For these mTypes, `handleSingleChatMessage` only handles mType 400 and
                // flash-match saving.
                handleSingleChatMessage(message)
            }
            359 -> {
                Logger6.d("CHAT_VOICE_", "-------------VOICE_APPLY_VALUE")
                if (!DebugConfig2.isChatVoiceEnabled()) return
                // The incoming-call screen is started only for a live message, never for an
                // offline one, and only when `updateReceiveCallState` returns true.
                if (extra?.isOffLineMsg == false) {
                    val model = parser.parseChatMessage(message)
                    if (ChatVoiceManager.instance.updateReceiveCallState(message.mType, model)) {
                        //开始显示通话界面
                        val intent = Intent(context, ChatVoiceReceiveActivity::class.java)
                        // `context` is the application context, and starting an activity from a
                        // non-activity context requires `FLAG_ACTIVITY_NEW_TASK`.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("CHAT_VOICE_MSG_MODEL", model);
                        context.startActivity(intent)
                    }
                }
            }
            362 -> {
                Logger6.d("CHAT_VOICE_", "-------------VOICE_CANCEL_VALUE")
                if (!DebugConfig2.isChatVoiceEnabled()) return
                if (extra?.isOffLineMsg == false) {
                    // The toast is only shown for live messages. The call state is updated and
                    // conference teardown scheduled for offline ones too, with the flag passed in.
                    ChatVoiceManager.instance.toast(R.string.haya_voicecall_receiving_760_3)
                }
                handleSingleChatMessage(message)

                ChatVoiceManager.instance.updateReceiveCallState(message.mType, message, extra?.isOffLineMsg == false)
                ChatVoiceManager.instance.waitDestroyConference()
            }
            363 -> {
                Logger6.d("CHAT_VOICE_", "-------------VOICE_HANGUP_VALUE")
                if (!DebugConfig2.isChatVoiceEnabled()) return
                var model = parser.parseChatMessage(message)
                // Content is cast to `IMMsgContent.MsgVoiceCall`. The hang-up goes to
                // `handleSingleChatMessage` only when another user hung up, the same condition
                // `shouldSaveMessageByMType` uses for 363.
                var content = (model.message as IMMsgContent.MsgVoiceCall)
                if (content.uid != UserSession.getUserId()) {
                    handleSingleChatMessage(message)
                }

                if (extra?.isOffLineMsg == false) {
                    ChatVoiceManager.instance.toast(R.string.haya_voicecall_calling_760_5)
                }
                ChatVoiceManager.instance.updateReceiveCallState(message.mType, content.keepTime, extra?.isOffLineMsg == false)
                ChatVoiceManager.instance.waitDestroyConference()
            }
            360, 361, 366, 367 -> {
                when (message.mType) {
                    360 -> {
                        Logger6.d("CHAT_VOICE_", "-------------VOICE_ANSWER_VALUE")
                    }
                    361 -> {
                        Logger6.d("CHAT_VOICE_", "-------------VOICE_REFUSE_VALUE")
                    }
                    366 -> {
                        Logger6.d("CHAT_VOICE_", "-------------VOICE_CONNECT_FAILED_VALUE")
                    }
                    367 -> {
                        Logger6.d("CHAT_VOICE_", "-------------VOICE_BUSY_LINE_VALUE")
                    }
                }

                // The call-state update for these four mTypes happens only after logging and only
                // when chat voice is enabled.
                if (!DebugConfig2.isChatVoiceEnabled()) return
                ChatVoiceManager.instance.updateReceiveCallState(message.mType, message, extra?.isOffLineMsg == false)
            }
            364 -> {
                if (!DebugConfig2.isChatVoiceEnabled()) return
                ChatVoiceManager.instance.dealReceiveImHeart(message.mType, message)
            }
            348,
            373,
            401,
            342,
            343,
            344,
            345,
            375
            -> {
                handleMessageExt(message)
            }
            257 -> {
                handleFriendApplyMessage(message)
            }
            258 -> {
                handleSingleChatMessage(message)
                // A friend-accepted message is processed as a chat message first, and then the
                // friend change is stored.
                handFriendValidMessage(message)
            }
            259 -> {
                handleFriendInvalidMessage(message)
            }
            260 -> {
                post(LocationUpdateEvent())
            }
            261,
            262 -> {
                //新动态
                handleFeedMessage(message)
            }
            263 -> {
                handleSingleChatMessage(message)
            }
            291 -> {
                post(GiftoChangeEvent())
            }
            304 -> {
                TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                    Logger6.d(TAG, "handle chat PK_RESTART_VALUE " + message.msgid)
                    hanPkRestartMsg(message)
                }
            }
            310 -> {
                TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                    handleVisitorMessage(message)
                }
            }
            297 -> {
                // Handled when the setting JSON cannot be parsed or `interactMsgChat` is 1, the
                // same default `shouldSaveMessageByMType` uses for 297.
                val settings = Gson().fromJson(UserSession.getProfileModel().setting, ProfileSettingsModel::class.java)
                if (settings == null || settings.interactMsgChat == 1) {
                    handleSingleChatMessage(message)
                }
            }
            312 -> {
                TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                    handleRefreshProfileMsg(message)
                }
            }
            313 -> {
                Logger6.d(TAG, "FANS_GROUP_ANCHOR_LIVE_START_VALUE " + message.msgid);
                post(FansGroupAnchorStartEvent())
            }
            320 -> {
                Logger6.d(TAG, "LUCKY_USER_VALUE " + message.msgid);
            }
            323 -> {
                Logger6.d(TAG, "FAMILY_TASK_UPDATE_VALUE " + message.msgid);
                //家族任务有更新
                UserSession.sessionReady = false
                UserConfigs.onFamilyTaskUpdate()
                post(FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_MODIFY))
            }
            324 -> {
                //踢出家族
                handleSingleChatMessage(message)
                val model = parser.parseChatMessage(message)
                if (model != null) {
                    try {
                        Logger6.d(TAG, "FAMILY_KICK_OUT_VALUE msg " + model.message);
                        //判断被踢的是否是设置的家族
                        val json = model.textExt
                        json?.let {
                            if (!TextUtils.isEmpty(it)) {
                                val jsonObject = JsonParser().parse(it).asJsonObject
                                if (jsonObject.has("familyId")) {
                                    val familyId = jsonObject["familyId"].asLong
                                    val myFamilyId = UserConfigs.getFamilyId()
                                    if (myFamilyId == familyId) {
                                        UserConfigs.setFamilyId(0L)
                                        UserConfigs.setFamilyExtraId(0L)
                                        UserConfigs.setFamilyCountry(UserSession.getCountryCode());
                                        post(FamilyOptEvent(FamilyOptEvent.Type.BE_KICK_OUT, familyId, 0L, model.textContent))
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        CrashReport.report(e)
                    }
                }
            }
            374 -> {
                //同意加入家族
                try {
                    val model = parser.parseChatMessage(message)
                    val content = model.message
                    // Stores the `familyId` from a text body's biz body of either protocol. Other
                    // content types are ignored.
                    if (content is IMMsgContent.MsgText || content is AigImBody.MsgText) {
                        val textWrapper = IMMsgTextWrapper(content)
                        if (!TextUtils.isEmpty(textWrapper.getBizBody())) {
                            val jsonObject = JsonParser().parse(textWrapper.getBizBody()).asJsonObject
                            if (jsonObject.has("familyId")) {
                                val familyId = jsonObject["familyId"].asLong
                                UserConfigs.setFamilyId(familyId)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger6.error("FAMILY_AGREE_APPLY_VALUE error " + e.message)
                    CrashReport.report(e)
                }
            }
            327 -> {
                //会员到期信息更新了 推送以用户最新等级和成长值
                Logger6.d(TAG, "USER_EXPIRE_UPDATE_VALUE json ext " + message.ext + " message " + message)
                val ext = message.ext
                if (!TextUtils.isEmpty(ext)) {
                    try {
                        val levelUpModel = JsonUtils.fromJson(ext, LevelUpModel::class.java)
                        Logger6.d(TAG, "USER_EXPIRE_UPDATE_VALUE json model $levelUpModel")
                        // The profile level is updated and the model posted only when it parses
                        // and reports `isValid`.
                        if (levelUpModel != null && levelUpModel.isValid) {
                            UserConfigs.updateProfileLevelInfo(levelUpModel)
                            post(levelUpModel)
                        }
                    } catch (e: Exception) {
                        Logger6.error("USER_EXPIRE_UPDATE_VALUE error " + e.message)
                        CrashReport.report(e)
                    }
                }
            }
            326 -> {
                //家族信息更新
                Logger6.d(TAG, "FAMILY_INFO_UPDATE_VALUE " + message.msgid);
                post(FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_MODIFY))
            }
            328 -> {
                //等级提升
                try {
                    val json = message.ext
                    Logger6.d(TAG, "USER_UPGRADE_VALUE json = $json");
                    if (!TextUtils.isEmpty(json)) {
                        val jsonObject = JsonParser().parse(json).asJsonObject
                        if (jsonObject.has("grade")) {
                            val grade = jsonObject["grade"].asInt
                            val event = LevelUpgradeEvent(grade)
                            // Each upgrade event is kept in `UserDataCenter` and also posted.
                            // Grade 5 or above triggers the statistics call; for example, grade 5
                            // does and grade 4 does not.
                            UserDataCenter.levelUpgradeEvents.add(event)
                            post(event)
                            if (grade >= 5) {
                                StatisticsManager.onAdjustFiveGradeUpdateEvent()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger6.error("USER_UPGRADE_VALUE error " + e.message)
                    CrashReport.report(e)
                }
            }
            329 -> {
                //任务中心奖励
                try {
                    // Duplicate ids return early. An id is recorded even when `ext` is empty or
                    // the user is a guest, so a later copy is also skipped; if parsing throws, the
                    // id is not recorded.
                    if (msgIds.contains(message.msgid)) {
                        Logger6.d(TAG, "handlerChat message $message has handle")
                        return
                    }
                    val json = message.ext
                    Logger6.d(TAG, "TASK_CENTER_REWARDS_VALUE json $json message $message")
                    if (!TextUtils.isEmpty(json) && !UserSession.isGuestMode()) {
                        UserDataCenter.parseTaskReward(json)
                    }
                    msgIds.add(message.msgid)
                } catch (e: Exception) {
                    Logger6.error("USER_UPGRADE_VALUE error " + e.message)
                    CrashReport.report(e)
                }
            }
            336 -> {
                try {
                    // Same once-per-id rule as 329, and `TaskManorEvent` is posted only when `ext`
                    // is not empty.
                    if (msgIds.contains(message.msgid)) {
                        Logger6.d(TAG, "handlerChat MANOR_GAME_REWARDS_VALUE message $message has handle")
                        return
                    }
                    val json = message.ext
                    Logger6.d(TAG, "MANOR_GAME_REWARDS_VALUE json $json message $message")
                    if (!TextUtils.isEmpty(json)) {
                        UserDataCenter.parseManor(json)
                        post(TaskManorEvent())
                    }
                    msgIds.add(message.msgid)
                } catch (e: Exception) {
                    Logger6.error("MANOR_GAME_REWARDS_VALUE error " + e.message)
                    CrashReport.report(e)
                }
            }
            337 -> {
                messageHandler.handleAvatarsExamine(context, message)
            }
            347 -> {
                try {
                    Logger6.error("匹配IM:" + message.ext)
                    val json = message.ext
                    // The raw `ext` is posted inside an `IMUserMatchingModel` without further
                    // checks.
                    post(IMUserMatchingModel(json))
                } catch (e: Exception) {
                    Logger6.exception(e)
                }
            }
            354 -> {
                //VIP 过期增加提示
                handleSingleChatMessage(message);
                post(VipExpEvent(message))
                UserConfigs.setVipExpireTips(true);
                Logger6.d(TAG, "USER_VIP_EXPIRE_INCR_TIPS " + message);
            }
            356 -> {
                Logger6.d(TAG, "FLASH_CHAT_MATCH_SUC_VALUE " + message);
                if (!TextUtils.isEmpty(message.ext)) {
                    post(FlashChatMatchSuccessEvent(message.ext!!))
                }
            }
            357 -> {
                Logger6.d(TAG, "FLASH_CHAT_MATCH_BROKEN_VALUE " + message);
                handleFlashChatBroken(message)
            }
            368 -> {
                Logger6.d(TAG, "DEEP_LINK_CALL_BACK_VALUE " + message);
                // The red dot is set and announced only when
                // `ReCallDeepLinkHelper.isDeepLinkByReCall` is true.
                if (ReCallDeepLinkHelper.isDeepLinkByReCall()) {
                    UserConfigs.setReCallRedDot(true)
                    post(ReCallNewsRedDotEvent())
                }
            }
            355 -> {
                if (!TextUtils.isEmpty(message.ext)) {
                    post(LudoLevelUpgradeEvent(message.ext!!))
                }
            }
            371 -> {
                Logger6.d(TAG, "GOLD_COIN_BALANCE_UPDATE_VALUE $message");
                handleUpdateCoinBalanceMessage(message)
            }

            372 -> {
                Logger6.d(TAG, "SILVER_COIN_BALANCE_UPDATE_VALUE $message");
                handleUpdateSliverBalanceMessage(message)
            }

            402 -> {
                chatDB.handleRiskMessage(message)
            }
            else -> {
            }
        }
    }

    /**
     * 来客信息消息
     *
     * @param message
     */
    private fun handleVisitorMessage(message: IMMessageWrapper) {
        // Visitor data is stored by `BadgeCountManager` with this object's parser; failures are
        // only logged.
        try {
            Logger6.d("handleVisitorMessage", "message $message")
            BadgeCountManager.saveVisitorMessage(message, parser)
        } catch (e: Exception) {
            Logger6.exception(e)
        }
    }

    /**
     * 收到刷新个人信息的消息
     *
     * @param message
     */
    private fun handleRefreshProfileMsg(message: IMMessageWrapper) {
        Logger6.d(TAG, "handleRefreshProfileMsg ")
        try {
            val rawBody = message.body
            if (null != rawBody) {
                // Only text bodies of either protocol are read. Their content is parsed as
                // `ProfileRefresh`, and the diamond count is written only when it is 0 or more.
                // The parsed model is posted whether or not the count was written.
                val body = parser.parseBody(rawBody, message.mFormat, message.sId, message.sId, true)
                if (body is IMMsgContent.MsgText || body is AigImBody.MsgText) {
                    val textWrapper = IMMsgTextWrapper(body)
                    Logger6.d(TAG, "Diamond be bound up with：handleRefreshProfileMsg content " + textWrapper.getContent())
                    val profileModel = JsonUtils.fromJson(textWrapper.getContent(), ProfileRefresh::class.java)
                    if (profileModel != null && profileModel.diamond >= 0) {
                        UserSession.setDiamond(profileModel.diamond, "handleRefreshProfileMsg_update")
                    }
                    post(profileModel)
                }
            }
        } catch (e: Exception) {
            Logger6.exception(e)
        }
    }

    /**
     * Only mType 400 is handled here, by treating it as a broken flash chat; every message is then
     * passed to `saveFlashMatchIfNeed`.
     */
    private fun handleSingleChatMessage(message: IMMessageWrapper) {
        if (message.mType == 400) {
            Logger6.d(TAG, "HAYA_INVITE_GREET_REMOVE_VALUE $message");
            handleFlashChatBroken(message)
        }

        chatDB.saveFlashMatchIfNeed(message)
    }

    /**
     * 收到音币更新消息
     *
     * @param message
     */
    private fun handleUpdateCoinBalanceMessage(message: IMMessageWrapper) {
        try {
            val rawBody = message.body
            if (rawBody != null) {
                val body = parser.parseBody(rawBody, message.mFormat, message.sId, message.sId, true)
                if (body is IMMsgContent.MsgText || body is AigImBody.MsgText) {
                    val textWrapper = IMMsgTextWrapper(body)
                    Logger6.d(TAG, "handleUpdateCoinBalanceMessage content " + textWrapper.getContent());
                    val ext = JsonUtils.toJsonObject(textWrapper.getContent())
                    // Reads `coin` from the text body's JSON. A negative balance is ignored;
                    // otherwise it is stored and `UpdateCoinEvent` is posted.
                    if (ext != null && ext.has("coin")) {
                        val balance = ext["coin"].asLong
                        if (balance >= 0) {
                            UserSession.setGameCoins(balance)
                            post(UpdateCoinEvent())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.error("handleUpdateCoinBalanceMessageError: " + e.message)
            CrashReport.report(e)
        }
    }

    /**
     * 收到银币更新消息
     *
     * @param message
     */
    private fun handleUpdateSliverBalanceMessage(message: IMMessageWrapper) {
        try {
            val body = parser.parseBody(message.body!!, message.mFormat, message.sId, message.sId, true)
            if (body is IMMsgContent.MsgText || body is AigImBody.MsgText) {
                val textWrapper = IMMsgTextWrapper(body)
                Logger6.d(TAG, "handleUpdateSliverBalanceMessage content " + textWrapper.getContent());
                val ext = JsonUtils.toJsonObject(textWrapper.getContent())
                if (ext != null && ext.has("silverCoin")) {
                    val balance = ext["silverCoin"].asLong
                    // Acts only when the new silver balance is 0 or more and differs from the
                    // current one. For example, current 100 and message 100 does nothing, while
                    // 120 stores the value and posts both events.
                    if (balance >= 0 && balance != UserSession.getSliver()) {
                        UserSession.setSliver(balance)
                        post(UpdateSliverEvent())
                        post(RechargeResponseEvent(4, true))
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.error("handleUpdateSliverBalanceMessageError: " + e.message)
            CrashReport.report(e)
        }
    }

    /**
     * 预处理群聊消息
     *
     * @param message
     */
    fun preHandleGroupMessage(message: IMMessageWrapper): GroupChatModel? {
        // Parses the group model and, when its content is a group notice of either protocol, wraps
        // it to read the group name, suid and tuid list. The notice's side effects are applied by
        // mType. Some mTypes return null, so no chat row is made; the rest reach the legality
        // check at the end.
        val chatModel = parser.parseGroupMessage(message)
        val groupNoticeBody = if (chatModel != null && (chatModel.message is IMMsgContent.GroupNotice || chatModel.message is AigImBody.GroupNotice)) {
            IMMsgGroupNoticeWrapper(chatModel.message)
        } else {
            null
        }

        //-------------通知类型----------------
        if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_QUIT_TO_SELF()) {
            chatDB.onGroupJoined(message, groupNoticeBody?.getGname())
            messageHandler.updateGroupList()
            return null
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_DISMISS()) {
            if (groupNoticeBody != null) {
                // A dismissal the current user started produces no chat row; one started by
                // someone else is still kept as a row after the same group update.
                if (groupNoticeBody.getSuid() == UserSession.getUserId()) {
                    chatDB.onGroupJoined(message, groupNoticeBody.getGname())
                    messageHandler.updateGroupList()
                    return null
                } else {
                    chatDB.onGroupJoined(message, groupNoticeBody.getGname())
                    messageHandler.updateGroupList()
                }
            }
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_QUIT_TO_KICKED() || message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_AUTO_DISMISS()) {
            chatDB.onGroupJoined(message, groupNoticeBody?.getGname())
            messageHandler.updateGroupList()
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_OWNERCHANGE_TO_NEW()) {
            // The current user is recorded as the group owner, and a `GroupOwnerChangeEvent` is
            // posted with that id.
            chatDB.updateGroupGuid(message.gId, UserSession.getUserId())
            post(GroupOwnerChangeEvent(message.gId, UserSession.getUserId()))
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_OWNERCHANGE_TO_OTHERS()) {

            chatDB.showGroupSystemHint(message.gId, "transfer")
            if (groupNoticeBody != null) {
                // A group that `removeDismissedGroup` drops returns null. Otherwise the first tuid
                // becomes the owner, and 0 is used when that element is not a `Number`.
                if (chatDB.removeDismissedGroup(groupNoticeBody, message.gId)) {
                    return null
                } else {
                    if (AppUtils.isListNotEmpty(groupNoticeBody.getTuidList())) {
                        val tuidList = groupNoticeBody.getTuidList()
                        chatDB.updateGroupGuid(
                            message.gId,
                            (tuidList?.get(0) as Number?)?.toLong() ?: 0L
                        )
                    }
                }
            }
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_INVITE_TO_INVITEE()) {
            // On the IM pool the group status is set to 0 and, if the group is known, a
            // `GroupInfoUpdateEvent` with code 101 is posted.
            TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                chatDB.updateGroupStatus(message.gId, 0)
                val groupInfo = chatDB.getGroupInfo(message.gId)
                if (groupInfo != null) {
                    post(GroupInfoUpdateEvent(groupInfo, 101))
                }
            }
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_INVITE_TO_OTHERS()) {
            val groupInfo = chatDB.getGroupInfo(message.gId)
            if (groupInfo != null) {
                post(GroupInfoUpdateEvent(groupInfo, 101))
            }
        }
        //邀请
        else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_INVITE_TO_CONFIRM()) {
            chatDB.showGroupSystemHint(message.gId, "invite")
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_INVITE_TO_INVITER()) {
            chatDB.showGroupSystemHint(message.gId, "invite")
        }
        //踢出
        else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_QUIT_TO_KICKER()) {
            chatDB.showGroupSystemHint(message.gId, "removed")
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_ADMIN_SETTING_TO_TARGET()) {
            val groupInfo = chatDB.getGroupInfo(message.gId)
            if (groupInfo != null) {
                // Admin-set notices for the target post code 100 rather than the 101 used by the
                // invite and quit notices.
                post(GroupInfoUpdateEvent(groupInfo, 100))
            }
        } else if (message.mType == 1040 || message.mType == 1041) {
            // Offline copies are skipped. 1040 sets shut-up-all to true and 1041 to false, both in
            // the loaded group info and in storage.
            if (!chatModel.isOffLineMessage) {
                val isOpen: Boolean = message.mType == 1040
                val groupInfo = chatDB.getGroupInfo(message.gId)
                if (groupInfo != null) {
                    groupInfo.shutUpAll = isOpen
                    chatDB.updateGroupShutUpAll(chatModel.gid, isOpen)
                    Logger6.d(TAG, "preHandleGroupMessage GROUP_SHUTUP shutup all msgid = ${chatModel.msgid} mType = ${chatModel.mType} update gid = ${chatModel.gid} shutUpAll = $isOpen")
                }
            }
        } else if (message.mType == 1037 || message.mType == 1039) {
            // Same pattern for the plain shut-up flag: 1037 sets it to true and 1039 to false, and
            // offline copies are skipped.
            if (!chatModel.isOffLineMessage) {
                val isOpen = message.mType == 1037
                val groupInfo = chatDB.getGroupInfo(message.gId)
                if (groupInfo != null) {
                    groupInfo.shutUp = isOpen
                    chatDB.updateGroupShutUp(chatModel.gid, isOpen)
                    Logger6.d(TAG, "preHandleGroupMessage GROUP_SHUTUP shutup msgid = ${chatModel.msgid} mType = ${chatModel.mType} update gid = ${chatModel.gid} shutUp = $isOpen")
                }
            }
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_ADMIN_SETTING_TO_OTHERS()) {
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_INVITE_WAIT_CONFIRM()) {

        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_QUIT_TO_OTHERS()) {
            // Other members quitting refreshes the group info and never produces a chat row.
            val groupInfo = chatDB.getGroupInfo(message.gId)
            if (groupInfo != null) {
                post(GroupInfoUpdateEvent(groupInfo, 101))
            }
            return null
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_ADMIN_RELIEVE_TO_TARGET() || message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_ADMIN_RELIEVE_TO_OTHERS()) {
            return null
        } else if (message.mType == IMMessageWrapper.Companion.mType_GROUP_NOTICE_MODIFY_NAME()) {
            chatDB.showGroupSystemHint(message.gId, "modify")
            // The group name is updated only when the notice carries a non-empty name; the
            // "modify" hint is shown either way.
            if (groupNoticeBody != null && !TextUtils.isEmpty(groupNoticeBody.getGname())) {
                chatDB.updateGroupName(message.gId, groupNoticeBody.getGname());
            }
        } else if (message.mType == IMMessageWrapper.Companion.mType_NORMAL_MSG()) {
        } else if (message.mType == 365) {
        } else if (message.mType == 402) {
            chatDB.handleRiskMessage(message)
        }

        // Every path that gets this far still needs `isMessageLegal`. Group notice-type models are
        // marked with read flag 1 before being returned.
        return if (chatDB.isMessageLegal(message)) {
            if (IMMessageWrapper.Companion.type_GROUP_NOTICE() == message.type) {
                chatModel.setReadFlag(1)
            }
            chatModel
        } else {
            null
        }
    }


    /**
     * 判断消息是否需要存储
     *
     * @param message 消息
     * @return 是否存储数据库
     */
    fun shouldSaveMessage(message: IMMessageWrapper): Boolean {
        // Non-group messages use the type and mType rules in the companion. Group messages are
        // saved for every mType except 402.
        return if (message.type != IMMessageWrapper.Companion.type_GROUP_NOTICE() && message.type != IMMessageWrapper.Companion.type_GROUP_Chat()) {
            //普通聊天 注意 offline
            shouldSaveSingleChat(message)
        } else {
            //群聊 注意风控
            message.mType != 402
        }
    }

    /**
     * Runs before a chat model is stored. mType 375 is left out of the ext handling here.
     * Risk-control system messages, stranger messages with their badge off and mType 297 messages
     * with the interaction badge off are all marked with read flag 1 before saving.
     */
    fun onBeforeSaveChatModel(message: IMMessageWrapper, chatModel: BaseChatModel) {
        if (message.mType != 375) {
            handleMessageExt(message)
        }

        Logger6.d(TAG, "handle chat message " + message.mType + " sid " + message.sId + " rid " + message.rId + " format " + message.mFormat + " msgId = " + message.msgid)


        chatDB.checkUrlWhiteList(chatModel)

        // Only sender 10005 is affected, and only while a risk-control tip is configured.
        if (chatModel.sid == 10005L && !UserConfigs.riskControlTip.isNullOrEmpty()) {
            chatModel.setReadFlag(1);
        }

        chatModel.setExtraInfo(true);

        saveThumbPicToSdCard(chatModel)

        if (chatModel.type == IMMessageWrapper.Companion.type_NOT_FRIEND_MSG() && !UserConfigs.isStrangerMsgBadgeEnabled()) {
            chatModel.setReadFlag(1);
        }

        if (chatModel.mType == 297 && !UserConfigs.isInteractMsgBadgeEnabled()) {
            chatModel.setReadFlag(1);
        }
    }

    /**
     * After saving, the model is cached and a notification is shown if `messageHandler` decides
     * one is needed.
     */
    fun onAfterChatModelSaved(message: IMMessageWrapper, chatModel: BaseChatModel) {
        chatDB.cacheChatModel(chatModel)
        messageHandler.showChatNotificationIfNeed(chatModel)
    }

    /**
     * 通知刷新聊天列表和 badge
     */
    private fun updateChatListAndBadge() {
        // The chat-list refresh is posted before the badge event.
        post(ChatListEvent())
        //再发送一条badge 更新
        post(BadgeEvent())
    }

    /**
     * Uses the same lock as `handleGroupChatNormalMessage`.
     */
    @Synchronized
    private fun updateChatList(chatModel: BaseChatModel) {
        chatDB.updateChatListModel(chatModel)
    }

    /**
     * Empties only the not-stored duplicate list; `msgIds` is left unchanged.
     */
    fun clearMsgIds() {
        noSaveHandledMsgIds.clear()
    }

    fun isFirstPullOfflineMsgAfterInstall(mType: Int): Boolean {
        // Reads the stored version of user chat for a user pull and of system broadcasts for every
        // other pull mType.
        val version = ChatDBNew.getInstance(AppContextProvider.getContext()).getMsgVersion(
            if (mType == IMMessageWrapper.Companion.mType_PULL_USER_MSG()) IMMessageWrapper.Companion.type_USER_Chat()
                .toInt() else IMMessageWrapper.Companion.type_SYS_BROADCAST().toInt()
        )
        Logger6.d(TAG, "isFirstPullOfflineMsgAfterInstall mType = $mType version = $version cc = ${UserSession.getCountryCode()}")
        // True only when the first-pull flag is still set and no version has been stored. For
        // example, a reinstall that keeps a version of 0 but has the flag set counts as a first
        // pull.
        return UserConfigs.isFirstPull("pull_offline_msg" + mType) && version == 0L
    }

    /**
     * 一条消息是否已经被处理过了
     *
     * @param messageId
     * @return
     */
    private fun hasHandledMessage(messageId: String?): Boolean {
        // A linear search of the list, so the cost grows with the number of ids recorded since the
        // last `clearMsgIds`.
        return noSaveHandledMsgIds.contains(messageId)
    }

    /**
     * 添加已经处理过的消息
     *
     * @param messageId
     */
    private fun addHandlerMessageList(messageId: String?) {
        noSaveHandledMsgIds.add(messageId)
    }

    /**
     * 简单处理重复消息
     *
     * @param msg
     * @return true 表示重复的消息，需要跳过，false 表示不是重复消息，可以继续处理
     */
    private fun isRepeatMessageSimpleCheck(msg: IMMessageWrapper): Boolean {
        // Only messages that are not stored in the database are tracked here. Stored kinds always
        // return false from this method. Because `ArrayList` matches nulls too, a second message
        // with a null id also counts as a repeat.
        if (!isMessageSaveToDB(msg)) {
            val hasHandled = hasHandledMessage(msg.msgid)
            if (hasHandled) {
                Logger6.d(TAG, "handlerChat has handle this msgId return message " + msg.msgid)
                return true
            }

            addHandlerMessageList(msg.msgid)
        }

        return false
    }

    private fun isMessageSaveToDB(msg: IMMessageWrapper): Boolean {
        // Group, group-notice and pull-offline messages count as stored. Server notices and type
        // 18 never do, and other types count as stored only for this mType list. The list differs
        // from `shouldSaveMessageByMType`: for example, 373, 401 and 375 are absent and 297 is
        // unconditional.
        return if (msg.type == IMMessageWrapper.Companion.type_GROUP_NOTICE() || msg.type == IMMessageWrapper.Companion.type_GROUP_Chat() || msg.type == IMMessageWrapper.Companion.type_PULL_OFFLINE()) {
            true
        } else if (msg.type == IMMessageWrapper.Companion.type_SERVER_NOTICE() || msg.type == 18) {
            false
        } else {
            msg.mType == 281
                    || msg.mType == 282
                    || msg.mType == 283
                    || msg.mType == 284
                    || msg.mType == IMMessageWrapper.Companion.mType_NORMAL_MSG()
                    || msg.mType == 292
                    || msg.mType == IMMessageWrapper.Companion.mType_SAY_HELLO()
                    || msg.mType == IMMessageWrapper.Companion.mType_ONE_WAY()
                    || msg.mType == IMMessageWrapper.Companion.mType_TWO_WAY()
                    || msg.mType == 309
                    || msg.mType == 321
                    || msg.mType == 340
                    || msg.mType == 341
                    || msg.mType == 344
                    || msg.mType == 353
                    || msg.mType == 393
                    || msg.mType == 352
                    || msg.mType == 258
                    || msg.mType == 263
                    || msg.mType == 297
                    || msg.mType == 324
                    || msg.mType == 354
        }
    }

    private fun isChatMsg(msg: IMMessageWrapper): Boolean {
        // Includes server notices and stranger messages, but not type 9, even though
        // `onReceiveCommon` dispatches type 9 through `handlerChat`.
        return msg.type == IMMessageWrapper.Companion.type_USER_Chat()
                || msg.type == IMMessageWrapper.Companion.type_SYS_NOTICE()
                || msg.type == IMMessageWrapper.Companion.type_SYS_BROADCAST()
                || msg.type == IMMessageWrapper.Companion.type_SERVER_NOTICE()
                || msg.type == 14
                || msg.type == 305
                || msg.type == 16
                || msg.type == IMMessageWrapper.Companion.type_NOT_FRIEND_MSG()
                || msg.type == 21
                || msg.type == 22
                || msg.type == 23
    }

    private fun isGroupChatMsg(msg: IMMessageWrapper): Boolean {
        return msg.type == IMMessageWrapper.Companion.type_GROUP_Chat().toInt()
                || msg.type == IMMessageWrapper.Companion.type_GROUP_NOTICE().toInt()
    }

    /**
     * Single-method callback that receives a `BaseChatModel`.
     */
    interface OnHandleCallBack {
        fun callBack(chatModel: BaseChatModel)
    }

    companion object {
        private val TAG: String = "PPIM.IMReceive"

        /**
         * Volatile so that the double-checked locking in `getInstance` publishes a fully built
         * instance. It holds only the application context, which is why the static-field lint
         * warning is suppressed.
         */
        @LintSuppress("StaticFieldLeak")
        @Volatile
        private var instance: IMReceiveMsg? = null

        /**
         * 屏蔽交互的时间间隔
         */
        const val BLOCK_TIME: Long = 60000

        /**
         * The context passed on the first call wins; later calls ignore their argument and return
         * the same instance.
         */
        fun getInstance(context: Context): IMReceiveMsg {
            if (instance == null) {
                synchronized(IMReceiveMsg::class.java) {
                    if (instance == null) {
                        instance = IMReceiveMsg(context.applicationContext)
                    }
                }
            }
            return instance!!
        }

        /**
         * A single chat is stored only when both its type and its mType qualify.
         */
        public fun shouldSaveSingleChat(message: IMMessageWrapper): Boolean {
            return if (shouldSaveMessageByType(message)) {
                shouldSaveMessageByMType(message)
            } else false
        }

        /**
         * Only image formats 2 and 1003 with non-null content are handled. The thumbnail string's
         * bytes are decoded as a bitmap, written as PNG to `thumbPicPath`, and the path is placed
         * in `tag` when `tag` is empty. Undecodable data writes nothing, and errors are only
         * logged.
         */
        fun saveThumbPicToSdCard(chatModel: BaseChatModel) {
            //保存缩略图到本地(只有图片消息)
            try {
                if (2 == chatModel.mFormat || 1003 == chatModel.mFormat) {
                    if (null != chatModel.message) {
                        val bitmap =
                            BitmapFactory.decodeByteArray(chatModel.picThumbFile.toByteArray(), 0, chatModel.picThumbFile.toByteArray().size)

                        if (bitmap != null) {
                            val path = chatModel.thumbPicPath
                            BitmapUtils.saveBitmapToFile(bitmap, path, Bitmap.CompressFormat.PNG)
                            if (chatModel.tag == null) {
                                chatModel.tag = path
                            }
                            Logger6.d("chatModel", "保存消息缩略图到本地 path$path")
                            bitmap.recycle()
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                Logger6.exception(e)
            }
        }

        /**
         * These types are always stored. Stranger messages are stored when the setting JSON does
         * not parse or `msgChatWithStrangers` is 1, and every other type is not stored.
         */
        fun shouldSaveMessageByType(message: IMMessageWrapper): Boolean {
            val type = message.type
            if (IMMessageWrapper.Companion.type_USER_Chat() == type
                    || IMMessageWrapper.Companion.type_SYS_NOTICE() == type
                    || IMMessageWrapper.Companion.type_SYS_BROADCAST() == type
                    || 9 == type
                    || 14 == type
                    || 305 == type
                    || 21 == type
                    || 22 == type
                    || 23 == type
                    || 16 == type
                    || IMMessageWrapper.Companion.type_SERVER_NOTICE() == type) {
                return true
            }
            if (type == IMMessageWrapper.Companion.type_NOT_FRIEND_MSG()) {
                val model = JsonUtils.fromJson(UserSession.getProfileModel().setting, ProfileSettingsModel::class.java)
                if (model == null || model.msgChatWithStrangers == 1) {
                    return true
                }
            }
            return false
        }

        fun shouldSaveMessageByMType(message: IMMessageWrapper): Boolean {
            val mType = message.mType
            // mTypes in this list are always stored; the branches below make a few more
            // conditional.
            if (mType == 281
                || mType == 282
                || mType == 283
                || mType == 284
                || mType == IMMessageWrapper.Companion.mType_NORMAL_MSG()
                || mType == 292
                || mType == IMMessageWrapper.Companion.mType_SAY_HELLO()
                || mType == IMMessageWrapper.Companion.mType_ONE_WAY()
                || mType == IMMessageWrapper.Companion.mType_TWO_WAY()
                || mType == 309
                || mType == 321
                || mType == 344
                || mType == 353
                || mType == 352
                || mType == 340
                || mType == 341
                || mType == 373
                || mType == 401
                || mType == 258
                || mType == 263
                || mType == 354
                || mType == 376
                || mType == 324
                || mType == 392
                || mType == 393
            ) return true
            if (mType == 375) {
                try {
                    if (null != message.body) {
                        val parser = MessageParser()
                        // mType 375 is stored only when its body parses and has non-empty text
                        // content. A parse failure or a null body gives false.
                        val body = parser.parseBody(message.body!!, message.mFormat, message.sId, message.sId, false)
                        return !TextUtils.isEmpty(IMMsgTextWrapper(body).getContent())
                    }
                } catch (e: java.lang.Exception) {
                }
                return false
            } else if (mType == 362) {
                // Voice-cancel messages are stored exactly when chat voice is enabled.
                return DebugConfig2.isChatVoiceEnabled()
            } else if (mType == 363) {
                Logger6.d("CHAT_VOICE_", "-------------VOICE_HANGUP_VALUE")
                if (!DebugConfig2.isChatVoiceEnabled()) return false
                val contentMsg =
                    MessageParser().parseChatMessage(message).getMessage() as IMMsgContent.MsgVoiceCall
                //如果对方挂断，我们也要存一条消息的
                if (contentMsg.uid != UserSession.getUserId()) {
                    return true
                }
            } else if (mType == 297) {
                val profileSettingsModel = Gson().fromJson(UserSession.getProfileModel().setting, ProfileSettingsModel::class.java)
                // If the setting is missing or unparsable, `interactMsgChat` defaults to 1, so the
                // message is stored.
                val interactMsgChat = profileSettingsModel?.interactMsgChat ?: 1
                if (interactMsgChat == 1) {
                    return true
                }
            }
            return false
        }
    }

}
