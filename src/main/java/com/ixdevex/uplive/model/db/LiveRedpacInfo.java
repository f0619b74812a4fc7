/*
 * Caches the red-packet prompt texts of a live room: a prompt message, the packet content and the
 * best-luck content, keyed by a nullable id.
 */
package com.ixdevex.uplive.model.db;

/**
 *直播间红包提示信息缓存
 */
public class LiveRedpacInfo {

  /**
   * Fields are public and also have getters and setters. Both routes write the same state, and
   * neither checks the values.
   */
  public Long id ;
  //直播间红包提示语
  public String redPacketMessage;
  //直播间红包内容
  public String redPacketContent;
  //直播间最佳红包内容
  public String  redPacketBestLucky;

  /**
   * Leaves id and all three texts null.
   */
  public LiveRedpacInfo() {
  }

  public LiveRedpacInfo(Long id, String redPacketMessage, String redPacketContent, String redPacketBestLucky) {
    this.id = id;
    this.redPacketMessage = redPacketMessage;
    this.redPacketContent = redPacketContent;
    this.redPacketBestLucky = redPacketBestLucky;
  }

  public Long getId() {
    return id;
  }

  public String getRedPacketBestLucky() {
    return redPacketBestLucky;
  }

  public String getRedPacketContent() {
    return redPacketContent;
  }

  public String getRedPacketMessage() {
    return redPacketMessage;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setRedPacketBestLucky(String redPacketBestLucky) {
    this.redPacketBestLucky = redPacketBestLucky;
  }

  public void setRedPacketContent(String redPacketContent) {
    this.redPacketContent = redPacketContent;
  }

  public void setRedPacketMessage(String redPacketMessage) {
    this.redPacketMessage = redPacketMessage;
  }
}
