/*
 * Pairs a PermissionUse protobuf request with an optional tag object, so extra caller data can
 * travel with the request; each constructor leaves the fields it does not take null.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.proto.PermissionUse;

public class LivePermissionUserRequest {

    public PermissionUse.Request request;

    /**
     * Untyped, so the receiver must know what was stored in order to cast it back.
     */
    public Object tag;

    public LivePermissionUserRequest() {
    }

    public LivePermissionUserRequest(PermissionUse.Request request) {
        this.request = request;
    }

    public LivePermissionUserRequest(PermissionUse.Request request, Object tag) {
        this.request = request;
        this.tag = tag;
    }

    public PermissionUse.Request getRequest() {
        return request;
    }

    public void setRequest(PermissionUse.Request request) {
        this.request = request;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
