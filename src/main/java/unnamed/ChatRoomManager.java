/*
 * Keeps one process-wide chat-room session and sends and receives its messages through
 * ConnectionManager. connect stores the listener, user and room, and only in new-protocol mode
 * builds a MessageDispatcher plus a PacketListener that parses incoming bytes as GMessage and
 * forwards them to the dispatcher. The outgoing send methods build a GMessage stamped with the
 * user's ab and id, the room id and the current time, then pass its bytes to ConnectionManager.
 * The destroyed flag is cleared by connect and set by userOut, and it gates most sends. The report
 * methods forward lifecycle events to a monitoring bridge and swallow its exceptions.
 */
package unnamed;

import com.belderia.im.transport.protocol.AigMsgOpt;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.garuda.chatroom.proto.PresenceOut;
import com.ixdevex.uplive.TempConfigHelper;
import com.google.protobuf.ByteString;

import java.util.List;
import java.util.UUID;

public class ChatRoomManager {
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_DISCONNECTED = 0;
    /**
     * Created lazily by getInstance and then shared by all callers.
     */
    public static ChatRoomManager instance;
    public String tag = "PPCR.ChatRoom";
    public MessageDispatcher client;
    /**
     * Set by connect. While false, the connection, sends, logout and teardown of ConnectionManager
     * are all skipped.
     */
    public boolean useNewProto = false;
    /**
     * Built once and reused on later connects. Its callbacks read the manager's current client and
     * roomInfo fields each time they run.
     */
    public PacketListener receiver;
    public UserInfoBuilder userInfo;
    public ChatRoomConfig roomInfo;
    public ChatMessageListener crListener = null;
    /**
     * Set by logout and returned by isActive in new-protocol mode.
     */
    public boolean loggedOut = false;
    /**
     * Starts true, so sends attempted before the first connect are dropped.
     */
    public boolean destroyed = true;
    public static final int MODE_LEGACY_PROTO = 0;
    public static final int MODE_NEW_PROTO = 1;

    public static ChatRoomManager getInstance() {
        if (instance == null) {
            instance = new ChatRoomManager();
        }
        return instance;
    }


    public void setCrListener(ChatMessageListener crListener) {
        if (this.crListener != null) {
            this.crListener = null;
        }
        this.crListener = crListener;
        Logger6.debug(tag, "setCrListener crListener = " + crListener);
        // In new-protocol mode the dispatcher also gets the listener, so incoming messages reach
        // it. In legacy mode the listener is only stored.
        if (useNewProto && client != null) {
            client.setListener(crListener);
        }

    }

    public void userOut() {
        Logger6.debug(tag, "userOut isUseNewProto = " + useNewProto + ",isDestory = " + destroyed);
        // The destroy report is sent on every call, even when there is no session to tear down.
        reportDestroy();
        // The order matters. logout sends the presence-out message while destroyed is still false
        // and userInfo and roomInfo are still set; destroy then clears them and logs out the
        // connection. Only after that is the flag set.
        if (useNewProto && !destroyed) {
            logout(true);
            destroy();
            destroyed = true;
        }
    }

    public void connect(boolean isUseNewProto, ChatRoomConfig roomInfo, UserInfoBuilder userInfo, RequestParams params, ChatMessageListener crListener) {
        if (this.crListener != null) {
            this.crListener = null;
        }
        this.useNewProto = isUseNewProto;
        this.crListener = crListener;
        this.userInfo = userInfo;
        this.roomInfo = roomInfo;
        // Re-enables the send methods that check destroyed.
        destroyed = false;
        Logger6.debug(tag, "connect isUseNewProto = " + isUseNewProto);
        // In legacy mode connect only records state and opens no connection.
        if (isUseNewProto) {
            buildConnect(roomInfo, userInfo, params);
        }
    }


    public final void buildConnect(final ChatRoomConfig roomInfo, final UserInfoBuilder userInfo, RequestParams params) {
        // An existing dispatcher is kept and pointed at the new listener and room instead of being
        // replaced.
        if (client == null) {
            client = new MessageDispatcher(crListener, roomInfo);
        } else {
            client.setListener(crListener);
            client.setConnector(roomInfo);
        }
        if (receiver == null) {
            receiver = new PacketListener() {

                @Override
                public void onPacket(short i, String s, byte[] bytes) {
                    try {
                        // A packet that fails to parse, or any error while dispatching it, is
                        // logged and the packet is dropped.
                        Message.GMessage gMessage = Message.GMessage.parseFrom(bytes);
                        Logger6.debug(tag, "onReceive gMessage:" + gMessage);
                        client.onMessage(i, s, gMessage);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Logger6.debug(tag, "onReceive error e = " + e + " i  " + i);
                    }

                }

                @Override
                public void onRawData(byte[] bytes) {
                    try {
                        Message.GMessage gMessage = Message.GMessage.parseFrom(bytes);
                        Logger6.debug(tag, "buildConnect onLogin:" + gMessage);
                        // Raw data is dispatched with command 0 and an empty string in place of a
                        // packet header.
                        client.onMessage((short) 0, "", gMessage);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Logger6.debug(tag, "buildConnect onLogin error " + e);
                    }

                }

                @Override
                public void onStatus(int i) {
                    Logger6.debug(tag, "onStatus i:" + i);
                    if (crListener != null) {
                        // The status is forwarded to the listener before any monitoring report.
                        crListener.connectStatus(i);
                    }
                    // Only status 0 triggers the connect-start report. roomInfo here is the
                    // manager's current one, the latest passed to connect().
                    ChatRoomConfig current = ChatRoomManager.this.roomInfo;
                    if (i == 0 && current != null) {
                        reportConnectStart(current.getRoomId(), current.getAnchorId());
                    }
                }
            };
        }

        ConnectionManager.getInstance().connect(params, receiver);
    }

    public boolean isActive() {
        if (useNewProto) {
            // In new-protocol mode the result is the last value passed to logout. Legacy mode
            // always reports true.
            return loggedOut;
        }
        return true;
    }

    public void logout(boolean active) {
        if (useNewProto) {
            // The flag is stored before sending, so it holds even if the logout message fails.
            this.loggedOut = active;
            try {
                sendLogout();
                Logger6.debug(tag, "logout: " + active);
            } catch (Throwable e) {
                e.printStackTrace();
                Logger6.error(tag, "logout error " + e);
            }
        }
    }


    /**
     * Unlike sendMessage, this adds the rId field and checks neither destroyed nor missing user or
     * room data. Any exception raised while building or sending is caught and logged.
     */
    public void sendRoomMessage(int type, int mType, long rId, com.google.protobuf.Message extendBody) {

        if (!useNewProto) {
            return;
        }
        try {
            Message.GMessage gMessage = Message.GMessage.newBuilder()
                    .setAb(userInfo.getAb())
                    .setType(type)
                    .setMType(mType)
                    .setRId(rId)
                    .setSendTime(System.currentTimeMillis())
                    .setSId(userInfo.getUserId())
                    .setRoomId(roomInfo.getRoomId())
                    .setExtenseBody(extendBody.toByteString())
                    .build();
            ConnectionManager conn = ConnectionManager.getInstance();
            conn.send(new SeekableByteArray(gMessage.toByteArray()));
            Logger6.debug(tag, "sendMsg gMessage = " + gMessage);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger6.error(tag, "sendMsg error " + e);
        }

    }


    public void sendMessage(int type, int mType, com.google.protobuf.Message extendBody) {

        // Messages are silently dropped after teardown, in legacy mode, or while user or room data
        // is missing.
        if (destroyed) {
            Logger6.debug(tag, "sendMsg has destroy. type = " + type + " ,mType = " + mType);
            return;
        }
        if (!useNewProto || userInfo == null || roomInfo == null) {
            return;
        }
        try {
            Message.GMessage gMessage = Message.GMessage.newBuilder()
                    .setAb(userInfo.getAb())
                    .setType(type)
                    .setMType(mType)
                    .setSendTime(System.currentTimeMillis())
                    .setSId(userInfo.getUserId())
                    .setRoomId(roomInfo.getRoomId())
                    .setExtenseBody(extendBody.toByteString())
                    .build();
            ConnectionManager conn = ConnectionManager.getInstance();
            conn.send(new SeekableByteArray(gMessage.toByteArray()));
            Logger6.debug(tag, "sendMsg gMessage = " + gMessage);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger6.error(tag, "sendMsg error " + e);
        }
    }

    /**
     * Each message gets a random UUID as its id and is wrapped in a ByteSink carrying the command.
     * The protocol mode is not checked here, so callers such as sendCommand do that.
     */
    public final void sendCmdMessage(short cmd, int type, int mType, ByteString extendBody) {

        try {
            if (destroyed) {
                Logger6.debug(tag, "sendByteStringData has destroy. cmd = " + cmd + " ,type = " + type + " ,mType = " + mType);
                return;
            }
            Message.GMessage gMessage = Message.GMessage.newBuilder()
                    .setMsgId(UUID.randomUUID().toString())
                    .setAb(userInfo.getAb())
                    .setType(type)
                    .setMType(mType)
                    .setSendTime(System.currentTimeMillis())
                    .setSId(userInfo.getUserId())
                    .setRoomId(roomInfo.getRoomId())
                    .setExtenseBody(extendBody)
                    .build();
            ConnectionManager conn = ConnectionManager.getInstance();
            conn.send(new ByteSink(cmd, true, gMessage.toByteArray()) {
            });
        } catch (Throwable e) {
            e.printStackTrace();
            Logger6.error(tag, "sendByteStringData error " + e);
        }

    }

    /**
     * Like sendMessage, but it takes a ready ByteString and does not check the protocol mode or
     * for missing user or room data.
     */
    public final void sendBytesMessage(int type, int mType, ByteString extendBody) {

        try {
            if (destroyed) {
                Logger6.debug(tag, "sendByteStringData has destroy. type = " + type + " ,mType = " + mType);
                return;
            }
            Message.GMessage gMessage = Message.GMessage.newBuilder()
                    .setAb(userInfo.getAb())
                    .setType(type)
                    .setMType(mType)
                    .setSendTime(System.currentTimeMillis())
                    .setSId(userInfo.getUserId())
                    .setRoomId(roomInfo.getRoomId())
                    .setExtenseBody(extendBody)
                    .build();
            ConnectionManager conn = ConnectionManager.getInstance();
            conn.send(new SeekableByteArray(gMessage.toByteArray()));
            Logger6.debug(tag, "sendMsg gMessage = " + gMessage);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger6.error(tag, "sendByteStringData error " + e);
        }

    }

    public void sendTypedMessage(int type, com.google.protobuf.Message extendBody) {

        // Uses type 10, with the caller's value as mType.
        sendMessage(10, type, extendBody);

    }

    public void sendCommand(short cmd, int type, int mType, ByteString extendBody) {
        if (destroyed) {
            Logger6.debug(tag, "sendMsg has destroy. type = " + type + " ,mType = " + mType);
            return;
        }
        // A null body or legacy mode drops the command without logging.
        if (extendBody == null || !useNewProto) {
            return;
        }
        sendCmdMessage(cmd, type, mType, extendBody);
    }

    public void sendCommandBytes(short cmd, int type, int mType, byte[] extendBody) {
        if (destroyed) {
            Logger6.debug(tag, "sendMsg has destroy. type = " + type + " ,mType = " + mType);
            return;
        }
        if (extendBody == null || !useNewProto) {
            return;
        }
        // ByteString.copyFrom copies the array, so later changes to the caller's array do not
        // alter the message.
        sendCmdMessage(cmd, type, mType, ByteString.copyFrom(extendBody));
    }

    public void sendFrameBytes(int type, byte[] extendBody) {
        // Uses command 201 and type 54, with the argument passed on as mType.
        sendCommandBytes((short) 201, 54, type, extendBody);
    }

    public final void sendLogout() {
        if (destroyed) {
            Logger6.debug(tag, "sendByteStringData has destory");
            return;
        }
        PresenceOut.OutUser outUser = PresenceOut.OutUser.newBuilder().setIsReconn(false).build();
        // Sent as type 6 and mType 16 through sendMessage, which is still skipped if user or room
        // data is missing.
        sendMessage(6, 16, outUser);
    }


    /**
     * Each report method catches Exception, so a failing monitor bridge never breaks the chat-room
     * call that reported.
     */
    public void reportConnectFinish(boolean success, int errorCode, String errorReason) {
        try {
            TempConfigHelper.INSTANCE.getTempConfig().getIChatRoomMonitorBridge().onConnectFinish(success, errorCode, errorReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reportConnectStart(long roomId, long anchorId) {
        try {
            TempConfigHelper.INSTANCE.getTempConfig().getIChatRoomMonitorBridge().onConnectStart(roomId, anchorId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        Logger6.debug(tag, "onDestroy isUseNewProto = " + useNewProto);

        // Drops the session's references but leaves destroyed unchanged; userOut sets it after
        // this returns.
        crListener = null;
        roomInfo = null;
        userInfo = null;

        client = null;
        receiver = null;
        // The shared connection is logged out only in new-protocol mode.
        if (useNewProto) {
            try {
                ConnectionManager mgr = ConnectionManager.getInstance();
                mgr.logout();
            } catch (Throwable e) {
                e.printStackTrace();
                Logger6.error(tag, "onDestroy error " + e);
            }
        }
    }

    public void onNetworkChange() {
        // Network changes are forwarded only while a new-protocol session is live.
        if (useNewProto && !destroyed) {
            try {
                ConnectionManager mgr = ConnectionManager.getInstance();
                mgr.onNetworkChanged();
            } catch (Throwable e) {
                e.printStackTrace();
                Logger6.error(tag, "onNetworkChange error " + e);
            }
        }
    }

    public void reportRegisterFinish() {
        try {
            TempConfigHelper.INSTANCE.getTempConfig().getIChatRoomMonitorBridge().onRegisterFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportRegisterStart() {
        try {
            TempConfigHelper.INSTANCE.getTempConfig().getIChatRoomMonitorBridge().onRegisterStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportTcpConnect() {
        try {
            TempConfigHelper.INSTANCE.getTempConfig().getIChatRoomMonitorBridge().onTCPConnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportTcpConnectFinish() {
        try {
            TempConfigHelper.INSTANCE.getTempConfig().getIChatRoomMonitorBridge().onTCPConnectFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reportDestroy() {
        try {
            TempConfigHelper.INSTANCE.getTempConfig().getIChatRoomMonitorBridge().onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendAvatarNotify(List<Long> uids, ByteString body) {

        try {
            if (destroyed) {
                Logger6.debug(tag, "sendAvatarNotifyMessage has destroy. ");
                return;
            }
            // Uses fixed type 54 and mType 63 and does not check the protocol mode.
            Message.GMessage gMessage = Message.GMessage.newBuilder()
                    .setMsgId(UUID.randomUUID().toString())
                    .setAb(userInfo.getAb())
                    .setType(54)
                    .setMType(63)
                    .setSendTime(System.currentTimeMillis())
                    .setSId(userInfo.getUserId())
                    .setRoomId(roomInfo.getRoomId())
                    .setExtenseBody(body)
                    .build();
            ConnectionManager conn = ConnectionManager.getInstance();
            // The ByteSink carries command 202, and its instance initializer sets the extend field
            // to an encoded ReqOpt listing the target uids as rids.
            conn.send(new ByteSink((short) 202, true, gMessage.toByteArray()) {{
                extend = AigMsgOpt.ReqOpt.newBuilder().addAllRids(uids).build().toByteArray();
            }});
        } catch (Throwable e) {
            e.printStackTrace();
            Logger6.error(tag, "sendAvatarMultiExpressionMsg error " + e);
        }

    }

    public ChatMessageListener getCrListener() {
        return this.crListener;
    }

    /**
     * Returns whether this manager uses the new protobuf-based message protocol.
     *
     * @return {@link #MODE_NEW_PROTO} if using the new protocol, otherwise {@link #MODE_LEGACY_PROTO}.
     */
    public int getProtoMode() {
        return this.useNewProto ? MODE_NEW_PROTO : MODE_LEGACY_PROTO;
    }

    /**
     * Checks if the current mode is the requested mode.
     *
     * @param mode The mode to check against (e.g., {@link #MODE_NEW_PROTO}).
     * @return true if the current mode matches, false otherwise.
     */
    public boolean matchesProtoMode(int mode) {
        // For example, in new-protocol mode 1 matches and 0 does not. Any value other than 0 or 1
        // never matches.
        return this.useNewProto ? mode == MODE_NEW_PROTO : mode == MODE_LEGACY_PROTO;
    }

    /**
     * Checks if a given flag represents the specified protocol mode.
     *
     * @param mode        The mode to check against.
     * @param isNewProtoFlag The boolean flag to check.
     * @return true if the flag corresponds to the given mode.
     */
    public boolean matchesProtoModeFlag(int mode, boolean isNewProtoFlag) {
        // Depends only on the arguments, not on the manager's state.
        return isNewProtoFlag ? (mode == MODE_NEW_PROTO) : (mode == MODE_LEGACY_PROTO);
    }

    /**
     * Checks if the current mode is the opposite of the requested mode.
     *
     * @param mode The mode to check against.
     * @return true if the passed mode is the opposite of the current mode.
     */
    public boolean matchesOppositeProtoMode(int mode) {
        // Values other than 0 or 1 never match in either mode.
        return this.useNewProto ? mode == MODE_LEGACY_PROTO : mode == MODE_NEW_PROTO;
    }
    /**
     * Checks if a given flag represents the opposite of the specified protocol mode.
     *
     * @param mode          The mode to check against.
     * @param isNewProtoFlag The boolean flag to check.
     * @return true if the flag corresponds to the opposite of the given mode.
     */
    public boolean matchesOppositeProtoModeFlag(int mode, boolean isNewProtoFlag) {
        return isNewProtoFlag ? (mode == MODE_LEGACY_PROTO) : (mode == MODE_NEW_PROTO);
    }
}
