package com.ixdevex.uplive.model.db;

/**
 * A row of the user's database (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd). Nothing in
 * the app reads or writes its rows besides the DAO itself, so it holds only its key.
 */
public class LiveSpeakLimit {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
