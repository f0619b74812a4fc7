/*
 * Groups contribution rows under the host uid they belong to; detail stays null until it is set,
 * so readers must check it before iterating.
 */
package com.ixdevex.uplive.live.multipk.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MultiPKContributionListInfo {

    @Nullable
    private List<MultiPKContributionDetailInfo> detail;
    private long hostUid;

    @Nullable
    public final List<MultiPKContributionDetailInfo> getDetail() {
        return this.detail;
    }

    public final long getHostUid() {
        return this.hostUid;
    }

    public final void setDetail(@Nullable List<MultiPKContributionDetailInfo> detail) {
        this.detail = detail;
    }

    public final void setHostUid(long hostUid) {
        this.hostUid = hostUid;
    }
}
