package com.ixdevex.uplive.chat.model;

import androidx.annotation.NonNull;

import com.google.protobuf.GeneratedMessageV3;

import org.greenrobot.greendao.AbstractDaoSession;

/**
 * One conversation of the chat list (table CHAT_LIST_MODEL, ChatListModelDao): the last message
 * of a chat with a user (chatWithId) or a group (gid), with its unread badge. conversationType
 * (column m1) is null, "" or "chatlist" for the rows the list shows; str2 holds the last
 * message's msgid. The user it is with is a to-one relation on chatWithId (UserInfo's key).
 */
public class ChatListModel {

    public String conversationType;
    private String str2;
    private String str3;
    private String str4;
    private String str5;
    private long l1;
    private long l2;
    private Long id;
    private int badge;
    private int mType;
    private long rid;
    private long sid;
    private int type;
    private long gid;
    private long chatWithId;
    private long receiveTime;
    private byte[] body;
    private int mFormat;

    public transient GroupInfo groupInfo;

    /**
     * Set on the list's rows whose user has a flash-match record, while the greet feature is on;
     * not stored.
     */
    private transient boolean hayaGreet;

    /**
     * The last message's body parsed (group rows), for the list's text; not stored.
     */
    private transient GeneratedMessageV3 message;
    private transient UserInfo userInfo;
    private transient Long userInfo__resolvedKey;
    private transient AbstractDaoSession daoSession;

    public ChatListModel() {
    }

    public ChatListModel(String conversationType, String str2, String str3, String str4, String str5,
                         long l1, long l2, Long id, int badge, int mType, long rid, long sid, int type,
                         long gid, long chatWithId, long receiveTime, byte[] body, int mFormat) {
        this.conversationType = conversationType;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.l1 = l1;
        this.l2 = l2;
        this.id = id;
        this.badge = badge;
        this.mType = mType;
        this.rid = rid;
        this.sid = sid;
        this.type = type;
        this.gid = gid;
        this.chatWithId = chatWithId;
        this.receiveTime = receiveTime;
        this.body = body;
        this.mFormat = mFormat;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(AbstractDaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * To-one relationship, resolved on first access (the user whose key is chatWithId).
     */
    public UserInfo getUserInfo() {
        long key = this.chatWithId;
        if (userInfo__resolvedKey == null || !userInfo__resolvedKey.equals(key)) {
            if (daoSession != null) {
                UserInfo userInfoNew = daoSession.load(UserInfo.class, key);
                synchronized (this) {
                    if (userInfoNew != null || userInfo == null) {
                        userInfo = userInfoNew;
                    }
                    userInfo__resolvedKey = key;
                }
            }
        }
        return userInfo;
    }

    /**
     * The user the row shows: the chat partner's info (see getUserInfo).
     */
    public UserInfo getUserInfoShow() {
        return getUserInfo();
    }

    public void setUserInfo(UserInfo userInfo) {
        synchronized (this) {
            this.userInfo = userInfo;
            if (userInfo != null && userInfo.getUid() != null) {
                chatWithId = userInfo.getUid();
            }
            userInfo__resolvedKey = chatWithId;
        }
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public boolean getHayaGreet() {
        return hayaGreet;
    }

    public void setHayaGreet(boolean hayaGreet) {
        this.hayaGreet = hayaGreet;
    }

    public GeneratedMessageV3 getMessage() {
        return message;
    }

    public void setMessage(GeneratedMessageV3 message) {
        this.message = message;
    }

    public String getConversationType() {
        return conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getStr5() {
        return str5;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public long getL1() {
        return l1;
    }

    public void setL1(long l1) {
        this.l1 = l1;
    }

    public long getL2() {
        return l2;
    }

    public void setL2(long l2) {
        this.l2 = l2;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public int getMType() {
        return mType;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public long getChatWithId() {
        return chatWithId;
    }

    public void setChatWithId(long chatWithId) {
        this.chatWithId = chatWithId;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public int getMFormat() {
        return mFormat;
    }

    public void setMFormat(int mFormat) {
        this.mFormat = mFormat;
    }

    @NonNull
    @Override
    public String toString() {
        return "ChatListModel{id=" + id + ", chatWithId=" + chatWithId + ", gid=" + gid
                + ", type=" + type + ", mType=" + mType + ", mFormat=" + mFormat
                + ", receiveTime=" + receiveTime + ", badge=" + badge
                + ", conversationType=" + conversationType + ", msgid=" + str2 + "}";
    }
}
