/*
 * Plain record that pairs a user id with an extension string, built either through its constructor
 * or through the no-argument constructor and the setters.
 */
package com.ixdevex.uplive.model.db;

public class ChatWordWhiteList {

    private long uid;
    private String ext;

    public ChatWordWhiteList(long uid, String ext) {
        this.uid = uid;
        this.ext = ext;
    }

    public ChatWordWhiteList() {

    }

    public String getExt() {
        return ext;
    }

    public long getUid() {
        return uid;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
