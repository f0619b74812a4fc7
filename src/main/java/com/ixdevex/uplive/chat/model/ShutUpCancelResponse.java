/*
 * Response model that adds one user id to ResponseBaseModel; uid is 0 until set.
 */
package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public final class ShutUpCancelResponse extends ResponseBaseModel {
    private long uid;

    public final long getUid() {
        return this.uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }
}
