/*
 * Server response listing user profiles for a requested label, carried as the label string and the
 * list of ProfileModel entries.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;

import java.util.List;

public class LabelListResponse extends ResponseBaseModel {

    private String requestLabel;
    private List<ProfileModel> userList;


    public String getRequestLabel() {
        return requestLabel;
    }

    public List<ProfileModel> getUserList() {
        return userList;
    }

    public void setRequestLabel(String requestLabel) {
        this.requestLabel = requestLabel;
    }

    public void setUserList(List<ProfileModel> userList) {
        this.userList = userList;
    }
}
