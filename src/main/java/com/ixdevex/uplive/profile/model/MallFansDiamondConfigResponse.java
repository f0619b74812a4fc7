/*
 * Diamond-list config response paired with the uid it belongs to. The response may be null, and
 * the uid reads 0 until set.
 */
package com.ixdevex.uplive.profile.model;

import com.ixdevex.uplive.proto.MallFansListDiamond;

import org.jetbrains.annotations.Nullable;

public final class MallFansDiamondConfigResponse {

    @Nullable
    private MallFansListDiamond.Response response;
    private long uid;

    @Nullable
    public final MallFansListDiamond.Response getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable MallFansListDiamond.Response response) {
        this.response = response;
    }

    public final long getUid() {
        return this.uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }
}
