/*
 * Stores one chat message as a mutable record with the same 27 public fields, two constructors and
 * ChatModel accessor overrides as ChatModel1. The fields cover ids, int codes for type and format,
 * send and receive times, version counters, a byte body, send and read status, and ten string plus
 * two long extension slots. Each getter returns its field and each setter assigns it, with no
 * validation, so direct field access and the accessors are interchangeable.
 */
package com.belderia.ppim.logic.message.model.db.chatmodels;

import com.belderia.ppim.logic.message.model.ChatModel;

public class ChatModel2 extends ChatModel {

    /**
     * As a primitive, this reads 0 on an object built with the no-argument constructor.
     */
    public long chatWithId;
    /**
     * Boxed Long, so it is null until set. Code that unboxes getId() must check for null first.
     */
    public Long id;
    /**
     * mType and type are stored separately, and neither setter touches the other.
     */
    public int mType;
    public int type;
    public int mFormat;
    /**
     * rid and sid are adjacent long parameters in the full constructor, so swapping them is not
     * caught at compile time.
     */
    public long rid;
    public long sid;
    public long sendTime;
    public long msgVersion;
    public long subVersion;
    public long l1;
    public String str1; // 扩展字段1
    public String str2; // 扩展字段2
    public String str3; // 扩展字段3
    public String str4; // 扩展字段4
    public long receiveTime; // 消息接收时间
    /**
     * Keeps the caller's array reference rather than a copy; changes to that array are visible
     * through getBody().
     */
    public byte[] body;
    public String msgid;
    public int sendResult;      // 消息发送状态
    public int readFlag;        // 消息已读状态
    public String str5; // 扩展字段5
    public long l2;
    public String str6; // 扩展字段6
    public String str7;
    public String str8;
    public String str9; // 扩展字段9
    public String str10;// 扩展字段10

    /**
     * Only sendResult gets a non-default value (1). All other numbers start at 0, and id, body,
     * msgid and the str fields start as null.
     */
    public ChatModel2(){
        sendResult = 1;
    }

    /**
     * Arguments follow this signature's order, not the field order: l1 and l2 come after str10,
     * and chatWithId comes right after sendResult. Adjacent parameters of the same type can be
     * swapped without a compile error. Nothing is checked, and null references are stored as
     * given.
     */
    public ChatModel2(Long id, int mType, int type, int mFormat, long rid, long sid, long receiveTime, byte[] body, int readFlag, String msgid, long sendTime, long msgVersion, long subVersion, int sendResult, long chatWithId, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, long l1, long l2) {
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
        // Whatever is passed is kept, so a caller wanting the no-argument constructor's default
        // must pass 1 explicitly.
        this.sendResult = sendResult;
        this.chatWithId = chatWithId;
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
     * Hands back the internal array, or null when none was set.
     */
    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public long getChatWithId() {
        return chatWithId;
    }

    /**
     * Can return null when the id was never assigned.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public long getL1() {
        return l1;
    }

    @Override
    public long getL2() {
        return l2;
    }

    @Override
    public int getMFormat() {
        return mFormat;
    }

    @Override
    public int getMType() {
        return mType;
    }

    @Override
    public long getMsgVersion() {
        return msgVersion;
    }

    @Override
    public String getMsgid() {
        return msgid;
    }

    @Override
    public int getReadFlag() {
        return readFlag;
    }

    @Override
    public long getReceiveTime() {
        return receiveTime;
    }

    @Override
    public long getRid() {
        return rid;
    }

    @Override
    public int getSendResult() {
        return sendResult;
    }

    @Override
    public long getSendTime() {
        return sendTime;
    }

    @Override
    public long getSid() {
        return sid;
    }

    @Override
    public String getStr1() {
        return str1;
    }

    @Override
    public String getStr10() {
        return str10;
    }

    @Override
    public String getStr2() {
        return str2;
    }

    @Override
    public String getStr3() {
        return str3;
    }

    @Override
    public String getStr4() {
        return str4;
    }

    @Override
    public String getStr5() {
        return str5;
    }

    @Override
    public String getStr6() {
        return str6;
    }

    @Override
    public String getStr7() {
        return str7;
    }

    @Override
    public String getStr8() {
        return str8;
    }

    @Override
    public String getStr9() {
        return str9;
    }

    @Override
    public long getSubVersion() {
        return subVersion;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Stores the given reference directly; null is accepted.
     */
    @Override
    public void setBody(byte[] body) {
        this.body = body;
    }

    @Override
    public void setChatWithId(long chatWithId) {
        this.chatWithId = chatWithId;
    }

    /**
     * Null is allowed and makes getId() return null again.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void setL1(long l1) {
        this.l1 = l1;
    }

    @Override
    public void setL2(long l2) {
        this.l2 = l2;
    }

    @Override
    public void setMFormat(int mFormat) {
        this.mFormat = mFormat;
    }

    @Override
    public void setMType(int mType) {
        this.mType = mType;
    }

    @Override
    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }

    @Override
    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    @Override
    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    @Override
    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    @Override
    public void setRid(long rid) {
        this.rid = rid;
    }

    /**
     * Replaces the status unconditionally, including the starting value 1.
     */
    @Override
    public void setSendResult(int sendResult) {
        this.sendResult = sendResult;
    }

    @Override
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public void setSid(long sid) {
        this.sid = sid;
    }

    @Override
    public void setStr1(String str1) {
        this.str1 = str1;
    }

    @Override
    public void setStr10(String str10) {
        this.str10 = str10;
    }

    @Override
    public void setStr2(String str2) {
        this.str2 = str2;
    }

    @Override
    public void setStr3(String str3) {
        this.str3 = str3;
    }

    @Override
    public void setStr4(String str4) {
        this.str4 = str4;
    }

    @Override
    public void setStr5(String str5) {
        this.str5 = str5;
    }

    @Override
    public void setStr6(String str6) {
        this.str6 = str6;
    }

    @Override
    public void setStr7(String str7) {
        this.str7 = str7;
    }

    @Override
    public void setStr8(String str8) {
        this.str8 = str8;
    }

    @Override
    public void setStr9(String str9) {
        this.str9 = str9;
    }

    @Override
    public void setSubVersion(long subVersion) {
        this.subVersion = subVersion;
    }

    /**
     * Leaves mType untouched.
     */
    @Override
    public void setType(int type) {
        this.type = type;
    }
}
