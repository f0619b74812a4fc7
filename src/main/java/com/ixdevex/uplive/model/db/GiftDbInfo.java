/*
 * Holds one database row of gift data: a primitive long key, a JSON string meant to be parsed with
 * the pb layout into a gift list, and three spare columns.
 */
package com.ixdevex.uplive.model.db;

/**
 *db快速查询礼物缓存数据
 */
public class GiftDbInfo {

  /**
   * id is a primitive long, so an unset row reads as 0 rather than null.
   */
  private long id;//主键
  /**
   * 存一份json格式，直接按照pb格式解析得到礼物列表
   */
  private String pbInfo;
  private String str1;//备用字段
  private long l1;
  private int back1;//备用字段

  public GiftDbInfo(){
  }


  public GiftDbInfo(long id, String pbInfo, String str1, long l1, int back1) {
    this.id = id;
    this.pbInfo = pbInfo;
    this.str1 = str1;
    this.l1 = l1;
    this.back1 = back1;
  }

  public int getBack1() {
    return back1;
  }

  public long getId() {
    return id;
  }

  public long getL1() {
    return l1;
  }

  public String getPbInfo() {
    return pbInfo;
  }

  public String getStr1() {
    return str1;
  }

  public void setBack1(int back1) {
    this.back1 = back1;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setL1(long l1) {
    this.l1 = l1;
  }

  public void setPbInfo(String pbInfo) {
    this.pbInfo = pbInfo;
  }

  public void setStr1(String str1) {
    this.str1 = str1;
  }
}
