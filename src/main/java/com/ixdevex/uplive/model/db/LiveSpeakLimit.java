package com.ixdevex.uplive.model.db;

/**
 * A row of the user's database (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd): the lowest
 * grade that may speak in a live room, from the room config (one row).
 */
public class LiveSpeakLimit {
    private Long id;
    private int minSpeakGrade;

    public LiveSpeakLimit() {
    }

    public LiveSpeakLimit(int minSpeakGrade) {
        this.minSpeakGrade = minSpeakGrade;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMinSpeakGrade() {
        return minSpeakGrade;
    }

    public void setMinSpeakGrade(int minSpeakGrade) {
        this.minSpeakGrade = minSpeakGrade;
    }
}
