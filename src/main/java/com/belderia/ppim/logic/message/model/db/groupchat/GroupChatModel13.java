/*
 * Holds one group chat message row as a mutable record of public fields extending GroupChatModel.
 * It has a no-argument constructor, a constructor that fills every field, and plain getters and
 * setters. No method checks or transforms a value, so reading or writing a public field directly
 * has the same effect as the matching accessor. The only default the class picks itself is
 * sendResult = 1 in the no-argument constructor; every other field keeps Java's default of null or
 * 0.
 */
package com.belderia.ppim.logic.message.model.db.groupchat;

import com.belderia.ppim.logic.message.model.GroupChatModel;

public class GroupChatModel13 extends GroupChatModel {

    /**
     * Is 1 after the no-argument constructor and whatever the caller passes to the full
     * constructor; only setSendResult or a direct write changes it afterwards.
     */
    public int sendResult;

    /**
     * Boxed Long, so it can be null, and it is null after the no-argument constructor. Unboxing
     * getId() into a long while it is null throws NullPointerException.
     */
    public Long id;
    public int mType;
    public int type;
    public long sid;

    /**
     * Keeps the array reference it is given, not a copy, so later changes to that array show
     * through getBody.
     */
    public byte[] body;

    public String msgid;

    public long gid;
    public int mFormat;
    public long rid;
    public long receiveTime;

    public int readFlag;//已读未读
    public long msgVersion;
    public long subVersion;
    public long sendTime;

    /**
     * The class gives str1 to str10, l1 and l2 no meaning; it only stores and returns them.
     */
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
     * Parameter order differs from field order: id, mType, type, mFormat, rid, sid, receiveTime,
     * body, readFlag, msgid, sendTime, msgVersion, subVersion, sendResult, gid, then str1 to
     * str10, l1, l2. Neighbours such as rid, sid and receiveTime are all long, so swapping two of
     * them still compiles and silently fills the wrong fields. Check every call site whenever this
     * list changes.
     */
    public GroupChatModel13(Long id, int mType, int type, int mFormat, long rid, long sid, long receiveTime, byte[] body, int readFlag, String msgid, long sendTime, long msgVersion, long subVersion, int sendResult, long gid, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, long l1, long l2) {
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
     * Leaves id, body and all strings null and the other numbers 0, but sets sendResult to 1. A
     * fresh instance therefore differs from one built by the full constructor with sendResult 0.
     */
    public GroupChatModel13() {
        this.sendResult = 1;
    }

    public byte[] getBody() {
        return this.body;
    }

    public long getGid() {
        return this.gid;
    }

    public Long getId() {
        return this.id;
    }

    public long getL1() {
        return this.l1;
    }

    public long getL2() {
        return this.l2;
    }

    public int getMFormat() {
        return this.mFormat;
    }

    public int getMType() {
        return this.mType;
    }

    public long getMsgVersion() {
        return this.msgVersion;
    }

    public String getMsgid() {
        return this.msgid;
    }

    public int getReadFlag() {
        return this.readFlag;
    }

    public long getReceiveTime() {
        return this.receiveTime;
    }

    public long getRid() {
        return this.rid;
    }

    public int getSendResult() {
        return this.sendResult;
    }

    public long getSendTime() {
        return this.sendTime;
    }

    public long getSid() {
        return this.sid;
    }

    public String getStr1() {
        return this.str1;
    }

    public String getStr10() {
        return this.str10;
    }

    public String getStr2() {
        return this.str2;
    }

    public String getStr3() {
        return this.str3;
    }

    public String getStr4() {
        return this.str4;
    }

    public String getStr5() {
        return this.str5;
    }

    public String getStr6() {
        return this.str6;
    }

    public String getStr7() {
        return this.str7;
    }

    public String getStr8() {
        return this.str8;
    }

    public String getStr9() {
        return this.str9;
    }

    public long getSubVersion() {
        return this.subVersion;
    }

    public int getType() {
        return this.type;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    /**
     * Accepts null, which returns id to the unset state the no-argument constructor starts with.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setL1(long l1) {
        this.l1 = l1;
    }

    public void setL2(long l2) {
        this.l2 = l2;
    }

    public void setMFormat(int mFormat) {
        this.mFormat = mFormat;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    /**
     * No range check: any int is stored, including values other than the default 1.
     */
    public void setSendResult(int sendResult) {
        this.sendResult = sendResult;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public void setStr10(String str10) {
        this.str10 = str10;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public void setStr6(String str6) {
        this.str6 = str6;
    }

    public void setStr7(String str7) {
        this.str7 = str7;
    }

    public void setStr8(String str8) {
        this.str8 = str8;
    }

    public void setStr9(String str9) {
        this.str9 = str9;
    }

    public void setSubVersion(long subVersion) {
        this.subVersion = subVersion;
    }

    public void setType(int type) {
        this.type = type;
    }
}
