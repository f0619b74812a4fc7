/*
 * Mutable holder pairing an int code with two message forms, a generic protobuf Message and a chat
 * room GMessage; the accessors only store and return fields, with no checks between them.
 */
package unnamed;

import com.google.protobuf.Message;

public class ChatMessageModel {
    public int code;
    public Message protoMessage;
    public com.ixdevex.garuda.chatroom.proto.Message.GMessage gMessage;

    public Message getProtoMessage() {
        return protoMessage;
    }

    public void setProtoMessage(Message protoMessage) {
        this.protoMessage = protoMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public com.ixdevex.garuda.chatroom.proto.Message.GMessage getGMessage() {
        return gMessage;
    }

    public void setGMessage(com.ixdevex.garuda.chatroom.proto.Message.GMessage gMessage) {
        this.gMessage = gMessage;
    }
}
