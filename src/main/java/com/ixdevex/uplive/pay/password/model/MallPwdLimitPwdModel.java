/*
 * Response model adding one flag, whether a password has been set, to ResponseBaseModel;
 * PayPassDao's query call delivers it.
 */
package com.ixdevex.uplive.pay.password.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public final class MallPwdLimitPwdModel extends ResponseBaseModel {

    private boolean isSetPwd;

    public final boolean isSetPwd() {
        return isSetPwd;
    }

    public final void setSetPwd(boolean setPwd) {
        isSetPwd = setPwd;
    }

}
