/*
 * Builds chat message models, stores them in the local message database and hands them to the IM
 * sender, with variants for local-only notices, one-to-one chats, one-copy-per-user group sends
 * and single multi-recipient sends. Most paths create a BaseChatModel through its Builder, then
 * call saveModelAsync (background save, chat-list update, ChatListEvent) and/or sendChatModel
 * (IMMsgSender with a result callback). Multi-recipient models are kept as pending, with
 * sendResult 100, in the MultiRidChatModel table, or in the static cacheModels list when
 * DaoManager2 has no session. When the send callback reports 1, the pending record is updated so
 * it drops out of that pending set. resendLoadingMessages retries loading single messages and
 * pending multi-recipient ones, counting attempts per msgid in MessageReSendRecord and stopping
 * once the count reaches MAX_RESEND_COUNT.
 */
package com.ixdevex.uplive.chat.im;

import android.content.Context;
import android.text.TextUtils;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.message.IMMsgSender;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.ChatModel;
import com.belderia.ppim.logic.message.model.GroupChatModel;
import com.belderia.ppim.logic.message.model.IMSendResultCallback;
import com.belderia.ppim.logic.message.model.db.chatmodels.MultiRidChatModel;
import com.belderia.ppim.logic.message.model.event.ChatListEvent;
import com.belderia.ppim.logic.message.model.event.ChatSendResultEvent;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper;
import com.belderia.ppim.logic.store.ChatDBNew;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.MessageReSendRecordDao;
import com.ixdevex.uplive.imgd.MultiRidChatModelDao;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.model.db.MessageReSendRecord;
import com.google.gson.JsonObject;
import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.UrlHelper;
import unnamed.AppContextProvider;
import unnamed.AppDeviceUtils;
import unnamed.AppUtils;
import unnamed.DaoManager;
import unnamed.DaoManager2;
import unnamed.IdGenerator;
import unnamed.ImSendRequest;
import unnamed.ImTask;
import unnamed.ImClient;
import unnamed.Logger6;
import unnamed.MessageModelFactory;
import unnamed.MessageParser;
import unnamed.ReferenceUtil;
import unnamed.SensitiveWordFilter;
import unnamed.StringFormatter;
import unnamed.TaskExecutor;
import unnamed.UserSession;

public class ChatMessageSender {

    public static final String LOG_TAG = "PPIM";

    /**
     * Compared with >= against the stored resend count, and updateReSendRecord adds one before
     * each resend, so a message is resent automatically until its stored count reaches 3 and is
     * skipped from then on.
     */
    public static final int MAX_RESEND_COUNT = 3;

    /**
     * In-memory fallback for pending multi-recipient models, used only when DaoManager2 has no DAO
     * session; it stays null until the first fallback save, so getMultiRidChatModels can return
     * null.
     */
    public static List<MultiRidChatModel> cacheModels = null;


    /**
     * Only stores the text locally, as a message from id 10001 to the current user, unread
     * (readFlag 0); nothing goes over the network, and null or empty content returns before any
     * model is built.
     */
    public static void sendTextMessage(final Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        GeneratedMessageV3 message = null;
        // The text proto type follows the active protocol, because the same body must be readable
        // by whichever protocol IMCommonManager reports.
        if (IMCommonManager.INSTANCE.isNewProtocol()) {
            message = AigImBody.MsgText.newBuilder().setContent(content).build();
        } else {
            message = IMMsgContent.MsgText.newBuilder().setContent(content).build();
        }
        saveLocalMessageWithIds(context, message, IMMessageWrapper.Companion.TEXT_VALUE(), 10001L, UserSession.getUserId(), 0, 10001L, 0);
    }

    /**
     * Throttled to at most one greeting per 300000 ms: with the last greeting at time t, a call at
     * t+200000 does nothing and a call at t+300001 stores a new one.
     */
    public static void sendSayHiIfNeeded(final Context context) {
        if (System.currentTimeMillis() - UserConfigs.getServiceSayHiTime() > 300000L) {
            GeneratedMessageV3 message = null;
            // The greeting text is the say_hi_msg resource filled with the short app name, stored
            // locally as coming from id 10005 to the current user.
            String content = StringFormatter.format(context.getResources().getString(R.string.say_hi_msg), context.getResources().getString(R.string.app_name_short));
            if (IMCommonManager.INSTANCE.isNewProtocol()) {
                message = AigImBody.MsgText.newBuilder().setContent(content).build();
            } else {
                message = IMMsgContent.MsgText.newBuilder().setContent(content).build();
            }
            saveLocalMessageWithIds(context, message, IMMessageWrapper.Companion.TEXT_VALUE(), 10005L, UserSession.getUserId(), 0, 10005L, 0);
            // The timestamp is written after the save is queued, so this is what resets the 300000
            // ms window for the next call.
            UserConfigs.setServiceSayHiTime(System.currentTimeMillis());
        }
    }

    public static void sendServiceFirstHint(final Context context) {
        GeneratedMessageV3 message = null;
        // Unlike the greeting this has no throttle, so every call stores another hint.
        String content = StringFormatter.format(context.getResources().getString(R.string.service_first_hint_for_guest), context.getResources().getString(R.string.app_name));
        if (IMCommonManager.INSTANCE.isNewProtocol()) {
            message = AigImBody.MsgText.newBuilder().setContent(content).build();
        } else {
            message = IMMsgContent.MsgText.newBuilder().setContent(content).build();
        }
        // readFlag is 1 when a user token is present and 0 otherwise, so the hint shows as unread
        // only when no token is stored.
        saveLocalMessageWithIds(context, message, IMMessageWrapper.Companion.TEXT_VALUE(), 10005L, UserSession.getUserId(), !TextUtils.isEmpty(UserSession.getUserToken()) ? 1 : 0, 10005L, 0);
    }

    /**
     * 单聊文本信息
     *
     * @param content    信息内容
     * @param chatWithId 聊天用户id
     */
    public static BaseChatModel sendText(final Context context, String content, long chatWithId, int type) {
        // The content runs through SensitiveWordFilter before it is encoded, unlike
        // sendTextMessage; the model is then both saved and sent through sendAndSaveMessage.
        GeneratedMessageV3 message = null;
        if (IMCommonManager.INSTANCE.isNewProtocol()) {
            message = AigImBody.MsgText.newBuilder().setContent(SensitiveWordFilter.filter(content)).build();
        } else {
            message = IMMsgContent.MsgText.newBuilder().setContent(SensitiveWordFilter.filter(content)).build();
        }
        return sendAndSaveMessage(context, message, IMMessageWrapper.Companion.TEXT_VALUE(), chatWithId, type);
    }

    /**
     * 以当前用户为发送者，重新设置消息的接收者、id和时间
     */
    public static void prepareChatModel(final Context context, BaseChatModel chatModel, long chatWithId) {
        // Re-targets an existing model so it can be sent again from the current user: receiver and
        // chat partner both become chatWithId, and a thumbnail is written to the SD card before
        // the body is rebuilt.
        chatModel.setRid(chatWithId);
        chatModel.setChatWithId(chatWithId);
        IMReceiveMsg.Companion.saveThumbPicToSdCard(chatModel);
        // A fresh msgid keeps the copy from sharing a database row or resend record with the model
        // it came from.
        chatModel.setMsgid(IdGenerator.generateId());
        // The body is re-serialised from the model's current message proto, so any change to that
        // proto must be made before this call.
        chatModel.setBody(chatModel.getMessage().toByteArray());
        chatModel.setMsgFromType(0);
        chatModel.setSendTime(System.currentTimeMillis());
        chatModel.setReceiveTime(System.currentTimeMillis());
        chatModel.setSid(UserSession.getUserId());
        // sendResult becomes 100 when the network is available and 0 otherwise, so without a
        // connection the model starts in the state the send-result log in sendWithCallback calls
        // failed.
        chatModel.setSendResult(UrlHelper.isNetworkAvailable(context) ? 100 : 0);
        chatModel.setReadFlag(1);
    }

    /**
     * 聊天消息入库以及发送，整个流程开始
     */
    public static void sendAndSave(final Context context, BaseChatModel chatModel) {
        // The save is only queued on a background thread, so the send starts without waiting for
        // the row to be written.
        saveModelAsync(context, chatModel);
        sendChatModel(context, chatModel);
        Logger6.d(LOG_TAG, "sendAndSave chatModel " + chatModel.toString());
    }

    /**
     * Sends through MessageParser and an ImClient task instead of IMMsgSender; the result is
     * handled on a background thread, where the stored send result is updated, a
     * ChatSendResultEvent is released and the caller's callback runs.
     */
    public static void sendWithCallback(final Context context, final BaseChatModel chatModel, final IMSendResultCallback callback) {
        Logger6.d(LOG_TAG, "send chatModel " + chatModel.toString());
        postEvent(new ImSendRequest(new MessageParser().buildAigMessage(chatModel)) {
            @Override
            public void onTaskEnd(final int sendResult) {
                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Logger6.d(LOG_TAG, "发送结果 " + sendResult + (sendResult == 0 ? "失败" : ("成功 chatModel " + chatModel.toString())));
                            // Models whose chatWithId is 0, such as the multi-recipient ones built
                            // in this class, skip the database update and event and only reach the
                            // callback.
                            if (chatModel.getChatWithId() != 0L) {
                                ChatDBNew.Companion.getInstance(AppContextProvider.getContext()).updateChatModelSendResult(chatModel, sendResult);
                                ReferenceUtil.release(new ChatSendResultEvent(chatModel.getId(), sendResult));
                            }
                            // Runs only if the steps above did not throw, because any exception
                            // jumps to the catch and is just logged.
                            callback.onSendResult(sendResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger6.d(LOG_TAG, "send result error = " + e.getMessage());
                        }
                    }
                });

            }
        });
    }

    /**
     * Only the result 1 is handled here, and only for MultiRidChatModel; for other results or
     * model types this callback does nothing.
     */
    public static void sendChatModel(final Context context, final BaseChatModel chatModel) {
        Logger6.d(LOG_TAG, "send chatModel " + chatModel.toString());
        IMMsgSender.INSTANCE.send(context, chatModel, new IMSendResultCallback() {
            @Override
            public void onSendResult(int sendResult) {
                if (sendResult == 1) {
                    try {
                        //从临时对象里移除
                        if (chatModel instanceof MultiRidChatModel) {
                            // The result is set before the cache update because deleteCacheModel
                            // writes the model back, and a stored value other than 100 keeps it
                            // out of getMultiRidChatModels.
                            chatModel.setSendResult(sendResult);
                            removeFromMultiRidCache(context, (MultiRidChatModel) chatModel);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Retries in two passes, loading single-chat messages first and pending multi-recipient models
     * second, all inside one try, so an exception stops every remaining retry.
     */
    public static void resendLoadingMessages(final Context context) {
        try {
            //获取发送中的消息重新发送
            ArrayList<ChatModel> modelList = ChatMessageManager.getInstance(context).getLoadingMessages();
            Logger6.d(LOG_TAG, "resendLoadingMessage modelList size " + modelList.size());
            // The DAO stays null when DaoManager has no session, in which case both passes resend
            // every model without counting attempts or applying MAX_RESEND_COUNT.
            MessageReSendRecordDao reSendRecordDao = null;
            DaoSession daoSession = DaoManager.getInstance(context).getMyDaoSession();
            if (daoSession != null) {
                reSendRecordDao = daoSession.getMessageReSendRecordDao();
            }
            if (AppUtils.isListNotEmpty(modelList)) {
                MessageReSendRecord reSendRecord;
                for (ChatModel chatModel : modelList) {
                    Logger6.d(LOG_TAG, "resendLoadingMessage model  " + chatModel + " reSendRecordDao = " + reSendRecordDao);
                    if (reSendRecordDao != null) {
                        Logger6.d(LOG_TAG, "resendLoadingMessage resend record count  = " + reSendRecordDao.count());
                        reSendRecord = reSendRecordDao.queryBuilder().where(MessageReSendRecordDao.Properties.MsgId.eq(chatModel.getMsgid())).limit(1).unique();
                        Logger6.d(LOG_TAG, "resendLoadingMessage reSendRecord = " + reSendRecord);
                        // With a stored count of 2 the message is resent and the count becomes 3;
                        // on the next run 3 >= 3 makes this true and the message is skipped.
                        boolean notReSend = reSendRecord != null && reSendRecord.getReSendCount() >= MAX_RESEND_COUNT;
                        if (notReSend) {
                            //消息以重发三次,stage置为失败,不再自动重发
                            chatModel.setSendResult(0);
                            ChatMessageManager.getInstance(context).updateChatModel(chatModel, true);
                            Logger6.d(LOG_TAG, "resendLoadingMessage 消息以重发三次,stage置为失败,不再自动重发 model = " + chatModel + " ,reSendRecord = " + reSendRecord);
                            continue;
                        }
                        // The attempt is recorded before the send, so it counts even if
                        // sendChatModel fails or throws.
                        updateReSendRecord(reSendRecordDao, chatModel, reSendRecord);
                    }
                    sendChatModel(context, chatModel);
                }
            }

            //获取临时记录重新发送
            List<MultiRidChatModel> multiRidChatModels = getMultiRidChatModels(context);
            if (AppUtils.isListNotEmpty(multiRidChatModels)) {
                Logger6.d(LOG_TAG, "resendLoadingMessage multiRidChatModels size  = " + multiRidChatModels.size());
                MessageReSendRecord reSendRecord;
                for (MultiRidChatModel multiRidChatModel : multiRidChatModels) {
                    Logger6.d(LOG_TAG, "resendLoadingMessage multiRidChatModel  " + multiRidChatModel + " reSendRecordDao = " + reSendRecordDao);
                    if (reSendRecordDao != null) {
                        Logger6.d(LOG_TAG, "resendLoadingMessage resend record count  = " + reSendRecordDao.count());
                        reSendRecord = reSendRecordDao.queryBuilder().where(MessageReSendRecordDao.Properties.MsgId.eq(multiRidChatModel.getMsgid())).limit(1).unique();
                        Logger6.d(LOG_TAG, "resendLoadingMessage reSendRecord = " + reSendRecord);
                        // Unlike the first pass, no status change is written here, so the model
                        // keeps sendResult 100 and is found and skipped again on later runs.
                        boolean notReSend = reSendRecord != null && reSendRecord.getReSendCount() >= MAX_RESEND_COUNT;
                        if (notReSend) {
                            Logger6.d(LOG_TAG, "resendLoadingMessage 消息以重发三次,stage置为失败,不再自动重发 model = " + multiRidChatModel + " ,reSendRecord = " + reSendRecord);
                            continue;
                        }
                        updateReSendRecord(reSendRecordDao, multiRidChatModel, reSendRecord);
                    }
                    sendChatModel(context, multiRidChatModel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(LOG_TAG, "resendLoadingMessage error = ");

        }
    }

    /**
     * Creates a record when none exists, then stamps the msgid and current time and adds one to
     * the count; MultiRidChatModel values are accepted here as ChatModel.
     */
    public static void updateReSendRecord(MessageReSendRecordDao reSendRecordDao, ChatModel model, MessageReSendRecord reSendRecord) {
        if (reSendRecord == null) {
            reSendRecord = new MessageReSendRecord();
        }
        reSendRecord.setMsgId(model.getMsgid());
        reSendRecord.setLastSendTime(System.currentTimeMillis());
        reSendRecord.setReSendCount(reSendRecord.getReSendCount() + 1);
        reSendRecordDao.save(reSendRecord);
        Logger6.d(LOG_TAG, "resendLoadingMessage update MessageReSendRecord reSendRecord = " + reSendRecord);
    }

    /**
     * 发送单聊信息 sendAndSave()  并且，本地消息入库
     *
     * @param message    具体的消息的proto
     * @param format     格式
     * @param chatWithId 聊天对象id
     */
    public static BaseChatModel sendAndSaveMessage(final Context context, GeneratedMessageV3 message, int format, long chatWithId, int type) {
        // Builds a model from the proto and target, starts both the background save and the send
        // through sendAndSave, and returns the model right away.
        BaseChatModel chatModel = new BaseChatModel.Builder(context).setMessage(message).setFormat(format).setChatWithUid(chatWithId).setMsgType(type).build();
        sendAndSave(context, chatModel);
        return chatModel;
    }

    /**
     * 创建群成功的群通知消息，仅本地入库
     *
     * @param gid       群id
     * @param groupName 群名称
     */
    public static void sendGroupNotice(final Context context, long gid, String groupName) {
        // Stored locally only and never sent; its body always uses the new-protocol GroupNotice
        // proto, whatever isNewProtocol returns.
        GroupChatModel chatModel = MessageModelFactory.createGroupChatModel(gid);
        //群聊标记
        chatModel.setGid(gid);
        chatModel.setType(13);
        chatModel.setMType(IMMessageWrapper.Companion.mType_GROUP_NOTICE_CREATE_SUCCESS());
        chatModel.setRid(gid);
        chatModel.setMsgid(IdGenerator.generateId());
        chatModel.setMsgFromType(0);
        chatModel.setSendTime(System.currentTimeMillis());
        chatModel.setBody(AigImBody.GroupNotice.newBuilder().setGroupName(groupName).build().toByteArray());
        chatModel.setMFormat(1010);
        // The receive time is set 3000 ms before now, while the send time is now.
        chatModel.setReceiveTime(System.currentTimeMillis() - 3000L);
        chatModel.setSid(UserSession.getUserId());
        // sendResult 1 and readFlag 1 store the notice as already sent and already read.
        chatModel.setSendResult(1);
        chatModel.setReadFlag(1);

        saveModelAsync(context, chatModel);
    }

    /**
     * 同步入库并刷新会话列表
     */
    public static void saveChatModel(final Context context, BaseChatModel chatModel) {
        // Same three steps as saveModelAsync but on the calling thread, so the caller blocks until
        // the row and chat list are written.
        ChatMessageManager.getInstance(context).saveMessage(chatModel);
        ChatMessageManager.getInstance(context).updateChatListModel(chatModel);
        ReferenceUtil.release(new ChatListEvent());
    }

    /**
     * Saves without sending and leaves sendResult at whatever the Builder set.
     */
    public static BaseChatModel buildAndSaveChatModel(final Context context, GeneratedMessageV3 message, int format, long chatWithId, int type) {
        BaseChatModel chatModel = new BaseChatModel.Builder(context).setMessage(message).setFormat(format).setChatWithUid(chatWithId).setMsgType(type).build();
        saveModelAsync(context, chatModel);
        return chatModel;
    }

    public static void sendLocalLightUpGiftMessage(Context context, String text, long sid, long giftId, boolean isFirst) {
        // The extra data is a JSON object with the gift id and first flag, so giftId 7 with
        // isFirst true gives {"giftId":7,"isFirst":true}, wrapped with the code 29 in a goto-text
        // proto.
        JsonObject dataObject = new JsonObject();
        dataObject.addProperty("giftId", giftId);
        dataObject.addProperty("isFirst", isFirst);
        GeneratedMessageV3 message = IMMsgGotoTextWrapper.INSTANCE.buildMsgGotoText(text, 29, dataObject.toString());
        Logger6.d(LOG_TAG, "sendLocalLightUpGiftMessage gotoText = " + message);
        saveLocalMessage(context, message, IMMessageWrapper.Companion.GOTO_TEXT_VALUE(), sid, 0);
    }

    /**
     * 本地message消息入库
     *
     * @param message    具体的消息的proto
     * @param format     格式
     * @param chatWithId 聊天对象id
     */
    public static BaseChatModel saveLocalMessage(final Context context, GeneratedMessageV3 message, int format, long chatWithId, int type) {
        // Local-only save marked as sent (1), so it is not treated as a pending message; the model
        // itself is also passed to ReferenceUtil.release, as the ChatListEvent is in
        // saveModelAsync.
        BaseChatModel chatModel = new BaseChatModel.Builder(context).setMessage(message).setFormat(format).setChatWithUid(chatWithId).setMsgType(type).build();
        chatModel.setSendResult(1);
        saveModelAsync(context, chatModel);
        ReferenceUtil.release(chatModel);
        return chatModel;
    }

    public static BaseChatModel saveLocalMessageWithIds(final Context context, GeneratedMessageV3 message, int format, long sid, long rid, int readFlag, long chatWithId, int type) {
        // Same as saveLocalMessage, but sender, receiver and read flag are set explicitly after
        // the Builder, overriding what it chose; the service messages above use this with sender
        // 10001 or 10005.
        BaseChatModel chatModel = new BaseChatModel.Builder(context).setMessage(message).setFormat(format).setChatWithUid(chatWithId).setMsgType(type).build();
        chatModel.setRid(rid);
        chatModel.setSid(sid);
        chatModel.setReadFlag(readFlag);
        chatModel.setSendResult(1);
        saveModelAsync(context, chatModel);
        ReferenceUtil.release(chatModel);
        return chatModel;
    }

    public static BaseChatModel saveLocalMessageWithType(final Context context, GeneratedMessageV3 message, int format, long sid, long rid, int readFlag, long chatWithId, int type, int mType, long lightUpPoints) {
        // Like saveLocalMessageWithIds, with mType also passed to the Builder.
        BaseChatModel chatModel = new BaseChatModel.Builder(context).setMessage(message).setFormat(format).setChatWithUid(chatWithId).setMsgType(type).setmType(mType).build();
        chatModel.setRid(rid);
        chatModel.setSid(sid);
        chatModel.setReadFlag(readFlag);
        chatModel.setSendResult(1);
        saveModelAsync(context, chatModel);
        ReferenceUtil.release(chatModel);
        return chatModel;
    }

    public static BaseChatModel sendLocalMessageNoFilterWord(final Context context, BaseChatModel chatModel) {
        // Local-only save of a caller-built model, marked sent and with L1 set to 1 before saving.
        chatModel.setSendResult(1);
        chatModel.setL1(1L);
        saveModelAsync(context, chatModel);
        ReferenceUtil.release(chatModel);
        Logger6.d(LOG_TAG, "sendLocalMessageNoFilterWord chatModel = " + chatModel);
        return chatModel;
    }

    /**
     * 语音通话通知
     *
     * @param message    具体的消息的proto
     * @param format     格式
     * @param chatWithId 聊天对象id
     */
    public static BaseChatModel sendVoiceCallMessage(final Context context, GeneratedMessageV3 message, int format, long sid, long rid, int readFlag, long chatWithId, int type, int mType, int gtype, long uid) {
        // The body is replaced with an old-protocol MsgVoiceCall carrying uid, whatever
        // isNewProtocol returns, and the model is sent but not saved by this method.
        BaseChatModel chatModel = new BaseChatModel.Builder(context).setType(gtype).setMessage(message).setFormat(format).setChatWithUid(chatWithId).setMsgType(type).setmType(mType).build();
        IMMsgContent.MsgVoiceCall voiceCall = IMMsgContent.MsgVoiceCall.newBuilder().setUid(uid).build();
        chatModel.setBody(voiceCall.toByteArray());
        chatModel.setRid(rid);
        chatModel.setSid(sid);
        chatModel.setReadFlag(readFlag);
        // sendResult is set to 1 before sending, so the model already reads as sent while the send
        // is in flight.
        chatModel.setSendResult(1);

        sendChatModel(context, chatModel);
        return chatModel;
    }

    /**
     * @param message    具体的消息的proto
     * @param format     格式
     * @param chatWithId 聊天对象id
     */
    public static void sendSingleMessage(final Context context, GeneratedMessageV3 message, int format, long chatWithId) {
        // Always uses msgType 1.
        sendAndSave(context, new BaseChatModel.Builder(context).setMessage(message).setFormat(format).setChatWithUid(chatWithId).setMsgType(1).build());
    }

    /**
     * @param message  具体的消息的proto
     * @param format   格式
     * @param uids     聊天对象id集合
     */
    public static void sendGroupChatMessage(final Context context, GeneratedMessageV3 message, int format, List<Long> uids, int msgType) {
        // Null or empty lists do nothing; otherwise each uid gets its own group-type model built
        // from the same proto, saved and sent separately, so n uids mean n sends.
        if (AppUtils.isListNotEmpty(uids)) {
            for (Long chatWith : uids) {
                //群聊标记
                BaseChatModel chatModel = new BaseChatModel.Builder(context).setMessage(message).setFormat(format).setChatWithUid(chatWith).setMsgType(1)
                        .setType(IMMessageWrapper.Companion.type_GROUP_Chat()).setmType(IMMessageWrapper.Companion.mType_NORMAL_MSG()).build();

                sendAndSave(context, chatModel);
            }
        }
    }


    /**
     * @param msgFormat 消息格式
     * @param rids      接收者id列表
     * @param msgType   消息类型
     */
    public static BaseChatModel sendMultiRidMessage(final Context context, GeneratedMessageV3 message, int msgFormat, List<Long> rids, int msgType) {
        // The Builder is given chat partner 0 and the rid list; the pending bookkeeping below runs
        // only when it returns a MultiRidChatModel and rids is not empty.
        BaseChatModel chatModel = new BaseChatModel.Builder(context).setMessage(message).setFormat(msgFormat).setChatWithUid(0L).setMsgType(msgType).setRids(rids).build();
        if (chatModel instanceof MultiRidChatModel) {
            if (AppUtils.isListNotEmpty(rids)) {
                // For rids [5, 9] one multi-recipient model is stored as pending (100), and two
                // local copies marked sent (1) are saved for chats 5 and 9, so each conversation
                // shows the message while only one model goes over the wire.
                chatModel.setSendResult(100);
                //加入临时列表
                saveToMultiRidCache(context, (MultiRidChatModel) chatModel);
                for (Long rid : rids) {
                    BaseChatModel singleChatModel = buildChatModel(context, message, msgFormat, rid, 0);
                    singleChatModel.setSendResult(1);
                    saveModelAsync(context, singleChatModel);
                    Logger6.d(LOG_TAG, "sendMessage single chat = {" + singleChatModel.toString() + "}");
                }
            }
        }
        // Sent in every case, including when rids is empty or the Builder returned another model
        // type.
        sendChatModel(context, chatModel);

        Logger6.d(LOG_TAG, "sendMessage message = " + message + " ,uids = " + rids + " ,format = " + msgFormat + " ,msgType = " + msgType + " ,chatModel = " + chatModel);
        return chatModel;
    }

    public static void sendLiveShare(final Context context, LiveShareResponse liveShareResponse, long chatWithId, int type) {
        sendAndSaveMessage(context, liveShareResponse.buildMessage(), liveShareResponse.getmFormat(), chatWithId, type);
    }

    /**
     * Pass-through to sendMultiRidMessage with the same arguments and result.
     */
    public static BaseChatModel sendToRids(final Context context, GeneratedMessageV3 message, int msgFormat, List<Long> rids, int msgType) {
        return sendMultiRidMessage(context, message, msgFormat, rids, msgType);
    }

    public static void sendMultiGameMessages(final Context context, GeneratedMessageV3 message, int msgFormat, List<Long> rids) {
        // Same flow as sendMultiRidMessage, but with type 21, msgType 0 and no return value.
        BaseChatModel chatModel = new BaseChatModel.Builder(context).setMessage(message).setFormat(msgFormat).setType(21).setChatWithUid(0L).setMsgType(0).setRids(rids).build();
        if (chatModel instanceof MultiRidChatModel) {

            if (AppUtils.isListNotEmpty(rids)) {
                chatModel.setSendResult(100);
                //加入临时列表
                saveToMultiRidCache(context, (MultiRidChatModel) chatModel);
                for (Long rid : rids) {
                    BaseChatModel singleChatModel = buildChatModel(context, message, msgFormat, rid, 0);
                    singleChatModel.setSendResult(1);
                    saveModelAsync(context, singleChatModel);
                    Logger6.d(LOG_TAG, "sendMultiGameMessages single chat = {" + singleChatModel.toString() + "}");
                }
            }
        }
        sendChatModel(context, chatModel);


        Logger6.d(LOG_TAG, "sendMultiGameMessages message = " + message + " ,uids = " + rids + " ,format = " + msgFormat + " ,chatModel = " + chatModel);

    }

    /**
     * Builds without saving or sending; the multi-recipient senders use it for the per-rid local
     * copies.
     */
    public static BaseChatModel buildChatModel(Context context, GeneratedMessageV3 message, int msgFormat, long rid, int msgType) {
        return new BaseChatModel.Builder(context).setMessage(message).setFormat(msgFormat).setChatWithUid(rid).setMsgType(msgType).build();
    }

    public static void postEvent(ImTask task) {
        // Hands the task to ImClient; the result comes back through the task's own onTaskEnd.
        ImClient.getInstance().sendTask(task);
    }

    /**
     * On a background thread: saves the message, refreshes its chat-list row, then releases a
     * ChatListEvent, so the list update only runs after the message save has returned.
     */
    public static void saveModelAsync(final Context context, final BaseChatModel chatModel) {
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                ChatMessageManager.getInstance(context).saveMessage(chatModel);
                ChatMessageManager.getInstance(context).updateChatListModel(chatModel);
                ReferenceUtil.release(new ChatListEvent());
            }
        });

    }

    /**
     * 多人发送消息，先存入临时表内，数据库不可用时存入内存列表
     */
    public static void saveToMultiRidCache(final Context context, MultiRidChatModel multiRidChatModel) {
        // With a DAO session the model is written with insertOrReplace, so saving the same key
        // again overwrites the row; otherwise it goes into cacheModels, which is created on first
        // use.
        MultiRidChatModelDao chatModelDao = null;
        if (DaoManager2.getInstance(context).getDaoSession() != null) {
            chatModelDao = DaoManager2.getInstance(context).getDaoSession().getMultiRidChatModelDao();
        }
        if (chatModelDao != null) {
            Logger6.d(LOG_TAG, "saveToMultiRidCache result = " + chatModelDao.insertOrReplace(multiRidChatModel) + " chatModel " + multiRidChatModel);
        } else {
            if (cacheModels == null) {
                cacheModels = new ArrayList<>();
            }
            cacheModels.add(multiRidChatModel);
            Logger6.d(LOG_TAG, "saveToMultiRidCache dao is null add to cache list chatMode " + multiRidChatModel);
        }

    }

    /**
     * Delegates to deleteCacheModel.
     */
    public static void removeFromMultiRidCache(final Context context, MultiRidChatModel multiRidChatModel) {
        deleteCacheModel(context, multiRidChatModel);
    }

    public static void deleteCacheModel(final Context context, MultiRidChatModel multiRidChatModel) {
        Logger6.d(LOG_TAG, "deleteCacheModel chatModel " + multiRidChatModel);
        MultiRidChatModelDao chatModelDao = null;
        if (DaoManager2.getInstance(context).getDaoSession() != null) {
            chatModelDao = DaoManager2.getInstance(context).getDaoSession().getMultiRidChatModelDao();
        }
        // The database path updates the row instead of deleting it, so the model only leaves the
        // pending set if its sendResult was already changed from 100, as sendChatModel does.
        if (chatModelDao != null) {
            chatModelDao.update(multiRidChatModel);
            Logger6.d(LOG_TAG, "updateMultiRidChatModelResult  update dao chatModel " + multiRidChatModel);
        } else if (AppUtils.isListNotEmpty(cacheModels)) {
            Iterator<MultiRidChatModel> iterator = cacheModels.iterator();
            while (iterator.hasNext()) {
                // The in-memory list is matched by object identity and only the first match is
                // removed, so an equal but different instance stays in the list.
                if (iterator.next() == multiRidChatModel) {
                    iterator.remove();
                    break;
                }
            }
            Logger6.d(LOG_TAG, "deleteCacheModel cacheModels size = " + cacheModels.size());
        }
    }

    /**
     * 获取发送中的多人消息，数据库不可用时返回内存列表
     */
    public static List<MultiRidChatModel> getMultiRidChatModels(final Context context) {
        // With a DAO session this returns the rows whose SendResult is 100; without one it returns
        // cacheModels itself, which may be null and is not copied.
        MultiRidChatModelDao chatModelDao = null;
        if (DaoManager2.getInstance(context).getDaoSession() != null) {
            chatModelDao = DaoManager2.getInstance(context).getDaoSession().getMultiRidChatModelDao();
        }
        if (chatModelDao != null) {
            return chatModelDao.queryBuilder().where(MultiRidChatModelDao.Properties.SendResult.eq(100)).list();
        }
        return cacheModels;
    }

}
