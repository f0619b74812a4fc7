/*
 * Gift model extended with banner data: an author uid, a banner image url, a jump url and a label
 * index.
 */
package com.ixdevex.uplive.live.model;

import android.text.TextUtils;

/**
 * 礼物Banner信息实体
 */
public class GiftBannerModel extends GiftModel {

    private long authorUid;

    /**
     * Always 0 or more, because setLabelIndex clamps any input below 1 to 0.
     */
    private int labelIndex = 0;
    private String bannerUrl;
    private String jumpUrl;

    public long getAuthorUid() {
        return authorUid;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getLabelIndex() {
        return labelIndex;
    }

    /**
     * Turns a 1-based label number into a 0-based index: 3 becomes 2, while 1, 0 or any negative
     * value becomes 0.
     */
    public void setLabelIndex(int labelIndex) {
        if (labelIndex >= 1) {
            this.labelIndex = labelIndex - 1;
        } else {
            this.labelIndex = 0;
        }
    }

    /**
     * A banner is usable only when both urls are present; TextUtils.isEmpty treats null and ""
     * alike as empty.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(bannerUrl) && !TextUtils.isEmpty(jumpUrl);
    }

    public void setAuthorUid(long authorUid) {
        this.authorUid = authorUid;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    @Override
    public String toString() {
        // Prints only the banner fields; the inherited gift fields are left out.
        return "GiftBannerModel{" +
                "authorUid=" + authorUid +
                ", labelIndex=" + labelIndex +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                '}';
    }
}
