/*
 * Wraps one ResultResponse.Code so it can be passed around as an event; the no-argument
 * constructor leaves the code null until setCode is called.
 */
package com.ixdevex.uplive.model;

import com.ixdevex.uplive.proto.ResultResponse;

public class CommonErrorEvent {

    public CommonErrorEvent() {
    }

    public CommonErrorEvent(ResultResponse.Code code) {
        this.code = code;
    }

    private ResultResponse.Code code;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }
}
