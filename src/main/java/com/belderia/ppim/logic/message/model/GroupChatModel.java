/*
 * Group message model: its constructor sets chat type 1, and the chat-with id maps to gid, whose
 * accessors here return 0 and ignore input.
 */
package com.belderia.ppim.logic.message.model;

/**
 * GroupChat
 */


public class GroupChatModel extends BaseChatModel {
    public GroupChatModel() {
        setChatType(1);
    }

    @Override
    public long getChatWithId() {
        return getGid();
    }

    @Override
    public void setChatWithId(long chatWithId) {
        setGid(chatWithId);
    }

    public void setGid(long gid) {
    }

    public long getGid() {
        return 0;
    }
}
