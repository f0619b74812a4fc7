package com.ixdevex.uplive.model.db;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * A row of the app's config database (greenDAO entity; its DAO in com.ixdevex.uplive.gd):
 * a text the server asks the app to preload.
 */
public class SystemPreloadModel extends ResponseBaseModel {
    private Long id;
    private String text;
    private long lastTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
