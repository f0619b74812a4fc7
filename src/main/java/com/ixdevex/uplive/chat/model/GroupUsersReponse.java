package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.proto.ImGroupUsers;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The members of a group, as the group-users request answers them (code from the result), with
 * the request they answer (its offset tells a first page from a later one).
 */
public final class GroupUsersReponse extends ResponseBaseModel {

    private List<UserInfo> userInfos;

    private ImGroupUsers.Request request;

    public ImGroupUsers.Request getRequest() {
        return request;
    }

    public void setRequest(ImGroupUsers.Request request) {
        this.request = request;
    }

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<UserInfo> userInfos) {
        this.userInfos = userInfos;
    }
}
