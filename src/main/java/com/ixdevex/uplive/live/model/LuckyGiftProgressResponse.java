/*
 * Holds one server reply about lucky-gift progress on top of the shared response base. It carries
 * a current diamond count, a pair of time counts, three diamond thresholds, five image and
 * animation addresses, two progress-bar colour strings and a version number. Every field is read
 * and written only through its paired getter and setter, with no checks or derived values, so
 * callers must supply consistent numbers themselves.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class LuckyGiftProgressResponse extends ResponseBaseModel {

    /**
     * Plain running total; nothing here compares it with the three thresholds, so any progress
     * ratio has to be worked out by the caller.
     */
    private long currentLuckyDiamond;
    /**
     * Both this and luckyTotalTime default to 0, so a caller that divides one by the other must
     * handle a zero total.
     */
    private int luckyTime;
    private int luckyTotalTime;
    /**
     * The five address strings from here down stay null until set, and no format is checked.
     */
    private String topUrl;
    private String bottomUrl;
    private String animationUrl;
    private String momentUrl;
    private String smallUrl;
    /**
     * Colour text is stored as given; its format is not parsed here.
     */
    private String progressBorderColor;
    private String progressValueColor;
    /**
     * The three thresholds are independent longs with no ordering enforced, so thresholdDiamond1
     * need not be below thresholdDiamond2.
     */
    private long thresholdDiamond1;
    private long thresholdDiamond2;
    private long thresholdDiamond3;
    private int kg;
    /**
     * Starts at -1 instead of 0, so a reply that never sets a version can be told apart from one
     * whose version is 0.
     */
    private long luckyMomentVersion = -1L;

    public String getAnimationUrl() {
        return animationUrl;
    }

    public String getBottomUrl() {
        return bottomUrl;
    }

    public long getCurrentLuckyDiamond() {
        return currentLuckyDiamond;
    }

    public int getKg() {
        return kg;
    }

    public long getLuckyMomentVersion() {
        return luckyMomentVersion;
    }

    public int getLuckyTime() {
        return luckyTime;
    }

    public int getLuckyTotalTime() {
        return luckyTotalTime;
    }

    public String getMomentUrl() {
        return momentUrl;
    }

    public String getProgressBorderColor() {
        return progressBorderColor;
    }

    public String getProgressValueColor() {
        return progressValueColor;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public long getThresholdDiamond1() {
        return thresholdDiamond1;
    }

    public long getThresholdDiamond2() {
        return thresholdDiamond2;
    }

    public long getThresholdDiamond3() {
        return thresholdDiamond3;
    }

    public String getTopUrl() {
        return topUrl;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public void setBottomUrl(String bottomUrl) {
        this.bottomUrl = bottomUrl;
    }

    public void setCurrentLuckyDiamond(long currentLuckyDiamond) {
        this.currentLuckyDiamond = currentLuckyDiamond;
    }

    public void setKg(int kg) {
        this.kg = kg;
    }

    public void setLuckyMomentVersion(long luckyMomentVersion) {
        this.luckyMomentVersion = luckyMomentVersion;
    }

    public void setLuckyTime(int luckyTime) {
        this.luckyTime = luckyTime;
    }

    public void setLuckyTotalTime(int luckyTotalTime) {
        this.luckyTotalTime = luckyTotalTime;
    }

    public void setMomentUrl(String momentUrl) {
        this.momentUrl = momentUrl;
    }

    public void setProgressBorderColor(String progressBorderColor) {
        this.progressBorderColor = progressBorderColor;
    }

    public void setProgressValueColor(String progressValueColor) {
        this.progressValueColor = progressValueColor;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setThresholdDiamond1(long thresholdDiamond1) {
        this.thresholdDiamond1 = thresholdDiamond1;
    }

    public void setThresholdDiamond2(long thresholdDiamond2) {
        this.thresholdDiamond2 = thresholdDiamond2;
    }

    public void setThresholdDiamond3(long thresholdDiamond3) {
        this.thresholdDiamond3 = thresholdDiamond3;
    }

    public void setTopUrl(String topUrl) {
        this.topUrl = topUrl;
    }
}
