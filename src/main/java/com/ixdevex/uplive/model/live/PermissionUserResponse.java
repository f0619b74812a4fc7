/*
 * Response model that adds three values to ResponseBaseModel: the PermissionUse request it
 * answers, a free-form tag object and a nextUseTime value.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.PermissionUse;

public class PermissionUserResponse extends ResponseBaseModel {
    /**
     * Package-private; setRequest stores it so a handler can tell which request produced this
     * result.
     */
    PermissionUse.Request request;

    /**
     * Untyped, so callers must cast it back to whatever they stored.
     */
    public Object tag;
    private long nextUseTime;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public long getNextUseTime() {
        return nextUseTime;
    }

    public void setNextUseTime(long nextUseTime) {
        this.nextUseTime = nextUseTime;
    }


    public void setRequest(PermissionUse.Request request) {
        this.request = request;
    }

    public PermissionUse.Request getRequest() {
        return request;
    }
}
