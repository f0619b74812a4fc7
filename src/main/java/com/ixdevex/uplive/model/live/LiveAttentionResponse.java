/*
 * A response model holding one user id, public and also exposed by a getter and setter.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class LiveAttentionResponse extends ResponseBaseModel{
    public long uid;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
