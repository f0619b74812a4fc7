package com.ixdevex.uplive.chat.im;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.ChatExtModel;
import com.belderia.ppim.logic.message.model.ChatModel;
import com.belderia.ppim.logic.message.model.GroupChatModel;
import com.belderia.ppim.logic.message.model.event.ChatListEvent;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGroupNoticeWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgTextWrapper;
import com.belderia.ppim.logic.process.IMMsgProcessorUtils;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.ChatListDeleteMatchEvent;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.gd.FlashMatchRecordDao;
import com.ixdevex.uplive.imgd.ChatModel0Dao;
import com.ixdevex.uplive.imgd.GroupChatModel0Dao;
import com.ixdevex.uplive.model.db.FlashMatchRecord;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.tempgd.ChatListModelDao;
import com.ixdevex.uplive.tempgd.ChatWordWhiteListDao;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.GroupInfoDao;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppContextProvider;
import unnamed.AppUtils;
import unnamed.BadgeCountManager;
import unnamed.ChatCache;
import unnamed.ChatJumpUtils;
import unnamed.CryptoUtils;
import unnamed.DaoManager2;
import unnamed.DaoManager3;
import unnamed.DaoSessionProvider;
import unnamed.DebugConfig2;
import unnamed.GroupListUpdateEvent;
import unnamed.IMCoreManager;
import unnamed.JsonUtils;
import unnamed.LinkParser;
import unnamed.Logger6;
import unnamed.MessageModelFactory;
import unnamed.MessageParser;
import unnamed.ReferenceUtil;
import unnamed.RegionUtils2;
import unnamed.RiskControlEvent;
import unnamed.StatisticsManager;
import unnamed.TaskExecutor;
import unnamed.TimeUtils2;
import unnamed.SensitiveWordFilter;
import unnamed.UserInfoCache;
import unnamed.UserSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class ChatMessageManager {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile ChatMessageManager instance;
    public static final int MAX_CACHE_SIZE = 10_000_000;
    /**
     * Size of each write batch in queryChatList. With a cap of 60 and 45 rows needing content, 30
     * rows are written inside the loop and the last 15 after it.
     */
    public static final int BATCH_SIZE = 30;
    /**
     * Evaluated once when the class loads: 300 in debug mode, 60 otherwise. It caps how many
     * chat-list rows queryChatList rebuilds content for in one call.
     */
    public static final int MAX_PARSE_COUNT = DebugConfig2.isDebugMode() ? 300 : 60;

    public MessageParser messageParser;
    public ChatCache chatStore;
    public String logTag = "PPIM";
    public Context appContext;

    public ChatMessageManager(Context context) {
        // Only the application context is kept, so the singleton never holds on to a shorter-lived
        // context passed in.
        this.appContext = context.getApplicationContext();
        initDaos();
    }

    /**
     * The context is used only by the call that creates the instance. Later calls ignore it until
     * clearInstance resets the field.
     */
    public static ChatMessageManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ChatMessageManager.class) {
                if (instance == null) {
                    instance = new ChatMessageManager(context);
                }
            }
        }
        return instance;
    }

    public final void initDaos() {
        messageParser = new MessageParser();
        chatStore = new ChatCache(appContext);
    }

    public void cacheChatModel(BaseChatModel model) {
        // Only chat type 0 models go into the cache; other types are dropped without notice.
        if (model.getChatType() == 0) {
            chatStore.put(model);
        }
    }

    public synchronized void onNewMessage(IMMessageWrapper w) {
    }

    public void showGroupInvitedHint(ChatModel model) {
        IMMsgGotoTextWrapper gotoTextWrapper = IMMsgGotoTextWrapper.INSTANCE;
        if (model.getMessage() instanceof IMMsgContent.MsgGotoText
                || model.getMessage() instanceof AigImBody.MsgGotoText) {
            int gotoType = gotoTextWrapper.getMsgGotoTextGotoType(model.getMessage());
            // Goto type 11 is the only one reported here; other goto-text messages produce no
            // event.
            if (gotoType == 11) {
                StatisticsManager.reportEventByCountry(appContext, "im_gruop_invited_shown");
            }
        }
    }

    public void showGroupSystemHint(long gid, String groupName) {
        if (getGroupInfoDao2() == null) return;
        GroupInfo groupInfo = getGroupInfoDao2().load(gid);
        if (groupInfo == null) return;
        long uid = UserSession.getUserId();
        long gId = groupInfo.getGuid();
        // The event is recorded only when the stored group's guid equals the current user id. A
        // missing DAO or group row ends the method without a record.
        if (gId != uid) return;

        StatisticsManager.recordEventWithParam("im_group_system_shown", groupName);
    }

    /**
     * Decides whether an incoming message is kept. The checks run in a fixed order and the first
     * one that returns wins, so moving a block changes which messages pass.
     */
    public boolean isMessageLegal(IMMessageWrapper message) {
        long sender = message.getSId();
        String tag = "isMessageLegal ";

        // Status 1 is rejected before any other rule, including the repeat lookup.
        if (message.getMsgStatus() == 1) {
            Logger6.logDebug(logTag, tag + " getMsgStatus = 1 " + message);
            return false;
        }
        // Messages from sender 10007 are dropped while canShowThirdOrSelfGame is false.
        // queryChatList clears the badge of the same chat under the same switch.
        if (sender == 10007 && !UserSession.canShowThirdOrSelfGame("ChatDB_isMessageLegal")) {
            Logger6.logDebug(logTag, tag + "game is close,游戏开关关闭,不处理游戏消息,message = " + message);
            return false;
        }
        HashSet<Long> blackUidLists = UserConfigs.blackUidList;
        // Blacklisted senders are dropped, except for format 8, which canReceiveIfNotFriend also
        // lets through.
        if (blackUidLists.contains(message.getSId()) && message.getMFormat() != 8) {
            Logger6.logDebug(logTag, tag + "black list " + message);
            return false;
        }

        if (message.getType() == IMMessageWrapper.Companion.type_SYS_BROADCAST()
                || message.getType() == IMMessageWrapper.Companion.type_SYS_NOTICE()) {
            // Broadcasts and notices from special users only need to be new; they skip the friend
            // and receiver checks below.
            if (UserInfoCache.isSpecialUser(message.getSId())) {
                return !isRepeatMessage(message);
            }
        }
        if (message.getType() == IMMessageWrapper.Companion.type_GROUP_Chat()
                || message.getType() == IMMessageWrapper.Companion.type_GROUP_NOTICE()) {
            // Group chats and group notices only need to be new; friendship and receiver id are
            // not checked for them.
            return !isRepeatMessage(message);
        }
        if (message.getType() == IMMessageWrapper.Companion.type_SYS_NOTICE()
                && message.getMType() == 376) {
            return !isRepeatMessage(message);
        }
        //VIP专属客服消息
        if (14 == message.getType() && !isRepeatMessage(message)) {
            // Reached only for a new type-14 message. A repeated one falls through and is rejected
            // by the repeat check at the end. A new one is kept only while canShowMallEntry is
            // true and the sender is not on the black list.
            boolean mallKgFlag = UserConfigs.canShowMallEntry();
            if (mallKgFlag) {
                if (blackUidLists != null) {
                    try {
                        if (blackUidLists.contains(message.getSId())) {
                            mallKgFlag = false;
                        }
                    } catch (Exception exception) {
                        Logger6.logError(exception);
                    }
                }
            }
            Logger6.logDebug(logTag, tag + "VIP_SERVICE_CHAT_VALUE  mallKgFlag = " + mallKgFlag +
                    " ,message =" + message);
            return mallKgFlag;
        }
        if (message.getType() == IMMessageWrapper.Companion.type_SYS_NOTICE()
                && message.getMType() == 258) {
            return !isRepeatMessage(message);
        }

        //是否是非朋友,可以接受的消息
        boolean canReceiveIfNotFriend = canReceiveIfNotFriend(message);

        // Any of these three checks counts as a relation. Together with canReceiveIfNotFriend, a
        // relation opens the default path below.
        boolean isFriendOrSysUser = UserConfigs.isFriend(sender)
                || UserSession.isUserInBlockList(sender)
                || UserSession.isUserInBlockList(message.getRId());
        //是否是重复消息
        boolean isRepeateMsg = isRepeatMessage(message);
        Logger6.logDebug(logTag, tag + "canReceiveIfNotFriend " + canReceiveIfNotFriend
                + " isFriendOrSysUser " + isFriendOrSysUser + " isRepeatMsg " + isRepeateMsg + " ,message" + message);
        // Default path: the message must be receivable, addressed to the current user and not yet
        // stored.
        if ((canReceiveIfNotFriend || isFriendOrSysUser)
                && message.getRId() == UserSession.getUserId()
                && !isRepeateMsg) {
            return true;
        }
        return false;
    }

    /**
     * Status 1 is never new. Otherwise a message is new when no stored row has the same sender and
     * msgVersion, whether or not the sender is an official account.
     */
    public boolean isNewGroupMessage(IMMessageWrapper message) {
        if (message.getMsgStatus() == 1) {
            return false;
        }
        if (UserConfigs.isOfficialAccount(message.getSId()) && !isRepeatGroupMessage(message)) {
            return true;
        }
        return !isRepeatGroupMessage(message);
    }

    public final boolean isRepeatGroupMessage(IMMessageWrapper message) {
        AbstractDao dao = getGroupChatDao(message.getGId());
        // With no group table there is nothing to compare against, so the message counts as a
        // repeat and isNewGroupMessage rejects it.
        if (dao == null) {
            return true;
        }
        // Group duplicates are matched on sender and msgVersion, while single chats use sender and
        // msgid.
        return dao.queryBuilder().where(findProperty(dao, GroupChatModel0Dao.Properties.Sid.columnName).eq(Long.valueOf(message.getSId())))
                .where(findProperty(dao, GroupChatModel0Dao.Properties.MsgVersion.columnName).eq(Long.valueOf(message.getMsgVersion()))).count() > 0L;
    }

    public void clearFriendApplyBadges() {
        // Passing -1 clears every chat badge and read flag, not only friend applications, before
        // the friend-apply counter is cleared.
        clearChatListBadge(-1L, 1);
        IMMsgProcessorUtils.INSTANCE.clearFriendApplyBadge();
    }

    /**
     * Formats and types that may arrive from someone who is not a friend. The mTypes 294, 295,
     * 296, 1033, 1034 and 1035 are also the ones fillChatListModel uses to label a conversation
     * "greeting", so keep both lists in step.
     */
    public final boolean canReceiveIfNotFriend(IMMessageWrapper w) {
        return w.getMFormat() == 8
                || w.getMFormat() == 16
                || w.getMFormat() == 15
                || w.getMType() == 294
                || w.getMType() == 295
                || w.getMType() == 296
                || w.getMType() == 1033
                || w.getMType() == 1034
                || w.getMType() == 1035
                || w.getMType() == 297
                || w.getMType() == 353
                || w.getType() == 16
                || w.getType() == 21
                || w.getType() == 22
                || w.getType() == 23;
    }

    public final boolean isRepeatMessage(IMMessageWrapper w) {
        // The table is chosen from the peer id, so a message is compared only with rows in the
        // table of the same conversation.
        long peerUid = MessageModelFactory.getPeerId(w);
        boolean rp = false;
        AbstractDao dao = getSingleChatDao(peerUid);
        if (dao.queryBuilder().where(findProperty(dao, ChatModel0Dao.Properties.Sid.columnName).eq(w.getSId()))
                .where(findProperty(dao, ChatModel0Dao.Properties.Msgid.columnName).eq(w.getMsgid())).count() > 0) {
            rp = true;
        }
        if (rp) {
            Logger6.logDebug(logTag, "is repeat message " + w.getMsgid());
        }
        return rp;
    }

    public void clearInstance() {
        instance = null;
    }

    public List<ChatListModel> getSingleChatListModels() {
        try {
            // Returns null rather than an empty list when the query throws.
            List<ChatListModel> list = getUserDaoSession().getChatListModelDao().queryBuilder()
                    .where(ChatListModelDao.Properties.Gid.notEq(0)).list();
            return list;
        } catch (Exception exception) {
            return null;
        }
    }

    public boolean removeDismissedGroup(IMMsgGroupNoticeWrapper w, long gid) {
        if (w == null) return false;
        // Only a notice whose suid is the current user removes anything. The result is true only
        // when a group row with status 1 was deleted.
        if (w.getSuid() != UserSession.getUserId()) return false;
        if (getGroupInfoDao2() == null) return false;
        GroupInfo groupInfo = getGroupInfoDao2().load(gid);
        if (groupInfo == null) return false;

        if (groupInfo.getStatus() == 1) {// 我还在该群，解散群
            getGroupInfoDao2().deleteByKey(gid);
            return true;
        }
        return false;
    }

    public List<Long> getTodayFlashMatchUids() {
        List<Long> ids = new ArrayList<>();
        // Uses the same compact date format that saveFlashMatchIfNeed stores. Records match only
        // while both sides format through TimeUtils2.formatDateCompact.
        String date = TimeUtils2.formatDateCompact(System.currentTimeMillis());
        AbstractDao dao = getFlashMatchSession().getFlashMatchRecordDao();
        if (dao != null) {
            List<FlashMatchRecord> datas = dao.queryBuilder()
                    .where(FlashMatchRecordDao.Properties.Date.eq(date))
                    .where(FlashMatchRecordDao.Properties.IsShowBadge.eq(Boolean.TRUE))
                    .where(FlashMatchRecordDao.Properties.UserType.eq(1))
                    .orderDesc(FlashMatchRecordDao.Properties.Time)
                    .limit(50)
                    .list();
            if (AppUtils.isListNotEmpty(datas)) {
                for (FlashMatchRecord record : datas) {
                    ids.add(record.getUid());
                }
                Logger6.logDebug(logTag, "getTodayFlashMatchUids  flash_match_msg find today data size " + datas.size());
            }
        }
        // Never null: the list is empty when the DAO is missing or the query returns nothing.
        return ids;
    }

    public void resetChatModelStr1(long chatWithUid, long id) {
        AbstractDao dao = getSingleChatDao(chatWithUid);
        // The row is found by Id in the table chosen from chatWithUid, so both arguments must
        // belong to the same conversation.
        ChatModel model = (ChatModel) dao.queryBuilder().where(findProperty(dao, ChatModel0Dao.Properties.Id.columnName).eq(id)).limit(1).unique();
        // Marks the group invite as handled by writing the flag into str1.
        model.setStr1(ChatJumpUtils.GROUP_INVITE_HANDLED_FLAG);
        dao.update(model);
    }

    /**
     * Applies a risk-control ext to the message it names. Anything thrown is printed and ends the
     * method, and then no RiskControlEvent is released.
     */
    public void handleRiskMessage(IMMessageWrapper w) {

        try {
            // Anything other than mType 402 returns at once, before the ext is read.
            if (w.getMType() != 402) return;//如果不是风控提醒消息直接返回
            if (TextUtils.isEmpty(w.getExt())) return;
            Logger6.logDebug(logTag, "handRiskMessage " + w.getMsgid() + ",getSId = " + w.getSId() + ",getExt" + w.getExt());
            long peerUid = w.getSId();
            // The ext JSON carries the msgVersion and msgId of the target message. An ext that
            // yields null ends the method here without an event.
            ChatExtModel chatExtModel = JsonUtils.fromJson(w.getExt(), ChatExtModel.class);

            if (chatExtModel == null) return;

            if (w.getType() == IMMessageWrapper.Companion.type_GROUP_NOTICE()) {
                if (w.getSId() != UserSession.getUserId()) {//发送人是自己时不处理

                    // Looked up by sender, group, msgid and, when positive, msgVersion. The ext is
                    // kept both as an object and as JSON in str7, which parseChatModelBody reads
                    // back.
                    BaseChatModel groupChatModel = findGroupChatModel(peerUid, w.getGId(), chatExtModel.getMsgVersion(), chatExtModel.getMsgId());
                    if (groupChatModel != null) {
                        groupChatModel.setExtModel(chatExtModel);
                        groupChatModel.setStr7(JsonUtils.toJson(chatExtModel));

                        updateChatModel(groupChatModel, false);

                        Logger6.logDebug(logTag, "handRiskMessage update group chat update finish " + groupChatModel.getMsgid());
                    }
                    Logger6.logDebug(logTag, "handRiskMessage update group chat finish");
                } else {
                    Logger6.logDebug(logTag, "handRiskMessage 群消息发送人 不展示");
                }


            } else if (w.getType() == IMMessageWrapper.Companion.type_SYS_NOTICE()) {
                // For single chats the sender id selects the table and the conversation; the gid
                // argument takes no part in the lookup.
                BaseChatModel singleChatModel = findChatModel(peerUid, w.getGId(), chatExtModel.getMsgVersion(), chatExtModel.getMsgId());
                if (singleChatModel != null) {
                    singleChatModel.setExtModel(chatExtModel);
                    singleChatModel.setStr7(JsonUtils.toJson(chatExtModel));

                    updateChatModel(singleChatModel, false);

                    Logger6.logDebug(logTag, "handRiskMessage update single chat update finish " + singleChatModel.getMsgid());
                }
                Logger6.logDebug(logTag, "handRiskMessage update single chat finish");
            }

            //发通知就ok (不管有没有更新到消息)
            RiskControlEvent riskControlEvent = new RiskControlEvent();
            riskControlEvent.setExtModel(chatExtModel);

            ReferenceUtil.release(riskControlEvent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * False whenever the context, the user session or the DAO is missing.
     */
    public boolean isChatWordWhiteListed(long chatWithUid) {
        if (appContext == null) {
            return false;
        }
        DaoSession session = TempDaoManager.getInstance(appContext).getDaoSession(UserSession.getUserId());
        if (session == null) {
            return false;
        }
        AbstractDao dao = session.getChatWordWhiteListDao();
        if (dao == null) {
            return false;
        }
        if (dao.queryBuilder().where(ChatWordWhiteListDao.Properties.Uid.in(chatWithUid, UserSession.getUserId())).count() > 0) {
            return true;
        }
        return false;
    }

    public boolean hasFlashMatchRecord(long chatWithUid) {
        AbstractDao dao = getFlashMatchSession().getFlashMatchRecordDao();
        if (dao != null) {
            FlashMatchRecord flashMatchRecord = (FlashMatchRecord) dao.load(chatWithUid);
            if (flashMatchRecord != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Keeps at most one chat-list row for the uid. The first row of the result is kept and the
     * others are deleted. A new "chatlist" row stamped with the current time is inserted only when
     * none was left. An existing row stays as it is, even if its conversationType differs.
     */
    public void addChatListForFlashChat(long chatWithUid) {
        try {
            AbstractDao dao = getUserDaoSession().getChatListModelDao();
            ChatListModel model = null;
            if (dao != null) {
                List<ChatListModel> models = dao.queryBuilder()
                        .where(ChatListModelDao.Properties.ChatWithId.eq(chatWithUid))
                        .orderDesc(ChatListModelDao.Properties.ReceiveTime).list();
                if (AppUtils.isListNotEmpty(models)) {
                    model = models.remove(0);
                }
                if (models != null && models.size() > 0) {
                    for (ChatListModel chatlistModel : models) {
                        dao.delete(chatlistModel);
                        Logger6.logDebug(logTag, "updateChatListModel find repeat delete = " + chatlistModel);
                    }
                }
            }

            if (model == null) {
                model = new ChatListModel();
                model.setReceiveTime(System.currentTimeMillis());
                model.setChatWithId(chatWithUid);
                model.conversationType = "chatlist";
                dao.insertOrReplace(model);
                Logger6.logDebug(logTag, "addChatListModelForFlashChat insert uid = " + chatWithUid);
            } else {
                Logger6.logDebug(logTag, "addChatListModelForFlashChat has exits in db ,数据库中已有记录,无需再添加 uid = " + chatWithUid);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final List<AbstractDao> getSingleChatDaos() {
        return DaoManager2.getInstance(appContext).getChatDaos();
    }

    /**
     * Returns 0 for any table index.
     */
    public long getDefaultCount(int tableIndex) {
        return 0L;
    }

    /**
     * Only group rows (gid above 0) get their body parsed and group info attached; single-chat
     * rows come back as stored. Any exception yields null.
     */
    public ChatListModel getChatListModel(long uid) {
        try {
            AbstractDao dao = getUserDaoSession().getChatListModelDao();
            ChatListModel model = (ChatListModel) dao.queryBuilder()
                    .where(ChatListModelDao.Properties.ChatWithId.eq(uid)).unique();

            MessageParser messageParser = new MessageParser();
            if (model != null && model.getGid() > 0) {
                if (model.getBody() != null) {
                    model.setMessage(messageParser
                            .parseGroupBody(model.getMType(), ByteString.copyFrom(model.getBody())
                                    , model.getMFormat(), model.getSid(), model.getL1() == 0));
                }

                if (getUserDaoSession() != null && getUserDaoSession().getGroupInfoDao() != null) {
                    GroupInfo groupInfo = getUserDaoSession().getGroupInfoDao().load(model.getGid());
                    if (groupInfo != null) {
                        groupInfo.parseExtra();
                    }
                    // A group with an empty name and a guid of 0 or less is treated as unknown and
                    // attached as null. queryChatList and getChatListBadgeCount apply the same
                    // rule.
                    if (groupInfo != null && TextUtils.isEmpty(groupInfo.name) && groupInfo.guid <= 0) {
                        groupInfo = null;
                    }
                    model.setGroupInfo(groupInfo);//设置 groupInfo
                }
                String str5 = IMMsgProcessorUtils.INSTANCE.parseChatListModel(model, false).toString();
                if (!TextUtils.isEmpty(str5)) {
                    model.setStr5(CryptoUtils.aesDecryptOrSelf(str5, CryptoUtils.getImPassword()));
                } else {
                    model.setStr3(str5);
                }
            }
            return model;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * chatWithId -1 clears everything. Otherwise type 0 clears a single chat and any other type
     * clears a group chat. Exceptions are logged and swallowed, so a failure midway leaves some
     * flags cleared and others not.
     */
    public void clearChatListBadge(long chatWithId, int type) {
        try {
            Logger6.logDebug(logTag, "clearChatListBadge chatWithUid " + chatWithId + " ,msgType = " + type);

            if (chatWithId == -1) {// -1 表示清空所有badge
                clearSingleChatBadge(chatWithId);//清空所有单人聊天
                clearGroupChatBadge(chatWithId);//清空所有群聊
                AbstractDao dao = getUserDaoSession().getChatListModelDao();
                // Every list row returned here is set to badge 0 and written in one transaction.
                List<ChatListModel> list = dao.queryBuilder().where(ChatListModelDao.Properties.Badge.notEq(0)).list();
                if (AppUtils.isListNotEmpty(list)) {
                    for (ChatListModel model : list) {
                        model.setBadge(0);
                    }
                    dao.updateInTx(list);
                }
                refreshBadge();
                deleteFlashMatchBadges();
            } else {
                if (type == 0) {
                    clearSingleChatBadge(chatWithId);
                } else {
                    clearGroupChatBadge(chatWithId);
                }
                AbstractDao dao = getUserDaoSession().getChatListModelDao();
                // The list row is matched by ChatWithId for both single and group chats.
                ChatListModel model = (ChatListModel) dao.queryBuilder().where(ChatListModelDao.Properties.ChatWithId.eq(chatWithId))
                        .limit(1).unique();
                if (model != null) {
                    model.setBadge(0);
                    dao.insertOrReplace(model);
                }
                refreshBadge();
            }
        } catch (Exception exception) {
            Logger6.logError(exception);
        }
    }

    /**
     * Runs on the "im_thread_pool_name" executor, so the change is not visible when this method
     * returns. Only chat type 0 is handled.
     */
    public void markChatModelFlag(BaseChatModel chatModel) {
        TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                if (chatModel.getChatType() == 0) {
                    AbstractDao dao = getSingleChatDao(chatModel.getChatWithId());
                    ChatModel model = (ChatModel) dao.queryBuilder()
                            .where(findProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(chatModel.getChatWithId()))
                            .where(findProperty(dao, ChatModel0Dao.Properties.Msgid.columnName).eq(chatModel.getMsgid()))
                            .limit(1).unique();
                    if (model != null) {
                        model.setL1(1);
                        dao.update(model);
                    }
                }
            }
        });
    }

    /**
     * -1 marks every unread row in every single-chat table as read and drops all flash-match
     * badges. Any other id touches only that conversation and its flash-match badge.
     */
    public final void clearSingleChatBadge(long chatWithUid) {
        Logger6.logDebug(logTag, "clearSingleChatBadge chatWithUid = " + chatWithUid);
        if (chatWithUid == -1) {
            for (AbstractDao dao : getSingleChatDaos()) {
                List<ChatModel> chatModels = dao.queryBuilder().where(findProperty(dao, ChatModel0Dao.Properties.ReadFlag.columnName).eq(0)).list();
                if (AppUtils.isListNotEmpty(chatModels)) {
                    for (ChatModel model : chatModels) {
                        model.setReadFlag(1);
                    }
                    dao.updateInTx(chatModels);
                }
            }
            //flashMatchMessage
            deleteFlashMatchBadges();
        } else {

            //flashMatchMessage
            deleteFlashMatchBadge(chatWithUid);

            AbstractDao dao = getSingleChatDao(chatWithUid);
            List<ChatModel> chatModels = dao.queryBuilder().where(findProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(chatWithUid)).
                    where(findProperty(dao, ChatModel0Dao.Properties.ReadFlag.columnName).eq(0)).list();
            if (AppUtils.isListNotEmpty(chatModels)) {
                for (ChatModel model : chatModels) {
                    model.setReadFlag(1);
                }
                dao.updateInTx(chatModels);
            }
        }
    }

    /**
     * Same -1 rule as clearSingleChatBadge, applied across all group tables; a positive id is a
     * gid.
     */
    public final void clearGroupChatBadge(long uid) {
        try {
            Logger6.logDebug(logTag, "clearGroupChatBadge chatWithUid = " + uid);
            if (uid == -1) {
                for (AbstractDao dao : getGroupChatDaos()) {
                    List<GroupChatModel> chatModels = dao.queryBuilder().where(findProperty(dao, GroupChatModel0Dao.Properties.ReadFlag.columnName).eq(0)).list();
                    if (AppUtils.isListNotEmpty(chatModels)) {
                        for (GroupChatModel model : chatModels) {
                            model.setReadFlag(1);
                        }
                        dao.updateInTx(chatModels);
                    }
                }
            } else {
                AbstractDao dao = getGroupChatDao(uid);
                List<GroupChatModel> chatModels = dao.queryBuilder().where(findProperty(dao, GroupChatModel0Dao.Properties.Gid.columnName).eq(uid)).
                        where(findProperty(dao, GroupChatModel0Dao.Properties.ReadFlag.columnName).eq(0)).list();
                if (AppUtils.isListNotEmpty(chatModels)) {
                    for (GroupChatModel model : chatModels) {
                        model.setReadFlag(1);
                    }
                    dao.updateInTx(chatModels);
                }
            }
        } catch (Exception exception) {
            Logger6.logError(exception);
        }
    }

    /**
     * Finds the stored row by key and writes that row back: chatWithId and msgVersion for single
     * chats; gid, sender and msgVersion for groups. With update true, its receiveTime is reset to
     * now. When no row is found, this is only logged.
     */
    public void updateChatModel(BaseChatModel chatModel, boolean update) {
        try {
            BaseChatModel model1;
            AbstractDao modelDao;
            if (chatModel.getChatType() == 0) {
                modelDao = getSingleChatDao(chatModel.getChatWithId());
                model1 = (ChatModel) modelDao.queryBuilder().where(findProperty(modelDao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(chatModel.getChatWithId()))
                        .where(findProperty(modelDao, ChatModel0Dao.Properties.MsgVersion.columnName).eq(chatModel.getMsgVersion())).limit(1).unique();
            } else {
                modelDao = getGroupChatDao(chatModel.getChatWithId());
                model1 = (GroupChatModel) modelDao.queryBuilder().where(findProperty(modelDao, GroupChatModel0Dao.Properties.Gid.columnName).eq(chatModel.getChatWithId()))
                        .where(findProperty(modelDao, GroupChatModel0Dao.Properties.Sid.columnName).eq(chatModel.getSid()))
                        .where(findProperty(modelDao, GroupChatModel0Dao.Properties.MsgVersion.columnName).eq(chatModel.getMsgVersion()))
                        .limit(1).unique();
            }
            if (model1 != null) {
                if (update) {
                    model1.setReceiveTime(System.currentTimeMillis());
                }
                modelDao.update(model1);
                Logger6.logDebug(logTag, "updateChatModel success model1 = " + model1 + ",modelDao = " + modelDao + ",model = " + chatModel);
            } else {
                Logger6.logDebug(logTag, "updateChatModel empty model1 = " + model1 + ",modelDao = " + modelDao + ",model = " + chatModel);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger6.logDebug(logTag, "updateChatModel error = " + exception);
        }
    }

    /**
     * The stored message is located by receiveTime, so the time must not change after the message
     * is saved. Chat types other than 0 and 1 are ignored, and nothing is written when no row
     * matches.
     */
    public void updateSendResult(BaseChatModel chatModel, int sendResult) {
        int chatType = chatModel.getChatType();
        BaseChatModel model = null;
        AbstractDao dao;
        if (chatType == 1) {
            dao = getGroupChatDao(chatModel.getChatWithId());
            if (dao != null) {
                model = (BaseChatModel) dao.queryBuilder()
                        .where(findProperty(dao, GroupChatModel0Dao.Properties.ReceiveTime.columnName).eq(chatModel.getReceiveTime())).limit(1).unique();
            }
        } else if (chatModel.getChatType() == 0) {
            dao = getSingleChatDao(chatModel.getChatWithId());
            if (dao != null) {
                model = (BaseChatModel) dao.queryBuilder()
                        .where(findProperty(dao, ChatModel0Dao.Properties.ReceiveTime.columnName).eq(chatModel.getReceiveTime())).limit(1).unique();
            }
        } else {
            dao = null;
        }
        if (model != null && dao != null) {
            chatModel.setSendResult(sendResult);
            dao.update(chatModel);
        }
    }

    /**
     * 保存一条消息
     *
     * @param model
     */
    public void saveMessage(BaseChatModel model) {
        // The model's class picks the table; other subclasses of BaseChatModel are not saved. A
        // row with the same key is replaced.
        try {
            AbstractDao modelDao = null;
            if (model instanceof ChatModel) {
                modelDao = getSingleChatDao(model.getChatWithId());
            } else if (model instanceof GroupChatModel) {
                modelDao = getGroupChatDao(model.getChatWithId());
            }
            if (modelDao != null) {
                long result = modelDao.insertOrReplace(model);
                Logger6.logDebug(logTag, "saveMessage result = " + result + " ,chatModel = " + model);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public boolean isUserBlocked(long uid) {
        return chatStore.isBlocked(uid);
    }

    /**
     * Fills str5 with the parsed preview text, or str3 with the empty result when there is none.
     * The row changes in memory only.
     */
    public final void updateChatListModelContent(ChatListModel chatListModel) {
        try {
            String contentString = IMMsgProcessorUtils.INSTANCE.parseChatListModel(chatListModel, false).toString();
            if (!TextUtils.isEmpty(contentString)) {
                chatListModel.setStr5(contentString);
            } else {
                chatListModel.setStr3(contentString);
            }
        } catch (Exception exception) {
            Logger6.logError(exception);
        }
    }

    /**
     * synchronized so that two calls cannot interleave between reading the list rows and writing
     * one back. Steps: collapse duplicates, decide whether the message replaces the preview, count
     * unread rows, fill the row, store it with that count, refresh the remote badge.
     */
    public synchronized void updateChatListModel(BaseChatModel chatModel) {
        try {
            AbstractDao dao = DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(), UserSession.getUserId()).getChatListModelDao();
            ChatListModel model = null;
            if (dao != null) {
                // Single chats are keyed by ChatWithId, groups by Gid.
                List<ChatListModel> models = dao.queryBuilder()
                        .where(chatModel.getChatType() == 0
                                ? ChatListModelDao.Properties.ChatWithId.eq(chatModel.getChatWithId())
                                : ChatListModelDao.Properties.Gid.eq(chatModel.getChatWithId()))
                        .orderDesc(ChatListModelDao.Properties.ReceiveTime).list();
                if (AppUtils.isListNotEmpty(models)) {
                    // The first row of the result is kept and the rest deleted, leaving at most
                    // one list row per conversation.
                    model = models.remove(0);
                }
                if (models != null && models.size() > 0) {
                    for (ChatListModel chatlistModel : models) {
                        dao.delete(chatlistModel);
                        Logger6.logDebug(logTag, "updateChatListModel find repeat delete = " + chatlistModel);
                    }
                }
            }
            Logger6.logDebug(logTag, "updateChatListModel db model = " + model);

            int count;
            if (model == null) {
                model = new ChatListModel();
            }

            // Returns false only when the row already shows a group announcement and this message
            // is not one. The preview then stays and only the receive time moves.
            if (updateAnnouncementState(chatModel, model)) {//设置 是否群公告消息
                messageParser.copyToChatList(chatModel, model);
            }
            AbstractDao chatDao;
            // The gid is read after the copy step, so a fresh row carries whatever gid
            // copyToChatList left in it.
            if (model.getGid() > 0) {
                chatDao = getGroupChatDao(chatModel.getChatWithId());
                // Unread rows are those with ReadFlag 0 in this conversation; the count becomes
                // the row's badge.
                count = (int) chatDao.queryBuilder().where(findProperty(chatDao, GroupChatModel0Dao.Properties.ReadFlag.columnName).eq(0))
                        .where(findProperty(chatDao, GroupChatModel0Dao.Properties.Gid.columnName).eq(chatModel.getChatWithId())).count();
            } else {
                chatDao = getSingleChatDao(chatModel.getChatWithId());
                count = (int) chatDao.queryBuilder().where(findProperty(chatDao, ChatModel0Dao.Properties.ReadFlag.columnName).eq(0))
                        .where(findProperty(chatDao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(chatModel.getChatWithId())).count();
            }

            fillChatListModel(chatModel, model, chatDao);
            model.setBadge(count);
            dao.insertOrReplace(model);

            refreshBadge();
            Logger6.logDebug(logTag, "updateChatListModel finish db model = " + model);
        } catch (Exception exception) {
            Logger6.logError(exception);
        }
    }

    /**
     * @return true 表示需要更新
     */
    public boolean updateAnnouncementState(BaseChatModel chatModel, ChatListModel model) {
        // Unread group-chat messages with mType 1013, mFormat 1001 and "mt" equal to 1 in the biz
        // body JSON set L2 to 2 and tag the message "announcementGroup". A missing "mt" or a body
        // that is not a JSON object throws. The catch below then resets L2 to 0 and returns true.
        try {
            //群公告消息状态
            if (chatModel.getReadFlag() == 0
                    && chatModel.getType() == IMMessageWrapper.Companion.type_GROUP_Chat()
                    && chatModel.getMessage() != null) {
                if (chatModel.getMType() == 1013
                        && chatModel.getMFormat() == 1001) {
                    String bodyJsonString = new IMMsgTextWrapper(chatModel.getMessage()).getBizBody();
                    if (!TextUtils.isEmpty(bodyJsonString)) {
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement = jsonParser.parse(bodyJsonString);
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        int mt = jsonObject.get("mt").getAsInt();
                        if (mt == 1) {//公告
                            model.setL2(2);
                            chatModel.setTag("announcementGroup");
                            return true;
                        }
                    }
                }
            }

            if (model.getL2() == 2) {//之前就是 群公告消息 不更新
                // Keeps the later of the two times: a row at 5000 and a message at 4000 leave
                // 5000.
                model.setReceiveTime(Math.max(chatModel.getReceiveTime(), model.getReceiveTime()));
                return false;
            }
        } catch (Exception exception) {
            model.setL2(0);
            Logger6.logError(exception);
        }
        return true;
    }

    /**
     * Sets the conversation type for single chats, parses the stored body, and writes the
     * encrypted preview and the highlight text. L1 is copied from the message last.
     */
    public void fillChatListModel(BaseChatModel chatModel, ChatListModel model, AbstractDao dao) {
        // Rows already labelled "chatlist" keep that label; group rows are never labelled here.
        if (model.getGid() == 0 && !"chatlist".equals(model.conversationType)) {//设置 会话类型

            boolean flashMatchChatWord = DebugConfig2.isGreetEnabled() && hasFlashMatchRecord(chatModel.getChatWithId());
            boolean followRelation =
                    UserConfigs.isFriend(model.getSid())
                            || UserSession.isUserInBlockList(model.getSid())
                            || UserSession.isUserInBlockList(model.getRid());
            // A friend or block-list relation, or a flash-match record while greetings are
            // enabled, makes the row "chatlist" without any query.
            if (followRelation || flashMatchChatWord) {
                if (flashMatchChatWord) {
                    model.setHayaGreet(flashMatchChatWord);
                }
                model.conversationType = "chatlist";
            } else {
                // Otherwise the stored messages of this conversation decide, and the first match
                // wins. The MType 292 / Type 16 query leads to "chatlist", and so do messages
                // whose Sid is the current user. The greeting mTypes lead to "greeting"; anything
                // else is "interaction".
                if (dao.queryBuilder().whereOr(findProperty(dao, ChatModel0Dao.Properties.MType.columnName).in(292),
                        findProperty(dao, ChatModel0Dao.Properties.Type.columnName).in(16))
                        .where(findProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(chatModel.getChatWithId()))
                        .count() > 0) {
                    model.conversationType = "chatlist";
                } else if (dao.queryBuilder().where(findProperty(dao, ChatModel0Dao.Properties.Sid.columnName).eq(UserSession.getUserId()),
                        findProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(chatModel.getChatWithId()))
                        .count() > 0) {
                    model.conversationType = "chatlist";
                } else if (dao.queryBuilder().where(findProperty(dao, ChatModel0Dao.Properties.MType.columnName).in(294, 295, 296, 1033, 1034, 1035),
                        findProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(chatModel.getChatWithId()))
                        .count() > 0) {
                    model.conversationType = "greeting";
                } else {
                    model.conversationType = "interaction";
                }
            }
        }
        if (model.getBody() != null) {
            if (model.getGid() > 0) {
                if (model.getBody() != null) {
                    try {
                        // When a group body fails to parse, the error is printed and the row keeps
                        // its previous message.
                        model.setMessage(messageParser.parseGroupBody(model.getMType(), ByteString.copyFrom(model.getBody()), model.getMFormat(), model.getSid(), model.getL1() == 0));
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                model.setMessage(messageParser.parseBody(ByteString.copyFrom(model.getBody()), model.getMFormat(), model.getSid(), model.getChatWithId(), model.getL1() == 0));
            }

            // Non-empty preview text is stored AES-encrypted as hex with the IM password. An empty
            // preview is written to both str5 and str3.
            String contentString = IMMsgProcessorUtils.INSTANCE.parseChatListModel(model, true).toString();
            if (!TextUtils.isEmpty(contentString)) {
                contentString = CryptoUtils.aesEncryptHex(contentString, CryptoUtils.getImPassword());
                model.setStr5(contentString);
            } else {
                model.setStr5(contentString);
                model.setStr3(contentString);
            }

            // For bubble formats 7 and 1007, "highlightContent" from the biz body goes into str4.
            // A body that is not a JSON object leaves str4 untouched.
            if (model.getMFormat() == 1007 ||
                    model.getMFormat() == 7) {

                String bizBodyString = IMMessageWrapper.Companion.getBubbleBizBody(model.getMessage());

                JsonElement bizBodyJsonElement = JsonParser.parseString(bizBodyString);
                if (bizBodyJsonElement instanceof JsonObject) {
                    JsonObject bizBodyJsonObject = (JsonObject) bizBodyJsonElement;
                    if (bizBodyJsonObject.has("highlightContent")) {
                        String highlightContent = bizBodyJsonObject.get("highlightContent").getAsString();

                        model.setStr4(highlightContent);
                    }
                }
            }
        }
        // Copied last, so the parse calls above still see the row's previous L1.
        model.setL1(chatModel.getL1());
    }

    // Flags the message when its text contains a link outside the white list
    public void checkUrlWhiteList(BaseChatModel model) {
        // Only text formats 0 and 1001 sent by the peer (sid equal to chatWithId) are checked. The
        // flag is only ever set, never cleared, and the first link outside the white list stops
        // the scan.
        if ((model.getMFormat() == 0 || model.getMFormat() == 1001) && model.getSid() == model.getChatWithId()) {
            String textContent = model.getTextContent();
            if (!TextUtils.isEmpty(textContent)) {
                URLSpan[] spans = new LinkParser().parseUrls(textContent);
                if (spans != null && spans.length > 0) {
                    for (URLSpan span : spans) {
                        if (!SensitiveWordFilter.isInLinkWhiteList(span.getURL())) {
                            model.setUrlNotInWhiteList(true);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing happens without a body. chatType 0 parses as a single chat, anything else as a
     * group. An exception skips the remaining steps, including the white-list check and the
     * thumbnail save.
     */
    public void parseChatModelBody(BaseChatModel model, long chatWithId, int chatType) {
        if (model.getBody() != null) {
            try {
                if (chatType == 0) {
                    model.setMessage(messageParser.parseBody(ByteString.copyFrom(model.getBody()), model.getMFormat(), model.getSid(), chatWithId,
                            model.getL1() == 0L));
                } else {
                    model.setMessage(messageParser.parseGroupBody(model.getMType(), ByteString.copyFrom(model.getBody()), model.getMFormat(), model.getSid(),
                            model.getL1() == 0L));
                }
                // str7 holds the ext JSON written by handleRiskMessage.
                if (!TextUtils.isEmpty(model.getStr7())) {
                    Logger6.logDebug(logTag, "parseChatModelBody handRiskMessage msgid " + model.getMsgid() + " getStr7 = " + model.getStr7());
                    model.setExtModel(JsonUtils.fromJson(model.getStr7(), ChatExtModel.class));
                }
                checkUrlWhiteList(model);
                IMReceiveMsg.Companion.saveThumbPicToSdCard(model);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Returns an extra model at the message's time when it is more than five minutes away from lastTime
    public BaseChatModel createTimeChatModel(BaseChatModel model, long lastTime, int chatType) {
        // 300000 ms is five minutes. With receiveTime 1,000,000 and lastTime 600,000 the gap is
        // 400,000 and a marker is returned. With lastTime 800,000 the gap is 200,000 and the
        // result is null.
        if (Math.abs(model.getReceiveTime() - lastTime) > 300000L) {
            BaseChatModel timeModel;
            if (chatType == 0) {
                timeModel = MessageModelFactory.createChatModel(0L);
            } else {
                timeModel = MessageModelFactory.createGroupChatModel(0L);
            }
            // The marker gets msgFromType 1 and the receive time of the message it precedes.
            timeModel.setMsgFromType(1);
            timeModel.setReceiveTime(model.getReceiveTime());
            return timeModel;
        }
        return null;
    }

    /**
     * Inserts an empty group list row only for chat type 1, and only when no row has this gid as
     * ChatWithId. Every other case is a no-op.
     */
    public final void ensureGroupChatListModel(long gid, int chatType) {
        try {
            AbstractDao dao = DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(), UserSession.getUserId()).getChatListModelDao();
            if (dao.queryBuilder().limit(1).where(ChatListModelDao.Properties.ChatWithId.eq(gid)).unique() == null && chatType == 1) {
                ChatListModel model = new ChatListModel();
                model.setGid(gid);
                model.setChatWithId(gid);
                dao.insert(model);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Returns the messages of one conversation with time markers between them. A lastTime of 0 or
     * less loads from the start; a positive lastTime adds a condition on the receive time. Never
     * null: on failure it returns whatever was collected so far.
     */
    public List<BaseChatModel> queryChatModels(long chatWithId, long lastTime, int limit, int chatType) {
        List<BaseChatModel> models = new ArrayList<>();
        List queryModels = null;
        try {
            AbstractDao dao;
            Property idProperty;
            Property timeProperty;
            Property versionProperty;
            if (chatType == 0) {
                dao = getSingleChatDao(chatWithId);
                idProperty = findProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName);
                timeProperty = findProperty(dao, ChatModel0Dao.Properties.ReceiveTime.columnName);
                versionProperty = findProperty(dao, ChatModel0Dao.Properties.MsgVersion.columnName);
            } else if (1 == chatType) {
                dao = getGroupChatDao(chatWithId);
                idProperty = findProperty(dao, GroupChatModel0Dao.Properties.Gid.columnName);
                timeProperty = findProperty(dao, GroupChatModel0Dao.Properties.ReceiveTime.columnName);
                versionProperty = findProperty(dao, GroupChatModel0Dao.Properties.MsgVersion.columnName);
            } else {
                dao = null;
                idProperty = null;
                timeProperty = null;
                versionProperty = null;
            }
            if (dao != null) {
                QueryBuilder query = dao.queryBuilder().limit(limit).where(idProperty.eq(chatWithId)).orderDesc(timeProperty).orderDesc(versionProperty);
                queryModels = (lastTime > 0L ? query.where(timeProperty.lt(Long.valueOf(lastTime))) : query).list();
            }
            AbstractDao flashMatchRecordDao = getFlashMatchSession().getFlashMatchRecordDao();
            if (AppUtils.isListNotEmpty(queryModels)) {
                // Walks the result from last to first, so the returned order is the reverse of the
                // query order.
                for (int index = queryModels.size() - 1; index >= 0; index--) {
                    BaseChatModel model = (BaseChatModel) queryModels.get(index);
                    parseChatModelBody(model, model.getChatWithId(), chatType);
                    resetChatModelContentIfNeed(model);
                    Logger6.logDebug(logTag, "queryChat single model = " + model);
                    models.add(model);
                    if (flashMatchRecordDao != null) {
                        FlashMatchRecord record = (FlashMatchRecord) flashMatchRecordDao.load(model.getChatWithId());
                        if (record != null) {
                            model.setUserType(record.getUserType());
                        }
                    }
                    // Markers are added only when more than one message was asked for. Each marker
                    // goes just before its message. lastTime then moves to that message, so the
                    // next gap is measured from the last marker, not from the previous message.
                    if (limit > 1) {
                        BaseChatModel timeModel = createTimeChatModel(model, lastTime, chatType);
                        if (timeModel != null) {
                            models.add(models.size() - 1, timeModel);
                            lastTime = model.getReceiveTime();
                        }
                    }
                    if ((model.getMFormat() == 7 || model.getMFormat() == 1007) && !TextUtils.isEmpty(model.getStr1())) {
                        model.parserExtBubble();
                    }
                }
            }
            // Runs after every query, also for single chats, where it changes nothing.
            ensureGroupChatListModel(chatWithId, chatType);
        } catch (Exception e) {
            Logger6.logError(e);
        }
        return models;
    }

    // Replaces the content of a goto-text message by the text for the current language, if the biz body has one
    public final void resetChatModelContentIfNeed(BaseChatModel model) {
        // Only mType 392 goto-text messages are touched, and the result is always an
        // AigImBody.MsgGotoText, even when the stored message was an IMMsgContent one. When
        // "multiLang" has no entry for AppConfig.defaultLanguage, the original content is kept.
        try {
            if (model.getMType() == 392 && (model.getMessage() instanceof IMMsgContent.MsgGotoText
                    || model.getMessage() instanceof AigImBody.MsgGotoText)) {
                String bizBody = null;
                int gotoType = 0;
                String content = "";
                String buttonText;
                if (model.getMessage() instanceof IMMsgContent.MsgGotoText) {
                    IMMsgContent.MsgGotoText message = (IMMsgContent.MsgGotoText) model.getMessage();
                    gotoType = message.getGotoType();
                    bizBody = message.getBizBody();
                    content = message.getContent();
                    buttonText = message.getButtonText();
                } else if (model.getMessage() instanceof AigImBody.MsgGotoText) {
                    AigImBody.MsgGotoText message = (AigImBody.MsgGotoText) model.getMessage();
                    gotoType = message.getGotoType();
                    bizBody = message.getBizBody();
                    content = message.getContent();
                    buttonText = message.getButtonText();
                } else {
                    buttonText = "";
                }
                JsonObject bizBodyJson = JsonUtils.parseJsonObject(bizBody);
                if (bizBodyJson != null && bizBodyJson.has("multiLang")) {
                    JsonObject multiLang = bizBodyJson.get("multiLang").getAsJsonObject();
                    if (multiLang.has(AppConfig.defaultLanguage)) {
                        content = multiLang.get(AppConfig.defaultLanguage).getAsString();
                    }
                }
                model.setMessage(AigImBody.MsgGotoText.newBuilder().setGotoType(gotoType).setBizBody(bizBody).setContent(content)
                        .setButtonText(buttonText).build());
                Logger6.logDebug(logTag, "resetChatModelContentIfNeed messagge " + model.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void markChatMessageL1(long id, long chatWithId) {
        // Runs on the "im_thread_pool_name" executor. The row is matched by chatWithId and id, and
        // nothing happens when it is missing.
        TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                AbstractDao dao = getSingleChatDao(chatWithId);
                BaseChatModel model = (ChatModel) dao.queryBuilder().limit(1)
                        .where(findProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(chatWithId))
                        .where(findProperty(dao, ChatModel0Dao.Properties.Id.columnName).eq(id)).limit(1).unique();
                if (model != null) {
                    model.setL1(1);
                    dao.update(model);
                }
            }
        });
    }

    public void markChatMessageL1Dummy() {
    }

    public void updateChatMessageStr5(long id, long chatWithUid, String str5) {
        // Same pattern as markChatMessageL1: background executor, matched by chatWithUid and id,
        // no-op when the row is missing.
        TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                AbstractDao dao = getSingleChatDao(chatWithUid);
                ChatModel model = (ChatModel) dao.queryBuilder().limit(1)
                        .where(findProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(chatWithUid))
                        .where(findProperty(dao, ChatModel0Dao.Properties.Id.columnName).eq(id)).limit(1).unique();
                if (model != null) {
                    model.setStr5(str5);
                    dao.update(model);
                }
            }
        });
    }

    public AbstractDao getSingleChatDao(long uid) {
        // Single-chat messages are spread over several tables; MessageModelFactory derives the
        // table index from the uid.
        int tableIndex = getTableIndex(uid);
        return getSingleChatDaoAt(tableIndex);
    }

    public final AbstractDao getSingleChatDaoAt(int tableIndex) {
        List<AbstractDao> daos = getSingleChatDaos();
        return selectDaoByIndex(tableIndex, daos);
    }

    public final AbstractDao getGroupChatDao(long gid) {
        // Group messages use their own table index, derived from the gid.
        int tableIndex = MessageModelFactory.getGroupIndex(gid);
        return getGroupChatDaoAt(tableIndex);
    }

    public final AbstractDao getGroupChatDaoAt(int tableIndex) {
        List<AbstractDao> daos = getGroupChatDaos();
        return selectDaoByIndex(tableIndex, daos);
    }

    /**
     * Out-of-range indexes fall back to the first table: with 10 tables, index 12 or -1 returns
     * daos.get(0). An empty or null list gives null.
     */
    public final AbstractDao selectDaoByIndex(int tableIndex, List<AbstractDao> daos) {
        if (AppUtils.isListNotEmpty(daos)) {
            if (tableIndex >= 0 && tableIndex < daos.size()) {
                return daos.get(tableIndex);
            } else {
                return daos.get(0);
            }
        } else {
            return null;
        }
    }

    public final List<AbstractDao> getGroupChatDaos() {
        return DaoManager2.getInstance(appContext).getGroupDaos();
    }

    public final int getTableIndex(long uid) {
        return MessageModelFactory.getChatIndex(uid);
    }

    /**
     * Only a record that still shows a badge is changed and counted. "enterim_push_normal" is
     * saved with 2 here and with 1 in saveFlashMatchIfNeed.
     */
    public void deleteFlashMatchBadge(long uid) {
        try {
            FlashMatchRecord record = getFlashMatchSession().getFlashMatchRecordDao().load(uid);
            if (record != null && record.isShowBadge) {
                record.setIsShowBadge(false);
                getFlashMatchSession().getFlashMatchRecordDao().update(record);

                ClientStatisticsReporter.saveStatistics("enterim_push_normal", 2);

                Logger6.logDebug(logTag, "deleteFlashMatchIfNeed flash_match_msg uid = " + uid);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void deleteFlashMatchBadges() {
        try {
            AbstractDao dao = getFlashMatchSession().getFlashMatchRecordDao();
            List<FlashMatchRecord> list = dao.queryBuilder().where(FlashMatchRecordDao.Properties.IsShowBadge.eq(Boolean.TRUE)).list();
            if (AppUtils.isListNotEmpty(list)) {
                for (FlashMatchRecord record : list) {
                    record.setIsShowBadge(false);
                }
                dao.updateInTx(list);
            }
            Logger6.logDebug(logTag, "deleteFlashMatchAllIfNeed flash_match_msg all  ");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public DaoSession getUserDaoSession() {
        return DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(), UserSession.getUserId());
    }

    public void refreshBadge() {
        BadgeCountManager.refreshRemoteBadge(appContext);
    }

    /**
     * Chat-list badges plus the friend-apply badge; 0 when anything throws.
     */
    public long getTotalUnreadCount() {
        try {
            long chatBadgeTotal = getChatListBadgeCount();
            long applyFriendBadge = IMMsgProcessorUtils.INSTANCE.getFriendApplyBadge();
            return chatBadgeTotal + applyFriendBadge;
        } catch (Exception exception) {
            Logger6.logError(exception);
        }

        return 0;
    }

    /**
     * Sums the badges of the rows the Badge query returns. The adjustments below are made in
     * memory and are not written back.
     */
    public final long getChatListBadgeCount() {
        long badge = 0;
        try {
            List<ChatListModel> list = getUserDaoSession().getChatListModelDao().queryBuilder().where(ChatListModelDao.Properties.Badge.notEq(0)).list();
            if (AppUtils.isListNotEmpty(list)) {
                for (ChatListModel model : list) {
                    if (model.getGid() > 0) {
                        boolean isClear = false;
                        // Group info is loaded only when the row has none yet. A group with an
                        // empty name and a guid of 0 or less adds nothing to the sum.
                        if (getUserDaoSession() != null && getUserDaoSession().getGroupInfoDao() != null && model.getGroupInfo() == null) {//设置 model GroupInfo
                            GroupInfo groupInfo = getUserDaoSession().getGroupInfoDao().load(model.getGid());
                            if (groupInfo != null && TextUtils.isEmpty(groupInfo.name) && groupInfo.guid <= 0) {
                                groupInfo = null;
                                isClear = true;
                            }
                            model.setGroupInfo(groupInfo);
                        }
                        if (isClear) {
                            continue;
                        }
                    } else {
                        // Chat 10005 counts as 0 while UserConfigs.inviteUrl is set.
                        if (model.getChatWithId() == 10005L && model.getBadge() > 0
                                && !TextUtils.isEmpty(UserConfigs.inviteUrl)) {
                            model.setBadge(0);
                        }
                        // Chat id 0 is treated like the user's own chat.
                        if (model.getChatWithId() == UserSession.getUserId() || model.getChatWithId() == 0) {
                            model.setBadge(0);//自己给自己的消息 badge 始终为0
                        }
                    }
                    badge += model.getBadge();
                }
            }
        } catch (Exception exception) {
            Logger6.logError(exception);
        }
        return badge;
    }

    /**
     * Deletes every conversation queryChatList returns, then passes the deleted ids to
     * ChatListDeleteMatchEvent. The badge refresh and the list and badge events follow even when
     * nothing was deleted.
     */
    public void clearAllMessages() {
        List<ChatListModel> withLists = queryChatList();
        if (AppUtils.isListNotEmpty(withLists)) {
            List<Long> withUidList = new ArrayList<>();
            for (ChatListModel model : withLists) {
                // A gid of 0 means a single chat; anything else is deleted as a group.
                deleteChat(model.getChatWithId(), model.getGid() == 0);
                withUidList.add(model.getChatWithId());
            }
            ChatListDeleteMatchEvent deleteMatchEvent = new ChatListDeleteMatchEvent(withUidList);
            ReferenceUtil.release(deleteMatchEvent);
        }


        refreshBadge();
        ChatListEvent event = new ChatListEvent();
        ReferenceUtil.release(event);
        BadgeEvent badgeEvent = new BadgeEvent();
        ReferenceUtil.release(badgeEvent);
        Logger6.logDebug(logTag, "clearAllMessage");
    }

    /**
     * Deletes the conversation's messages, then its chat-list rows, then its flash-match record.
     * An exception is logged and stops the remaining steps.
     */
    public void deleteChatHistory(long chatWithUid) {
        try {
            AbstractDao dao = getSingleChatDao(chatWithUid);
            // chatWithUid is a long, so only a number can be spliced into the statement.
            getFlashMatchSession().getDatabase().execSQL("DELETE FROM " + dao.getTablename() + " WHERE chatWithId = " + chatWithUid);

            List<ChatListModel> deleteModels = getUserDaoSession().getChatListModelDao().queryBuilder().where(ChatListModelDao.Properties.ChatWithId.eq(chatWithUid)).build().list();
            if (AppUtils.isListNotEmpty(deleteModels)) {
                for (ChatListModel chatModel : deleteModels) {
                    getUserDaoSession().getChatListModelDao().delete(chatModel);
                }
                Logger6.logDebug(logTag, "deleteChatList chatWithUid " + chatWithUid + ",size = " + deleteModels.size());
            }

            deleteFlashMatchRecord(chatWithUid);
        } catch (Exception exception) {
            Logger6.logError(exception);
        }
    }

    public void deleteFlashMatchRecord(long uid) {
        try {
            getFlashMatchSession().getFlashMatchRecordDao().deleteByKey(uid);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public com.ixdevex.uplive.gd.DaoSession getFlashMatchSession() {
        return DaoManager3.getSession(appContext);
    }

    public void onGroupJoined(IMMessageWrapper w, String groupName) {
        saveGroupInfo(w.getGId(), 1, groupName);
        ReferenceUtil.release(new GroupListUpdateEvent());
    }

    /**
     * Messages, list rows and a status-1 group row are removed before the group is saved again, so
     * the chat starts empty.
     */
    public void resetGroupChat(IMMessageWrapper w, String groupName) {
        removeChatList(w.getGId(), false);
        onGroupJoined(w, groupName);
    }

    /**
     * After the message is deleted, the remaining messages decide. With none left, the whole
     * conversation is removed through deleteChatHistory; otherwise the list row is rebuilt from
     * the first result.
     */
    public void deleteChatModel(BaseChatModel model) {
        if (model == null) {
            return;
        }
        List<BaseChatModel> models;
        if (model.getChatType() == 0) {
            AbstractDao dao = getSingleChatDao(model.getChatWithId());
            dao.deleteByKey(model.getId());
            models = dao.queryBuilder().limit(1)
                    .where(findProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(model.getChatWithId()))
                    .orderDesc(findProperty(dao, ChatModel0Dao.Properties.ReceiveTime.columnName)).list();
        } else {
            AbstractDao dao = getGroupChatDao(model.getChatWithId());
            dao.deleteByKey(model.getId());
            models = dao.queryBuilder().limit(1)
                    .where(findProperty(dao, GroupChatModel0Dao.Properties.Gid.columnName).eq(model.getChatWithId()))
                    .orderDesc(findProperty(dao, GroupChatModel0Dao.Properties.ReceiveTime.columnName)).list();
        }
        if (AppUtils.isListEmpty(models)) {
            deleteChatHistory(model.getChatWithId());
        } else {
            updateChatListModel(models.get(0));
        }
    }

    /**
     * All models are treated as part of the first model's conversation. Models without an id are
     * skipped; if none has one, nothing is deleted.
     */
    public void deleteChatModels(List<BaseChatModel> models) {
        if (AppUtils.isListEmpty(models)) {
            return;
        }
        try {
            BaseChatModel chatModel = models.get(0);
            List ids = new ArrayList<>();
            for (BaseChatModel model : models) {
                if (model.getId() != null) {
                    ids.add(model.getId());
                    Logger6.logDebug(logTag, "deleteMessageList item id = " + model.getId() + " chatWithUid = " + model.getChatWithId() +
                            " format(消息类型) = " + model.formatStr() + ",消息内容 = " + model.getMessageStr() + ",msgId = " + model.getMsgid());
                }
            }
            if (AppUtils.isListEmpty(ids)) {
                Logger6.logDebug(logTag, "deleteMessageList ids is null return");
                return;
            }
            List<BaseChatModel> baseChatModels;
            if (chatModel.getChatType() == 0) {
                AbstractDao dao = getSingleChatDao(chatModel.getChatWithId());
                dao.deleteByKeyInTx(ids);
                baseChatModels = dao.queryBuilder().limit(1)
                        .where(findProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(chatModel.getChatWithId()))
                        .orderDesc(findProperty(dao, ChatModel0Dao.Properties.ReceiveTime.columnName)).list();
            } else {
                AbstractDao dao = getGroupChatDao(chatModel.getChatWithId());
                dao.deleteByKeyInTx(ids);
                baseChatModels = dao.queryBuilder().limit(1)
                        .where(findProperty(dao, GroupChatModel0Dao.Properties.Gid.columnName).eq(chatModel.getChatWithId()))
                        .orderDesc(findProperty(dao, GroupChatModel0Dao.Properties.ReceiveTime.columnName)).list();
            }
            if (AppUtils.isListEmpty(baseChatModels)) {
                deleteChatHistory(chatModel.getChatWithId());
            } else {
                updateChatListModel(baseChatModels.get(0));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            CrashReport.INSTANCE.report(exception);
            Logger6.logDebug(logTag, "deleteMessageList error " + exception.getMessage());
        }
    }

    public void removeChatList(long chatWithUid, boolean single) {
        try {
            deleteChat(chatWithUid, single);
            refreshBadge();
        } catch (Exception exception) {
            Logger6.logError(exception);
        }
    }

    public void saveFlashMatchIfNeed(IMMessageWrapper offlineMsg) {

        try {
            // Only type 21 with mType 393 whose ext mentions "userType". The substring test keeps
            // other ext strings from being parsed. There is one record per sender uid, replaced on
            // each match and dated by the send time.
            if (offlineMsg.getType() == 21 &&
                    offlineMsg.getMType() == 393
                    && !TextUtils.isEmpty(offlineMsg.getExt()) && offlineMsg.getExt().contains("userType")) {

                Logger6.logDebug(logTag, "saveFlashMatchIfNeed flash_match_msg offlineMsg = " + offlineMsg);

                JsonObject jsonObject = JsonUtils.parseJsonObject(offlineMsg.getExt());
                if (jsonObject.has("userType")) {
                    int userType = jsonObject.get("userType").getAsInt();
                    String date = TimeUtils2.formatDateCompact(offlineMsg.getSendTime());

                    ClientStatisticsReporter.saveStatistics("enterim_push_normal", 1);

                    FlashMatchRecord record = new FlashMatchRecord();
                    record.setUid(offlineMsg.getSId());
                    record.setUserType(userType);
                    record.setIsShowBadge(true);
                    record.setTime(offlineMsg.getSendTime());
                    record.setDate(date);

                    getFlashMatchSession().getFlashMatchRecordDao().insertOrReplace(record);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The offline table is emptied before both pulls restart from version 0.
     */
    public void clearMsgVersionAndOfflineMsg() {
        try {
            DaoManager2.getInstance(AppContextProvider.getAppContext()).getDaoSession().getOfflinePageInfoDao().deleteAll();
            //清空消息版本号
            IMCoreManager.getInstance().pullSysMsg(0L);
            IMCoreManager.getInstance().pullUserMsg(0L);
            Logger6.logDebug(logTag, "clearMsgVersionAndPullOffLineMsg");
        } catch (Exception exception) {
            Logger6.logError(exception);
        }
    }

    /**
     * Collects messages sent by the current user with SendResult 100 across all single-chat
     * tables. A table that throws is skipped.
     */
    public ArrayList<ChatModel> getLoadingMessages() {
        ArrayList<ChatModel> list = new ArrayList<ChatModel>();
        for (AbstractDao dao : getSingleChatDaos()) {
            try {
                list.addAll(dao.queryBuilder()
                        .where(findProperty(dao, ChatModel0Dao.Properties.Sid.columnName).eq(Long.valueOf(UserSession.getUserId())))
                        .where(findProperty(dao, ChatModel0Dao.Properties.SendResult.columnName).eq(Integer.valueOf(100))).list());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger6.logDebug(logTag, "查询loading消息 数量 " + list.size());
        return list;
    }

    /**
     * Loads all list rows newest first, filters them, then fills in preview text. Never null.
     */
    public List<ChatListModel> queryChatList() {
        long startTime = System.currentTimeMillis();
        List<ChatListModel> lists = null;
        try {
            lists = getUserDaoSession().getChatListModelDao().queryDeep("ORDER BY receiveTime DESC");
            Logger6.logDebug(logTag, "queryChatList db 耗时 " + (System.currentTimeMillis() - startTime) + " ms");
        } catch (Exception e) {
            Logger6.logError(e);
        }

        long filterStartTime = System.currentTimeMillis();

        List<ChatListModel> list = filterUnavailableChatList(lists);
        Logger6.logDebug(logTag, "queryChatList deleteUnavaliableChatList 耗时 " + (System.currentTimeMillis() - filterStartTime) + " ms");

        MessageParser messageParser = new MessageParser();

        long parseStartTime = System.currentTimeMillis();
        if (AppUtils.isListNotEmpty(list)) {
            List<ChatListModel> cacheModels = new ArrayList<>(BATCH_SIZE);
            int parseCount = 0;
            for (ChatListModel model : list) {

                try {

                    // Expression and audio rows are always re-parsed and get a plain, unencrypted
                    // str5. They are not added to the batch, so this change stays in memory.
                    if ((model.getMFormat() == IMMessageWrapper.Companion.EXPRESSION_VALUE() ||
                            model.getMFormat() == IMMessageWrapper.Companion.AUDIO_VALUE())
                            && model.getBody() != null) {
                        if (model.getGid() > 0) {
                            model.setMessage(messageParser.parseGroupBody(model.getMType(), ByteString.copyFrom(model.getBody()), model.getMFormat(), model.getSid(), model.getL1() == 0));
                        } else {
                            model.setMessage(messageParser.parseBody(ByteString.copyFrom(model.getBody()), model.getMFormat(), model.getSid(), model.getChatWithId(), model.getL1() == 0));
                        }
                        model.setStr5(IMMsgProcessorUtils.INSTANCE.parseChatListModel(model, false).toString());
                    }

                    // Only rows with neither str3 nor str5 count towards MAX_PARSE_COUNT; rows
                    // that already have content do not use it up.
                    if (parseCount < MAX_PARSE_COUNT) {
                        if (TextUtils.isEmpty(model.getStr3()) && TextUtils.isEmpty(model.getStr5())) {
                            GeneratedMessageV3 message = model.getMessage();

                            if (message == null) {
                                if (model.getGid() > 0) {
                                    if (model.getBody() != null) {
                                        model.setMessage(messageParser.parseGroupBody(model.getMType(), ByteString.copyFrom(model.getBody()), model.getMFormat(), model.getSid(), model.getL1() == 0));
                                    }

                                } else {
                                    if (model.getBody() != null) {
                                        model.setMessage(messageParser.parseBody(ByteString.copyFrom(model.getBody()), model.getMFormat(), model.getSid(), model.getChatWithId(), model.getL1() == 0));
                                    }
                                }
                            }
                            updateChatListModelContent(model);
                            Logger6.logDebug(logTag, "queryChatList set content getStr3 = " + model.getStr3() + " str5 = " + model.getStr5());
                            //批量更新 chatListModel, 每30条更新一次
                            cacheModels.add(model);
                            // A full batch of 30 is written at once; the remainder is written
                            // after the loop.
                            if (cacheModels.size() == BATCH_SIZE) {
                                getUserDaoSession().getChatListModelDao().updateInTx(cacheModels);
                                cacheModels.clear();
                                Logger6.logDebug(logTag, "queryChatList updateInTx  size " + " 30");
                            }
                            parseCount++;
                        }
                    }
                    // Same switch as in isMessageLegal: while games are off, the chat 10007 badge
                    // is cleared.
                    if (model.getChatWithId() == 10007 && model.getBadge() > 0) {
                        if (!UserSession.canShowThirdOrSelfGame("ChatDB_queryChatList")) {
                            clearChatListBadge(model.getChatWithId(), 0);
                            Logger6.logDebug(logTag, "queryChatList delete 游戏助手badge,游戏开关关闭");

                        }
                    }
                    // Text rows that have content are recomputed in memory only and are not
                    // written back.
                    if (model.getMFormat() == IMMessageWrapper.Companion.TEXT_VALUE() &&
                            (!TextUtils.isEmpty(model.getStr3()) || !TextUtils.isEmpty(model.getStr5()))) {
                        updateChatListModelContent(model);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Logger6.logDebug(logTag, "queryChatList error " + exception);
                }

                if (model.getGid() > 0) {
                    if (getUserDaoSession() != null && getUserDaoSession().getGroupInfoDao() != null) {
                        GroupInfo groupInfo = getUserDaoSession().getGroupInfoDao().load(model.getGid());
                        if (groupInfo != null) {
                            groupInfo.parseExtra();
                        }
                        if (groupInfo != null && TextUtils.isEmpty(groupInfo.name) && groupInfo.guid <= 0) {
                            groupInfo = null;
                        }
                        model.setGroupInfo(groupInfo);//设置 groupInfo
                    }
                }

                //loading chat model cache user info
                model.getUserInfo();
            }
            Logger6.logDebug(logTag, "queryChatList after for cacheModels  size = " + cacheModels.size());
            if (AppUtils.isListNotEmpty(cacheModels)) {
                getUserDaoSession().getChatListModelDao().updateInTx(cacheModels);
                cacheModels.clear();
                Logger6.logDebug(logTag, "queryChatList update end for cacheModels  size = " + cacheModels.size());
            }
        }
        Logger6.logDebug(logTag, "queryChatList set message and group info 耗时 " + (System.currentTimeMillis() - parseStartTime) + " ms");
        Logger6.logDebug(logTag, "queryChatList 耗时 " + (System.currentTimeMillis() - startTime) + " ms");

        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Drops the user's own chat and chat id 0 and collapses duplicate rows per chatWithId. While
     * the audit switch applies, it also hides normal groups and chats with users from countries
     * RegionUtils2 rejects. On any exception the input list is returned unfiltered.
     */
    public final List<ChatListModel> filterUnavailableChatList(List<ChatListModel> list) {
        List<ChatListModel> result = new ArrayList<>();
        try {
            boolean shouldFilterSingleChat = AuditSwitchConstant.INSTANCE.shouldFilterLivePkListAndIMChatMsg()
                    && !isChatWordWhiteListed(UserSession.getUserId());
            Logger6.logDebug(logTag, "deleteUnavaliableChatList shouldFilterSingleChat = " + shouldFilterSingleChat);
            if (AppUtils.isListNotEmpty(list)) {
                Iterator<ChatListModel> iterator = list.iterator();
                AbstractDao chatListModelDao = getUserDaoSession().getChatListModelDao();
                List<ChatListModel> repeatModels = new ArrayList<>();
                Map<Long, ChatListModel> latestModels = new HashMap<>();
                while (iterator.hasNext()) {
                    ChatListModel model = iterator.next();
                    boolean available = model.getChatWithId() != UserSession.getUserId() && model.getChatWithId() != 0L;
                    // The user's own conversation is deleted from the database, not only hidden.
                    if (model.getChatWithId() == UserSession.getUserId()) {
                        deleteChatHistory(model.getChatWithId());
                        BadgeCountManager.refreshRemoteBadge(appContext);
                    }
                    // keep only the newest entry per chat, older duplicates are deleted
                    if (latestModels.get(model.getChatWithId()) == null) {
                        latestModels.put(model.getChatWithId(), model);
                    } else {
                        ChatListModel previous = latestModels.get(model.getChatWithId());
                        long previousTime = previous != null ? previous.getReceiveTime() : 0L;
                        // The newer row wins, and on equal times the earlier one stays. With rows
                        // at 200 and 300 for one chat, in either order, the 300 row is kept and
                        // the 200 row is deleted.
                        if (model.getReceiveTime() > previousTime) {
                            repeatModels.add(previous);
                            Logger6.logDebug(logTag, "deleteUnavaliableChatList add item for delete = " + previous);
                            latestModels.put(model.getChatWithId(), model);
                            result.remove(previous);
                        } else {
                            repeatModels.add(model);
                            Logger6.logDebug(logTag, "deleteUnavaliableChatList add item for delete = " + model);
                            available = false;
                        }
                    }
                    // Hidden rows are skipped with continue. They are not deleted, but their badge
                    // is cleared so it stops counting.
                    if (model.getGid() > 0L && getUserDaoSession().getGroupInfoDao() != null && shouldFilterSingleChat) {
                        GroupInfo groupInfo = getUserDaoSession().getGroupInfoDao().load(model.getGid());
                        Logger6.logDebug(logTag, "deleteUnavaliableChatList groupInfo = " + groupInfo + " ChatListModel = " + model);
                        if (groupInfo != null && groupInfo.isNormalGroup()) {
                            Logger6.logDebug(logTag, "deleteUnavaliableChatList normal group chat 不展示 groupInfo = " + groupInfo
                                    + " ChatListModel = " + model);
                            if (model.getBadge() > 0) {
                                clearChatListBadge(model.getChatWithId(), 1);
                            }
                            continue;
                        }
                    }
                    if (shouldFilterSingleChat && model.getGid() == 0L) {
                        AbstractDao userInfoDao = getUserDaoSession().getUserInfoDao();
                        // Users on the block list are never hidden by country.
                        if (userInfoDao != null && !UserSession.isUserInBlockList(model.getChatWithId())) {
                            UserInfo userInfo = (UserInfo) userInfoDao.load(model.getChatWithId());
                            if (userInfo != null && !RegionUtils2.isValidCountry(userInfo.getCountry())) {
                                if (model.getBadge() > 0) {
                                    clearChatListBadge(model.getChatWithId(), 0);
                                }
                                Logger6.logDebug(logTag, "deleteUnavaliableChatList delete single chat chatListModel = " + model
                                        + " ,userInfo = " + userInfo);
                                continue;
                            }
                        }
                    }
                    if (available) {
                        result.add(model);
                    }
                }
                if (AppUtils.isListNotEmpty(repeatModels)) {
                    Logger6.logDebug(logTag, "deleteUnavaliableChatList find repeat list size = " + repeatModels.size());
                    // Duplicates are deleted in one transaction after the loop.
                    chatListModelDao.deleteInTx(repeatModels);
                }
                Logger6.logDebug(logTag, "deleteUnavaliableChatList deleteRepeatTime = " + 0L);
            }
            return result;
        } catch (Exception exception) {
            Logger6.logError(exception);
            return list;
        }
    }

    public void deleteChat(long uid, boolean singleChat) {
        try {
            if (singleChat) {
                deleteChatHistory(uid);
            } else {
                deleteGroupChat(uid);
            }
        } catch (Exception exception) {
            Logger6.logError(exception);
        }
    }

    /**
     * Deletes the group's messages and list rows. Group info is removed only when its status is 1.
     */
    public final void deleteGroupChat(long gid) {
        AbstractDao dao = getGroupChatDao(gid);
        // gid is a long, so only a number is spliced into the statement.
        getFlashMatchSession().getDatabase().execSQL("DELETE FROM " + dao.getTablename() + " WHERE gid = " + gid);

        List<ChatListModel> deleteModels = getUserDaoSession().getChatListModelDao().queryBuilder().where(ChatListModelDao.Properties.ChatWithId.eq(gid)).build().list();
        if (AppUtils.isListNotEmpty(deleteModels)) {
            for (ChatListModel chatModel : deleteModels) {
                getUserDaoSession().getChatListModelDao().delete(chatModel);
            }
        }
        if (getGroupInfoDao2() != null) {
            GroupInfo gInfo = getGroupInfoDao2().load(gid);
            if (gInfo != null && gInfo.getStatus() == 1) {
                getGroupInfoDao2().deleteByKey(gid);
            }

        }
    }

    public final GroupInfoDao getGroupInfoDao2() {
        return DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(), UserSession.getUserId()).getGroupInfoDao();
    }

    /**
     * Nothing happens when the group row is missing. The event carries operate type 100, while
     * updateGroupName uses 102.
     */
    public void updateGroupGuid(long gid, long guid) {

        if (getGroupInfoDao2() != null) {
            GroupInfo groupInfo = getGroupInfoDao2().load(gid);
            if (groupInfo != null) {
                groupInfo.setGuid(guid);
                getGroupInfoDao2().update(groupInfo);

                GroupInfoUpdateEvent updateEvent = new GroupInfoUpdateEvent(groupInfo);
                updateEvent.setOperateType(100);

                ReferenceUtil.release(updateEvent);
            }
        }
    }

    public void updateGroupName(long gid, String name) {
        if (getGroupInfoDao2() != null) {
            GroupInfo gInfo = getGroupInfoDao2().load(gid);
            if (gInfo != null) {
                gInfo.setName(name);
                getGroupInfoDao2().update(gInfo);
                GroupInfoUpdateEvent updateEvent = new GroupInfoUpdateEvent(gInfo, 102);
                ReferenceUtil.release(updateEvent);
            }
        }
    }

    /**
     * Written in a transaction and then detached, the same pattern saveGroupInfo uses.
     */
    public void updateGroupStatus(long gid, int status) {
        if (getGroupInfoDao2() != null) {
            GroupInfo gInfo = getGroupInfoDao2().load(gid);
            if (gInfo != null) {
                gInfo.setStatus(status);
                getGroupInfoDao2().updateInTx(gInfo);
                getGroupInfoDao2().detach(gInfo);
            }
        }
    }

    public void updateGroupShutUp(long gid, boolean shut) {
        if (getGroupInfoDao2() != null) {
            GroupInfo gInfo = getGroupInfoDao2().load(gid);
            if (gInfo != null) {
                gInfo.setShutUp(shut);
                getGroupInfoDao2().update(gInfo);
            }
        }
    }

    public void updateGroupShutUpAll(long gid, boolean shutUpAll) {
        if (getGroupInfoDao2() != null) {
            GroupInfo gInfo = getGroupInfoDao2().load(gid);
            if (gInfo != null) {
                gInfo.setShutUpAll(shutUpAll);
                getGroupInfoDao2().update(gInfo);
            }
        }
    }

    /**
     * Extra data is parsed before return; null when the DAO or the row is missing.
     */
    public GroupInfo getGroupInfo(long gid) {
        if (getGroupInfoDao2() != null) {
            GroupInfo groupInfo = getGroupInfoDao2().load(gid);
            if (groupInfo != null) {
                groupInfo.parseExtra();
            }
            return groupInfo;
        }

        return null;
    }

    /**
     * An existing row gets only the new status; the name is used only when the row is created.
     */
    public void saveGroupInfo(long gid, int status, String name) {
        if (getGroupInfoDao2() != null) {
            GroupInfo gInfo = getGroupInfoDao2().load(gid);
            if (gInfo != null) {
                gInfo.setStatus(status);
                getGroupInfoDao2().updateInTx(gInfo);
                getGroupInfoDao2().detach(gInfo);
            } else {
                gInfo = new GroupInfo();
                gInfo.setGid(gid);
                gInfo.setStatus(status);
                gInfo.setName(name);
                getGroupInfoDao2().insert(gInfo);
                getGroupInfoDao2().detach(gInfo);
            }
        }

    }

    /**
     * Map keys are table indexes; an index out of range writes to the first table.
     */
    public void batchSaveChatModels(Map<Integer, List<ChatModel>> datas) {
        if (!datas.isEmpty()) {
            Set<Integer> tags = datas.keySet();
            for (Integer tag : tags) {
                List<ChatModel> models = datas.get(tag);
                AbstractDao dao = getSingleChatDaoAt(tag);
                dao.insertOrReplaceInTx(models);
            }
        }
    }

    public void batchSaveGroupChatModels(Map<Integer, List<GroupChatModel>> datas) {
        if (!datas.isEmpty()) {
            Set<Integer> tags = datas.keySet();
            for (Integer tag : tags) {
                List<GroupChatModel> models = datas.get(tag);
                AbstractDao dao = getGroupChatDaoAt(tag);
                dao.insertOrReplaceInTx(models);
            }
        }
    }

    /**
     * Clearing L2 first lets updateChatListModel replace the preview again, since
     * updateAnnouncementState keeps the old one while L2 is 2. The latest message is loaded as a
     * group message with a limit of 1, so no time marker comes back.
     */
    public void resetChatListEntry(long chatWithUid) {
        try {

            ChatListModel chatListModel = getChatListModel(chatWithUid);
            if (chatListModel != null) {
                chatListModel.setL2(0);
                getUserDaoSession().getChatListModelDao().update(chatListModel);

                List<BaseChatModel> baseChatModels = queryChatModels(chatWithUid, 0, 1, 1);
                if (AppUtils.isListNotEmpty(baseChatModels)) {
                    BaseChatModel chatModel = baseChatModels.get(0);
                    updateChatListModel(chatModel);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * A msgVersion above 0 is added to the key; otherwise gid, msgid and sender alone must match.
     */
    public final GroupChatModel findGroupChatModel(long sender, long groupId, long msgVersion, String msgId) {
        AbstractDao modeldao = getGroupChatDao(groupId);
        GroupChatModel model;
        if (msgVersion > 0) {
            model = (GroupChatModel) modeldao.queryBuilder().where(findProperty(modeldao, GroupChatModel0Dao.Properties.Gid.columnName).eq(groupId))
                    .where(findProperty(modeldao, GroupChatModel0Dao.Properties.Msgid.columnName).eq(msgId))
                    .where(findProperty(modeldao, GroupChatModel0Dao.Properties.Sid.columnName).eq(sender))
                    .where(findProperty(modeldao, GroupChatModel0Dao.Properties.MsgVersion.columnName).eq(msgVersion)).limit(1).unique();

        } else {
            model = (GroupChatModel) modeldao.queryBuilder().where(findProperty(modeldao, GroupChatModel0Dao.Properties.Gid.columnName).eq(groupId))
                    .where(findProperty(modeldao, GroupChatModel0Dao.Properties.Msgid.columnName).eq(msgId))
                    .where(findProperty(modeldao, GroupChatModel0Dao.Properties.Sid.columnName).eq(sender)).limit(1).unique();

        }
        return model;
    }

    /**
     * Table and conversation are chosen from sender; groupId takes no part.
     */
    public final ChatModel findChatModel(long sender, long groupId, long msgVersion, String msgId) {
        AbstractDao modeldao = getSingleChatDao(sender);
        ChatModel model;
        if (msgVersion > 0) {
            model = (ChatModel) modeldao.queryBuilder().where(findProperty(modeldao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(sender))
                    .where(findProperty(modeldao, ChatModel0Dao.Properties.Msgid.columnName).eq(msgId))
                    .where(findProperty(modeldao, ChatModel0Dao.Properties.MsgVersion.columnName).eq(msgVersion))
                    .limit(1).unique();
        } else {
            model = (ChatModel) modeldao.queryBuilder().where(findProperty(modeldao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(sender))
                    .where(findProperty(modeldao, ChatModel0Dao.Properties.Msgid.columnName).eq(msgId))
                    .limit(1).unique();
        }
        return model;
    }

    /**
     * Linear scan over the DAO's properties. Returns the first whose e equals columnName, or null
     * when none does.
     */
    public Property findProperty(AbstractDao dao, String columnName) {
        for (Property property : dao.getProperties()) {
            if (property.columnName.equals(columnName)) {
                return property;
            }
        }
        return null;
    }
}
