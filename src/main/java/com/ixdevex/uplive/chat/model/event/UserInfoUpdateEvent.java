package com.ixdevex.uplive.chat.model.event;

import com.ixdevex.uplive.chat.model.UserInfo;

/**
 * Posted when a user's stored information changed (fetched anew or made a friend).
 */
public class UserInfoUpdateEvent {

    public UserInfo userInfo;

    public UserInfoUpdateEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
