package com.ixdevex.uplive.chat.model;

/**
 * One friend of the user (greenDAO entity of gd.FriendListModelDao, table FRIEND_LIST_MODEL): a
 * row id (newest last) and the friend's uid, stored in column friendId. Also posted on the event
 * bus when a friend is added.
 */
public class FriendListModel {

    public Long id;
    /** column friendId */
    public long uid;

    public FriendListModel(Long id, long uid) {
        this.id = id;
        this.uid = uid;
    }

    public FriendListModel() {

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
}
