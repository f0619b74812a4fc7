package com.ixdevex.uplive.feed.model.db;

/**
 * The count of unread feed messages (greenDAO entity of gd.FeedMessageModelDao, table
 * FEED_MESSAGE_MODEL): one row, raised by one for each feed message the IM delivers.
 */
public class FeedMessageModel {

    public Long id;
    public int count;

    public FeedMessageModel(Long id, int count) {
        this.id = id;
        this.count = count;
    }

    public FeedMessageModel() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
