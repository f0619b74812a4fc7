/*
 * Holds one message row in public fields and overrides each GroupChatModel getter and setter to
 * read or write those same fields, so code typed against GroupChatModel works on this object's own
 * storage. A field written directly is what the matching getter returns next, and the reverse.
 * Instances come from the 27-argument constructor, which sets every field, or from the empty
 * constructor, which leaves Java defaults except sendResult at 1. No call order is required, and
 * no accessor checks or converts its value.
 */
package com.belderia.ppim.logic.message.model.db.groupchat;

import com.belderia.ppim.logic.message.model.GroupChatModel;

/**
 * 群聊
 */
public class GroupChatModel16 extends GroupChatModel {
    /**
     * Boxed Long, unlike the other numbers, so it may be null; after the empty constructor it
     * stays null until setId or a direct assignment sets it.
     */
    public Long id;
    public int mType;
    public int type;
    public int mFormat;
    public long rid;
    public long sid;
    public long receiveTime;
    /**
     * Holds the array reference, not a copy: the constructor, setBody and getBody all hand over
     * the same array, so a caller changing its bytes later changes this body too.
     */
    public byte[] body;
    public int readFlag;
    public String msgid;
    public long sendTime;
    public long msgVersion;
    public long subVersion;
    /**
     * The initializer runs before either constructor body, but the full constructor overwrites the
     * 1 with its sendResult argument, so 1 survives only with the empty constructor.
     */
    public int sendResult=1;
    public long gid;
    public String str1;
    public String str2;
    public String str3;
    public String str4;
    public String str5;
    public String str6;
    public String str7;
    public String str8;
    public String str9;
    public String str10;
    public long l1;
    public long l2;

    /**
     * Assigns each argument to the field of the same name, in declaration order; a sendResult of 0
     * replaces the default 1.
     */
    public GroupChatModel16(Long id, int mType, int type, int mFormat, long rid,
            long sid, long receiveTime, byte[] body, int readFlag, String msgid,
            long sendTime, long msgVersion, long subVersion, int sendResult, long gid,
            String str1, String str2, String str3, String str4, String str5, String str6,
            String str7, String str8, String str9, String str10, long l1, long l2) {
        this.id = id;
        this.mType = mType;
        this.type = type;
        this.mFormat = mFormat;
        this.rid = rid;
        this.sid = sid;
        this.receiveTime = receiveTime;
        this.body = body;
        this.readFlag = readFlag;
        this.msgid = msgid;
        this.sendTime = sendTime;
        this.msgVersion = msgVersion;
        this.subVersion = subVersion;
        this.sendResult = sendResult;
        this.gid = gid;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.str6 = str6;
        this.str7 = str7;
        this.str8 = str8;
        this.str9 = str9;
        this.str10 = str10;
        this.l1 = l1;
        this.l2 = l2;
    }



    /**
     * Primitive fields stay 0, id, body, msgid and str1 to str10 stay null, and sendResult is 1;
     * setters or direct field writes supply the rest.
     */
    public GroupChatModel16() {
    }

    /**
     * Null when never set, and unboxing that null to a long throws NullPointerException.
     */
    @Override
    public Long getId() {
        return this.id;
    }
    @Override
    public void setId(Long id) {
        this.id = id;
    }
    @Override
    public int getMType() {
        return this.mType;
    }
    @Override
    public void setMType(int mType) {
        this.mType = mType;
    }
    @Override
    public int getType() {
        return this.type;
    }
    @Override
    public void setType(int type) {
        this.type = type;
    }
    @Override
    public int getMFormat() {
        return this.mFormat;
    }
    @Override
    public void setMFormat(int mFormat) {
        this.mFormat = mFormat;
    }
    @Override
    public long getRid() {
        return this.rid;
    }
    @Override
    public void setRid(long rid) {
        this.rid = rid;
    }
    @Override
    public long getSid() {
        return this.sid;
    }
    @Override
    public void setSid(long sid) {
        this.sid = sid;
    }
    @Override
    public long getReceiveTime() {
        return this.receiveTime;
    }
    @Override
    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }
    /**
     * Returns the stored array or null; changing the returned bytes changes this object's body.
     */
    @Override
    public byte[] getBody() {
        return this.body;
    }
    @Override
    public void setBody(byte[] body) {
        this.body = body;
    }
    @Override
    public int getReadFlag() {
        return this.readFlag;
    }
    @Override
    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }
    @Override
    public String getMsgid() {
        return this.msgid;
    }
    @Override
    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }
    @Override
    public long getSendTime() {
        return this.sendTime;
    }
    @Override
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
    @Override
    public long getMsgVersion() {
        return this.msgVersion;
    }
    @Override
    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }
    @Override
    public long getSubVersion() {
        return this.subVersion;
    }
    @Override
    public void setSubVersion(long subVersion) {
        this.subVersion = subVersion;
    }
    @Override
    public int getSendResult() {
        return this.sendResult;
    }
    @Override
    public void setSendResult(int sendResult) {
        this.sendResult = sendResult;
    }
    @Override
    public long getGid() {
        return this.gid;
    }
    @Override
    public void setGid(long gid) {
        this.gid = gid;
    }
    /**
     * The str1 to str10 accessors all work alike: each getter returns its field, null until set,
     * and each setter replaces it unchanged.
     */
    @Override
    public String getStr1() {
        return this.str1;
    }
    @Override
    public void setStr1(String str1) {
        this.str1 = str1;
    }
    @Override
    public String getStr2() {
        return this.str2;
    }
    @Override
    public void setStr2(String str2) {
        this.str2 = str2;
    }
    @Override
    public String getStr3() {
        return this.str3;
    }
    @Override
    public void setStr3(String str3) {
        this.str3 = str3;
    }
    @Override
    public String getStr4() {
        return this.str4;
    }
    @Override
    public void setStr4(String str4) {
        this.str4 = str4;
    }
    @Override
    public String getStr5() {
        return this.str5;
    }
    @Override
    public void setStr5(String str5) {
        this.str5 = str5;
    }
    @Override
    public String getStr6() {
        return this.str6;
    }
    @Override
    public void setStr6(String str6) {
        this.str6 = str6;
    }
    @Override
    public String getStr7() {
        return this.str7;
    }
    @Override
    public void setStr7(String str7) {
        this.str7 = str7;
    }
    @Override
    public String getStr8() {
        return this.str8;
    }
    @Override
    public void setStr8(String str8) {
        this.str8 = str8;
    }
    @Override
    public String getStr9() {
        return this.str9;
    }
    @Override
    public void setStr9(String str9) {
        this.str9 = str9;
    }
    @Override
    public String getStr10() {
        return this.str10;
    }
    @Override
    public void setStr10(String str10) {
        this.str10 = str10;
    }
    @Override
    public long getL1() {
        return this.l1;
    }
    @Override
    public void setL1(long l1) {
        this.l1 = l1;
    }
    @Override
    public long getL2() {
        return this.l2;
    }
    /**
     * As with every setter here, any long is kept as given, and 0 is both the default and an
     * accepted value.
     */
    @Override
    public void setL2(long l2) {
        this.l2 = l2;
    }
}
