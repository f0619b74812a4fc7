package com.ixdevex.uplive.model.db;

/**
 * When the follow hint was last shown for a host (uid is the key). A row of the config database
 * (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd).
 */
public class FollowHintRecord {
    private long uid;
    private long time;

    public FollowHintRecord() {
    }

    public FollowHintRecord(long uid, long time) {
        this.uid = uid;
        this.time = time;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
