/*
 * Holds one cached live-list entry as a row: a nullable id, the cached object for a single anchor
 * as a string, and a free extension string. All three are public and are also reachable through
 * getters and setters.
 */
package com.ixdevex.uplive.model.db;

/**
 *直播列表缓存数据结构
 */
public class LiveListCacheInfo {

  public Long id ;
  //单主播对象缓存信息
  public String cacheInfo;

  public String ext;

  public LiveListCacheInfo() {
  }

  public LiveListCacheInfo(Long id, String cacheInfo, String ext) {
    this.id = id;
    this.cacheInfo = cacheInfo;
    this.ext = ext;
  }

  public String getCacheInfo() {
    return cacheInfo;
  }

  public String getExt() {
    return ext;
  }

  public Long getId() {
    return id;
  }

  public void setCacheInfo(String cacheInfo) {
    this.cacheInfo = cacheInfo;
  }

  public void setExt(String ext) {
    this.ext = ext;
  }

  public void setId(Long id) {
    this.id = id;
  }
}
