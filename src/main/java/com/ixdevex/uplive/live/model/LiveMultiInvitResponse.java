/*
 * Extends ResponseBaseModel with the invited user's id and the stream SDK parameters. Both are
 * public fields that also have plain getters and setters, so they can be read or written either
 * way.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.model.ResponseBaseModel;

public class LiveMultiInvitResponse extends ResponseBaseModel {
    public long invitedUid;
    public SdkParams params;

    public long getInvitedUid() {
        return invitedUid;
    }

    public void setInvitedUid(long invitedUid) {
        this.invitedUid = invitedUid;
    }

    public SdkParams getParams() {
        return params;
    }

    public void setParams(SdkParams params) {
        this.params = params;
    }
}
