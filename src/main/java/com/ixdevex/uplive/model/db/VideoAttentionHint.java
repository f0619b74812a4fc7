/*
 * Model holding a nullable Id and a uid.
 */
package com.ixdevex.uplive.model.db;

public class VideoAttentionHint {
    public Long Id;
    public long uid;

    public VideoAttentionHint(Long id, long uid) {
        this.Id = id;
        this.uid = uid;
    }
    public VideoAttentionHint() {

    }
    /**
     * Leaves Id null.
     */
    public VideoAttentionHint(long uid) {
        this.uid = uid;
    }

    public Long getId() {
        return this.Id;
    }

    public long getUid() {
        return this.uid;
    }

    public void setId(Long id) {
        this.Id = id;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
