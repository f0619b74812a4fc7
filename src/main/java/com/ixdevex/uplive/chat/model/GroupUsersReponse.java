package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The members of a group, as the group-users request answers them (code from the result).
 */
public final class GroupUsersReponse extends ResponseBaseModel {

    private List<UserInfo> userInfos;

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<UserInfo> userInfos) {
        this.userInfos = userInfos;
    }
}
