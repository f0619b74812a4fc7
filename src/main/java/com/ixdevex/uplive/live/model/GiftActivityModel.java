/*
 * Describes an activity tied to gifts: a link, an image link, text content, the ids of the gifts
 * it covers and the activity id. All fields start null and are set one by one. The list given to
 * setGiftIds is stored as is and returned by getGiftIds, so caller changes to it show in this
 * model.
 */
package com.ixdevex.uplive.live.model;

import java.util.List;

public class GiftActivityModel {

    private String activityUrl;

    private String activityImgUrl;

    private String activityContent;

    private List<Integer> giftIds; //礼物列表ID

    private String metabaseId; //活动ID

    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityImgUrl() {
        return activityImgUrl;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public List<Integer> getGiftIds() {
        return giftIds;
    }

    public String getMetabaseId() {
        return metabaseId;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setGiftIds(List<Integer> giftIds) {
        this.giftIds = giftIds;
    }

    public void setMetabaseId(String metabaseId) {
        this.metabaseId = metabaseId;
    }
}
