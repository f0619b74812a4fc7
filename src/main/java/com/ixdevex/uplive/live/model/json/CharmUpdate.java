/*
 * Pairs a user uid with a charm value. Both fields are public, so they can be changed directly as
 * well as through the setters, and toString prints uid first, then charm.
 */
package com.ixdevex.uplive.live.model.json;

public class CharmUpdate {

    public long getCharm() {
        return charm;
    }

    /** 魅力值 */
    public long charm;

    public long getUid() {
        return uid;
    }

    /** 用户uid */
    public long uid;

    public void setCharm(long charm) {
        this.charm = charm;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "uid " + getUid() + " charm " + getCharm();
    }
}
