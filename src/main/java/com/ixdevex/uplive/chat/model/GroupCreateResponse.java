package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupCreate;

/**
 * The answer to a group-create request (code from the result): the new group (gid, total, limit)
 * and the name it was created under.
 */
public final class GroupCreateResponse extends ResponseBaseModel {

    private ImGroupCreate.Response response;

    private String name;

    public ImGroupCreate.Response getResponse() {
        return response;
    }

    public void setResponse(ImGroupCreate.Response response) {
        this.response = response;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
