/*
 * Makes the pay-password network calls. Each method builds or takes a protobuf request, sends it
 * through HttpRequests.sendRequest to an endpoint from APIConfigs with the stored Context, and
 * passes a handler. That handler turns the ResultResponse.Result into a model for the success
 * listener. Set-or-change and SMS-code calls return only the result code. Query reads whether a
 * password is set from the packed data. Validate returns the code plus an optional message code.
 */
package com.ixdevex.uplive.pay.password

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.pay.password.model.MallPwdLimitPwdModel
import com.ixdevex.uplive.pay.password.model.MallPwdValidateModel
import com.ixdevex.uplive.proto.MallConsumptionLimit
import com.ixdevex.uplive.proto.MallConsumptionLimitQuery
import com.ixdevex.uplive.proto.MallConsumptionLimitValidate
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.SmsVerifyCode
import unnamed.Logger6

class PayPassDaoImpl(context: Context) : PayPassDao {
    private var mContext: Context

    init {
        mContext = context
    }

    /**
     * All arguments go into the request unchanged. The reply's data is never read; only its code
     * reaches the listener.
     */
    override fun getMallPedSetLimitPed(pwd: String, oldPwd: String, isAdd: Int, isPersonHome: Boolean, verfiyCode: String, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>, errorListener: ResponseCallbacks.ErrorListener) {
        val request = MallConsumptionLimit.Request.newBuilder().setPwd(pwd).setOldPwd(oldPwd).setIsAdd(isAdd).setIsPersonHome(isPersonHome).setVerfiyCode(verfiyCode).build()
        HttpRequests.sendRequest(
                mContext,
                request, APIConfigs.getMallPedSetLimitPed(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            if (result == null) {
                // A null result gives the listener no model, just null; the other handlers do the
                // same.
                return@ResponseHandler null
            }
            try {
                val responseModel = ResponseBaseModel()
                responseModel.setCode(result.getCode())
                return@ResponseHandler responseModel
            } catch (e: Exception) {
                e.printStackTrace()
                return@ResponseHandler null
            }
        },
                listener, errorListener)
    }

    /**
     * Asks the server whether the user has a pay password. No error listener is passed to
     * sendRequest.
     */
    override fun getMallPwdQeryLimit(listener: ResponseCallbacks.SuccessListener<MallPwdLimitPwdModel>) {
        val request = MallConsumptionLimitQuery.Request.newBuilder().build()
        HttpRequests.sendRequest(
                mContext,
                request, APIConfigs.getMallPwdQeryLimit(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            try {
                // A model is built only when the code is SC_SUCCESS, data is present, and the
                // data's type matches. The type check comes before unpack so a different packed
                // message is not unpacked. Any other reply yields null.
                if (result.getCode() === ResultResponse.Code.SC_SUCCESS && result.hasData()
                        && result.getData().`is`(MallConsumptionLimitQuery.Response::class.java)) {
                    val response = result.getData().unpack(MallConsumptionLimitQuery.Response::class.java)
                    val pwdLimitModel = MallPwdLimitPwdModel()
                    // If unpack returns null, the model keeps its default setPwd value.
                    if (null != response) {
                        pwdLimitModel.setSetPwd(response.getIsSetPwd())
                    }
                    return@ResponseHandler pwdLimitModel
                } else {
                    return@ResponseHandler null
                }
            } catch (e: Exception) {
                Logger6.log(e)
            }
        }, listener, null)
    }

    /**
     * Sends a password for server-side validation.
     */
    override fun getMallPwdValidatePwd(pwd: String, listener: ResponseCallbacks.SuccessListener<MallPwdValidateModel>, errorListener: ResponseCallbacks.ErrorListener) {
        val request = MallConsumptionLimitValidate.Request.newBuilder().setPwd(pwd).build()
        HttpRequests.sendRequest(
                mContext,
                request, APIConfigs.getMallPwdValidatePwd(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            if (result == null) {
                return@ResponseHandler null
            }
            val responseModel = MallPwdValidateModel()
            // The code is copied before unpacking, so the listener still gets the code even if
            // reading the data fails.
            responseModel.code = result.getCode()
            try {
                // Protobuf Any.unpack throws if the packed type differs. That error is caught and
                // msgCode stays unset.
                val response = result.getData().unpack(MallConsumptionLimitValidate.Response::class.java)
                if (null != response) {
                    responseModel.setMsgCode(response.getMsgCode())
                }
                return@ResponseHandler responseModel
            } catch (e: Exception) {
                Logger6.log(e)
                return@ResponseHandler responseModel
            }
        }, listener, errorListener)
    }

    /**
     * The request is built by the caller and sent as given. As with the set-or-change call, only
     * the result code is returned.
     */
    override fun getSmsVerifyCode(request: SmsVerifyCode.Request, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(
                mContext,
                request, APIConfigs.getSmsVerifyCode(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            if (result == null) {
                return@ResponseHandler null
            }
            try {
                val responseModel = ResponseBaseModel()
                responseModel.setCode(result.getCode())
                return@ResponseHandler responseModel
            } catch (e: Exception) {
                e.printStackTrace()
                return@ResponseHandler null
            }

        }, listener, errorListener)
    }
}
