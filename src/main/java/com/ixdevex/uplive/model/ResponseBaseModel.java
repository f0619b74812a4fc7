package com.ixdevex.uplive.model;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Base of the app's response models: the result code of an API call and the server's message. The
 * DAOs fill it from the call's ResultResponse.Result; Gson fills it from a JSON answer.
 */
public class ResponseBaseModel {
    public ResultResponse.Code code;
    public String msg;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == ResultResponse.Code.SC_SUCCESS;
    }
}
