/*
 * Builds chat-room protobuf messages for a live room and echoes each one locally by wrapping it in
 * a LiveMsgModel marked as not from the server. That model is posted to the given BaseView under
 * code 1017, so the sender sees the line at once. Some methods first hand the message to the
 * ChatRoomManager singleton for the server. Others only post locally: cake results, user requests,
 * red-pack messages, text to a single user and system hints. Text chat funnels through
 * sendTextMessage or sendTextWithExtJson into sendRequest and sendRequestMsg, which wrap the
 * request in a UserResponse. Sensitive-word filtering is skipped only on the paths that consult
 * the shared white-list flag.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveRedPacket;
import com.ixdevex.uplive.live.model.RedPacketResponse;
import com.ixdevex.uplive.live.model.SystemHint;
import com.ixdevex.uplive.live.model.json.AnniversaryTakeResult;
import com.ixdevex.uplive.live.model.json.LiveCakeTakeModel;
import com.ixdevex.uplive.live.utils.RedPackTypeConstants;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LiveMsgSender {
    /**
     * Shared static state, rewritten from WhiteListManager by sendUserPopUp and
     * sendTextWithExtJson before they filter, so it holds the result of whichever of those ran
     * last.
     */
    public static boolean inWhiteList = false;

    public LiveMsgSender() {
    }


    /**
     * 发送蛋糕领取结果消息
     */
    public static void sendCakeTakeResultMsg(BaseView baseView, LiveCakeTakeModel cakeTakeModel, Constant.UserInfo uInfo) {
        // Any exception while building or posting is caught and logged, so the caller never sees a
        // failure; a null model or user info that fails in the log line does so after the message
        // is already posted.
        try {
            LiveMsgModel m = new LiveMsgModel();
            m.setType(45);
            // The cake model travels as Gson JSON inside a system notice of subtype 53; the local
            // type 45 is the same one sendRedPackResult uses for its JSON notice.
            m.setMessage(ConnectorSystem.SystemNotice.newBuilder().setSnType(53)
                    .setExtJson(new Gson().toJson(cakeTakeModel)).build());
            m.setGMessage(Message.GMessage.newBuilder().setUserInfo(uInfo).build());
            m.setServerMsg(false);
            baseView.sendMessage(baseView.obtainMessage(1017, m));
            Logger6.d("liveStackCake", "sendCakeTakeResultMsg: cakeTakeModel-->" + cakeTakeModel.toString() + ",userInfo-->" + uInfo.toString());
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 发送个弹框消息
     */
    public static void sendUserPopUp(String message, BaseView baseView, Constant.UserInfo userInfo, long giftId, boolean pushToLocal) {
        // Refreshes the shared flag for the current uid; text from a listed user goes out
        // unfiltered.
        inWhiteList = WhiteListManager.getInstance().isInWhiteList(LiveConfigs.getUid());
        ConnectorUser.UserPopUp userPopUp = ConnectorUser.UserPopUp.newBuilder().setGiftId(giftId).setContent(inWhiteList ? message : SensitiveWordFilter.filter(message)).build();
        // The popup reaches the server before the local echo, which is marked type 30.
        ChatRoomManager.getInstance().sendTypedMessage(1, userPopUp);
        LiveMsgModel m = new LiveMsgModel(30);
        m.setMessage(userPopUp);
        m.setServerMsg(false);
        m.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        baseView.sendMessage(baseView.obtainMessage(1017, m));
        // With pushToLocal the same raw text is also sent as an ordinary chat line through
        // sendTextWithDefaults, which checks the white list again, sends to the server and posts
        // its own echo.
        if (pushToLocal) {
            sendTextWithDefaults(message, baseView, userInfo);
        }
    }

    /**
     * 发送用户请求
     */
    public static void sendUserRequest(String message, BaseView baseView) {
        // An empty UserInfo is used, so the echo carries no sender identity; nothing goes to the
        // server, and the raw text is kept as the tag of a type 1001 echo.
        Constant.UserInfo userInfo = Constant.UserInfo.newBuilder().build();
        ConnectorUser.UserRequest req = ConnectorUser.UserRequest.newBuilder().setContent(message).setUserInfo(userInfo).build();
        LiveMsgModel m = new LiveMsgModel(1001);
        m.setMessage(ConnectorUser.UserResponse.newBuilder().addUReq(req).build());
        m.setTag(message);
        m.setServerMsg(false);
        m.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        baseView.sendMessage(baseView.obtainMessage(1017, m));
    }

    /**
     * 非会话抽奖信息
     */
    public static void sendRedPackMsg(BaseView baseView, LiveGiftRequest giftRequest, Constant.UserInfo userInfo) {

        // Without a response there are no packets to describe, so nothing is posted.
        if (giftRequest.getResponse() == null) {
            return;
        }

        long leftDelayTime = 0;
        LiveMsgModel m = new LiveMsgModel();
        m.setServerMsg(false);

        // Response red packets take precedence; the gift-to-red-pack infos are read only when that
        // list is empty.
        if (CommonUtils.isListNotEmpty(giftRequest.getResponse().getRedPackets())) {
            if (giftRequest.isDelayRedPack() || giftRequest.isDelayGift()) {
                //送礼物延迟订单 或者 送礼物延迟红包订单
                if (giftRequest.getModel() != null) {
                    // The delay comes from the model; with no model it stays 0, which is also what
                    // the log line at the end reports.
                    leftDelayTime = giftRequest.getModel().getDelayTime();
                }

                // Red-pack type 2 marks a delayed red pack and 3 a delayed gift; the same value
                // goes to getDelayRedPackInfosForMsg so the packet infos match the message.
                m.setType(49);
                //立即打包发送消息
                UserRedpacketMsg.UserRedpacket rpMsg = UserRedpacketMsg.UserRedpacket.newBuilder()
                        .setGiftoAmount(giftRequest.getRequestAmount())
                        .setGiftId(giftRequest.getRequestGiftId())
                        .setGiftType(0)
                        .setTransactionId(giftRequest.getRequestTransactionId())
                        .addAllRedPackets(
                                giftRequest.getResponse().getDelayRedPackInfosForMsg(
                                        giftRequest.isDelayRedPack() ? 2 : 3, leftDelayTime))
                        .setRedPackType(giftRequest.isDelayRedPack() ? 2 : 3)
                        .build();
                m.setMessage(rpMsg);

            } else {
                //普通送礼
                m.setType(1);
                // Plain gift: the gift id is narrowed to int, money comes from the request's
                // red-pack total, and the response packets are copied in as spec red packets.
                ConnectorUser.UserGift gift = ConnectorUser.UserGift.newBuilder().setNumContinuous(giftRequest.getRequestAmount()).setGiftId((int) giftRequest.getRequestGiftId())
                        .setMoney(giftRequest.getRedpackTotal()).setBiggerRatio(giftRequest.getResponse().getBiggerRatio())
                        .addAllSpecRedPackets(giftRequest.getResponse().getRedPackets())
                        .build();
                m.setMessage(gift);
            }

        } else if (CommonUtils.isListNotEmpty(giftRequest.getResponse().getGifToRedPackInfos())) {
            //送礼返红包
            m.setType(49);
            //立即打包发送消息
            UserRedpacketMsg.UserRedpacket rpMsg = UserRedpacketMsg.UserRedpacket.newBuilder().setGiftoAmount(giftRequest.getRequestAmount())
                    .setGiftId(giftRequest.getRequestGiftId())
                    .setGiftType(1) //送礼返红包
                    .addAllRedPackets(giftRequest.getResponse().getGifToRedPackInfosForMsg())
                    .setRedPackType(0)
                    .build();
            m.setMessage(rpMsg);
        }

        // When neither list has entries, the model is still posted with no type or message set,
        // carrying only this user info.
        m.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        baseView.sendMessage(baseView.obtainMessage(1017, m));
        Logger6.d("redpack", "构造红包消息 发送到本地  , leftDelayTime = " + leftDelayTime);
    }

    /**
     * 发送系统广播
     */
    public static void sendSystemBroadcast(String msg, BaseView baseView, Constant.UserInfo userInfo, long roomId, long roomAnchorId, boolean pushToLocal) {
        // The content puts the current user's name in name tags ahead of the text, e.g. name Ann
        // and msg hi give "<name>Ann : </name> hi"; the anchor id is cast to int. Only the local
        // echo is posted here, as type 6 with GMessage mType 17.
        ConnectorSystem.SystemBroadcast notice = ConnectorSystem.SystemBroadcast.newBuilder().setRAId((int) roomAnchorId).setRRoomId(roomId).setSbType(2).setContent("<name>" + LiveConfigs.getUserName() + " : </name> " + msg).build();
        LiveMsgModel m = new LiveMsgModel(6);
        m.setMessage(notice);
        m.setServerMsg(false);
        m.setGMessage(Message.GMessage.newBuilder().setMType(17).setUserInfo(userInfo).build());
        baseView.sendMessage(baseView.obtainMessage(1017, m));
        // pushToLocal additionally sends msg as a normal chat line, and that path does reach the
        // server.
        if (pushToLocal) {
            sendTextWithDefaults(msg, baseView, userInfo);
        }
    }

    /**
     * 发送红包领取结果
     */
    public static void sendRedPackResult(BaseView baseView, RedPacketResponse response, Constant.UserInfo userInfo) {
        // Exceptions, such as a packet that is not a LiveRedPacket in the else branch, are caught
        // and logged, and nothing is posted.
        try {
            LiveMsgModel m = new LiveMsgModel();

            // Anniversary boxes get only a local type-45 notice of subtype 33 carrying the take
            // result as JSON; nothing goes to the server.
            if (response.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getANNIVERSARY_BOX()) {
                //周年庆宝箱领取结果
                m.setType(45);

                Gson gson = new Gson();
                m.setMessage(ConnectorSystem.SystemNotice.newBuilder().setSnType(33)
                        .setExtJson(gson.toJson(new AnniversaryTakeResult((long) response.getResponse().getGiftId(),
                                response.getResponse().getNum(), response.getResponse().getGiftType(),
                                response.getResponse().getExpireTime()))).build());

                m.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
                m.setServerMsg(false);
                baseView.sendMessage(baseView.obtainMessage(1017, m));

            } else {

                // Maps the grab method to a result type; a value of 0 or less means no notice is
                // sent or posted.
                int rpType = RedPackTypeConstants.INSTANCE.getRedPackResult(response.getRequest().getRedPackType());//抢红包的方式

                LiveRedPacket packet = (LiveRedPacket) response.getRequest().getPacket();

                if (rpType > 0) {
                    m.setType(40);

                    String sendName = packet.getSendName();
                    if (sendName == null) {
                        sendName = "";
                    }
                    // For the GIFTO type the stored info amount is overwritten before it is
                    // serialized into extJson below, so the packet object held by the request
                    // changes as well.
                    if (response.getRequest().getRedPackType() == RedPackTypeConstants.INSTANCE.getREDPACK_GIFTO()) {
                        packet.getInfo().setRedpacketAmount(response.getRedPackAmountGIfTo());
                    }
                    ConnectorUser.UserNotice notice = ConnectorUser.UserNotice.newBuilder().setGiftId(packet.getGiftId())
                            .setAmount(response.getResponse().getRedpacketAmount())
                            .setRId(response.getRequest().getPacket().getSendUid())
                            .setRName(sendName) //发送人名字
                            .setType(RedPackTypeConstants.INSTANCE.getRedPackResult(packet.getInfo().getType()))
                            .setExtJson(new Gson().toJson(packet.getInfo()))
                            .build();

                    // The notice is sent to the server first, and the same notice object is then
                    // echoed locally as type 40.
                    ChatRoomManager.getInstance().sendMessage(10,
                            20,
                            notice);

                    m.setMessage(notice);
                    m.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
                    m.setServerMsg(false);
                    baseView.sendMessage(baseView.obtainMessage(1017, m));
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 发送用户广播
     */
    public static void sendUserBroadcast(BaseView baseView, @NonNull ConnectorUser.UserBroadcast broadcast, Constant.UserInfo uinfo) {
        // Sent to the server before echoing; the echo is type 5 with GMessage mType 10.
        ChatRoomManager.getInstance().sendTypedMessage(10, broadcast);
        LiveMsgModel m = new LiveMsgModel(5);
        m.setMessage(broadcast);
        m.setServerMsg(false);
        // The tag is a random int from 0 to 5 inclusive.
        m.setTag(new Random().nextInt(6));
        m.setGMessage(Message.GMessage.newBuilder().setMType(10).setUserInfo(uinfo).build());
        baseView.sendMessage(baseView.obtainMessage(1017, m));
    }

    /**
     * 发送一对一消息
     */
    public static void sendUser1v1Msg(String userMsg, BaseView baseView, long targetPeerId, String tag, Constant.UserInfo uInfo) {

        // 1v1 text is always filtered, without the white-list check used by the popup and ext-json
        // paths.
        ConnectorUser1V1.User1v1 user1v1 = ConnectorUser1V1.User1v1.newBuilder().setContent(SensitiveWordFilter.filter(userMsg)).build();
        // step 1
        ChatRoomManager.getInstance().sendRoomMessage(13, 0, targetPeerId, user1v1);
        // step 2
        LiveMsgModel m = new LiveMsgModel(29);
        // The echo's GMessage carries the target peer id as RId next to the sender info.
        Message.GMessage gMessage = Message.GMessage.newBuilder().setUserInfo(uInfo).setRId(targetPeerId).build();
        m.setMessage(user1v1);
        m.setTag(tag);
        m.setServerMsg(false);
        m.setGMessage(gMessage);
        baseView.sendMessage(baseView.obtainMessage(1017, m));
    }

    /**
     * Builds the sender from the current LiveConfigs user and passes pushToLocal true, so the text
     * reaches the server and is echoed.
     */
    public static void sendTextToAll(String message, BaseView baseView) {
        sendTextMessage(message, baseView, true, Constant.UserInfo.newBuilder().setUId(LiveConfigs.getUid()).setUserName(LiveConfigs.getUserName()).setUserIcon(LiveConfigs.getUserIcon()).build());
    }

    public static void sendTextToUser(String textMessage, BaseView baseView, Constant.UserInfo userInfo) {

        // The raw text is not filtered, and only a local echo is posted (type 0, empty tag,
        // pushToUI false); nothing is sent to the server.
        ConnectorUser.UserRequest req = ConnectorUser.UserRequest.newBuilder().setContent(textMessage).setUserInfo(userInfo).build();
        sendRequest(baseView, req, 0, "", userInfo, false);
    }

    public static void sendTextMessage(String textMessage, BaseView baseView, boolean pushToLocal, Constant.UserInfo userInfo) {
        // Always filtered here, whatever the white list says.
        String msg = SensitiveWordFilter.filter(textMessage);
        // pushToLocal gates only the server send; the filtered echo is posted either way with
        // pushToUI true.
        ConnectorUser.UserRequest userRequest = ConnectorUser.UserRequest.newBuilder().setContent(msg).setUserInfo(userInfo).build();
        // step 1 send to server
        if (pushToLocal)
            ChatRoomManager.getInstance().sendTypedMessage(0, userRequest);
        // step 2 show send msg on client
        sendRequest(baseView, userRequest, 0, "", userInfo, true);
        Logger6.d("liveMsgSend", "sendTextToAll text " + textMessage + "\nreplacedText " + msg);
    }

    public static void sendTextWithExtJson(String textMessage, BaseView baseView, boolean pushToLocal, Constant.UserInfo userInfo, Context context, int type, long rid, int inputType) {
        // Refreshes the shared flag; listed users bypass the filter.
        inWhiteList = WhiteListManager.getInstance().isInWhiteList(LiveConfigs.getUid());
        String msg = inWhiteList ? textMessage : SensitiveWordFilter.filter(textMessage);
        ConnectorUser.UserRequest.Builder userRequestBuilder = ConnectorUser.UserRequest.newBuilder();

        userRequestBuilder.setContent(msg).setUserInfo(userInfo);

        JsonObject jsonObject = new JsonObject();
        // type and rId are added only for a positive type, while inputType is always present. For
        // example, type 0 with inputType 2 gives {"inputType":2}, and type 3, rid 7, inputType 0
        // gives {"type":3,"rId":7,"inputType":0}.
        if (type > 0) {
            jsonObject.addProperty("type", type);
            jsonObject.addProperty("rId", rid);
        }
        jsonObject.addProperty("inputType", inputType);
        userRequestBuilder.setExtJson(jsonObject.toString());//存放type信息
        ConnectorUser.UserRequest userRequest = userRequestBuilder.build();

        // step 1 send to server
        if (pushToLocal)
            ChatRoomManager.getInstance().sendTypedMessage(0, userRequest);
        // step 2 show send msg on client
        sendRequest(baseView, userRequest, 0, "", userInfo, true);
        Logger6.d("liveMsgSend", "sendTextToAll text " + textMessage + "\nreplacedText " + msg + " , user isInWhite == " + inWhiteList + " ,jsonObject = " + jsonObject);
    }

    /**
     * The three wrappers always push to the server and pass the view's context; they differ only
     * in which of type, rid and inputType are nonzero.
     */
    public static void sendTextWithDefaults(String textMessage, BaseView baseView, Constant.UserInfo userInfo) {
        sendTextWithExtJson(textMessage, baseView, true, userInfo, baseView.getContext(), 0, 0, 0);
    }

    public static void sendTextWithInputType(String textMessage, BaseView baseView, Constant.UserInfo userInfo,int inputType) {
        sendTextWithExtJson(textMessage, baseView, true, userInfo, baseView.getContext(), 0, 0, inputType);
    }

    public static void sendTextWithTypeAndId(String textMessage, BaseView baseView, Constant.UserInfo userInfo, int type, long rid) {
        sendTextWithExtJson(textMessage, baseView, true, userInfo, baseView.getContext(), type, rid, 0);
    }

    /**
     * text 多种翻译（0）
     *
     * @param translationText key:语言，value:翻译文本
     */
    public static void sendMultiLangContent(Map<String, String> translationText, BaseView baseView) {
        // A null map sends nothing; an empty map still sends and echoes a message with no
        // contents.
        if (translationText == null) {
            return;
        }
        List<ConnectorUser.UserMultiLangContent> content = new ArrayList<>();
        // One entry per language key, in the map's iteration order.
        for (String key : translationText.keySet()) {
            content.add(ConnectorUser.UserMultiLangContent.newBuilder().setContent(translationText.get(key)).setKey(key).build());
        }
        ConnectorUser.UserMultiLang userMultiLang = ConnectorUser.UserMultiLang.newBuilder().setTranslationType(0).addAllUMultiLangContent(content).build();
        ChatRoomManager.getInstance().sendTypedMessage(13, userMultiLang);
        LiveMsgModel m = new LiveMsgModel(35);
        m.setMessage(userMultiLang);
        m.setServerMsg(false);
        // The echo uses the configured current user rather than a caller-supplied one.
        m.setGMessage(Message.GMessage.newBuilder().setUserInfo(LiveConfigs.getUserInfo()).build());
        baseView.sendMessage(baseView.obtainMessage(1017, m));
    }

    /**
     * 请求翻译多种文本（4）
     */
    public static void sendTranslationRequest(BaseView baseView, Constant.UserInfo info) {
        // Translation type 4 with no contents, sent to the server and echoed as type 35 just as
        // sendMultiLangContent does.
        ConnectorUser.UserMultiLang userMultiLang = ConnectorUser.UserMultiLang.newBuilder().setTranslationType(4).build();
        ChatRoomManager.getInstance().sendTypedMessage(13, userMultiLang);
        LiveMsgModel m = new LiveMsgModel(35);
        m.setMessage(userMultiLang);
        m.setServerMsg(false);
        m.setGMessage(Message.GMessage.newBuilder().setUserInfo(info).build());
        baseView.sendMessage(baseView.obtainMessage(1017, m));
    }

    public static void sendRequestMsg(BaseView baseView, Constant.UserInfo userInfo, ConnectorUser.UserRequest userRequest, int msgType, String msgTag, boolean pushToUI) {
        LiveMsgModel m = new LiveMsgModel(msgType);
        // pushToUI is stored as the model's filter-content flag.
        m.setFilterMessageContent(pushToUI);
        // The request becomes the only entry of a UserResponse, the shape the chat-line echoes
        // use.
        m.setMessage(ConnectorUser.UserResponse.newBuilder().addUReq(userRequest).build());
        m.setTag(msgTag);
        m.setServerMsg(false);
        m.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        baseView.sendMessage(baseView.obtainMessage(1017, m));
    }

    /**
     * Only reorders the arguments for sendRequestMsg.
     */
    public static void sendRequest(BaseView baseView, ConnectorUser.UserRequest userRequest, int msgType, String msgTag, Constant.UserInfo userInfo, boolean pushToUI) {
        sendRequestMsg(baseView, userInfo, userRequest, msgType, msgTag, pushToUI);
    }

    /**
     * A local system line with the given user's info, e.g. the notice that a user's decoration is
     * playing.
     */
    public static void sendSystemMsg(String msg, BaseView baseView, Constant.UserInfo userInfo) {
        // Local only: an empty SystemBroadcast is the message and the text rides along as a
        // SystemHint tag, type 12.
        LiveMsgModel m = new LiveMsgModel(12);
        m.setMessage(ConnectorSystem.SystemBroadcast.newBuilder().build());
        m.setTag(new SystemHint(msg));
        m.setServerMsg(false);
        m.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        baseView.sendMessage(baseView.obtainMessage(1017, m));
    }

    public static void sendSystemHint(String systemHint, BaseView baseView) {
        // Same as sendSystemMsg, but attributed to the configured current user.
        LiveMsgModel m = new LiveMsgModel(12);
        m.setMessage(ConnectorSystem.SystemBroadcast.newBuilder().build());
        m.setTag(new SystemHint(systemHint));
        m.setServerMsg(false);
        m.setGMessage(Message.GMessage.newBuilder().setUserInfo(LiveConfigs.getUserInfo()).build());
        baseView.sendMessage(baseView.obtainMessage(1017, m));
    }
}
