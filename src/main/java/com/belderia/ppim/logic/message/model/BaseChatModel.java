/*
 * Models one chat message: a protobuf payload plus header values (sender, receiver, format, type,
 * versions, numbered string slots) and client-side UI flags. The base class itself keeps the UI
 * flags, chat type, ext model, tag and payload. Its header getters return 0 or null and its header
 * setters discard their input, and ChatModel and GroupChatModel override only the chat-with id
 * mapping. Helper methods read content from the payload whether it is an IMMsgContent or an
 * AigImBody message. The nested Builder creates an outgoing message: it picks the model class,
 * then fills the headers from its own fields, the current session and the clock.
 */
package com.belderia.ppim.logic.message.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.ppim.logic.message.model.db.chatmodels.MultiRidChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoPicWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper;
import com.belderia.ppim.logic.process.IMMsgProcessorUtils;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.garuda.im.proto.IMMsgLeft;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.utils.ByteStringUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;
import java.util.List;

import unnamed.AppContextProvider;
import unnamed.AppDeviceUtils;
import unnamed.IdGenerator;
import unnamed.Logger6;
import unnamed.MessageModelFactory;
import unnamed.UserSession;

/**
 * chat model
 */

public class BaseChatModel implements Serializable {

    // 消息体
    public GeneratedMessageV3 message;
    // 消息左侧业务数据 使用MsgLeft 里的
    public IMMsgLeft.MsgLeftResponse msgLeftData;
    /**
     * Optional extension data; getRiskType reads it and falls back to 0 when it is null.
     */
    public ChatExtModel extModel;
    public Object tag;

    /**
     * Bubble decoded from str1 by parserExtBubble and kept apart from message; it stays null until
     * that call succeeds for format 7 or 1007.
     */
    public GeneratedMessageV3 extBubble;

    public boolean isUrlNotInWhiteList = false; // 链接是否不在白名单中

    /**
     * Raw flag only; isOffLineMessage() also reports true when str6 is non-empty.
     */
    public boolean isOffLineMessage = false; // 是否离线消息

    public boolean isReceiveInCurrentWindow = false; // 消息是否在当前聊天窗口
    public boolean isCacheMessage = false; // 是否缓存消息
    // 被选中
    public boolean isSelected = false;

    /**
     * Written by setUserType; getRiskType does not read it but reads extModel instead.
     */
    public int userType;
    public static final int GIFT_STATUS_DOWNLOADED = 1; // 礼物特效 - 下载完成
    public static final int GIFT_STATUS_DOWNLOAD_FAIL = 2; // 礼物特效 - 下载失败
    public static final int GIFT_STATUS_DOWNLOADING = 3; // 礼物特效 - 下载中
    /**
     * Holds one of the GIFT_STATUS constants once set; its default of 0 matches none of them.
     */
    public int giftDownloadStatus; // 礼物特效 下载 状态
    /**
     * Defaults to 0; ChatModel sets 0 and GroupChatModel sets 1 in their constructors, and Builder
     * overwrites it only when msgType is nonzero.
     */
    public int chatType;

    /**
     * Builder always sets 0 for locally created messages; it is also the first segment of
     * getUniqueKey.
     */
    public int msgFromType;
    public boolean isShowMultiNotOpen = false;


    /**
     * Marked transient, so Java serialization skips it and it is null after deserializing.
     */
    public transient UserInfo userInfo;


    public boolean isGroupNotice(){
        // Delegates the mType check to MessageModelFactory.
        return MessageModelFactory.isValidGroupNotice(getMType());
    }

    public boolean isOffLineMessage() {
        // Either signal marks the message offline: the locally set flag, or a str6 that is neither
        // null nor empty.
        return isOffLineMessage|| !TextUtils.isEmpty(getStr6()); // str6 非空也视为离线消息
    }

    /**
     * 是否是添加好友消息
     */
    public boolean isBeFriendMessage() {
        // Both the type (one of two codes) and the mType must match; for example type 10 with
        // mType 258 gives true, while type 10 with mType 0 gives false.
        return (getType() == 1007 || getType() == 10) && getMType() == 258;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return this.tag;
    }


    public GeneratedMessageV3 getMessage() {
        return message;
    }

    public void setMessage(GeneratedMessageV3 message) {
        this.message = message;
    }

    /**
     * The header getters below feed formatStr, toString, getUniqueKey and the thumbnail name, so
     * those results reflect whatever an override returns.
     */
    public Long getId() {
        return 0L;
    }

    public void setId(Long id) {
    }

    public long getRid() {
        return 0;
    }

    public void setRid(long rid) {
    }

    public long getL1() {
        return 0;
    }

    public String formatStr(){
        // Maps the format code to the display label used by toString. Several codes share a label
        // (4 and 1005, 19 and 1008, 0 and 1001), and any unlisted code yields an empty string,
        // which toString prints as "format = 99()".
        switch (getMFormat()){
            case 0:
                return "文本";
            case 1:
                return "跳转文本";
            case 2:
                return "图片";

            case 3:
                return "跳转图片";

            case 8:
                return "礼物消息";

            case 1003:
                return "图片";//IMMsgContent.MsgGotoPic
            case 1004:
                return "跳转图片";//IMMsgContent.MsgGotoPic
            case 1001:
                return "文本";//IMMsgContent.MsgText
            case 1002:
                return "跳转文本";//IMMsgContent.MsgGotoText
            case 1005:
                return "语音";
            case 4:
                return "语音";
            case 21:
                return "语音通话消息";

            case 20:

                return "多人语音房邀请";
            case 19:
            case 1008:
                return "表情";
            case 12:
                return "feed topic 消息";

        }
        return "";
    }
    public void setL1(long l1) {

    }

    public long getL2() {
        return 0;
    }

    public void setL2(long l2) {

    }

    public String getStr1() {
        return null;
    }

    public void setStr1(String str1) {
    }

    public String getStr2() {
        return null;
    }

    public void setStr2(String str2) {
    }

    public String getStr3() {
        return null;
    }

    public void setStr3(String str3) {
    }

    public String getStr4() {
        return null;
    }

    public void setStr4(String str4) {
    }

    public String getStr5() {
        return null;
    }

    public void setStr5(String str5) {

    }

    public String getStr6() {
        return null;
    }

    public void setStr6(String str6) {
    }

    public String getStr7() {
        return null;
    }

    public void setStr7(String str7) {
    }

    public String getStr8() {
        return null;
    }

    public void setStr8(String str8) {
    }

    public String getStr9() {
        return null;
    }

    public void setStr9(String str9) {
    }

    public String getStr10() {
        return null;
    }

    public void setStr10(String str10) {
    }

    public byte[] getBody() {
        return null;
    }

    public void setBody(byte[] body) {
    }

    public long getSid() {
        return 0;
    }

    public void setSid(long sid) {
    }

    public String getMsgid() {
        return null;
    }

    public void setMsgid(String msgid) {
    }

    public int getMType() {
        return 0;
    }

    public void setMType(int mType) {
    }

    public int getMFormat() {
        return 0;
    }

    public void setMFormat(int mFormat) {
    }

    public int getType() {
        return 0;
    }

    public void setType(int type) {
    }

    public long getSendTime() {
        return 0;
    }

    public void setSendTime(long sendTime) {
    }

    public int getSendResult() {
        return 0;
    }

    public void setSendResult(int sendResult) {
    }

    public int getReadFlag() {
        return 0;
    }

    public void setReadFlag(int readFlag) {
    }

    public long getReceiveTime() {
        return 0;
    }

    public void setReceiveTime(long receiveTime) {
    }

    public long getMsgVersion() {
        return 0;
    }

    public long getSubVersion() {
        return 0;
    }

    public void setMsgVersion(long msgVersion) {

    }

    public void setSubVersion(long subVersion) {

    }

    public boolean isUrlNotInWhiteList() {
        return isUrlNotInWhiteList;
    }

    public void setUrlNotInWhiteList(boolean isInList) {
        this.isUrlNotInWhiteList = isInList;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a one-line debug description; an exception from any getter, including subclass
        // overrides, is logged and turned into an empty result instead of propagating.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            stringBuilder.append(super.toString())
                    .append("id = ").append(getId()).append(" ")
                    .append(",sendUid =").append(getSid()).append(" ")
                    .append(",receiveId = ").append(getRid())
                    .append(",msgId = ").append(getMsgid()).append(" ")
                    .append(",type=").append(getType()).append(" ")
                    .append(",mType = ").append(getMType())
                    .append(",getL1 =").append(getL1())
                    .append(",format = ").append(getMFormat()).append("(").append(formatStr()).append(")")
                    .append(",getSendTime=").append(getSendTime())
                    .append(",getReceiveTime = ").append(getReceiveTime())
                    .append(",getMsgVersion = ").append(getMsgVersion())
                    .append(" ,getMessageStr = ").append(getMessageStr())
                    .append(",extraInfo = ").append(getStr4()).append(" ")
                    .append(",getStr1 = ").append(getStr1()).append(" ")
                    .append(",getStr2 = ").append(getStr2()).append(" ")
                    .append(",getStr3 = ").append(getStr3()).append(" ")
                    .append(",getSendResult = ").append(getSendResult())
                    .append(",getMessage = ").append(getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.logMessage(e.getMessage());
            return "";
        }
        return stringBuilder.toString();
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int riskType) {
        this.userType = riskType;
    }

    public String getThumbPicPath() {
        // Puts the thumbnail file directly in the app cache directory; AppContextProvider must
        // already hold a context.
        return AppContextProvider.getContext().getCacheDir() + "/" + getThumbPicPathName();
    }

    public String getThumbPicPathName() {
        StringBuilder sb = new StringBuilder();
        // Concatenates the parts with no separator, e.g. chatWithId 12, sid 34, msgid "ab" and
        // msgVersion 5 give "1234ab5.png"; a null msgid is appended as "null".
        sb.append(getChatWithId()).append(getSid()).append(getMsgid()).append(getMsgVersion()).append(".png");
        return sb.toString();
    }

    public long getChatWithId() {
        return 0;
    }

    public void setChatWithId(long chatWithId) {

    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public boolean hasPlayGiftAni() {
        // The gift animation counts as played only when l1 is exactly 1.
        return getL1() == 1;
    }

    public ChatExtModel getExtModel() {
        return extModel;
    }

    public void setExtModel(ChatExtModel extModel) {
        this.extModel = extModel;
    }

    public int getRiskType() {
        if (extModel != null) {
            return extModel.getRiskType();
        }
        return 0;
    }

    public int getMsgFromType() {
        return msgFromType;
    }

    public void setMsgFromType(int msgFromType) {
        this.msgFromType = msgFromType;
    }

    public void setExtraInfo(boolean isOnline) {
        StringBuilder sb = new StringBuilder();
        // Stored in str4, which toString prints as extraInfo; the text records online or offline
        // and the local wall-clock time of the call.
        sb.append("translationType = ").append(isOnline ? "在线(online)" : "离线(offline)").append("消息,localTime = ").append(System.currentTimeMillis());
        setStr4(sb.toString());
    }


    public void setGiftDownloadStatus(int giftDownloadStatus) {
        this.giftDownloadStatus = giftDownloadStatus;
    }


    public int getGiftDownloadStatus() {
        return giftDownloadStatus;
    }

    public String getMessageStr() {
        // Checks payload types in this order: text, goto text, goto picture, bubble. Text is
        // matched only for the IMMsgContent type, and a null or any other payload gives an empty
        // string.
        if (getMessage() != null) {
            if (getMessage() instanceof IMMsgContent.MsgText) {
                return "MsgText : " + ((IMMsgContent.MsgText) getMessage()).getContent();
            } else if (getMessage() instanceof IMMsgContent.MsgGotoText || getMessage() instanceof AigImBody.MsgGotoText) {
                return "MsgGotoText : " + IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextContent(getMessage());
            } else if (getMessage() instanceof IMMsgContent.MsgGotoPic || getMessage() instanceof AigImBody.MsgGotoPic) {
                return "MsgGotoPic : " + IMMsgGotoPicWrapper.INSTANCE.getMsgGotoPicContent(getMessage());
            } else if (getMessage() instanceof IMMsgContent.MsgBubble || getMessage() instanceof AigImBody.MsgBubble) {
                return "MsgBubble : " + IMMessageWrapper.Companion.getMsgBubbleTextContent(getMessage());
            }

        }
        return "";
    }


    public String getUniqueKey() {
        StringBuilder sb = new StringBuilder();
        // Joins msgFromType, sid, msgVersion, msgid and receiveTime with '|', e.g. 0, 34, 5, "ab",
        // 1700 gives "0|34|5|ab|1700"; two models get the same key only if all five match.
        sb.append(getMsgFromType()).append("|")
                .append(getSid()).append("|")
                .append(getMsgVersion()).append("|")
                .append(getMsgid()).append("|")
                .append(getReceiveTime());
        return sb.toString();

    }


    public boolean isReceiveInCurrentWindow() {
        return isReceiveInCurrentWindow;
    }

    public void setReceiveInCurrentWindow(boolean receiveInCurrentWindow) {
        isReceiveInCurrentWindow = receiveInCurrentWindow;
    }

    public boolean isCacheMessage() {
        return isCacheMessage;
    }

    public void setCacheMessage(boolean cacheMessage) {
        isCacheMessage = cacheMessage;
    }

    public int getBubbleGotoType() {
        // This and the accessors below read one field from either protobuf family, trying
        // AigImBody first; a null or mismatched payload yields 0 or null.
        if (getMessage() instanceof AigImBody.MsgBubble) {
            return ((AigImBody.MsgBubble) getMessage()).getGotoType();
        } else if (getMessage() instanceof IMMsgContent.MsgBubble) {
            return ((IMMsgContent.MsgBubble) getMessage()).getGotoType();
        }
        return 0;
    }

    public String getTextContent() {
        if (getMessage() instanceof AigImBody.MsgText) {
            return ((AigImBody.MsgText) getMessage()).getContent();
        } else if (getMessage() instanceof IMMsgContent.MsgText) {
            return ((IMMsgContent.MsgText) getMessage()).getContent();
        }
        return null;
    }

    public String getTextExt() {
        if (getMessage() instanceof AigImBody.MsgText) {
            return ((AigImBody.MsgText) getMessage()).getBizBody();
        } else if (getMessage() instanceof IMMsgContent.MsgText) {
            return ((IMMsgContent.MsgText) getMessage()).getBizBody();
        }
        return null;
    }

    public String getBubbleBizBody() {
        if (getMessage() instanceof AigImBody.MsgBubble) {
            return ((AigImBody.MsgBubble) getMessage()).getBizBody();
        } else if (getMessage() instanceof IMMsgContent.MsgBubble) {
            return ((IMMsgContent.MsgBubble) getMessage()).getBizBody();
        }
        return null;
    }

    public void setExtBubble(GeneratedMessageV3 extBubble) {
        this.extBubble = extBubble;
    }

    public GeneratedMessageV3 getExtBubble() {
        return extBubble;
    }

    public void parserExtBubble(){
        try {
            // Format 7 decodes str1 as an IMMsgContent bubble and 1007 as an AigImBody bubble; any
            // other format leaves extBubble unchanged.
            if (getMFormat() == 7) {
                setExtBubble(IMMsgContent.MsgBubble.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(getStr1())));
            }
            if (getMFormat() == 1007) {
                setExtBubble(AigImBody.MsgBubble.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(getStr1())));
            }

        } catch (InvalidProtocolBufferException e) {
            // A malformed payload is only printed, so extBubble keeps its previous value, which is
            // null if it was never set.
            e.printStackTrace();
        }
    }


    public String getPicOrigUrl (){
        // Returns an empty string, not null, when the payload is not a picture.
        if(getMessage() instanceof AigImBody.MsgPic){
            return ((AigImBody.MsgPic)getMessage()).getOrigUrl();
        }else {
            if(getMessage() instanceof IMMsgContent.MsgPic) {
                return ((IMMsgContent.MsgPic)getMessage()).getOrigUrl();
            }
        }
        return "";
    }

    public ByteString getPicThumbFile(){
        // The two picture types name the thumbnail field differently; null is returned for
        // payloads that are not pictures.
        if(getMessage() instanceof AigImBody.MsgPic){
            return ((AigImBody.MsgPic)getMessage()).getThumbnail();
        }else {
            if(getMessage() instanceof IMMsgContent.MsgPic) {
                return ((IMMsgContent.MsgPic)getMessage()).getThumbFile();
            }
        }
        return null;
    }

    public void setShowMultiNotOpen(boolean showMultiNotOpen) {
        isShowMultiNotOpen = showMultiNotOpen;
    }

    public boolean isShowMultiNotOpen() {
        return isShowMultiNotOpen;
    }


    public int getGotoTextGotoType(){
        if (getMessage() instanceof AigImBody.MsgGotoText) {
            return ((AigImBody.MsgGotoText) getMessage()).getGotoType();
        } else if (getMessage() instanceof IMMsgContent.MsgGotoText) {
            return ((IMMsgContent.MsgGotoText) getMessage()).getGotoType();
        }
        return 0;
    }

    /**
     * Returns null here; Builder.build hands a non-empty rids list to MultiRidChatModel through
     * setRids.
     */
    public List<Long> getRids() {
        return null;
    }

    public void setRids(List<Long> rids) {
    }

    /**
     * Collects the fields for a new outgoing message; message must be set before build, because
     * build serializes it into the body.
     */
    public static class Builder {
        public Context context;

        // 发送给谁
        public long chatWithUid;
        //消息格式: 0 文本、1 带跳转文本、2 图片、3 带跳转图片、4 语音
        public int format;

        // 消息主类型
        public int type;
        // 消息子类型
        public int mType;

        // 消息
        public GeneratedMessageV3 message;

        /**
         * When rids is empty, 0 selects a single chat and 1 a group chat; a nonzero value is also
         * copied to chatType.
         */
        public int msgType;

        /**
         * A non-empty list makes build produce a MultiRidChatModel whatever msgType holds.
         */
        public List<Long> rids;

        /**
         * Only the value 1 survives build; any other value, including this default of 100, is
         * replaced by a network check.
         */
        public int sendResult = 100;


        public String str5;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setChatWithUid(long chatWithUid) {
            this.chatWithUid = chatWithUid;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public Builder setMessage(GeneratedMessageV3 message) {
            this.message = message;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setmType(int mType) {
            this.mType = mType;
            return this;
        }

        public Builder setMsgType(int msgType) {
            this.msgType = msgType;
            return this;
        }


        public Builder setRids(List<Long> rids) {
            this.rids = rids;
            return this;
        }

        public Builder setSendResult(int sendResult) {
            this.sendResult = sendResult;
            return this;
        }

        public Builder setStr5(String str5) {
            this.str5 = str5;
            return this;
        }


        public BaseChatModel build() {
            BaseChatModel chatModel = null;

            if (CommonUtils.isListNotEmpty(rids)) {
                MultiRidChatModel multiChatModel = new MultiRidChatModel();
                multiChatModel.setRids(rids);
                chatModel = multiChatModel;
            } else {
                // 0 单聊，1 群聊
                if (msgType == 0) {
                    chatModel = MessageModelFactory.createChatModel(chatWithUid);
                } else if (1 == msgType) {
                    GroupChatModel groupChatModel = MessageModelFactory.createGroupChatModel(chatWithUid);
                    groupChatModel.setGid(chatWithUid);
                    chatModel = groupChatModel;
                }
            }

            // chatType is written only for a nonzero msgType, so a single chat keeps whatever
            // value the created model already holds.
            if (msgType != 0) {
                chatModel.setChatType(msgType);
            }

            chatModel.setMessage(message);
            // Zero means use the default: for format the model keeps its own value, and for mType
            // the normal-message constant is used.
            if (format != 0) {
                chatModel.setMFormat(format);
            }
            if (mType != 0) {
                chatModel.setMType(mType);
            } else {
                chatModel.setMType(IMMessageWrapper.Companion.mType_NORMAL_MSG());
            }
            // Receiver and chat-with id both get chatWithUid; for a group model, setChatWithId
            // routes it to the gid.
            chatModel.setRid(chatWithUid);
            chatModel.setChatWithId(chatWithUid);
            // The processor hook runs before msgid, str5, type, body, times and sender are
            // assigned, so it sees only the fields set above.
            IMMsgProcessorUtils.INSTANCE.onBaseChatModelBuild(chatModel);
            chatModel.setMsgid(IdGenerator.generateId());
            if (!TextUtils.isEmpty(str5)) {
                chatModel.setStr5(str5);
            }

            // An explicit nonzero type wins. Otherwise, a single chat where either the peer or the
            // current user is on the block list gets 14. If not blocked, chatWithUid 10005 gets 9,
            // and the rest get the user or group chat type by chatType. E.g. type 0, chatType 1
            // and uid 10005 give 9.
            if (type != 0) {
                chatModel.setType(type);
            } else {

                boolean isInBlockList = false;
                if (chatModel.getChatType() == 0) {
                    isInBlockList = UserSession.isUserInBlockList(chatWithUid) || UserSession.isUserInBlockList(UserSession.getUserId());
                }

                if (isInBlockList) {
                    chatModel.setType(14);
                } else {
                    boolean isSystemAccount = chatWithUid == 10005L;
                    chatModel.setType(isSystemAccount ? 9 : chatModel.getChatType() == 0 ? IMMessageWrapper.Companion.type_USER_Chat() : IMMessageWrapper.Companion.type_GROUP_Chat());
                }
            }

            // Serializes the payload after the type is resolved; a null message throws
            // NullPointerException here.
            chatModel.setBody(chatModel.getMessage().toByteArray());

            chatModel.setMsgFromType(0);
            // Send and receive times come from two separate clock reads, so they can differ by a
            // millisecond or so.
            chatModel.setSendTime(System.currentTimeMillis());
            chatModel.setReceiveTime(System.currentTimeMillis());
            chatModel.setSid(UserSession.getUserId());

            // Example: sendResult 1 is stored as 1; sendResult 100 or 0 becomes 100 when any
            // network is connected, otherwise 0.
            if (sendResult == 1) {
                chatModel.setSendResult(sendResult);
            } else {
                // 根据网络判断发送状态
                chatModel.setSendResult(AppDeviceUtils.isAnyNetworkConnected(context) ? 100 : 0);
            }

            // Outgoing messages are created already marked as read.
            chatModel.setReadFlag(1);
            return chatModel;
        }
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
