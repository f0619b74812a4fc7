/*
 * Bridges calls from a remote IM service interface to the ConnectionManager singleton. join stores
 * a profile and a callback, then starts imLogin, which builds the login request from that profile
 * and connects with a listener. That listener acks incoming packets, hands them to the registered
 * IStateListener, and reports login and connection status to the callback. sendMessage reads each
 * task's request only to choose a command code, then sends the raw bytes. The shared flags
 * connecting, loggedIn, destroyed and reconnecting decide whether imLogin, stop and disconnect do
 * anything.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.belderia.im.transport.protocol.AigImApi;
import com.belderia.im.transport.protocol.AigImAuth;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.remote.IMProfile;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

public class ImServiceStub extends IMService.IMServiceStub {

    public static final String TAG = "PPIM.New.IMServiceStub";
    /**
     * sendMessage passes these codes to ByteSink: 6 for message type 1006, 7 for type 1009, 5 for
     * other messages and 10 for API requests.
     */
    public static final short CMD_DEFAULT = 5;
    public static final short CMD_TYPE_1006 = 6;
    public static final short CMD_TYPE_1009 = 7;
    public static final short CMD_ACK = 9;
    public static final short CMD_API = 10;

    public Context context;
    public IStateListener messageFilter;
    public IMLoginWrapper connectCallback;
    public IMProfile profile;
    /**
     * Set by the first successful login and not reset anywhere in this class. It is copied into
     * the login params and the auth request's isReconn field, so every later login goes out as a
     * reconnect.
     */
    public boolean reconnecting = false;
    /**
     * Set by stop, and while it is true stop and disconnect do nothing. imLogin clears it, and so
     * does a connection status of 1.
     */
    public boolean destroyed = false;
    public boolean loggedIn = false;
    /**
     * True from the start of imLogin until onRawData receives the login reply. Together with
     * loggedIn it keeps imLogin from opening a second connection.
     */
    public boolean connecting = false;

    public ImServiceStub(Context context) {
        this.context = context;
    }

    @Override
    public void stop() throws RemoteException {
        Logger6.debug(TAG,"logout isDestory " + destroyed);
        if (!destroyed) {
            ConnectionManager.getInstance().logout();
            destroyed = true;
            connecting = false;
            loggedIn = false;

            Logger6.debug(TAG,"logout new");
        }
    }

    @Override
    public void sendMessage(TaskWrapper task, Bundle param) throws RemoteException {
        try {
            boolean sendOnly;
            short cmdType;
            GeneratedMessageV3 message;
            if (task.isApiRequest()) {
                sendOnly = true;
                cmdType = CMD_API;
                message = AigImApi.Message.parseFrom(task.req2buf());
            } else {
                sendOnly = false;
                message = AigImMsg.Message.parseFrom(task.req2buf());
                if (((AigImMsg.Message) message).getType() == 1006) {
                    cmdType = CMD_TYPE_1006;
                } else if (((AigImMsg.Message) message).getType() == 1009) {
                    cmdType = CMD_TYPE_1009;
                } else {
                    cmdType = CMD_DEFAULT;
                }
            }
            Logger6.debug(TAG,"send cmd " + cmdType + ",sendOnly = " + sendOnly + ",message = " + message);
            ConnectionManager.getInstance().send(new ByteSink(cmdType, sendOnly, task.req2buf()) {
                @Override
                public void onTaskEnd(int result) {
                    super.onTaskEnd(result);

                    Logger6.debug(TAG,"send result = " + result );

                    try {
                        task.onTaskEnd(result);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            Logger6.error(e);
            if (task != null) {
                task.onTaskEnd(0);
            }
        }
    }

    @Override
    public void disconnect() throws RemoteException {
        // Only passes a network-change notice to the connection manager, and only while the stub
        // has not been stopped.
        Logger6.debug(TAG,"onNetworkChange isDestory " + destroyed);
        if (!destroyed) {
            ConnectionManager.getInstance().onNetworkChanged();
        }
    }

    @Override
    public void registerListener(IStateListener filter) throws RemoteException {
        Logger6.debug(TAG,"registerReceiveMessageFilter");
        // The packet and login callbacks call this listener with no null check. It must therefore
        // be registered before data arrives, or those calls end up in their catch blocks.
        this.messageFilter = filter;
    }

    @Override
    public void setMode(int mode) throws RemoteException {
        // imLogin runs first so that a connection that was never made or has closed is opened
        // again; this needs the profile stored by join. Mode 1 means foreground and any other
        // value means background.
        Logger6.debug(TAG,"IMServiceStub:setForeground: " + mode);

        //检查长连接状态
        imLogin("setForeground");

        ConnectionManager.getInstance().setForeground(mode == 1);
    }

    @Override
    public void join(IMProfile profile, IMLoginWrapper callback) throws RemoteException {
        Logger6.debug(TAG,"IMServiceStub:connect");

        this.profile = profile;
        this.connectCallback = callback;

        imLogin("login");
    }

    /**
     * Fills the connection request from profile fields, device build values and the reconnecting
     * flag. The profile must already be stored.
     */
    public final RequestParams buildLoginParams() {
        RequestParams req = new RequestParams();
        req.setTimestamp(profile.getTimestamp());
        req.setChannel(profile.getTitle());
        req.setContext(context.getApplicationContext());
        req.setHost(profile.getMessage());
        req.setEncrypted(profile.isSecure());
        req.setMethod(Build.VERSION.RELEASE);
        req.setModel(Build.MODEL);
        req.setAppKey(Build.BRAND);
        req.setPath(profile.getToken());

        req.setDebug(reconnecting);
        req.setExtra(profile.getDeviceId());
        try {
            // If decrypting the key material fails, the error is only printed and the params are
            // returned without a secret.
            req.setSecret(CryptoHelper.getInstance().decryptBytes(profile.getKey(),profile.getPayload()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        req.setCommand((short)1000);

        req.setLimit((short) 100);
        req.setMaxRetries(profile.getStatus());
        req.setDeviceId(profile.getTicket());
        req.setUrl(String.valueOf(profile.getUserName()));

        req.setRawBody(buildAuthPayload());

        req.setSalt(profile.getSummary());
        req.setStatusCode(profile.getPageIndex());
        if (AppUtils.isListNotEmpty(profile.getTags())) {
            req.setParamValues(profile.getTags());
        }

        return req;
    }

    /**
     * Serializes an AuthRequest inside a type 1001 message and returns null when no profile is
     * stored.
     */
    public final byte[] buildAuthPayload() {
        byte[] gMessageData = null;
        if (profile != null) {
            AigImAuth.AuthRequest request = AigImAuth.AuthRequest.newBuilder()
                    .setAppVersion(profile.getUserName())//app版本号
                    .setAuthToken(ByteString.copyFrom(profile.getPayload()))//认证凭证
                    .setDeviceId(profile.getToken())
                    .setDeviceDetail(AigImAuth.DeviceDetail
                            .newBuilder()
                            .setBrand(profile.getUid())//设备品牌
                            .setModel(profile.getSecret())//设备型号
                            .setOs(profile.getSessionId())//系统版本
                            .build())
                    .setIsReconn(reconnecting)
                    .setM1(ByteString.copyFrom(profile.getKey()))
                    .setDeviceType(profile.getStatus())//设备类型
                    .setUserToken(profile.getTicket())//用户token
                    .build();
            // An empty device id gives feature 0; otherwise the id is parsed, so "12" gives 12. A
            // non-numeric device id or app name throws NumberFormatException up through
            // buildLoginParams.
            AigImMsg.Message gMessage = AigImMsg.Message.newBuilder()
                    .setCc(profile.getMessage())
                    .setType(1001)//消息类型（1001：登录请求）
                    .setMType(1013)//MType=1013：认证请求
                    .setFeature(TextUtils.isEmpty(profile.getDeviceId()) ? 0 : Integer.parseInt(profile.getDeviceId()))
                    .setAppKey(Integer.parseInt(profile.getAppName()))
                    .setMsgId(UuidHelper.generateUuid())
                    .setSid(profile.getTimestamp())
                    .setSendTime(System.currentTimeMillis())
                    .setDeviceType(profile.getStatus())//设备类型
                    .setBody(request.toByteString())//业务相关2进制内容
                    .build();
            gMessageData = gMessage.toByteArray();
        }
        return gMessageData;
    }

    /**
     * Returns at once while logged in or while a connect is pending. The from argument is only
     * logged.
     */
    public final void imLogin(final String from) {
        Logger6.debug(TAG,"imLogin from = " + from + ",hasLogin = " + loggedIn + ",isConnecting = " + connecting + ",profile = " + profile);
        if (loggedIn || connecting) {
            return;
        }

        RequestParams loginParams = buildLoginParams();
        // The params are built before connecting is set, so an exception there leaves the flags
        // unchanged and a later call can retry.
        connecting = true;
        destroyed = false;

        ConnectionManager.getInstance().connect(loginParams, new PacketListener() {
            @Override
            public void onPacket(short cmd, String mid, byte[] reqData) {
                try {
                    // Parsing comes before delivery, so malformed API bytes fall into the catch
                    // and never reach the listener. API packets are not acked.
                    if (cmd == CMD_API) {
                        AigImApi.Message apiMsg = AigImApi.Message.parseFrom(reqData);
                        messageFilter.onReceive(cmd, reqData);
                        Logger6.debug(TAG,"imLogin new onReceive cmd " + cmd + ",APi response message = " + apiMsg);
                    } else {
                        AigImMsg.Message gMessage = AigImMsg.Message.parseFrom(reqData);
                        // Type 1003 is the type sendAck builds, and such messages are dropped.
                        // Every other message is acked on its own command before the listener sees
                        // it.
                        if (gMessage.getType() != 1003) {
                            sendAck(cmd, gMessage.getMsgVersion(), gMessage.getMsgId(), gMessage.getAppKey());
                            messageFilter.onReceive(cmd, reqData);
                            Logger6.debug(TAG,"imLogin new onReceive cmd " + cmd + ",message = " + gMessage);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.debug(TAG,"onReceive error " + e);
                }
            }

            @Override
            public void onRawData(byte[] data) {
                try {
                    // connecting is cleared before parsing, so even an unreadable reply lets
                    // imLogin try again.
                    connecting = false;
                    AigImMsg.Message loginResult = AigImMsg.Message.parseFrom(data);
                    Logger6.debug(TAG,"imLogin new onLogin loginResult " + loginResult);
                    // Only a type 1001 reply changes the login state. Code 0 sets loggedIn and
                    // reconnecting, any other code clears loggedIn, and the callback gets the code
                    // either way.
                    if(loginResult.getType() == 1001 ){
                        AigImAuth.AuthResponse response = AigImAuth.AuthResponse.parseFrom(loginResult.getBody());
                        if (response.getCode() == 0 ) {
                            loggedIn = true;
                            reconnecting = true;
                        } else {
                            loggedIn = false;
                        }
                        if (connectCallback != null) {
                            connectCallback.onStatus(response.getCode());
                        }
                        Logger6.debug(TAG,"imLogin onLogin response " + response);
                    }
                    // Every reply that parses is also passed to the listener with command 0.
                    messageFilter.onReceive((short) 0, data);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.debug(TAG,"onLogin error " + e);
                }
            }

            @Override
            public void onStatus(int status) {
                // This local variable shadows the loggedIn field, which status callbacks leave
                // unchanged.
                boolean loggedIn = status == 1;
                if(loggedIn){
                    destroyed = false;
                }
                try {
                    if (connectCallback != null) {
                        connectCallback.onConnectStatus(status);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Logger6.debug(TAG,"imLogin new onStatus " + status);
            }
        });
    }

    /**
     * Echoes the received version, id and app key in a send-only message of type 1003 and mType
     * 1002. Any failure is only logged.
     */
    public final void sendAck(short cmd, long msgVersion, String msgId, int appKey) {
        try {
            AigImMsg.Message gMessage = AigImMsg.Message.newBuilder()
                    .setMsgVersion(msgVersion)
                    .setType(1003)
                    .setMType(1002)
                    .setSid(profile.getTimestamp())
                    .setMsgId(msgId)
                    .setAppKey(appKey)
                    .build();
            ConnectionManager.getInstance().send(new ByteSink(cmd, true,gMessage.toByteArray()){});
            Logger6.debug(TAG,"sendAck:gMessage ack " + gMessage);
        } catch (Exception e) {
            Logger6.debug(TAG,"sendAck error " + e);
        }
    }

    /**
     * 判断当前是否登录了Im长连接
     *
     * @return 是否登录
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }
}
