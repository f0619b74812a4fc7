package com.ixdevex.uplive.model.db;

/**
 * A row of the app's config database (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd):
 * when the follow hint message was last shown for a user.
 */
public class AttentionMsgRecord {
    private Long id;
    private long uid;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
