/*
 * Holds one game's resource package record: an old pair of version numbers with its MD5 and
 * download URL, a new pair with its own MD5 and URL, an upgrade flag, a download-finished flag and
 * ten spare string columns. Every field is public and also has a plain getter and setter. Writing
 * a field directly and calling its setter change the same state, and neither path checks or
 * converts anything. The full constructor fills all 22 fields, and toString prints them all.
 */
package com.ixdevex.uplive.model.db;

/**
 *游戏资源包数据本地
 */
public class GameSourceInfo {

  /**
   * id is a boxed Long, so it can be null. The other numeric fields are primitives that default to
   * 0 and can never be null.
   */
  public Long id;          //主键
  public int gameId;   //游戏Id
  /**
   * appVersion, buildVersion, md5 and zipUrl describe the old package, and the fields ending in
   * New describe the replacement. Nothing in this class compares the two sets or keeps them
   * consistent.
   */
  public int appVersion;  //旧ios版本
  public int buildVersion; //旧安卓版本
  public String md5;          //旧资源包的MD5
  public String zipUrl;       //旧资源下载Url
  public int appVersionNew;    //新ios版本
  public int buildVersionNew;  //新安卓版本
  public String md5New;           //新资源包的MD5
  public String zipUrlNew;        //新资源下载Url
  /**
   * mandatoryUpgrade is an int rather than a boolean; this class only stores it and gives no
   * meaning to its values.
   */
  public int mandatoryUpgrade; //是否强制升级
  /**
   * downloadFinish starts false unless the full constructor is passed true. Its getter is named
   * getDownloadFinish, not isDownloadFinish.
   */
  public boolean downloadFinish; //是否下载完成
  /**
   * str1 to str10 are spare columns with no meaning assigned in this class.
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



  /**
   * Leaves id and every string null, every int 0 and downloadFinish false, for callers that fill
   * fields afterwards.
   */
  public GameSourceInfo(){

  }

  /**
   * Parameters follow field declaration order. Many neighbours share a type (four ints at the
   * start, then runs of Strings), so swapping two of them still compiles and silently stores
   * values in the wrong fields.
   */
  public GameSourceInfo(Long id, int gameId, int appVersion, int buildVersion, String md5, String zipUrl, int appVersionNew, int buildVersionNew, String md5New, String zipUrlNew, int mandatoryUpgrade, boolean downloadFinish, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
    this.id = id;
    this.gameId = gameId;
    this.appVersion = appVersion;
    this.buildVersion = buildVersion;
    this.md5 = md5;
    this.zipUrl = zipUrl;
    this.appVersionNew = appVersionNew;
    this.buildVersionNew = buildVersionNew;
    this.md5New = md5New;
    this.zipUrlNew = zipUrlNew;
    this.mandatoryUpgrade = mandatoryUpgrade;
    this.downloadFinish = downloadFinish;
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
  }

  public int getAppVersion() {
    return appVersion;
  }

  public int getAppVersionNew() {
    return appVersionNew;
  }

  public int getBuildVersion() {
    return buildVersion;
  }

  public int getBuildVersionNew() {
    return buildVersionNew;
  }

  public boolean getDownloadFinish() {
    return downloadFinish;
  }

  public int getGameId() {
    return gameId;
  }

  public Long getId() {
    return id;
  }

  public int getMandatoryUpgrade() {
    return mandatoryUpgrade;
  }

  public String getMd5() {
    return md5;
  }

  public String getMd5New() {
    return md5New;
  }

  public String getStr1() {
    return str1;
  }

  public String getStr10() {
    return str10;
  }

  public String getStr2() {
    return str2;
  }

  public String getStr3() {
    return str3;
  }

  public String getStr4() {
    return str4;
  }

  public String getStr5() {
    return str5;
  }

  public String getStr6() {
    return str6;
  }

  public String getStr7() {
    return str7;
  }

  public String getStr8() {
    return str8;
  }

  public String getStr9() {
    return str9;
  }

  public String getZipUrl() {
    return zipUrl;
  }

  public String getZipUrlNew() {
    return zipUrlNew;
  }

  public void setAppVersion(int appVersion) {
    this.appVersion = appVersion;
  }

  public void setAppVersionNew(int appVersionNew) {
    this.appVersionNew = appVersionNew;
  }

  public void setBuildVersion(int buildVersion) {
    this.buildVersion = buildVersion;
  }

  public void setBuildVersionNew(int buildVersionNew) {
    this.buildVersionNew = buildVersionNew;
  }

  public void setDownloadFinish(boolean downloadFinish) {
    this.downloadFinish = downloadFinish;
  }

  public void setGameId(int gameId) {
    this.gameId = gameId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setMandatoryUpgrade(int mandatoryUpgrade) {
    this.mandatoryUpgrade = mandatoryUpgrade;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  public void setMd5New(String md5New) {
    this.md5New = md5New;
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

  public void setZipUrl(String zipUrl) {
    this.zipUrl = zipUrl;
  }

  public void setZipUrlNew(String zipUrlNew) {
    this.zipUrlNew = zipUrlNew;
  }


  @Override
  public String toString() {
    // String fields are wrapped in single quotes, so a null prints as 'null' and an empty string
    // as ''. An unset id prints as null without quotes.
    return "GameSourceInfo{" +
        "id=" + id +
        ", gameId=" + gameId +
        ", appVersion=" + appVersion +
        ", buildVersion=" + buildVersion +
        ", md5='" + md5 + '\'' +
        ", zipUrl='" + zipUrl + '\'' +
        ", appVersionNew=" + appVersionNew +
        ", buildVersionNew=" + buildVersionNew +
        ", md5New='" + md5New + '\'' +
        ", zipUrlNew='" + zipUrlNew + '\'' +
        ", mandatoryUpgrade=" + mandatoryUpgrade +
        ", downloadFinish=" + downloadFinish +
        ", str1='" + str1 + '\'' +
        ", str2='" + str2 + '\'' +
        ", str3='" + str3 + '\'' +
        ", str4='" + str4 + '\'' +
        ", str5='" + str5 + '\'' +
        ", str6='" + str6 + '\'' +
        ", str7='" + str7 + '\'' +
        ", str8='" + str8 + '\'' +
        ", str9='" + str9 + '\'' +
        ", str10='" + str10 + '\'' +
        '}';
  }
}
