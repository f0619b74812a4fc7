/*
 * One contributor's row in a multi-PK contribution list, holding the base profile plus a
 * contribution count, a rank and an invisibility flag, which default to 0 or false until set.
 */
package com.ixdevex.uplive.live.multipk.model;

public final class MultiPKContributionDetailInfo extends BaseUpUserInfo {

    private int count;
    private int rank;
    private boolean isInvisible;

    public final int getCount() {
        return this.count;
    }

    public final int getRank() {
        return this.rank;
    }

    public final boolean isInvisible() {
        return this.isInvisible;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setInvisible(boolean isInvisible) {
        this.isInvisible = isInvisible;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }
}
