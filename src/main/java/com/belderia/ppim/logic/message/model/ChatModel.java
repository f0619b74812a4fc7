/*
 * Single-chat message model: its constructor sets chat type 0, and it keeps the chat-with id in
 * the id field through getId and setId.
 */
package com.belderia.ppim.logic.message.model;

/**
 * 单聊的聊天体
 */

public class ChatModel extends BaseChatModel {

    public ChatModel() {
        setChatType(0);
    }

    @Override
    public long getChatWithId() {
        return getId();
    }

    @Override
    public void setChatWithId(long chatWithId) {
        setId(chatWithId);
    }

    public boolean isPkRestartMsg() {
        return getMType() == 304;
    }
}
