/*
 * Holds a flat record of 27 values: a nullable Long id, int and long counters and times, a raw
 * byte array body, a String msgid, ten String fields str1 to str10 and two long fields l1 and l2.
 * It has no logic beyond storing and returning them. Every field is public and also has a plain
 * getter and setter, so reading or writing it either way has the same effect. An instance is built
 * in one step by the 27-argument constructor, or by the no-argument constructor followed by
 * setters in any order.
 */
package com.belderia.ppim.logic.message.model.db.groupchat;

import com.belderia.ppim.logic.message.model.GroupChatModel;

/**
 * Declares every field it stores itself, and none of its methods refer to the superclass
 * explicitly.
 */
public class GroupChatModel3 extends GroupChatModel{
	/**
	 * 接收时间
	 */
	public long receiveTime;
	
	/**
	 * 消息类型
	 */
	public int type;
	
	
	public String str5;

	/**
	 * A boxed Long rather than a long, so unlike the other numeric fields it can be null, and it
	 * starts as null after the no-argument constructor.
	 */
	public Long id;

	public int mType;

	/**
	 * 内容类型
	 */
	public int mFormat;
	/**
	 * 接收人
	 */
	public long rid;
	
	
	public String str6;

	/**
	 * 消息内容
	 */
	public byte[] body;

	public int readFlag;
	
	
	public String str7;

	/**
	 * 发送时间
	 */
	public long sendTime;
	

	public String str8;

	/**
	 * 消息版本
	 */
	public long msgVersion;

	
	/**
	 * 消息副版本
	 */
	public long subVersion;
	

	public String str9;
	
	/**
	 * 发送结果
	 */
	public int sendResult;

	/**
	 * 群ID
	 */
	public long gid;

	/**
	 * str1
	 */
	public String str1;
	

	/**
	 * str2
	 */
	public String str2;
	
	/**
	 * str3
	 */
	public String str3;
	
	/**
	 * str4
	 */
	public String str4;
	
	public String str10;


	/**
	 * l1
	 */
	public long l1;
	/**
	 * l2
	 */
	public long l2;
	
	/**
	 * 消息id
	 */
	public String msgid;
	/**
	 * 发送者
	 */
	public long sid;
	/**
	 * Takes all 27 values by position, in an order that differs from the field declaration order.
	 * Many parameters share a type (the ten Strings, the longs, the ints), so passing two of them
	 * in swapped positions still compiles and silently stores each in the other's field.
	 */
	public GroupChatModel3(Long id, int mType, int type, int mFormat, long rid, long sid, long receiveTime,
                           byte[] body, int readFlag, String msgid, long sendTime, long msgVersion, long subVersion, int sendResult,
						   long gid, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8,
                           String str9, String str10, long l1, long l2) {
		this.id = id;
		this.mType = mType;
		this.type = type;
		this.mFormat = mFormat;
		this.rid = rid;
		this.sid = sid;
		this.receiveTime = receiveTime;
		// Keeps the caller's array reference, not a copy, so later changes the caller makes to
		// that array show through this field and getBody.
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
	 * Leaves every field except sendResult at its Java default: null for id, msgid, body and the
	 * strings, and 0 for the numbers.
	 */
	public GroupChatModel3() {
		// The full constructor takes sendResult as given, but here it starts at 1, so a record
		// built with setters that never calls setSendResult reports 1 rather than 0.
		this.sendResult = 1;
	}

	/**
	 * Returns the stored array itself, so a caller that modifies the result also changes this
	 * record's body.
	 */
	public byte[] getBody() {
		return this.body;
	}
	public long getGid() {
		return this.gid;
	}
	/**
	 * Returns null after the no-argument constructor unless setId was called, and unboxing that
	 * into a long throws a NullPointerException.
	 */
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
	 * Replaces the default of 1 from the no-argument constructor and accepts any int, as there is
	 * no range check.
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
