package com.ixdevex.uplive.model.db;

/**
 * A row of the user's database (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd): the day on
 * which the watch room last hinted the user to follow its host (LiveWatchDC), so that it hints once a
 * day a room.
 */
public class LiveAttionRecord {
    private Long id;
    private long roomId;
    private long uid;
    private String date;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /** Notes that the hint was shown on the given day. */
    public void recordDate(String day) {
        this.date = day;
    }

    public boolean hasHintToday(String today) {
        return today != null && today.equals(date);
    }
}
