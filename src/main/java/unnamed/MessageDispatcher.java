/*
 * Takes decoded chat-room GMessage envelopes, drops some of them by sender checks, and routes each
 * one by its outer type and inner mType to a handler. The handler parses the extension body with
 * the matching protobuf parser, puts a numeric code and the parsed message on a fresh
 * ChatMessageModel, and passes it to the listener's receiveSuccess or receiveError along with the
 * connector config. onMessage is the entry point, and its switch drives the public handle methods.
 * State shared across calls is the type-54 rate counters and a one-shot warning flag, both plain
 * unsynchronized fields. Registration results and some exits also reach ChatRoomManager, and
 * teardown calls are queued on TaskExecutor rather than run inline.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.ixdevex.garuda.chatroom.proto.Command;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.garuda.chatroom.proto.PresenceOut;
import com.ixdevex.garuda.chatroom.proto.PresenceRegister;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * The listener and connector fields are read afresh by every handler on each call. Replacing
 * either through its setter therefore affects the next message handled, not one already in
 * progress.
 */
public class MessageDispatcher {

    public String TAG = "PPCR.MessageReader";
    //频次检测计
    public int msgCounter = 0;
    /**
     * Starts at 0, so the first type-54 message always closes a window at once, because the
     * current epoch time minus 0 is far beyond either interval.
     */
    public long windowStartMillis = 0L;
    /**
     * The interval is 1000 ms in debug and 20000 ms otherwise. The average in onMessage divides by
     * interval/1000, which is 1 or 20 respectively.
     */
    public int reportIntervalMillis = DebugConfig2.isDebug() ? 1000 : 20000;
    /**
     * Grows only when a window closes, by that window's count. Messages in the still-open window
     * are not yet included.
     */
    public int totalCounter = 0;
    /**
     * Set after the first uid-mismatch log and never cleared in this class. Later mismatches are
     * still dropped, but silently.
     */
    public boolean sameUidWarned = false;//只运行打印一次
    public ChatMessageListener listener;
    public ChatRoomConfig connector;

    public MessageDispatcher(ChatMessageListener listener, ChatRoomConfig connector) {
        this.listener = listener;
        this.connector = connector;
    }

    /**
     * Any exception thrown by the sender checks or by a handler, including protobuf parse
     * failures, lands in the catch at the end. There it is logged and the message is dropped with
     * no listener callback.
     */
    public void onMessage(short cmd, String tag, Message.GMessage msg) {
        try {
            //打印频次
            if (msg.getType() == 54) {
                msgCounter++;
                long current = System.currentTimeMillis();
                // A window closes when more than the interval has passed. For example, with a
                // 20000 ms interval and 100 counted messages, the total grows by 100 and the debug
                // log shows 100 / 20 = 5. With 30 messages, integer division shows 1.
                if (current - windowStartMillis > reportIntervalMillis) {
                    totalCounter += msgCounter;
                    if (DebugConfig2.isDebug()) {
                        Logger6.d(TAG, "readMsg avatarReceiveTotal " + totalCounter + ",average 平均 = " + msgCounter / (reportIntervalMillis / 1000) + "次/秒");
                        Logger6.d(TAG, Base64.encodeToString(msg.toByteArray(), Base64.DEFAULT));
                    }
                    // Re-reads the clock instead of reusing current, so the time spent building
                    // the debug log lines is not charged to the next window.
                    windowStartMillis = System.currentTimeMillis();
                    msgCounter = 0;
                }
            }
            // For cmd 201 and 202 the tag must be the sender uid in decimal digits. An empty or
            // non-numeric tag drops the message, as does a uid that differs from getSId(). For
            // example, tag "1005" with getSId() 1006 returns early and nothing is dispatched.
            if (cmd == 201 || cmd == 202) {
                if (TextUtils.isEmpty(tag)) {
                    return;
                }
                if (TextUtils.isDigitsOnly(tag)) {
                    // A digit string too long for a long makes parseLong throw
                    // NumberFormatException. The outer catch logs it and the message is dropped.
                    long curUid = Long.parseLong(tag);
                    long realSendUid = msg.getSId();
                    if (curUid != realSendUid) {
                        if (!sameUidWarned) {
                            Logger6.d(TAG, "readMsg cmd 201 not same uid return realSendUid = " + curUid + ",wrong msg = " + msg);
                            sameUidWarned = true;
                        }
                        return;
                    }
                    // Only cmd 202 asks the listener's isLegalMessage. When no listener is set,
                    // the check is skipped and the message goes on to dispatch.
                    if (cmd == 202) {
                        if (listener != null && !listener.isLegalMessage(cmd, tag, msg)) {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            int type = msg.getType();
            msg.getMFormat();
            int mType = msg.getMType();
            ByteString buf = msg.getExtenseBody();

            // A new model is built per message, and the raw GMessage is attached before dispatch.
            // Handlers that parse no body rely on it, as do the log lines that read the sender's
            // user name.
            ChatMessageModel messageModel = new ChatMessageModel();
            messageModel.setGMessage(msg);
            // Outer types not listed here produce no callback. Type 54, which was counted above,
            // goes to handleLiveMsg62, which ignores the extension body.
            switch (type) {
                case 1:
                    handleRegister(messageModel, buf);
                    break;
                case 6:
                    handleOutMsg(mType, messageModel, buf);
                    break;
                case 10:
                    handleUserMsg(mType, messageModel, buf);
                    break;
                case 11:
                    handleSystemMsg(mType, messageModel, buf);
                    break;
                case 12:
                    handleCommand(mType, messageModel, buf);
                    break;
                case 13:
                    handleUser1v1Text(mType, messageModel, buf);
                    break;
                case 14:
                    handleSystem1v1Msg(messageModel);
                    break;
                case 49:
                    handleContainSync(messageModel);
                    break;
                case 50:
                    handleUser1v1MultiLive(mType, messageModel, buf);
                    break;
                case 51:
                    handleQANotice(messageModel);
                    break;
                case 53:
                    handleInteractiveNotice(messageModel);
                    break;
                case 54:
                    handleLiveMsg62(messageModel);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * 已登录用户退出
     */
    public final void handleOutMsg(int mType, ChatMessageModel messageModel, ByteString buffer) throws Exception {
        // mType 4 reports code 42 through receiveError, while mType 21 reports code 39 through
        // receiveSuccess. Both then queue userOut. Any other mType is ignored without parsing the
        // body.
        if (mType == 4) {
            PresenceOut.OutUser user = PresenceOut.OutUser.parseFrom(buffer);
            messageModel.setCode(42);
            messageModel.setProtoMessage(user);
            Logger6.d(TAG, "out:ANCHOR_OUT : " + messageModel.getGMessage().getUserInfo().getUserName());

            if (listener != null) {
                listener.receiveError(connector, messageModel);
            }

            //退出房间
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    ChatRoomManager.getInstance().userOut();
                }
            });
        } else if (mType == 21) { //强制下线
            PresenceOut.OutUser user = PresenceOut.OutUser.parseFrom(buffer);
            messageModel.setCode(39);
            messageModel.setProtoMessage(user);
            Logger6.d(TAG, "out:FORCED_OUT : " + messageModel.getGMessage().getUserInfo().getUserName());
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }

            //退出房间
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    ChatRoomManager.getInstance().userOut();
                }
            });
        }
    }

    /**
     * 处理指令
     */
    public final void handleCommand(int mType, ChatMessageModel messageModel, ByteString buffer) throws Exception {
        // The body is parsed before mType is checked, so a malformed body throws even for mTypes
        // that would be ignored. Only mType 18 yields a callback, with code 20 through
        // receiveError.
        Command.CommandMsg cmdMsg = Command.CommandMsg.parseFrom(buffer);
        Logger6.d(TAG, "handleCommand:" + mType);
        if (mType == 18) {
            messageModel.setCode(20);
            messageModel.setProtoMessage(cmdMsg);
            if (listener != null) {
                listener.receiveError(connector, messageModel);
            }
        }
    }

    /**
     * 处理系统消息
     */
    public final void handleSystemMsg(int mType, ChatMessageModel messageModel, ByteString buffer) throws InvalidProtocolBufferException {
        // mTypes 15 and 16 share the SystemUserBroadcast parse and code 6. The listener is
        // notified before the per-user log summary is built, so a failure while building the
        // summary cannot suppress the callback.
        if (mType == 15 || mType == 16) {
            ConnectorSystem.SystemUserBroadcast systemUserMsg = ConnectorSystem.SystemUserBroadcast.parseFrom(buffer);
            messageModel.setCode(6);
            messageModel.setProtoMessage(systemUserMsg);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }

            StringBuilder builder = new StringBuilder();
            // Wraps only the log-building loop. An exception there is printed and swallowed, and
            // the finally block still logs whatever text was gathered.
            try {
                List<ConnectorSystem.SystemUser> systemUsers = systemUserMsg.getSystemUsersList();
                if (CommonUtils.isListNotEmpty(systemUsers)) {
                    for (int i = 0; i < systemUsers.size(); i++) {
                        ConnectorSystem.SystemUser user = systemUsers.get(i);
                        Constant.UserInfo info = user.getUserInfo();
                        if (info != null) {
                            builder.append("")
                                    .append("\n")
                                    .append("system:broadcast: ")
                                    .append(mType)
                                    .append(" :size=")
                                    .append(systemUsers.size())
                                    .append(" :type:")
                                    .append(info.getUType())
                                    .append(" :uid:")
                                    .append(info.getUId())
                                    .append(" :username:")
                                    .append(info.getUserName())
                                    .toString();
                        } else {
                            builder.append("")
                                    .append("\n")
                                    .append("system:broadcast:")
                                    .append(mType)
                                    .append(" :size=")
                                    .append(systemUsers.size())
                                    .append(" : ")
                                    .append("userinfo == null")
                                    .toString();
                        }
                    }
                } else {
                    Logger6.d(TAG, "system:broadcast: " + mType + " : userinfolist == null");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path of the try. When the user list is empty it logs an empty
                // string after the separate "userinfolist == null" line.
                Logger6.d(TAG, builder.toString());
            }
        } else if (mType == 17) {
            // mType 17 also uses code 6 but carries a SystemBroadcast payload. Listeners must
            // check the proto type or the mType to tell it apart from 15 and 16.
            ConnectorSystem.SystemBroadcast systemBroadcast = ConnectorSystem.SystemBroadcast.parseFrom(buffer);
            messageModel.setCode(6);
            messageModel.setProtoMessage(systemBroadcast);
            Logger6.d(TAG, "system:broadcast: " + mType);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (mType == 35) {
            ConnectorSystem.MultiliveMsg muLiveMsg = ConnectorSystem.MultiliveMsg.parseFrom(buffer);
            messageModel.setCode(47);
            messageModel.setProtoMessage(muLiveMsg);
            Logger6.d(TAG, "system:MultiliveMsg: " + mType);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (mType == 41) {
            ConnectorSystem.StickerMsg stickerMsg = ConnectorSystem.StickerMsg.parseFrom(buffer);
            messageModel.setCode(51);
            messageModel.setProtoMessage(stickerMsg);
            Logger6.d(TAG, "system:LIVE_MSG_STICKER_MSG: " + mType);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else {
            // The remaining system mTypes are handled in this switch. Each case parses its own
            // proto and sets its own code, and unlisted mTypes are ignored without parsing.
            switch (mType) {
                case 19:
                    ConnectorSystem.SystemNotice guardNotice = ConnectorSystem.SystemNotice.parseFrom(buffer);
                    messageModel.setCode(34);
                    messageModel.setProtoMessage(guardNotice);
                    Logger6.d(TAG, "UserNewType:GUARD" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
                    if (listener != null) {
                        listener.receiveSuccess(connector, messageModel);
                    }
                    break;
                case 20:
                    ConnectorSystem.SystemNotice systemNotice = ConnectorSystem.SystemNotice.parseFrom(buffer);
                    // mType 20 is split by the notice's snType: 1 gives code 36, 2 gives 37, 3
                    // gives 38, 4 gives 41, and any other value gives 45. For example, snType 7
                    // falls to default and is forwarded with code 45.
                    switch (systemNotice.getSnType()) {
                        case 1:
                            messageModel.setCode(36);
                            messageModel.setProtoMessage(systemNotice);
                            Logger6.d(TAG, "UserNewType:REDPACKET_BEST" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
                            if (listener != null) {
                                listener.receiveSuccess(connector, messageModel);
                            }
                            break;
                        case 2:
                            messageModel.setCode(37);
                            messageModel.setProtoMessage(systemNotice);
                            Logger6.d(TAG, "system:ADD_USER_LABEL" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
                            if (listener != null) {
                                listener.receiveSuccess(connector, messageModel);
                            }
                            break;
                        case 3:
                            messageModel.setCode(38);
                            messageModel.setProtoMessage(systemNotice);
                            Logger6.d(TAG, "system:REMOVE_USER_LABEL" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
                            if (listener != null) {
                                listener.receiveSuccess(connector, messageModel);
                            }
                            break;
                        case 4:
                            messageModel.setCode(41);
                            messageModel.setProtoMessage(systemNotice);
                            Logger6.d(TAG, "system:FORCED_OUT" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
                            if (listener != null) {
                                listener.receiveSuccess(connector, messageModel);
                            }
                            break;
                        default:
                            messageModel.setCode(45);
                            messageModel.setProtoMessage(systemNotice);
                            Logger6.d(TAG, "system:SYSTEM_NOTICE" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
                            if (listener != null) {
                                listener.receiveSuccess(connector, messageModel);
                            }
                            break;

                    }
                    break;
                case 50:
                    // mTypes 50, 51 and 54 log the whole parsed message, not just the sender name,
                    // so the log line grows with the payload size.
                    ConnectorSystem.TopThreeMsg topThreeMsg = ConnectorSystem.TopThreeMsg.parseFrom(buffer);
                    messageModel.setCode(55);
                    messageModel.setProtoMessage(topThreeMsg);
                    Logger6.d(TAG, "system:LIVE_MSG_MONTH_RANK_TOP_UPDATE: " + mType + " topThreeMsg " + topThreeMsg);
                    if (listener != null) {
                        listener.receiveSuccess(connector, messageModel);
                    }
                    break;
                case 51:
                    ConnectorSystem.FansGroupMsg fansGroupMsg = ConnectorSystem.FansGroupMsg.parseFrom(buffer);
                    messageModel.setCode(56);
                    messageModel.setProtoMessage(fansGroupMsg);
                    Logger6.d(TAG, "system:FANS_GROUP_MSG_VALUE: " + mType + " FansGroupMsg " + fansGroupMsg);
                    if (listener != null) {
                        listener.receiveSuccess(connector, messageModel);
                    }
                    break;
                case 54:
                    ConnectorSystem.GameWinningMsg gameWinningMsg = ConnectorSystem.GameWinningMsg.parseFrom(buffer);
                    messageModel.setCode(58);
                    messageModel.setProtoMessage(gameWinningMsg);
                    Logger6.d(TAG, "system:GAME_WINNING_NOTICE_VALUE: gameWinningMsg = " + gameWinningMsg);
                    if (listener != null) {
                        listener.receiveSuccess(connector, messageModel);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 处理文本类消息
     */
    public final void handleUserMsg(int mType, ChatMessageModel messageModel, ByteString buffer) throws InvalidProtocolBufferException {
        // Each mType maps to one proto and one code. mTypes 2 and 55 both parse UserGift but
        // report codes 1 and 60. mTypes 39 and 38 both parse UserRedpacket but report 50 and 49. A
        // listener therefore needs the code, not the proto class, to tell these apart. Unlisted
        // mTypes produce nothing.
        if (mType == 0) {
            ConnectorUser.UserResponse textMsg = ConnectorUser.UserResponse.parseFrom(buffer);
            messageModel.setCode(0);
            messageModel.setProtoMessage(textMsg);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
            Logger6.d(TAG, "user:text:" + messageModel.getGMessage().getUserInfo().getUserName());
        } else if (mType == 1) {
            ConnectorUser.UserPopUp popText = ConnectorUser.UserPopUp.parseFrom(buffer);
            messageModel.setCode(30);
            messageModel.setProtoMessage(popText);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
            Logger6.d(TAG, "user:pop-text:" + messageModel.getGMessage().getUserInfo().getUserName());
        } else if (mType == 2) {
            ConnectorUser.UserGift giftMsg = ConnectorUser.UserGift.parseFrom(buffer);
            messageModel.setCode(1);
            messageModel.setProtoMessage(giftMsg);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
            Logger6.d(TAG, "user:gift:" + messageModel.getGMessage().getUserInfo().getUserName() + "-" + giftMsg.getGiftName());
        } else if (mType == 9) {
            ConnectorUser.UserLikeResponse likeText = ConnectorUser.UserLikeResponse.parseFrom(buffer);
            messageModel.setCode(3);
            messageModel.setProtoMessage(likeText);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
            Logger6.d(TAG, "user:broadcast:" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
        } else if (mType == 3) {
            ConnectorUser.UserGetOnlineResponse getOnlineResp = ConnectorUser.UserGetOnlineResponse.parseFrom(buffer);
            messageModel.setCode(7);
            messageModel.setProtoMessage(getOnlineResp);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
            // The log echoes the start and end of the request carried inside the online-list
            // response, not the size of the returned list.
            Logger6.d(TAG, "user:online:" + getOnlineResp.getUGetOnlineReq().getStart() + ":" + getOnlineResp.getUGetOnlineReq().getEnd());
        } else if (mType == 20) {
            ConnectorUser.UserNotice userNotice = ConnectorUser.UserNotice.parseFrom(buffer);
            messageModel.setCode(40);
            messageModel.setProtoMessage(userNotice);
            Logger6.d(TAG, "UserNewType:NOTICE:" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (mType == 55) {//礼物金币数同步
            ConnectorUser.UserGift userGiftGold = ConnectorUser.UserGift.parseFrom(buffer);
            messageModel.setCode(60);
            messageModel.setProtoMessage(userGiftGold);
            listener.receiveSuccess(connector, messageModel);
            Logger6.d(TAG, "user:gift_gold:" + messageModel.getGMessage().getUserInfo().getUserName() + "-" + userGiftGold.getGiftName() + ",userGiftGold = " + userGiftGold);
        } else if (mType == 5) {
            ConnectorUser.UserFight fightResp = ConnectorUser.UserFight.parseFrom(buffer);
            messageModel.setCode(33);
            messageModel.setProtoMessage(fightResp);
            Logger6.d(TAG, "UserNewType:FIGHT:" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (mType == 32) {
            ConnectorUser.UserGiftToUser multiGift = ConnectorUser.UserGiftToUser.parseFrom(buffer);
            messageModel.setCode(44);
            messageModel.setProtoMessage(multiGift);
            Logger6.d(TAG, "User:GIFT_TO_USER" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (mType == 13) {
            ConnectorUser.UserMultiLang multilang = ConnectorUser.UserMultiLang.parseFrom(buffer);
            messageModel.setCode(35);
            messageModel.setProtoMessage(multilang);
            Logger6.d(TAG, "UserNewType:MULTI_LANG_VOICE_NEW:" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (mType == 6) {
            // mTypes 6, 7, 8, 10, 11, 12 and 33 all carry a UserBroadcast and differ only in the
            // code passed on: 2, 4, 31, 5, 27, 28 and 46 respectively. mType 49 also parses a
            // UserBroadcast but is handled inline with code 54.
            handleUserBroadcast(2, messageModel, buffer);
        } else if (mType == 7) {
            handleUserBroadcast(4, messageModel, buffer);
        } else if (mType == 8) {
            handleUserBroadcast(31, messageModel, buffer);
        } else if (mType == 10) {
            handleUserBroadcast(5, messageModel, buffer);
        } else if (mType == 11) {
            handleUserBroadcast(27, messageModel, buffer);
        } else if (mType == 12) {
            handleUserBroadcast(28, messageModel, buffer);
        } else if (mType == 33) {
            handleUserBroadcast(46, messageModel, buffer);
        } else if (mType == 49) {
            ConnectorUser.UserBroadcast broadcast = ConnectorUser.UserBroadcast.parseFrom(buffer);
            messageModel.setCode(54);
            messageModel.setProtoMessage(broadcast);
            Logger6.d(TAG, "User:LIVE_MSG_MULTI_ROOM_FOLLOW_MSG" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (mType == 48) {
            ConnectorUser.ExpressionMsg msg = ConnectorUser.ExpressionMsg.parseFrom(buffer);
            messageModel.setCode(52);
            messageModel.setProtoMessage(msg);
            Logger6.d(TAG, "User:EXPRESSION_MSG" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (mType == 39) {
            UserRedpacketMsg.UserRedpacket msg = UserRedpacketMsg.UserRedpacket.parseFrom(buffer);
            messageModel.setCode(50);
            messageModel.setProtoMessage(msg);
            Logger6.d(TAG, "User:COMMON_RED_PACKET" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (mType == 38) {
            UserRedpacketMsg.UserRedpacket msg = UserRedpacketMsg.UserRedpacket.parseFrom(buffer);
            messageModel.setCode(49);
            messageModel.setProtoMessage(msg);
            Logger6.d(TAG, "User:USER_RED_PACKET" + mType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (mType == 56) {//同步在线用户
            ConnectorUser.RoomUserSyncResponse syncResponse = ConnectorUser.RoomUserSyncResponse.parseFrom(buffer);
            messageModel.setCode(61);
            messageModel.setProtoMessage(syncResponse);
            Logger6.d(TAG, "User:LIVE_MSG_ROOM_USER_SYNC " + mType + " ,syncResponse = " + syncResponse);
            listener.receiveSuccess(connector, messageModel);
        } else if (mType == 64) {//ai
            ConnectorUser.UserAiResponse alResponse = ConnectorUser.UserAiResponse.parseFrom(buffer);
            messageModel.setCode(63);
            messageModel.setProtoMessage(alResponse);
            // The AI response is logged only in debug builds, but it is forwarded to the listener
            // in every build.
            if (DebugConfig2.isDebug()) {
                Logger6.d(TAG, "User:LIVE_MSG_AL " + mType + " ,alResponse = " + alResponse);
            }
            listener.receiveSuccess(connector, messageModel);
        }
    }

    /**
     * 处理用户广播消息
     */
    public final void handleUserBroadcast(int msgType, ChatMessageModel messageModel, ByteString buffer) throws InvalidProtocolBufferException {
        ConnectorUser.UserBroadcast broadcast = ConnectorUser.UserBroadcast.parseFrom(buffer);
        messageModel.setCode(msgType);
        messageModel.setProtoMessage(broadcast);
        if (listener != null) {
            listener.receiveSuccess(connector, messageModel);
        }
        Logger6.d(TAG, "user:broadcast:" + msgType + " : " + messageModel.getGMessage().getUserInfo().getUserName());
    }

    /**
     * 处理文本类消息
     */
    public final void handleUser1v1Text(int msgType, ChatMessageModel messageModel, ByteString buffer) {
        // Only msgType 0 is handled, with code 29. Parse errors are caught here, so they are
        // logged without reaching onMessage's catch, and any other msgType is ignored.
        if (msgType == 0) {
            try {
                ConnectorUser1V1.User1v1 textMsg = ConnectorUser1V1.User1v1.parseFrom(buffer);
                messageModel.setCode(29);
                messageModel.setProtoMessage(textMsg);
                if (listener != null) {
                    listener.receiveSuccess(connector, messageModel);
                }
                Logger6.d(TAG, "user:1v1-text:" + messageModel.getGMessage().getUserInfo().getUserName());
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }


    /**
     * 处理多人连麦消息
     */
    public final void handleUser1v1MultiLive(int msgType, ChatMessageModel messageModel, ByteString buffer) {
        // Uses the same User1v1 proto as the 1v1 text handler but only for msgType 25, with code
        // 43. Like that handler, it catches its own parse errors.
        if (msgType == 25) {
            try {
                ConnectorUser1V1.User1v1 textMsg = ConnectorUser1V1.User1v1.parseFrom(buffer);
                messageModel.setCode(43);
                messageModel.setProtoMessage(textMsg);
                if (listener != null) {
                    listener.receiveSuccess(connector, messageModel);
                }
                Logger6.d(TAG, "user:1v1-MULTI_LIVE:" + messageModel.getGMessage().getUserInfo().getUserName());
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }

    /**
     * Parses no body and sets no proto message. A listener handling code 59 must read the raw
     * GMessage that onMessage attached to the model.
     */
    public final void handleSystem1v1Msg(ChatMessageModel messageModel) {
        try {
            messageModel.setCode(59);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
            Logger6.d(TAG, "handleSystem1v1Msg " + messageModel.getGMessage());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * 互动通知
     */
    public final void handleInteractiveNotice(ChatMessageModel messageModel) {
        // Like the other body-less handlers, forwards code 57 with only the raw GMessage attached
        // and catches its own exceptions.
        try {
            messageModel.setCode(57);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
            Logger6.d(TAG, "handleActiveNotice LIVE_MSG_INTERACTIVE_NOTICE" + messageModel.getGMessage());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Sets code 63, the same code handleUserMsg uses for mType 64. It forwards the model without a
     * parsed proto.
     */
    public final void handleLiveMsg63(ChatMessageModel messageModel) {
        try {
            messageModel.setCode(63);
            listener.receiveSuccess(connector, messageModel);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Reached for outer type 54, the type counted by the rate window. It forwards code 62 with
     * only the raw GMessage and, unlike most handlers, writes no log line.
     */
    public final void handleLiveMsg62(ChatMessageModel messageModel) {
        try {
            messageModel.setCode(62);
            listener.receiveSuccess(connector, messageModel);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * 问答消息
     */
    public final void handleQANotice(ChatMessageModel messageModel) {
        // Forwards code 53 with no parsed body, leaving the listener to read the raw GMessage.
        try {
            messageModel.setCode(53);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
            Logger6.d(TAG, "handleQANotice " + messageModel.getGMessage());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Forwards code 48 with no parsed body. The log reads the sender name from the GMessage
     * attached by onMessage.
     */
    public final void handleContainSync(ChatMessageModel messageModel) {
        try {
            messageModel.setCode(48);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
            Logger6.d(TAG, "CONTAIN_SYNC_VALUE" + messageModel.getGMessage().getUserInfo().getUserName());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Every result is first reported to ChatRoomManager. Success is reported as (true, 0,
     * "success"), and any failure as (false, the enum's number, its name). A second chain then
     * picks the listener callback. Results not named in that chain stop after the report.
     */
    public final void handleRegister(ChatMessageModel messageModel, ByteString buffer) throws Exception {
        PresenceRegister.RegisterResponse registResponse = PresenceRegister.RegisterResponse.parseFrom(buffer);
        PresenceRegister.RegisterResponse.RegisterResult result = registResponse.getRResult();
        // Logs whether the handler runs on the thread named "main", which shows which thread
        // delivered the register response.
        Logger6.d(TAG, "register:" + registResponse.getRResult() + " is main thread: " + Thread.currentThread().getName().equals("main"));
        if (result == PresenceRegister.RegisterResponse.RegisterResult.SUCC) {
            ChatRoomManager.getInstance().reportConnectFinish(true, 0, "success");
        } else {
            ChatRoomManager.getInstance().reportConnectFinish(false, result.getNumber(), result.name());
        }
        if (result == PresenceRegister.RegisterResponse.RegisterResult.SUCC) {
            // On success, the connect status from getProtoMode is sent to the listener's
            // connectStatus before the code-11 receiveSuccess.
            notifyConnectStatus(ChatRoomManager.getInstance().getProtoMode());
            messageModel.setCode(11);
            messageModel.setProtoMessage(registResponse);
            if (listener != null) {
                listener.receiveSuccess(connector, messageModel);
            }
        } else if (result == PresenceRegister.RegisterResponse.RegisterResult.FAIL_TOKEN_INVALID) {
            messageModel.setCode(21);
            messageModel.setProtoMessage(registResponse);
            if (listener != null) {
                listener.receiveError(connector, messageModel);
            }
        } else if (result == PresenceRegister.RegisterResponse.RegisterResult.FAIL_CONNECTOR_CHEANGED) {
            // Overwrites ip and port on the shared config with the address from the response. No
            // callback is made and nothing else is done here.
            connector.setIp(registResponse.getIp());
            connector.setPort(registResponse.getPort());
        } else if (result == PresenceRegister.RegisterResponse.RegisterResult.FAIL_USER_NOT_EXIST) {
            // 用户不存在时不处理
        } else if (result == PresenceRegister.RegisterResponse.RegisterResult.ERROR_M1) {
            // Token and M1 failures report codes 21 and 22 through receiveError but, unlike the
            // room and anchor failures below, queue no logout.
            messageModel.setCode(22);
            messageModel.setProtoMessage(registResponse);
            if (listener != null) {
                listener.receiveError(connector, messageModel);
            }
        } else if (result == PresenceRegister.RegisterResponse.RegisterResult.FAIL_ROOM_NOT_EXIST) {
            // A missing room, an existing anchor and a missing anchor report codes 24, 25 and 26.
            // Each, after the listener callback, queues logout(true) on TaskExecutor.
            messageModel.setCode(24);
            messageModel.setProtoMessage(registResponse);
            if (listener != null) {
                listener.receiveError(connector, messageModel);
            }
            //退出房间
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    ChatRoomManager.getInstance().logout(true);
                }
            });
        } else if (result == PresenceRegister.RegisterResponse.RegisterResult.FAIL_ANCHOR_EXIST) {
            messageModel.setCode(25);
            messageModel.setProtoMessage(registResponse);
            if (listener != null) {
                listener.receiveError(connector, messageModel);
            }
            //退出房间
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    ChatRoomManager.getInstance().logout(true);
                }
            });
        } else if (result == PresenceRegister.RegisterResponse.RegisterResult.FAIL_ANCHOR_NOT_EXIST) {
            messageModel.setCode(26);
            messageModel.setProtoMessage(registResponse);
            if (listener != null) {
                listener.receiveError(connector, messageModel);
            }
            //退出房间
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    ChatRoomManager.getInstance().logout(true);
                }
            });
        }
    }

    /**
     * Replaces the listener for all later messages. Passing null makes the null-checked callbacks
     * skip delivery.
     */
    public void setListener(ChatMessageListener listener) {
        this.listener = listener;
        Logger6.d(TAG, "setCrListener crListener = " + listener);
    }


    /**
     * Forwards the status as given and does nothing when no listener is set. It is called on a
     * successful registration.
     */
    public final void notifyConnectStatus(int status) {
        if (listener != null) {
            listener.connectStatus(status);
        }
    }

    public ChatMessageListener getListener() {
        return listener;
    }

    public ChatRoomConfig getConnector() {
        return connector;
    }

    /**
     * Later callbacks receive the new config, and a FAIL_CONNECTOR_CHEANGED result writes its ip
     * and port into whichever config is current at that time.
     */
    public void setConnector(ChatRoomConfig connector) {
        this.connector = connector;
    }
}
