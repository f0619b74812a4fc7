/*
 * Converts between local chat models and two protobuf wire formats. Outgoing, the GMessage and
 * AigImMsg builders are filled from a BaseChatModel. Incoming, IMMessageWrapper data becomes a
 * ChatModel or GroupChatModel with a typed body. parseBody is the single decoder for both
 * families: mFormat picks the message class, with the legacy IMMsgContent types below 1000 and the
 * AigImBody types from 1001. The fill helpers copy shared header fields, and chat list rows are
 * also filled from stored models.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.ChatModel;
import com.belderia.ppim.logic.message.model.GroupChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.process.IMMsgProcessorUtils;
import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

public class MessageParser {
    public String TAG = "PPIM.msg_parser";

    /**
     * Group chats (chat type 1) additionally carry the chat partner id as gId; other chat types
     * leave it unset.
     */
    public IMMessage.GMessage buildGMessage(BaseChatModel data) {
        IMMessage.GMessage.Builder builder = IMMessage.GMessage.newBuilder();
        fillGMessage(builder, data);
        // 群聊
        if (data.getChatType() == 1) {//GROUP_CHAT
            builder.setGId(data.getChatWithId());
        }
        return builder.build();
    }

    /**
     * Same as buildGMessage, but recipient ids are appended when the model's rid list is
     * non-empty; a null or empty list adds nothing.
     */
    public IMMessage.GMessage buildGMessageWithRids(BaseChatModel data) {
        IMMessage.GMessage.Builder builder = IMMessage.GMessage.newBuilder();
        fillGMessage(builder, data);
        // 群聊
        if (data.getChatType() == 1) {//GROUP_CHAT
            builder.setGId(data.getChatWithId());
        }
        if (CommonUtils.isListNotEmpty(data.getRids())) {
            builder.addAllRIds(data.getRids());
        }
        return builder.build();
    }

    /**
     * Builds the newer message form with a fixed appKey of 1000 and the session country code; the
     * group id and rids are added under the same conditions as in the GMessage builders.
     */
    public AigImMsg.Message buildAigMessage(BaseChatModel data) {
        AigImMsg.Message.Builder builder = AigImMsg.Message.newBuilder();
        fillAigMessage(builder, data);
        // 群聊
        if (data.getChatType() == 1) {
            builder.setGid(data.getChatWithId());
        }
        // 设置appKey
        builder.setAppKey(1000);
        builder.setCc(UserSession.getCountryCode());
        if (CommonUtils.isListNotEmpty(data.getRids())) {
            builder.addAllRids(data.getRids());
        }
        return builder.build();
    }

    /**
     * Copies the header fields and the body bytes into the builder; the caller adds the group and
     * rid fields afterwards, so this must run first on a fresh builder.
     */
    public final void fillGMessage(IMMessage.GMessage.Builder builder, BaseChatModel data) {
        builder.setRId(data.getRid());
        builder.setType(data.getType());
        builder.setMType(data.getMType());
        builder.setSId(data.getSid());
        builder.setMFormat(data.getMFormat());
        builder.setMsgid(data.getMsgid());
        builder.setBody(ByteString.copyFrom(data.getBody()));
        builder.setCc(UserSession.getCountryCode());
    }

    public final void fillAigMessage(AigImMsg.Message.Builder builder, BaseChatModel data) {
        builder.setType(data.getType());
        builder.setMType(data.getMType());
        builder.setMFormat(data.getMFormat());
        builder.setBody(ByteString.copyFrom(data.getBody()));
        builder.setCc(UserSession.getCountryCode());
        builder.setSid(data.getSid());
        builder.setRid(data.getRid());
        builder.setMsgId(data.getMsgid());
    }

    /**
     * Bubble formats (7 legacy, 1007 new) that have an extBubble store the serialized bubble as
     * the row body instead of the raw body. The message id is kept in str2, and gid is set only
     * for GroupChatModel instances.
     */
    public void copyToChatList(BaseChatModel baseChatModel, ChatListModel model) {

        if (baseChatModel.getExtBubble() != null && (baseChatModel.getMFormat() == 7 || baseChatModel.getMFormat() == 1007)) {
            model.setBody(baseChatModel.getExtBubble().toByteArray());
        } else {
            model.setBody(baseChatModel.getBody());
        }
        model.setMType(baseChatModel.getMType());
        model.setReceiveTime(baseChatModel.getReceiveTime());
        model.setRid(baseChatModel.getRid());
        model.setSid(baseChatModel.getSid());
        model.setType(baseChatModel.getType());
        model.setMFormat(baseChatModel.getMFormat());
        model.setChatWithId(baseChatModel.getChatWithId());
        model.setStr2(baseChatModel.getMsgid());
        if (baseChatModel instanceof GroupChatModel) {
            model.setGid(baseChatModel.getChatWithId());
        }
    }

    // ================================== parse extend message ======================================

    /**
     * 解析IM消息 group
     *
     * @param wrapper IMMessageWrapper
     * @return GroupChatModel
     */
    public GroupChatModel parseGroupMessage(@NonNull IMMessageWrapper wrapper) {
        // If parsing throws, the stack trace is printed and the model is still built and filled,
        // just with a null message. str2 here takes the wrapper's ext string, not the message id.
        GeneratedMessageV3 body = null;
        try {
            body = parseGroupBody(wrapper.getMType(), wrapper.getBody(), wrapper.getMFormat(),
                    wrapper.getSId(), true);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        GroupChatModel model = MessageModelFactory.createGroupChatModel(wrapper.getGId());
        fillGroupModel(wrapper, model);

        model.setMessage(body);
        model.setStr2(wrapper.getExt());


        return model;
    }

    public GeneratedMessageV3 parseGroupBody(int messageType, @NonNull ByteString body, int mFormat,
                                             long sid, boolean validate) throws InvalidProtocolBufferException {
        // Message types 1013, 256 and 1042 go straight to parseBody, with the sender id passed as
        // both senderId and designate.
        if (1013 == messageType
                || 256 == messageType
                || 1042 == messageType
        ) {/*群聊*/
            return parseBody(body, mFormat, sid, sid, validate);
        } else if (MessageModelFactory.isValidGroupNotice(messageType) /*群公告通知或终端消息*/) {
            // Group notices take two routes. On the new protocol they go through the mFormat-based
            // parseBody, which swallows errors. On the old one the body is parsed as a GroupNotice
            // directly, which can throw to the caller. Any other message type returns null.
            if (IMCommonManager.INSTANCE.isNewProtocol()) {
                // 新通道群聊不用区分，直接用IM新类型
                return parseBody(body, mFormat, sid, sid, validate);
            } else {
                // 老通道
                return IMMsgContent.GroupNotice.parseFrom(body);
            }
        }

        return null;
    }

    /**
     * peer
     * 解析IM消息，生成ChatModel
     */
    public ChatModel parseChatMessage(@NonNull IMMessageWrapper wrapper) {
        // Peer messages go through parseBody only, so a bad or unknown format yields a model with
        // a null message rather than an exception.
        GeneratedMessageV3 body = parseBody(wrapper.getBody(), wrapper.getMFormat(), wrapper.getSId(),
                wrapper.getSId(), true);
        ChatModel model = MessageModelFactory.createChatModel(MessageModelFactory.getPeerId(wrapper));
        fillChatModel(wrapper, model);
        model.setMessage(body);
        model.setStr2(wrapper.getExt());

        return model;
    }


    /**
     * 把ByteString解析成protocol buffer的对象
     *
     * @param body      ByteString
     * @param mFormat   解析的类型
     * @param validate  是否拦截
     * @return GeneratedMessageV3
     */
    public GeneratedMessageV3 parseBody(@NonNull ByteString body, int mFormat, long senderId, long designate, boolean validate) {
        // Unknown formats (for example 5, 6 or 1006) and parse failures both return null; failures
        // are logged with the format number. Several formats share one class: 1 and 16 both decode
        // as MsgGotoText, and 9, 10, 13, 14 and 15 all decode as MsgGiftReward.
        GeneratedMessageV3 message = null;

        try {
            switch (mFormat) {
                case 0: {
                    IMMsgContent.MsgText data = IMMsgContent.MsgText.parseFrom(body);
                    // Text is rebuilt rather than returned as parsed, so the content passes
                    // through onParserTextMessage. Only content and bizBody carry over into the
                    // new message; 1001 does the same for the new format.
                    IMMsgContent.MsgText.Builder builder = IMMsgContent.MsgText.newBuilder();
                    builder.setContent(IMMsgProcessorUtils.INSTANCE.onParserTextMessage(senderId, data.getContent(), designate, validate));


                    builder.setBizBody(data.getBizBody());
                    message = builder.build();
                    break;
                }
                case 1:
                case 16: {
                    IMMsgContent.MsgGotoText data = IMMsgContent.MsgGotoText.parseFrom(body);
                    message = data;
                    break;
                }
                case 2: {
                    IMMsgContent.MsgPic data = IMMsgContent.MsgPic.parseFrom(body);
                    message = data;
                    break;
                }
                case 3: {
                    IMMsgContent.MsgGotoPic data = IMMsgContent.MsgGotoPic.parseFrom(body);
                    message = data;
                    break;
                }
                case 4: {
                    IMMsgContent.MsgAudio data = IMMsgContent.MsgAudio.parseFrom(body);
                    message = data;
                    break;
                }
                case 19: {
                    IMMsgContent.MsgExpression data = IMMsgContent.MsgExpression.parseFrom(body);
                    message = data;
                    break;
                }
                case 20: {
                    IMMsgContent.MsgMultiVoiceInvite data = IMMsgContent.MsgMultiVoiceInvite.parseFrom(body);
                    message = data;
                    break;
                }
                case 21: {
                    IMMsgContent.MsgVoiceCall data = IMMsgContent.MsgVoiceCall.parseFrom(body);
                    message = data;
                    break;
                }
                case 11: {
                    IMMsgContent.MsgFeedVideo data = IMMsgContent.MsgFeedVideo.parseFrom(body);
                    message = data;
                    break;
                }
                case 17: {
                    IMMsgContent.MsgFeedContent data = IMMsgContent.MsgFeedContent.parseFrom(body);
                    message = data;
                    break;
                }
                case 18: {
                    IMMsgContent.PullLog data = IMMsgContent.PullLog.parseFrom(body);
                    message = data;
                    break;
                }
                case 12: {
                    IMMsgContent.MsgFeedTopic data = IMMsgContent.MsgFeedTopic.parseFrom(body);
                    message = data;
                    break;
                }
                case 7: {
                    IMMsgContent.MsgBubble data = IMMsgContent.MsgBubble.parseFrom(body);
                    message = data;
                    break;
                }
                case 8: {
                    IMMsgContent.MsgGift data = IMMsgContent.MsgGift.parseFrom(body);
                    message = data;
                    break;
                }
                case 9:
                case 10:
                case 13:
                case 14:
                case 15: {
                    IMMsgContent.MsgGiftReward data = IMMsgContent.MsgGiftReward.parseFrom(body);
                    message = data;
                    break;
                }
                default:
                    // The nested switch handles the new-protocol formats, which are numbered from
                    // 1001.
                    switch (mFormat) {
                        case 1001: {
                            AigImBody.MsgText data = AigImBody.MsgText.parseFrom(body);
                            AigImBody.MsgText.Builder builder = AigImBody.MsgText.newBuilder();
                            builder.setContent(IMMsgProcessorUtils.INSTANCE.onParserTextMessage(senderId, data.getContent(), designate, validate));
                            builder.setBizBody(data.getBizBody());
                            message = builder.build();
                            break;
                        }
                        case 1002: {
                            AigImBody.MsgGotoText data = AigImBody.MsgGotoText.parseFrom(body);
                            message = data;
                            break;
                        }
                        case 1003: {
                            AigImBody.MsgPic data = AigImBody.MsgPic.parseFrom(body);
                            message = data;
                            break;
                        }
                        case 1004: {
                            AigImBody.MsgGotoPic data = AigImBody.MsgGotoPic.parseFrom(body);
                            message = data;
                            break;
                        }
                        case 1005: {
                            AigImBody.MsgAudio data = AigImBody.MsgAudio.parseFrom(body);
                            message = data;
                            break;
                        }
                        case 1008: {
                            AigImBody.MsgExpression data = AigImBody.MsgExpression.parseFrom(body);
                            message = data;
                            break;
                        }
                        case 1009: {
                            AigImBody.PullLog data = AigImBody.PullLog.parseFrom(body);
                            message = data;
                            break;
                        }
                        case 1007: {
                            AigImBody.MsgBubble data = AigImBody.MsgBubble.parseFrom(body);
                            message = data;
                            break;
                        }
                        case 1010: {
                            AigImBody.GroupNotice data = AigImBody.GroupNotice.parseFrom(body);
                            message = data;
                            break;
                        }
                        default:
                    }
            }
        } catch (InvalidProtocolBufferException e) {
            Logger6.d(TAG, "parse body " + " format = " + mFormat + ",error = " + e);
        }
        return message;
    }


    public final void fillBaseModel(@NonNull IMMessageWrapper wrapper, @NonNull BaseChatModel model) {
        model.setBody(wrapper.getBody().toByteArray());
        model.setRid(wrapper.getRId());
        model.setSid(wrapper.getSId());
        model.setType(wrapper.getType());
        model.setMType(wrapper.getMType());
        // A receive time of zero or less is replaced with the current clock, so a wrapper carrying
        // 0 is stamped with the local time it was parsed.
        model.setReceiveTime(wrapper.getReceiveTime() <= 0 ? System.currentTimeMillis() : wrapper.getReceiveTime());
        model.setMFormat(wrapper.getMFormat());
        model.setMsgid(wrapper.getMsgid());
        model.setSendTime(wrapper.getSendTime());
        model.setMsgVersion(wrapper.getMsgVersion());
        model.setSubVersion(wrapper.getSubVersion());
    }

    public final void fillChatModel(@NonNull IMMessageWrapper wrapper, @NonNull ChatModel model) {
        MessageParser.this.fillBaseModel(wrapper, model);
        // Reads rid and sid from the model, so fillBaseModel must run first. If the current user
        // is the receiver, the partner is the sender: with user 5, rid 5 and sid 9, chatWithId is
        // 9. Otherwise the partner is the receiver.
        model.setChatWithId(UserSession.getUserId() == model.getRid() ? model.getSid() : model.getRid());
    }

    public final void fillGroupModel(@NonNull IMMessageWrapper wrapper, @NonNull GroupChatModel model) {
        MessageParser.this.fillBaseModel(wrapper, model);
        model.setGid(wrapper.getGId());
    }

}
