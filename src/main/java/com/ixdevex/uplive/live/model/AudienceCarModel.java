/*
 * Audience entry whose payload is a list of other audience models, typed by the int passed up to
 * AudienceModel.
 */
package com.ixdevex.uplive.live.model;

import java.util.ArrayList;
import java.util.List;

/**
 * describe 座驾 用户Item 列表
 */

public class AudienceCarModel extends AudienceModel {

    /**
     * Starts as an empty list, though the setter may replace it with null.
     */
    private List<AudienceModel> itemModelList = new ArrayList<>();

    public AudienceCarModel(int type) {
        super(type);
    }

    public List<AudienceModel> getItemModelList() {
        return itemModelList;
    }

    public void setItemModelList(List<AudienceModel> itemModelList) {
        this.itemModelList = itemModelList;
    }
}
