/*
 * Builds the rows of a conversation list: a background task reads stored conversations, removes or
 * fills in entries, and hands the result to the attached view as message 101. getChatList allows
 * one run at a time through the isManaging flag, cleans and reorders rows with checkInfo, and,
 * when fromWhere equals FROM_MESSLIST, turns them into display items with
 * handleListForMessageList. Missing group and user details are fetched remotely, and each
 * successful response starts another getChatList run. errorListUids and the isShow argument keep
 * these follow-up runs from sending the same requests again. refreshIfCan and
 * isRefreshAgainWhenNewMsg queue one extra run when a refresh is asked for while a run is busy.
 */
package com.ixdevex.uplive.chat.chatlist

import android.text.TextUtils
import com.ixdevex.uplive.R
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.chat.chatlist.item.FeedMessageItem
import com.ixdevex.uplive.chat.chatlist.item.FriendRequestItem
import com.ixdevex.uplive.chat.chatlist.item.GroupChatItem
import com.ixdevex.uplive.chat.chatlist.item.InteractionListItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.chatlist.item.OfficialAcountItem
import com.ixdevex.uplive.chat.chatlist.item.OfficialListItem
import com.ixdevex.uplive.chat.chatlist.item.SingleChatItem
import com.ixdevex.uplive.chat.chatlist.viewholder.ChatViewHolder
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.chat.model.event.BadgeEvent
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.db.TempDaoManager
import com.ixdevex.uplive.model.json.UserInfoExt
import com.ixdevex.uplive.proto.BatchUserinfoGet
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BadgeCountManager
import unnamed.BaseEngine
import unnamed.ChatCache
import unnamed.DaoSessionProvider
import unnamed.DebugConfig2
import unnamed.EventBusUtils
import unnamed.FriendManager
import unnamed.GroupApi
import unnamed.GroupApiImpl
import unnamed.JsonUtils
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.BaseView
import unnamed.UserInfoApi
import unnamed.UserInfoCache
import unnamed.UserInfoRepository
import unnamed.UserSession

/**
 * Also serves as a Comparator that orders conversations by getChatVipLevel, highest first.
 */
class MessageListEngine(var upManager: BaseView, var fromWhere: Int? = 0) :
        BaseEngine(upManager), Comparator<ChatListModel> {
    @Volatile
    var isManaging: Boolean = false
    /**
     * When set, the run that is in progress starts one more getChatList(true) as it finishes. The
     * flag is cleared at that moment.
     */
    @Volatile
    var isRefreshAgainWhenNewMsg: Boolean = false

    val TAG = "MessageListEngine"

    private val userDao: UserInfoApi = UserInfoRepository(manager.context)
    private val groupDao: GroupApi = GroupApiImpl(manager.context)
    /**
     * Supplies the vip chat id and the chat black list used by checkInfo and getChatList. If it is
     * null, the vip id falls back to 0, which turns the vip steps off.
     */
    private var vipServiceUtils: ChatCache? = null

    /**
     * Uids that were already sent in a batch user-info request. addUidToEmptyList skips them, so
     * each uid is requested at most once during this engine's life.
     */
    private val errorListUids = ArrayList<Long>()

    init {
        vipServiceUtils = ChatCache(manager.context)
    }

    companion object {
        /**
         * When fromWhere equals this value, getChatList sends display items built by
         * handleListForMessageList instead of raw ChatListModel rows.
         */
        val FROM_MESSLIST = 1
    }

    /**
     * Edits chatListModels in place and returns that same list. Groups without groupInfo,
     * black-listed chats and users marked absent are removed. Fixed official profiles are filled
     * in, and the vip row is moved to the top. Each element runs inside its own try/catch, so an
     * exception is logged and the walk goes on; an element that throws before its remove call
     * stays in the list.
     */
    private fun checkInfo(chatListModels: MutableList<ChatListModel>, isShow: Boolean): List<ChatListModel> {
        var vipChatId = vipServiceUtils?.getVipChatId() ?: 0L
        val iterator = chatListModels.iterator()

        var hasAbsent = false
        val emptyUidList = java.util.ArrayList<Long>()

        var chartListModel: ChatListModel? = null
        var officialHelperChartListModel: ChatListModel? = null
        var giftHelperChartListModel: ChatListModel? = null
        var vipChartListModel: ChatListModel? = null

        val chatBlack: List<Long>? = vipServiceUtils?.getChatBlackList()
        while (iterator.hasNext()) {
            try {
                val chatListModel = iterator.next()
                // A group row whose groupInfo has not been loaded is dropped for now. Its gid is
                // kept so getGroupInfos can fetch it.
                if (chatListModel.gid > 0) {
                    if (chatListModel.groupInfo == null) {
                        iterator.remove()
                        emptyUidList.add(chatListModel.gid)
                    }
                } else {
                    if (chatListModel.chatWithId == 10007L) {
                        chatListModel.userInfo = UserInfoCache.getOfficialUserInfo(manager.context, chatListModel.chatWithId)
                    }

                    // Only the first row for each special id is captured, which is the first one
                    // in query order.
                    if (officialHelperChartListModel == null && chatListModel.chatWithId == 10001L) {
                        officialHelperChartListModel = chatListModel
                    }

                    if (giftHelperChartListModel == null && chatListModel.chatWithId == 10004L) {
                        giftHelperChartListModel = chatListModel
                    }

                    if (chartListModel == null && chatListModel.chatWithId == 10005L) {
                        chartListModel = chatListModel
                    }

                    if (vipChartListModel == null && chatListModel.chatWithId == vipChatId) {
                        vipChartListModel = chatListModel
                    }
                    // The black-list check comes first, so a black-listed chat is removed without
                    // touching its badge or history. An absent user, by contrast, also has its
                    // badge cleared and its history deleted.
                    if (chatBlack != null && chatBlack.contains(chatListModel.chatWithId)) {
                        Logger6.d(TAG, "checkInfo contains " + chatListModel.chatWithId)
                        iterator.remove()
                    } else if (chatListModel.userInfoShow != null) {
                        if (isUserAbsent(chatListModel.userInfoShow)) {
                            Logger6.d(TAG, "chatListModel userInfoShow 用户已不存在 " + chatListModel.userInfoShow)
                            iterator.remove()
                            ChatMessageManager.getInstance(manager.context).clearChatListBadge(chatListModel.chatWithId, 0)
                            ChatMessageManager.getInstance(manager.context).deleteChatHistory(chatListModel.chatWithId)
                            hasAbsent = true
                        }
                    }
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }

        if (chartListModel != null) {
            chartListModel.userInfo = UserInfoCache.getOfficialUserInfo(manager.context, 10005L)
        }

        if (chartListModel != null) {
            chartListModel.userInfo?.apply {
                this.avatar = "res:///2131626127"
            }
        }
        // If a vip chat id is set, exactly one vip row ends up at index 0. An existing row is
        // taken from its old position; otherwise a placeholder is created. The placeholder has
        // receiveTime -1, the current user as rid, and is bound to the user's DAO session.
        if (vipChatId > 0) {
            if (vipChartListModel == null) {
                vipChartListModel = ChatListModel()
                vipChartListModel?.chatWithId = vipChatId
                vipChartListModel.rid = UserSession.getUserId()
                vipChartListModel.sid = vipChatId
                vipChartListModel.receiveTime = -1
                val mySession = DaoSessionProvider.getMyDaoSession(UPApplication.context, UserSession.getUserId())
                vipChartListModel.__setDaoSession(mySession)

            } else {
                chatListModels.remove(vipChartListModel)
            }

            // The profile comes from the local DAO. If no record exists, the row keeps whatever
            // userInfo it had, and getChatList has already queued that uid for a remote fetch.
            val userInfo = DaoSessionProvider.getMyDaoSession(UPApplication.context, UserSession.getUserId()).userInfoDao.load(vipChatId)
            if (userInfo != null) {
                vipChartListModel?.userInfo = userInfo
            }
            chatListModels.add(0, vipChartListModel!!)
        }

        if (officialHelperChartListModel != null) {
            officialHelperChartListModel.userInfo = UserInfoCache.getOfficialUserInfo(manager.context, 10001L)
        }

        if (officialHelperChartListModel != null) {
            officialHelperChartListModel.userInfo?.apply {
                this.avatar = "res:///2131625038"
            }
        }

        if (giftHelperChartListModel != null) {
            giftHelperChartListModel.userInfo = UserInfoCache.getOfficialUserInfo(manager.context, 10004L)
        }

        // Group fetches happen only on runs with isShow true. The refresh that getGroupInfos
        // triggers passes false, so a group that still fails to load does not start an endless
        // fetch loop.
        if (isShow && emptyUidList.size > 0) {
            getGroupInfos(emptyUidList)
        }

        // A BadgeEvent is posted once, however many absent users were removed, so badge counts can
        // be recomputed after their badges were cleared.
        if (hasAbsent) {
            EventBusUtils.post(BadgeEvent())
        }
        return chatListModels
    }

    /**
     * On the background pool, chat history is deleted for every requested gid that is missing from
     * a non-null response. For example, a request for [5, 8] that gets back only group 5 deletes
     * the history of 8. A non-empty response then starts getChatList(false) without waiting for
     * those deletions. A null response deletes nothing, and the failure callback does nothing.
     */
    private fun getGroupInfos(emptyUidList: java.util.ArrayList<Long>) {
        groupDao.fetchGroupsByIds(emptyUidList, { response ->
            TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
                if (response != null) {
                    for (gid in emptyUidList) {
                        if (!hasKey(response, gid)) {
                            Logger6.d("IMReceive", "getGroupInfos delete chatlist gid " + gid)
                            ChatMessageManager.getInstance(manager.context).deleteChatHistory(gid)
                        }
                    }
                }
            }
            if (!CommonUtils.isListEmpty(response)) {
                getChatList(false, "groupInfoResponse")
            }
        }, {
        })
    }


    /**
     * A linear scan over the response, true as soon as any GroupInfo has the given gid.
     */
    private fun hasKey(response: List<GroupInfo>, gid: Long): Boolean {
        for (info in response) {
            if (info.gid == gid) {
                return true
            }
        }
        return false
    }

    /**
     * Only one run is active at a time. A call that arrives while isManaging is true is dropped,
     * not queued, and only the tag is logged. The rest of the work happens on the
     * "im_thread_pool_name" background executor, and results reach the view through
     * manager.sendMessage with what = 101.
     */
    public fun getChatList(isShow: Boolean, tag: String = "") {
        synchronized(this) {
            if (isManaging) {
                Logger6.d(TAG, "getChatList is managing list so skip tag = " + tag + "," + "this = " + this)
                return
            } else {
                isManaging = true
            }
        }
        Logger6.d(TAG, "getChatList from tag = " + tag)
        TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread {
            try {
                val startTime = System.currentTimeMillis()
                val chatListModels: MutableList<ChatListModel> = ChatMessageManager.getInstance(manager.context).queryChatList()

                Logger6.d(TAG, "getChatList db time " + (System.currentTimeMillis() - startTime) + " ms size " + chatListModels.size)
                val emptyUserInfos = java.util.ArrayList<Long>()
                UserConfigs.resetFlag = false
                // A single chat (gid 0) is queued for a remote profile fetch when its profile is
                // missing or empty but not marked absent. Chat id 0 and official accounts are
                // never queued.
                for (chatlist in chatListModels) {
                    if (chatlist.gid == 0L) {
                        if (chatlist.userInfoShow == null || isLocalUserInfoNotExit(chatlist.userInfoShow)) {
                            if (chatlist.chatWithId != 0L && !UserInfoCache.isOfficialAccount(chatlist.chatWithId)) {
                                addUidToEmptyList(emptyUserInfos, chatlist.chatWithId)
                            }
                        }
                    }
                    // hayaGreet is only ever set to true here, never reset, and only when that
                    // debug switch is on.
                    if (DebugConfig2.isHayaGreetEnabled()) {
                        if (ChatMessageManager.getInstance(manager.context)
                                        .hasFlashMatchRecord(chatlist.chatWithId)) {
                            chatlist.hayaGreet = true
                        }
                    }

                    if (DebugConfig2.isDebug()) {
                        Logger6.d(TAG, "getChatList single chatlist " + chatlist)
                    }
                }

                // If the vip user has no local profile record, that vip uid is added to the same
                // batch request.
                val vipId = vipServiceUtils?.getVipChatId() ?: 0L
                if (vipId > 0) {
                    val userInfo = TempDaoManager.getInstance(manager.context).getDaoSession(UserSession.getUserId())?.userInfoDao?.load(vipId)
                    if (userInfo == null) {
                        addUidToEmptyList(emptyUserInfos, vipId)
                    }
                }
                Logger6.d(TAG, "getChatList start spleep")
                Logger6.d(TAG, "getChatList end spleep")



                // checkInfo runs after emptyUserInfos is built, so rows it removes may still have
                // their uid in the request.
                val newChatListModels = checkInfo(chatListModels, isShow)
                val startCheckTime = System.currentTimeMillis()

                // Message 101 carries either List<MessageListItem> or List<ChatListModel>,
                // depending on fromWhere. The receiver has to expect the matching type.
                if (fromWhere != null && fromWhere == FROM_MESSLIST) {
                    manager.sendMessage(manager.obtainMessage(101, handleListForMessageList(newChatListModels)))
                } else {
                    manager.sendMessage(manager.obtainMessage(101, newChatListModels))
                }

                Logger6.d(TAG, "getChatList checkInfo time " + (System.currentTimeMillis() - startCheckTime) + " ms size " + newChatListModels.size + " fromWhere = " + fromWhere)
                if (!emptyUserInfos.isEmpty()) {
                    Logger6.d(TAG, "getChatList getProfileCoreInfo request " + emptyUserInfos.size)
                    // Only an SC_SUCCESS response does anything. Every uid that was requested goes
                    // into errorListUids, not just the missing ones, and then a new run starts
                    // with the same isShow. That new run cannot queue those uids again, which ends
                    // the chain. A failure, or any other code, leaves errorListUids unchanged.
                    userDao.batchGetUserInfo(BatchUserinfoGet.Request.newBuilder().addAllUids(emptyUserInfos).build(), {
                        try {
                            if (it?.code == ResultResponse.Code.SC_SUCCESS) {
                                try {
                                    if (CommonUtils.isListNotEmpty(emptyUserInfos)) {
                                        errorListUids.addAll(emptyUserInfos)
                                        Logger6.d(TAG, "getChatList getProfileCoreInfo resposne error emptyUserInfos  " + emptyUserInfos.size + " errorListUids = " + errorListUids.size)

                                    } else {
                                        Logger6.d(TAG, "getChatList getProfileCoreInfo resposne all uid is useful")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                getChatList(isShow, "userinfoResponse")
                                Logger6.d(TAG, "getChatList getProfileCoreInfo resposne " + it.userInfoList.size)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger6.d(TAG, "getProfileCoreInfo error " + e.message)
                        }
                    }, {
                    })
                }

                val finishTime = System.currentTimeMillis()
                Logger6.d(TAG, "getChatList in " + (finishTime - startCheckTime) + " ms size " + newChatListModels.size + " tag = " + tag + " " + this)

                // The flag is cleared only after the message is sent and the request is issued.
                // Any getChatList call made during this run has therefore been skipped.
                isManaging = false

                if (isRefreshAgainWhenNewMsg) {
                    isRefreshAgainWhenNewMsg = false
                    getChatList(true, "selfCallisRefreshAgainWhenNewMsg")
                }
            } catch (e: Exception) {
                Logger6.d(TAG, "getChatList error " + e)
                CrashReport.report(e)
                isManaging = false
            }
        }
    }

    /**
     * Deduplicates only against errorListUids, not within emptyUserInfos. A uid that appears twice
     * in one run is added twice.
     */
    private fun addUidToEmptyList(emptyUserInfos: java.util.ArrayList<Long>, uid: Long) {
        if (!errorListUids.contains(uid)) {
            emptyUserInfos.add(uid)
        }
    }

    // 根据 str5 中的扩展信息判断用户是否已不存在
    private fun isUserAbsent(userInfo: UserInfo): Boolean {
        // Returns false for empty str5, for JSON that parses to null, and for an ext whose absent
        // is false. Only an explicit absent flag counts.
        if (!TextUtils.isEmpty(userInfo.str5)) {
            val ext = JsonUtils.fromJson(userInfo.str5, UserInfoExt::class.java)
            if (ext != null && ext.absent) {
                return true
            }
        }
        return false
    }


    /**
     * True only for a profile that is empty and not marked absent. Absent users are removed by
     * checkInfo instead of being fetched again.
     */
    private fun isLocalUserInfoNotExit(userInfo: UserInfo): Boolean {
        return userInfo.isEmptyUserInfo && !isUserAbsent(userInfo)
    }


    /**
     * The time logged covers only scheduling the background run, not the list load.
     */
    fun onResume() {
        Logger6.d(TAG, "onResume")
        val startTime = System.currentTimeMillis()
        getChatList(true, "resume")
        Logger6.d(TAG, "onResume finish in " + (System.currentTimeMillis() - startTime) + " ms" )
    }

    /**
     * Sorts by level, highest first. For example, comparing a user with vipLevel 3 (t1) to uid
     * 10005 (t2) gives 999 - 3 = 996, which is positive, so 10005 comes first.
     */
    override fun compare(t1: ChatListModel, t2: ChatListModel): Int {
        return getChatVipLevel(t2) - getChatVipLevel(t1)
    }

    /**
     * Groups and rows without userInfoShow get 0. Ids 10005, 10004 and 10001 get 999, 998 and 997,
     * which sit above normal vip levels; any other user gets its own vipLevel.
     */
    private fun getChatVipLevel(chatListModel: ChatListModel): Int {
        if (chatListModel.gid > 0) {
            return 0
        }

        if (chatListModel.userInfoShow == null) {
            return 0
        } else {
            return when (chatListModel.userInfoShow.uid.toInt()) {
                10005 -> {
                    999
                }
                10001 -> {
                    997
                }
                10004 -> {
                    998
                }
                else -> {
                    chatListModel.userInfoShow.vipLevel
                }
            }
        }
    }

    /**
     * If no run is busy, the run started here sees the flag at its end and starts one more run. If
     * a run is busy, this call is skipped, but the flag makes the busy run reload once it
     * finishes. Further calls return early until the flag is cleared.
     */
    fun refreshIfCan() {
        if (isRefreshAgainWhenNewMsg) {
            return
        }
        isRefreshAgainWhenNewMsg = true
        getChatList(true, "refreshIfCan")
    }

    /**
     *    chatlist 的构造方法 私聊 群聊
     * */
    private fun handleListForMessageList(chatListModels: List<ChatListModel>): List<MessageListItem> {
        // Only rows whose conversationType is null, empty or "chatlist" become chat items. Rows
        // with the "interaction" and "greeting" types are counted from the unfiltered
        // chatListModels to give the summary badges.
        val start = System.currentTimeMillis()
        // 过滤掉非chatlist、置顶的官方号以及开关关闭时的游戏助手
        var isShowGame = UserSession.canShowThirdOrSelfGame("MessageListEngine_handleListForMessageList")
        UserSession.getLimitGrade()
        Logger6.d(TAG, "handleListForMessageList 游戏开关 isShowGame = " + isShowGame)

        val message = ArrayList<ChatListModel>()
        for (chatlist in chatListModels) {
            if ((chatlist.conversationType != null && chatlist.conversationType != "chatlist" && chatlist.conversationType != "")
                    || hasShowOfficialAcountTop(chatlist.chatWithId) || (chatlist.chatWithId == 10007L && !isShowGame) ) {
            } else {
                message.add(chatlist)
            }
        }
        val items = message.map { chatlist ->
            if (chatlist.gid > 0) {
                GroupChatItem(chatlist)
            } else {
                SingleChatItem(chatlist)
            }
        }.toMutableList<MessageListItem>()
        Logger6.d(TAG, "handleListForMessageList after filter size " + items.size )

        var gameHelperChartListModel: MessageListItem? = null
        var importantFriendsMessageListItem: MessageListItem? = null
        if (isShowGame) {
            try {
                val gameSize = items.filter {
                    (it is SingleChatItem && it.chatListModel.chatWithId == 10007L)
                }.size
                // When the switch is on but no row for 10007 exists, a synthetic row is added with
                // the cached official profile and conversationType "chatlist". It has no stored
                // history behind it.
                if (gameSize == 0) {
                    // 没记录 手动添加
                    val game = ChatListModel()
                    game.chatWithId = 10007L
                    game.conversationType = "chatlist"
                    game.setUserInfo(UserInfoCache.getOfficialUserInfo(manager.context, 10007L))
                    items.add(SingleChatItem(game))
                    Logger6.d(TAG, "handleListForMessageList 没有游戏助手记录,但开关打开了,手动添加")
                }
            } catch (e: Exception) {
                Logger6.d(TAG, "handleListForMessageList filter game helper = " + e)
            }
        }

        // The friend-request, feed and interaction entries are always added, even with a badge of
        // 0. Where they land is set by their order value in the sort below.
        val friendRequestItem = FriendRequestItem()
        friendRequestItem.setBadgeCount(getFriendListBadge())
        Logger6.d(TAG, "handleListForMessageList getFriendListBadge = " + friendRequestItem.badgeCount)
        items.add(friendRequestItem)

        val feedMessageItem = FeedMessageItem()
        feedMessageItem.setBadgeCount(getFeedMessageBadge())
        Logger6.d(TAG, "handleListForMessageList getFeedMessageBadge = " + feedMessageItem.badgeCount)
        items.add(feedMessageItem)

        var interactionListItem = InteractionListItem()
        var currentList = chatListModels.filter { chatList ->
            ("interaction" == chatList.conversationType)
        }

        // The interaction badge is the sum of all interaction rows, so badges of 2 and 3 give 5.
        // The first such row is used for the preview, and its str3 is overwritten with the text
        // from ChatViewHolder.
        if (currentList.isNotEmpty()) {
            var size = 0
            for (chatlistItem in currentList) {
                size += chatlistItem.badge
            }
            interactionListItem.setBadgeCount(size)
            interactionListItem.chatListModel = currentList[0]
            interactionListItem.chatListModel?.str3 = ChatViewHolder.getChatListText(manager.context, interactionListItem.chatListModel!!).toString()
        }
        Logger6.d(TAG, "messlist interactionListItem badge size " + interactionListItem.badgeCount)
        items.add(interactionListItem)

        try {
            // Sorts by order, largest first. If the sort throws, the list keeps its pre-sort order
            // and the error is only logged.
            items.sortWith(Comparator { item1, item2 ->
                if (item1.order > item2.order) {
                    (-1)
                } else if (item1.order < item2.order) {
                    (1)
                } else {
                    (0)
                }
            })
        } catch (e: Exception) {
            Logger6.d(TAG, "handleListForMessageList sort error = " + e)
        }

        if (items.size > 0) {
            Logger6.d(TAG, "handleListForMessageList first index " + items[0] )
        }
        // Rows for 10001 and 10005 that sit past index 9 are pulled up to indices 8 and 9. If one
        // occurs more than once, the last match is the one moved. Rows already at 9 or above stay
        // where they are. Since the item was past 9, at least 10 items remain after its removal,
        // so both inserts are in range.
        for (i in items.indices) {
            if (i > 9 && items[i] is SingleChatItem && (items[i] as SingleChatItem).chatListModel.chatWithId == 10001L) {
                importantFriendsMessageListItem = items[i]
            }
            if (i > 9 && items[i] is SingleChatItem && (items[i] as SingleChatItem).chatListModel.chatWithId == 10005L) {
                gameHelperChartListModel = items[i]
            }
        }

        if (importantFriendsMessageListItem != null) {
            items.remove(importantFriendsMessageListItem)
            items.add(8, importantFriendsMessageListItem)
        }
        if (gameHelperChartListModel != null) {
            items.remove(gameHelperChartListModel)
            items.add(9, gameHelperChartListModel)
        }

        Logger6.d(TAG, "messlist setDatas context " + manager.context)
        val officialAcountItems = ArrayList<OfficialAcountItem>()
        // Four icons share the smaller screen side. For example, a width of 1080, a margin of 30
        // and an icon width of 150 give space (1080 - 60 - 600) / 3 = 140. Each cell is then 1080
        // / 4 = 270 wide, with 70 on the inner sides and 30 on the outer ends.
        val leftMargin: Int = upManager.getDimenForPixSize(R.dimen.chatlist_top_icon_list_margin)
        val iconWidth: Int = upManager.getDimenForPixSize(R.dimen.chatlist_top_icon_width)
        val activityWidth = Math.min(CommonUtils.getSafeActivityWidth(manager.context), CommonUtils.getActivityHeight(manager.context))
        val space = (activityWidth - leftMargin * 2 - iconWidth * 4) / 3

        // The account models come straight from ChatMessageManager, not from the filtered list. A
        // null model still yields an icon, with a badge of 0.
        var chartListModel = ChatMessageManager.getInstance(manager.context).getChatListModel(10005L)
        var item = OfficialAcountItem(chartListModel, R.mipmap.official_service, R.string.up_customerservice, OfficialAcountItem.ACOUNT_TYPE_SERVICE, 10005L)
        item.setBadgeCount(chartListModel?.badge ?: 0)
        item.leftMargin = leftMargin
        item.iconWidth = iconWidth
        item.rightMargin = space / 2
        item.width = activityWidth / 4
        officialAcountItems.add(item)

        var officialHelperChartListModel = ChatMessageManager.getInstance(manager.context).getChatListModel(10001L)
        item = OfficialAcountItem(officialHelperChartListModel, R.mipmap.official_helper, R.string.up_assistant, OfficialAcountItem.ACOUNT_TYPE_HELPER, 10001L)
        item.setBadgeCount(officialHelperChartListModel?.badge ?: 0)
        item.leftMargin = space / 2
        item.rightMargin = space / 2
        item.iconWidth = iconWidth
        item.width = activityWidth / 4
        officialAcountItems.add(item)

        var giftHelperChartListModel = ChatMessageManager.getInstance(manager.context).getChatListModel(10004L)
        item = OfficialAcountItem(giftHelperChartListModel, R.mipmap.official_gift, R.string.up_giftassistant, OfficialAcountItem.ACOUNT_TYPE_GIFT, 10004L)
        item.setBadgeCount(giftHelperChartListModel?.badge ?: 0)
        item.leftMargin = space / 2
        item.rightMargin = space / 2
        item.iconWidth = iconWidth
        item.width = activityWidth / 4
        Logger6.d(TAG, "messlist OfficialAcountItem badge size " + item.badgeCount)
        officialAcountItems.add(item)

        // 加一栏 招呼提示
        val greetingList = chatListModels.filter { chatlistItem ->
                ("greeting" == chatlistItem.conversationType)
        }

        Logger6.d(TAG, "messlist setDatas greeting badge size " + greetingList.size)

        // The greeting badge is the total across greeting rows, so one row with 4 and one with 1
        // give 5. The greeting icon has a null model and id 0.
        var badgeCount = 0

        for (chatlistItem in greetingList) {
            badgeCount += chatlistItem.badge
        }

        Logger6.d(TAG, "messlist setDatas showGreetingBadge badge size = " + badgeCount)
        // 标记一个招呼的图标
        item = OfficialAcountItem(null, R.mipmap.official_greeting, R.string.official_greeting, OfficialAcountItem.ACOUNT_TYPE_GREETING, 0L)
        item.setBadgeCount(badgeCount)
        item.leftMargin = space / 2
        item.rightMargin = leftMargin
        item.iconWidth = iconWidth
        item.width = activityWidth / 4
        officialAcountItems.add(item)

        val officialListItem = OfficialListItem(officialAcountItems)
        // The icon header is inserted at index 0 last. This shifts every earlier index by one, so
        // the rows moved to 8 and 9 end up at 9 and 10 in the returned list.
        items.add(0, officialListItem)
        Logger6.d(TAG, "handleListForMessageList  time " + (System.currentTimeMillis() - start) + " ms size " + items.size + " fromWhere = " + fromWhere)
        return items
    }



    fun getFeedMessageBadge(): Int {
        return BadgeCountManager.getFeedBadgeCount()
    }

    fun getFriendListBadge(): Int {
        // The unread count is converted with toInt, so a value above Int.MAX_VALUE would wrap.
        return FriendManager.countUnreadFriendApplys().toInt()
    }

    /**
     * True for ids that the official-account cache marks as shown at the top. These rows are left
     * out of the chat list because they appear in the icon header.
     */
    fun hasShowOfficialAcountTop(chartListModelUid: Long): Boolean {
        return UserInfoCache.isOfficialTopAccount(chartListModelUid)
    }
}
