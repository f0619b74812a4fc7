/*
 * Response to using a permission. It keeps the request that was sent, the time the permission can
 * next be used, and a tag object supplied by the caller.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;

/**
 * 权限消耗返回
 */
public class PermissionUserResponse extends ResponseBaseModel {
    public UserLabelPermissionUse.Request request;
    //下次可使用的时间
    private long nextUseTime;
    /**
     * Untyped: whatever the caller stores here comes back unchanged through getTag, so the reader
     * must know which type to cast it to.
     */
    public Object tag;


    public long getNextUseTime() {
        return nextUseTime;
    }

    public UserLabelPermissionUse.Request getRequest() {
        return request;
    }

    public Object getTag() {
        return tag;
    }

    public void setNextUseTime(long nextUseTime) {
        this.nextUseTime = nextUseTime;
    }

    public void setRequest(UserLabelPermissionUse.Request request) {
        this.request = request;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
