/*
 * Carries a single mutable long uid, given at construction and changeable later through setUid.
 */
package com.ixdevex.uplive.live.model;

public final class MultiSelectedShow {
    private long uid;

    public MultiSelectedShow(long uid) {
        this.uid = uid;
    }

    public final long getUid() {
        return this.uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }
}
