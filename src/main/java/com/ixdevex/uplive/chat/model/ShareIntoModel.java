/*
 * The two names can only be read from outside: the class has getters, but no setters and no
 * constructor that fills them.
 */
package com.ixdevex.uplive.chat.model;

/**
 * 分享进入直播间的通知：分享者和被分享者的名字
 */
public class ShareIntoModel {
    private String userName;
    private String sharedUserName;

    public String getUserName() {
        return userName;
    }

    public String getSharedUserName() {
        return sharedUserName;
    }
}
