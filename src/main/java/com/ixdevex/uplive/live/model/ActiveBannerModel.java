/*
 * Response model describing one room activity: its id, title, category and banner images, on top
 * of what it inherits from ResponseBaseModel. It only stores and returns values.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

/**
 * 房间活动（banner）model
 */
public class ActiveBannerModel extends ResponseBaseModel {
    // 活动id
    private long activeId;
    // 活动标题
    private String activeTitle;
    // 活动类型
    private String activeCategory;
    // 广告图集合
    private List<BannerModel> banners;

    public String getActiveCategory() {
        return activeCategory;
    }

    public long getActiveId() {
        return activeId;
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    /**
     * Returns the stored list as is, or null if it was never set.
     */
    public List<BannerModel> getBanners() {
        return banners;
    }

    public void setActiveCategory(String activeCategory) {
        this.activeCategory = activeCategory;
    }

    public void setActiveId(long activeId) {
        this.activeId = activeId;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }
}
