/*
 * Holds the display resources for one guardian level: the level and name, several avatar border
 * image URLs in different sizes, an animation URL with its audio URL, and an MD5 for the
 * animation. It is a plain holder whose only logic is the null fallback in getGuardLevel.
 */
package com.ixdevex.uplive.model.db;

public class GuardianResourceConfigs {

  /**
   * guardLevel is a boxed Long and may be null. Reading it through getGuardLevel turns null into
   * 0.
   */
  private Long guardLevel;
  private String guardName ;
  private String guardBorderUrlStar;//头像框-灰色

  private String guardBorderUrlBig;//头像框-亮色

  private String guardBorderMiddle;

  private String guardBorderSmall;

  private String guardBorderMedalSmall;
  private String guardAnimationUrl;//守护动画
  private String guardAnimationVoiceUrl;//守护动画音频
  /**
   * animationMD5 is stored next to the animation URL, but nothing in this class checks one against
   * the other.
   */
  private String animationMD5;

  public GuardianResourceConfigs() {
  }

  /**
   * There are two setGuardLevel overloads. A primitive argument such as the int literal 5 picks
   * this long version by widening, while a Long or null picks the boxed one below; both store a
   * Long.
   */
  public void setGuardLevel(long guardLevel) {
    this.guardLevel = guardLevel;
  }

  public GuardianResourceConfigs(Long guardLevel, String guardName, String guardBorderUrlStar, String guardBorderUrlBig, String guardBorderMiddle, String guardBorderSmall, String guardBorderMedalSmall, String guardAnimationUrl, String guardAnimationVoiceUrl,String animationMD5) {
    this.guardLevel = guardLevel;
    this.guardName = guardName;
    this.guardBorderUrlStar = guardBorderUrlStar;
    this.guardBorderUrlBig = guardBorderUrlBig;
    this.guardBorderMiddle = guardBorderMiddle;
    this.guardBorderSmall = guardBorderSmall;
    this.guardBorderMedalSmall = guardBorderMedalSmall;
    this.guardAnimationUrl = guardAnimationUrl;
    this.guardAnimationVoiceUrl = guardAnimationVoiceUrl;
    this.animationMD5 = animationMD5;
  }

  public void setGuardLevel(Long guardLevel) {
    this.guardLevel = guardLevel;
  }

  public String getAnimationMD5() {
    return animationMD5;
  }

  public String getGuardAnimationUrl() {
    return guardAnimationUrl;
  }

  public String getGuardAnimationVoiceUrl() {
    return guardAnimationVoiceUrl;
  }

  public String getGuardBorderMedalSmall() {
    return guardBorderMedalSmall;
  }

  public String getGuardBorderMiddle() {
    return guardBorderMiddle;
  }

  public String getGuardBorderSmall() {
    return guardBorderSmall;
  }

  public String getGuardBorderUrlBig() {
    return guardBorderUrlBig;
  }

  public String getGuardBorderUrlStar() {
    return guardBorderUrlStar;
  }

  public Long getGuardLevel() {
    // The conditional unboxes to a primitive long and then reboxes it, so a null level returns 0L
    // and callers never get null from here.
    return guardLevel == null ? 0 : guardLevel;
  }

  public String getGuardName() {
    return guardName ;
  }

  public void setAnimationMD5(String animationMD5) {
    this.animationMD5 = animationMD5;
  }

  public void setGuardAnimationUrl(String guardAnimationUrl) {
    this.guardAnimationUrl = guardAnimationUrl;
  }

  public void setGuardAnimationVoiceUrl(String guardAnimationVoiceUrl) {
    this.guardAnimationVoiceUrl = guardAnimationVoiceUrl;
  }

  public void setGuardBorderMedalSmall(String guardBorderMedalSmall) {
    this.guardBorderMedalSmall = guardBorderMedalSmall;
  }

  public void setGuardBorderMiddle(String guardBorderMiddle) {
    this.guardBorderMiddle = guardBorderMiddle;
  }

  public void setGuardBorderSmall(String guardBorderSmall) {
    this.guardBorderSmall = guardBorderSmall;
  }

  public void setGuardBorderUrlBig(String guardBorderUrlBig) {
    this.guardBorderUrlBig = guardBorderUrlBig;
  }

  public void setGuardBorderUrlStar(String guardBorderUrlStar) {
    this.guardBorderUrlStar = guardBorderUrlStar;
  }

  public void setGuardName(String guardName) {
    this.guardName = guardName;
  }
}
