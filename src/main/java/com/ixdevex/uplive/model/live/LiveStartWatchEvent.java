/*
 * Carries a single uid value, set at construction and changeable through setUid.
 */
package com.ixdevex.uplive.model.live;

public class LiveStartWatchEvent {

    public LiveStartWatchEvent(long uid) {
        this.uid = uid;
    }

    public long uid;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
