/*
 * Holds one private message that failed to send: the message id, how many resends have been tried,
 * when the last one happened, and a JSON extension string. The fields are plain state, and nothing
 * in this class changes the count or the time on its own.
 */
package com.ixdevex.uplive.model.db;

import androidx.annotation.NonNull;

/**
 *私信发送失败信息暂存实体类
 */
public class MessageReSendRecord {

  private Long id;
  //消息id
  private String msgId;
  //重发了几次
  private int reSendCount;
  //上一次重发的时间
  private long lastSendTime;
  //备用扩充 json string
  private String ext;

  public MessageReSendRecord(Long id, String msgId, int reSendCount, long lastSendTime, String ext) {
    this.id = id;
    this.msgId = msgId;
    this.reSendCount = reSendCount;
    this.lastSendTime = lastSendTime;
    this.ext = ext;
  }

  public MessageReSendRecord() {
  }

  public String getExt() {
    return ext;
  }

  public Long getId() {
    return id;
  }

  public long getLastSendTime() {
    return lastSendTime;
  }

  public String getMsgId() {
    return msgId;
  }

  public int getReSendCount() {
    return reSendCount;
  }

  public void setExt(String ext) {
    this.ext = ext;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLastSendTime(long lastSendTime) {
    this.lastSendTime = lastSendTime;
  }

  public void setMsgId(String msgId) {
    this.msgId = msgId;
  }

  public void setReSendCount(int reSendCount) {
    this.reSendCount = reSendCount;
  }

  @NonNull
  @Override
  public String toString() {
    // Starts with Object's class-name-and-hash form, then adds the message id, resend count, last
    // send time and id. ext is not printed.
    return super.toString() + " msgid =" + getMsgId() + ",getReSendCount = " + getReSendCount() + ",getLastSendTime = " + getLastSendTime()
        + " id = " + getId() ;
  }
}
