/*
 * Response wrapper for a ranking list: the ranked entries, a separate top entry and a list
 * picture, with equality based on the picture and the top entry's uid.
 */
package com.ixdevex.uplive.model.mall;

import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

public class RankHostStarModels extends ResponseBaseModel {

    private List<RankHostModel> models;
    private RankHostModel topFist;
    // 榜单图片
    private String picture;

    public List<RankHostModel> getModels() {
        return models;
    }

    public void setModels(List<RankHostModel> models) {
        this.models = models;
    }

    public RankHostModel getTopFist() {
        return topFist;
    }

    public void setTopFist(RankHostModel topFist) {
        this.topFist = topFist;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Equal when the other object's top entry has the same uid and, if the other's picture is
     * non-empty, the same picture; an empty picture on the other side skips the picture check. Any
     * exception, such as a null top entry, falls back to the inherited equals.
     */
    @Override
    public boolean equals(Object obj) {

        try {
            if (obj != null && obj instanceof RankHostStarModels) {
                RankHostStarModels stars = (RankHostStarModels) obj;
                return TextUtils.isEmpty(stars.getPicture()) ? stars.getTopFist().getUid() == topFist.getUid() : stars.getPicture().equals(picture) && stars.getTopFist().getUid() == topFist.getUid();
            }
        } catch (Exception e) {
            // fall back to the default comparison
        }
        return super.equals(obj);
    }
}
