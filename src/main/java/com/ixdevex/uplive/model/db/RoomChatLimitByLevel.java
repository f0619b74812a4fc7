package com.ixdevex.uplive.model.db;

/**
 * A row of the app's config database (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd):
 * the chat limit of a user level in the live room.
 */
public class RoomChatLimitByLevel {
    private Long id;
    private int interval;
    private int level;
    private String value;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
