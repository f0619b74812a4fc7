/*
 * Represents one group-chat message as a plain mutable holder whose public fields are mirrored by
 * getter and setter overrides of accessors declared in GroupChatModel. Values arrive either
 * through the empty constructor followed by setters or field writes, or all 27 at once through the
 * full constructor, and both paths land in the same fields. No method validates, copies or
 * transforms data, so reads return what was last written.
 */
package com.belderia.ppim.logic.message.model.db.groupchat;

import com.belderia.ppim.logic.message.model.GroupChatModel;

/**
 * Each accessor reads or writes its public field directly, so a change made one way is visible the
 * other way immediately.
 */
public class GroupChatModel20 extends GroupChatModel {
    /**
     * ID
     */
    public Long id;

    /**
     * 消息类型
     */
    public int mType;

    /**
     * Separate from mType; like mFormat it is an unchecked int that stores any value.
     */
    public int type;
    /**
     * 消息格式
     */
    public int mFormat;

    /**
     * Primitive long, as are sid, receiveTime, sendTime and the version fields, so an unset value
     * is 0 rather than null.
     */
    public long rid;
    /**
     * 发信人ID
     */
    public long sid;
    /**
     * 服务器时间
     */
    public long receiveTime;
    /**
     * 消息内容
     */
    public byte[] body;
    /**
     * 5是已读
     */
    public int readFlag;
    /**
     * 消息唯一标识
     */
    public String msgid;
    /**
     * 本地时间ID，service时间
     */
    public long sendTime;
    /**
     * 消息总版本号
     */
    public long msgVersion;
    /**
     * 消息子版本号、换成NODE自增
     */
    public long subVersion;

    /**
     * 消息发送返回标志
     */
    public int sendResult = 1; // 0代表发送成功

    /**
     * Leaves id, msgid, body and the str fields null and the numeric fields 0, except sendResult,
     * which keeps its initializer of 1 instead of the 0 its comment treats as success.
     */
    public GroupChatModel20() {
    }

    /**
     * Takes 27 arguments positionally in field declaration order, gid to l2 being declared after
     * this constructor; because neighbouring parameters often share a type, a swapped pair
     * compiles cleanly and ends up in the wrong fields.
     */
    public GroupChatModel20(Long id, int mType, int type, int mFormat, long rid, long sid, long receiveTime, byte[] body, int readFlag, String msgid,
                            long sendTime, long msgVersion, long subVersion, int sendResult, long gid, String str1, String str2, String str3, String str4,
                            String str5, String str6, String str7, String str8, String str9, String str10, long l1, long l2) {
        this.id = id;
        this.mType = mType;
        this.type = type;
        this.mFormat = mFormat;
        this.rid = rid;
        this.sid = sid;
        this.receiveTime = receiveTime;
        // Saves the array reference itself, so a caller that later edits the array also changes
        // this body.
        this.body = body;
        this.readFlag = readFlag;
        this.msgid = msgid;
        this.sendTime = sendTime;
        this.msgVersion = msgVersion;
        this.subVersion = subVersion;
        // Replaces the default 1 with the argument unchanged; no check confines it to 0 or 1.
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
     * 群聊ID
     */

    public long gid;
    // 群聊消息的ID
    public String str1;
    // 被复制消息的ID
    public String str2;
    // 图片和音频的大小，文件图标
    public String str3;
    // 发言人头像
    public String str4;
    // 群名字
    public String str5;
    // 删除标志 1:删除 0:未删除
    public String str6;
    // 认证信息
    public String str7;
    // 更新群属性
    // 1 成员加入
    // 2 邀请别人
    // 3 减人
    // 4 踢人
    // 5 群转让
    // 6 禁止发言或恢复发言
    // 7 群设置管理员
    // 8 xss cookie 标签
    // 9 是否公开
    // 10 参与人数
    // 11 邀请验证
    public String str8;
    // 更新群的属性值
    public String str9;
    // 0 能下载 1 不能下载
    public String str10;
    // 接收者
    public long l1;
    // 发送者
    public long l2;

    @Override
    public Long getId() {
        // Returns the boxed id as stored; it is null after the empty constructor until assigned,
        // and unboxing it then throws NullPointerException.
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

    @Override
    public byte[] getBody() {
        // Returns the internal array, not a copy, so writes into it by a caller modify this
        // record.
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
    public int getType() {
        return this.type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getSendResult() {
        // Returns 1 for an instance built by the empty constructor until the field, setSendResult
        // or the full constructor sets it.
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
        // The delete flag is a String, so comparisons must be textual, for example
        // "1".equals(getStr6()); it is null when unset.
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
        // Returns the attribute-change code as text; its new value, per the field comments, is
        // kept in str9.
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

    @Override
    public void setL2(long l2) {
        this.l2 = l2;
    }
}
