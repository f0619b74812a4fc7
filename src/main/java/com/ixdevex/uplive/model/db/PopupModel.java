package com.ixdevex.uplive.model.db;

/**
 * A popup or banner of an activity (splash popup, live room banner): its image, where it jumps
 * (jumpUrl, or a special page by jumpSpecialType: 0 none, 1 membership, 2 fans groups), where and
 * how long it shows. Read with Gson from the popup list and kept in the config database (greenDAO
 * entity; its DAO in com.ixdevex.uplive.tempgd).
 */
public class PopupModel {
    private Long id;
    private String bannerId;
    /** -1 once shown */
    private int type;
    private int showLocation;
    private String title;
    private String image;
    private String jumpUrl;
    private int jumpSpecialType;
    /** seconds */
    private int showTime;
    private String splashJson;
    /** -1: no activity text */
    private long activityNumber;
    private ActivityInfo activityInfo;

    /**
     * The activity shown on a live room banner: the keys of its shown values (a JSON array) and
     * the host's values (a JSON object).
     */
    public static class ActivityInfo {
        private String showKey;
        private String anchorInfo;

        public String getShowKey() {
            return showKey;
        }

        public void setShowKey(String showKey) {
            this.showKey = showKey;
        }

        public String getAnchorInfo() {
            return anchorInfo;
        }

        public void setAnchorInfo(String anchorInfo) {
            this.anchorInfo = anchorInfo;
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(int showLocation) {
        this.showLocation = showLocation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getJumpSpecialType() {
        return jumpSpecialType;
    }

    public void setJumpSpecialType(int jumpSpecialType) {
        this.jumpSpecialType = jumpSpecialType;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getSplashJson() {
        return splashJson;
    }

    public void setSplashJson(String splashJson) {
        this.splashJson = splashJson;
    }

    public long getActivityNumber() {
        return activityNumber;
    }

    public void setActivityNumber(long activityNumber) {
        this.activityNumber = activityNumber;
    }

    public ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }
}
