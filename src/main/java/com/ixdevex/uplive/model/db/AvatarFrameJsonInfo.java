package com.ixdevex.uplive.model.db;

/**
 * An avatar frame, read from its JSON with Gson (toAvatarFrameJsonInfo).
 */
public class AvatarFrameJsonInfo {
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
