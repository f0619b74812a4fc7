/*
 * Pairs a boxed id with a change sequence number; with the empty constructor, id stays null and
 * msgVersion stays 0.
 */
package com.ixdevex.uplive.chat.model;

public class FriendChangeModel {

    public Long id;
    // 好友关系变动序列号
    public long msgVersion;

    public FriendChangeModel(Long id, long msgVersion) {
        this.id = id;
        this.msgVersion = msgVersion;
    }

    public FriendChangeModel() {

    }

    public Long getId() {
        return id;
    }

    public long getMsgVersion() {
        return msgVersion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }
}
