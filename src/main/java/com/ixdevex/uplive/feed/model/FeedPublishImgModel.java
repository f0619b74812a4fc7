/*
 * Tracks one image picked for a new feed post: its local path, the URL it gets after upload, and
 * an upload state from Type, with a random UUID to tell images apart.
 */
package com.ixdevex.uplive.feed.model;

import android.text.TextUtils;

import java.util.UUID;

public class FeedPublishImgModel {

    public String uuid;
    public Type uploadState;
    public String uploadUrl;
    public String localPath;

    /**
     * Creates a UUID lazily when the public field is null or empty, for example after a caller
     * clears it, so this getter never returns an empty ID.
     */
    public String getUuid() {
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    public Type getUploadState() {
        return uploadState;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setUploadState(Type uploadState) {
        this.uploadState = uploadState;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public FeedPublishImgModel(String localPath, Type type) {
        super();
        uuid = UUID.randomUUID().toString();
        this.localPath = localPath;
        this.uploadState = type;
    }


    public enum Type {
        NONE, //Initial
        UPLOAD, //have image ,not upload
        LOSE, //upload failed
        SUCCESS, //upload success ,not to update
        COMPLETE
    }
}
