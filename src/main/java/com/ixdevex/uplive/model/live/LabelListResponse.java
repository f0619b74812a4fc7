/*
 * Pairs the label that was requested with the list of user profiles returned for it, so a receiver
 * can match a result to its label. Both fields stay null until their setters are called.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.ProfileModel;

import java.util.List;

public class LabelListResponse extends ResponseBaseModel {

    /**请求标签*/
    private String requestLabel;

    /**返回的数据*/
    private List<ProfileModel> userList;

    public void setRequestLabel(String requestLabel) {
        this.requestLabel = requestLabel;
    }

    public String getRequestLabel() {
        return requestLabel;
    }

    public List<ProfileModel> getUserList() {
        return userList;
    }

    public void setUserList(List<ProfileModel> userList) {
        this.userList = userList;
    }
}
