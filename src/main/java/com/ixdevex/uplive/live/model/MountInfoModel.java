/*
 * Stores an id, a tag and a text field, reachable both as public fields and through getters and
 * setters.
 */
package com.ixdevex.uplive.live.model;

public class MountInfoModel {
    public Long id;
    public String tag;
    public String mountInfo;

    public MountInfoModel(Long id, String tag, String mountInfo) {
        this.id = id;
        this.tag = tag;
        this.mountInfo = mountInfo;
    }

    /**
     * Leaves all three fields null, including the boxed id, so getId can return null and must not
     * be unboxed blindly.
     */
    public MountInfoModel() {
    }

    public Long getId() {
        return id;
    }

    public String getMountInfo() {
        return mountInfo;
    }

    public String getTag() {
        return tag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMountInfo(String mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
