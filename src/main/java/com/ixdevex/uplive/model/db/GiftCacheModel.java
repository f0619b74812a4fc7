/*
 * Stores one cached gift payload per scene: the scene key, the response text, a JSON extension
 * string, the last refresh time and a country code. getRequestTokenFromExt is the only method with
 * logic. It reads a token out of ext and falls back to an empty string.
 */
package com.ixdevex.uplive.model.db;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import unnamed.JsonUtils;
import unnamed.Logger6;

/**
 *礼物多场景数据缓存
 */
public class GiftCacheModel {


  /**
   * These scene keys are public static but not final, so any code can reassign them. The values
   * are sparse: 20, 21, 23, 24, 26 and 29 for rooms, 100 to 103 for other caches, and 1000 for
   * gold.
   */
  public static long CACHE_SENCE_GIFT_LIVE_ROOM = 20;//房间礼物缓存
  public static long CACHE_SENCE_GIFT_SMALL_VIDEO_IM = 21;//小视频礼物场景

  public static long CACHE_GOLD_GIFT = 1000;//金币换礼场景

  public static long CACHE_SENCE_GIFT_LIVE_ROOM_GAME = 29;//游戏直播间


  public static long CACHE_SENCE_GIFT_LIVE_ROOM_VOICE = 23;           //语音直播场景
  public static long CACHE_SENCE_GIFT_LIVE_ROOM_PRIVATE = 24;           //语音私聊场景
  public static long CACHE_SENCE_GIFT_LIVE_ROOM_MULTI = 26;           //多人直播场景
  public static long CACHE_SENCE_HOT_LIST = 100;
  public static long CACHE_ROOMINFO_BOX = 101;
  public static long CACHE_PROFILE_INFO = 102;
  public static long CACHE_SENCE_CONFIG_WISH_GIFT = 103;//心愿礼物配置

  //使用场景
  private Long sence;
  //pb结构返回
  private String giftResponse;
  //缓存拓展字段JSON格式字符串
  private String ext;
  //缓存最后一次刷新时间
  private long updateTime;

  /**
   * countryCode is set only through the five-argument constructor or its setter, and it is left
   * out of toString.
   */
  private String countryCode;

  /**
   * Returns "" when ext is null or empty; otherwise it parses ext as JSON into CaCheExtra and
   * returns its token as given. Any exception thrown while parsing or reading the token is logged
   * through Logger6 and also ends in "", so a malformed ext never reaches the caller as an error.
   */
  public String getRequestTokenFromExt() {
    try {
      if (!TextUtils.isEmpty(ext)) {
        return JsonUtils.fromJson(ext, CaCheExtra.class).getToken();
      }
    } catch (Exception e) {
      Logger6.printStackTrace(e);
    }
    return "";
  }



  public GiftCacheModel() {
  }


  public GiftCacheModel(Long sence, String giftResponse, String ext, long updateTime,String countryCode) {
    this.sence = sence;
    this.giftResponse = giftResponse;
    this.ext = ext;
    this.updateTime = updateTime;
    this.countryCode = countryCode;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getExt() {
    return ext;
  }

  public String getGiftResponse() {
    return giftResponse;
  }

  public Long getSence() {
    return sence;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setExt(String ext) {
    this.ext = ext;
  }

  public void setGiftResponse(String giftResponse) {
    this.giftResponse = giftResponse;
  }

  public void setSence(Long sence) {
    this.sence = sence;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  @NonNull
  @Override
  public String toString() {
    // Starts with Object's class-name-and-hash form, then adds the scene, update time and ext.
    // giftResponse and countryCode are not printed.
    return super.toString() + " getSence = " + getSence() + " getUpdateTime = " + getUpdateTime() + " getExt = " + getExt();
  }
}
