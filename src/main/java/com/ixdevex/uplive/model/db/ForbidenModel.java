package com.ixdevex.uplive.model.db;

/**
 * A row of the user's database (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd): a live room
 * in which the user is shut up (the room config's "ShutUp" label), which the room's bottom bar checks.
 */
public class ForbidenModel {
    private Long id;
    private long uid;
    private long roomId;

    public ForbidenModel() {
    }

    public ForbidenModel(long uid, long roomId) {
        this.uid = uid;
        this.roomId = roomId;
    }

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

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
