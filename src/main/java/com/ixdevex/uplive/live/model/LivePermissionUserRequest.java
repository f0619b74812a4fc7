/*
 * Pairs a user-label permission request with a tag of any type, so the tag travels with the
 * request. Constructors allow neither, the request alone, or both to be set at creation, and both
 * fields stay public and mutable.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.proto.UserLabelPermissionUse;

/**
 * 用户标签权限使用请求
 */
public class LivePermissionUserRequest {
    public UserLabelPermissionUse.Request request;
    /**
     * Untyped; readers must cast it back to whatever type was stored.
     */
    public Object tag;
    public LivePermissionUserRequest() {

    }
    public LivePermissionUserRequest(UserLabelPermissionUse.Request request) {
        this.request = request;
    }

    public LivePermissionUserRequest(UserLabelPermissionUse.Request request, Object  tag) {
            this.request = request;
            this.tag = tag;
    }

    public UserLabelPermissionUse.Request getRequest() {
        return request;
    }

    public Object getTag() {
        return tag;
    }

    public void setRequest(UserLabelPermissionUse.Request request) {
        this.request = request;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
