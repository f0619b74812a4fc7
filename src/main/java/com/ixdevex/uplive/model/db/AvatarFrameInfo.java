/*
 * Holds one user avatar frame as a mutable record: a numeric frame id, the frame's resource URL
 * and a free string. It is filled through the constructor, through the setters, or through build
 * from a mall protobuf frame.
 */
package com.ixdevex.uplive.model.db;

import com.ixdevex.uplive.proto.MallAvatarFrameInfo;

/**
 * 用于保存|读取用户头像框
 */

public class AvatarFrameInfo {

    public String avatarFrameInfo;
    public Long frameId;
    public String resourceUrl;

    /**
     * Copies only the id (cast to long, then boxed) and the URL from the protobuf message, and
     * leaves avatarFrameInfo as it was. Returning this lets the call chain straight after new
     * AvatarFrameInfo().
     */
    public AvatarFrameInfo build(MallAvatarFrameInfo.FrameInfo info) {
        setFrameId((long) info.getFrameId());
        setResourceUrl(info.getUrl());
        return this;
    }

    public AvatarFrameInfo(Long frameId, String resourceUrl, String avatarFrameInfo) {
        this.frameId = frameId;
        this.resourceUrl = resourceUrl;
        this.avatarFrameInfo = avatarFrameInfo;
    }

    public AvatarFrameInfo() {
    }

    public String getAvatarFrameInfo() {
        return avatarFrameInfo;
    }

    public Long getFrameId() {
        return frameId;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setAvatarFrameInfo(String avatarFrameInfo) {
        this.avatarFrameInfo = avatarFrameInfo;
    }

    public void setFrameId(Long frameId) {
        this.frameId = frameId;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
