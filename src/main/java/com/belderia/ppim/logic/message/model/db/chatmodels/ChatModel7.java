/*
 * Holds one chat message's values as public fields and exposes them through overrides of
 * ChatModel's getters and setters. Each accessor reads or writes exactly one field, with no checks
 * or conversion. Build an instance either with the full constructor, which copies every value in,
 * or with the no-argument constructor and then fill it through setters or direct field writes.
 * Both routes change the same storage, so later getter calls see whichever write came last.
 */
package com.belderia.ppim.logic.message.model.db.chatmodels;

import com.belderia.ppim.logic.message.model.ChatModel;

public class ChatModel7 extends ChatModel
{
    /**
     * Boxed Long, so it can be null, and it is null after the no-argument constructor until setId
     * or the full constructor supplies a value; unboxing getId() into a long while it is null
     * throws NullPointerException.
     */
    public Long id;

    public int  mType;                                          //消息类型
    public int  type;                                           //消息业务类型
    public int  mFormat;                                        //消息体格式类型

    public long rid;                                            //接收者ID
    public long sid;                                            //发送者ID

    public long receiveTime;                                    //接收时间戳
    /**
     * Holds the caller's array reference itself, because neither the constructor nor setBody
     * copies it; changing that array's bytes afterwards also changes what getBody returns.
     */
    public byte[] body;
    public int  readFlag;                                       //是否已经阅读

    public String msgid;                                        //消息ID

    public long sendTime;                                       //发送时间戳
    public long msgVersion;                                     //消息组版本
    public long subVersion;                                     //消息内容版本

    public int sendResult;                                      //发送消息结果

    public long chatWithId;                                     //会话对象id

    /**
     * These ten string slots, like l1 and l2 below, have no meaning inside this class; they are
     * stored and returned unchanged and start as null (strings) or 0 (longs) under the no-argument
     * constructor.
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
     * Arguments are positional, and many share a type, so swapping rid and sid, sendTime and
     * receiveTime, or two str slots still compiles; the order is id, mType, type, mFormat, rid,
     * sid, receiveTime, body, readFlag, msgid, sendTime, msgVersion, subVersion, sendResult,
     * chatWithId, str1 to str10, l1, l2.
     */
    public ChatModel7(Long id, int mType, int type, int mFormat, long rid, long sid, long receiveTime, byte[] body, int readFlag, String msgid, long sendTime, long msgVersion, long subVersion, int sendResult, long chatWithId, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, long l1, long l2) {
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
        // sendResult comes from the argument here, so this path does not apply the starting value
        // of 1 that the no-argument constructor sets.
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

    public ChatModel7() {
        // sendResult is the only field given a non-default start; every other field stays 0 or
        // null, so a fresh instance reports sendResult 1 but readFlag 0, chatWithId 0 and a null
        // msgid.
        this.sendResult = 1;
    }

    @Override
    public byte[] getBody() {
        return this.body;
    }

    @Override
    public long getChatWithId() {
        return this.chatWithId;
    }

    /**
     * Returns the boxed value as is, so callers must allow for null when no id was ever set.
     */
    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public long getL1() {
        return this.l1;
    }

    @Override
    public long getL2() {
        return this.l2;
    }

    @Override
    public int getMFormat() {
        return this.mFormat;
    }

    @Override
    public int getMType() {
        return this.mType;
    }

    @Override
    public long getMsgVersion() {
        return this.msgVersion;
    }

    @Override
    public String getMsgid() {
        return this.msgid;
    }

    @Override
    public int getReadFlag() {
        return this.readFlag;
    }

    @Override
    public long getReceiveTime() {
        return this.receiveTime;
    }

    @Override
    public long getRid() {
        return this.rid;
    }

    @Override
    public int getSendResult() {
        return this.sendResult;
    }

    @Override
    public long getSendTime() {
        return this.sendTime;
    }

    @Override
    public long getSid() {
        return this.sid;
    }

    @Override
    public String getStr1() {
        return this.str1;
    }

    @Override
    public String getStr10() {
        return this.str10;
    }

    @Override
    public String getStr2() {
        return this.str2;
    }

    @Override
    public String getStr3() {
        return this.str3;
    }

    @Override
    public String getStr4() {
        return this.str4;
    }

    @Override
    public String getStr5() {
        return this.str5;
    }

    @Override
    public String getStr6() {
        return this.str6;
    }

    @Override
    public String getStr7() {
        return this.str7;
    }

    @Override
    public String getStr8() {
        return this.str8;
    }

    @Override
    public String getStr9() {
        return this.str9;
    }

    @Override
    public long getSubVersion() {
        return this.subVersion;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Replaces the reference only; null is accepted and makes getBody return null.
     */
    @Override
    public void setBody(byte[] body) {
        this.body = body;
    }

    @Override
    public void setChatWithId(long chatWithId) {
        this.chatWithId = chatWithId;
    }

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
     * Writes the business type field, which is a separate int from mType; neither setType nor
     * setMType touches the other.
     */
    @Override
    public void setType(int type) {
        this.type = type;
    }
}
