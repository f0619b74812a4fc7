/*
 * Represents one message record through 27 public fields that stay mutable. It is built either by
 * passing every value to the positional constructor, or by starting from the empty constructor and
 * calling setters. Each getter and setter overrides a GroupChatModel method and maps one-to-one
 * onto a field here, so callers using the GroupChatModel type see and change this record. Because
 * the fields are public as well, writes through either route land in the same place. No value is
 * checked, converted or copied.
 */
package com.belderia.ppim.logic.message.model.db.groupchat;

import com.belderia.ppim.logic.message.model.GroupChatModel;

public class GroupChatModel25 extends GroupChatModel{
    //数据库主键id
    public Long id;

    //消息类型
    public int mType;

    /**
     * Separate from mType: each int has its own field and accessor pair, and nothing in this class
     * relates them.
     */
    public int type;

    //消息格式
    public int mFormat;

    //接收方id
    public long rid;

    //发送方id
    public long sid;

    //消息接收时间
    public long receiveTime;

    /**
     * Passed around by reference. One array object flows through the constructor, setBody and
     * getBody, so content changes made by any holder are visible to all the others.
     */
    public byte[] body;

    //已读标记
    public int readFlag;

    //消息id
    public String msgid;

    //消息发送时间
    public long sendTime;

    public long msgVersion;

    public long subVersion;

    /**
     * The initial 1 survives only with the empty constructor. The full constructor assigns the
     * given sendResult over it, whatever that value is.
     */
    public int sendResult = 1;

    public long gid;

    /**
     * No code here interprets str1 through str10, l1 or l2. Each holds only what was assigned to
     * it, and defaults to null or 0.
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
     * Assigns arguments to same-named fields in declaration order. Runs of same-typed parameters,
     * such as the longs rid, sid and receiveTime, mean a swapped pair compiles without complaint
     * while filling the wrong fields. Keep argument order exact.
     */
    public GroupChatModel25(Long id, int mType, int type, int mFormat, long rid, long sid, long receiveTime, byte[] body, int readFlag, String msgid, long sendTime, long msgVersion, long subVersion, int sendResult, long gid, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, long l1, long l2) {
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
     * Creates a record with id null, sendResult 1, other numeric fields 0, and the string fields
     * and body null.
     */
    public GroupChatModel25() {
    }

    /**
     * id is a boxed Long and starts null, so this can return null. Unboxing that result into a
     * long in a caller throws NullPointerException.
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
     * Gives back the internal array reference, so any write into the returned array modifies this
     * record.
     */
    @Override
    public byte[] getBody() {
        return this.body;
    }
    /**
     * Holds onto the passed array, so the caller's later changes to it are reflected here.
     */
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
    /**
     * An empty-constructed record reports 1 here before any setter call.
     */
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
    /**
     * As primitives, l1 and l2 default to 0 and cannot be null, unlike id.
     */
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
    @Override
    public void setL2(long l2) {
        this.l2 = l2;
    }

}
