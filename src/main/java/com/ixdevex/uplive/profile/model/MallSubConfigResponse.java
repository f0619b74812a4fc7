/*
 * Carries a nullable list of MallSubConfigModel entries on top of ResponseBaseModel, so callers
 * must handle both a null list and an empty one.
 */
package com.ixdevex.uplive.profile.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MallSubConfigResponse extends ResponseBaseModel {


    @Nullable
    private List<MallSubConfigModel> subList;

    @Nullable
    public final List<MallSubConfigModel> getSubList() {
        return this.subList;
    }

    public final void setSubList(@Nullable List<MallSubConfigModel> subList) {
        this.subList = subList;
    }
}
