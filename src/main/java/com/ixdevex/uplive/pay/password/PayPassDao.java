/*
 * Declares four callback-style calls for a mall password: setting or changing it from an SMS code,
 * old and new passwords, a mode and a set flag; querying whether one is set; validating an entered
 * password; and requesting the SMS code. Results come back through listeners, not return values,
 * typed as the base response, MallPwdLimitPwdModel or MallPwdValidateModel.
 */
package com.ixdevex.uplive.pay.password;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.pay.password.model.MallPwdLimitPwdModel;
import com.ixdevex.uplive.pay.password.model.MallPwdValidateModel;
import com.ixdevex.uplive.proto.SmsVerifyCode;

import org.jetbrains.annotations.NotNull;

public interface PayPassDao {

    void getMallPedSetLimitPed(@NotNull String smsCode, @NotNull String oldPwd, int mode, boolean set, @NotNull String newPwd, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * Only this call takes no error listener.
     */
    void getMallPwdQeryLimit(@NotNull ResponseCallbacks.SuccessListener<MallPwdLimitPwdModel> successListener);

    void getMallPwdValidatePwd(@NotNull String password, @NotNull ResponseCallbacks.SuccessListener<MallPwdValidateModel> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    void getSmsVerifyCode(@NotNull SmsVerifyCode.Request request, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);
}
