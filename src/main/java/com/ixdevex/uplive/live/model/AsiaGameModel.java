/*
 * Response model for a game entry with a description, icon, url and an index. The three strings
 * are marked nullable and stay null until set.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import org.jetbrains.annotations.Nullable;

public final class AsiaGameModel extends ResponseBaseModel {
    @Nullable
    private String desc;
    @Nullable
    private String icon;
    /**
     * Primitive, so it reads 0 rather than null when never set.
     */
    private int index;
    @Nullable
    private String url;

    @Nullable
    public final String getDesc() {
        return this.desc;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    public final int getIndex() {
        return this.index;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setDesc(@Nullable String desc) {
        this.desc = desc;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
