/*
 * Response model adding an integer message code to ResponseBaseModel; PayPassDao's password
 * validation call delivers it.
 */
package com.ixdevex.uplive.pay.password.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public final class MallPwdValidateModel extends ResponseBaseModel {

    private int msgCode;

    public final int getMsgCode() {
        return msgCode;
    }

    public final void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}
