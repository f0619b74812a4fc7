/*
 * Drives the pay-password flows: sending and checking an SMS code, setting the password, asking
 * whether one is set, and validating one. Each request method builds its request and hands it to
 * userDao or payPassDao with success and error callbacks. The reply then becomes a call on the
 * single RequestListener. The is-set query is the exception and reports through sendMsgToManager
 * instead. Results that arrive before setOnRequestListener is called are dropped, and setting or
 * querying also updates the shared UserConfigs pay-password flag.
 */
package com.ixdevex.uplive.pay.password

import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.pay.password.model.MallPwdValidateModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.SmsSendCode
import com.ixdevex.uplive.proto.SmsVerifyCode
import com.ixdevex.uplive.selectcountry.SelectCountryController
import unnamed.AccountApi
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.DeviceUtils2
import unnamed.Logger6
import unnamed.UserAccountApi
import unnamed.UserSession

class PayPassEngine(manager: BaseView) : BaseEngine(manager) {

    /**
     * Message codes; within this class only REQUEST_HAS_SETTING_PWD_RESPONSE is sent, by
     * requestMallPwdQeryLimit.
     */
    companion object {
        const val REQUEST_SEND_CODE = 10001
        const val REQUEST_SEND_CODE_SUCCESS = 10002
        const val SEND_V_CODE_ERROR = 10003
        const val REQUEST_UPDATE_PASSWOED = 10004
        const val REQUEST_UPDATE_PASSWOED_SUCCESS = 10005
        const val REQUEST_UPDATE_PASSWOED_ERROR = 10006


        const val REQUEST_JUDGE_PERMISSION = 10007
        const val REQUEST_JUDGE_PERMISSION_SUCCESS = 10007
        const val REQUEST_JUDGE_PERMISSION_ERROR = 10007

        const val REQUEST_SMS_VERIFY_CODE = 10008
        const val REQUEST_SMS_VERIFY_CODE_SUCCESS = 10009
        const val REQUEST_SMS_VERIFY_CODE_ERROR = 10010

        const val REQUEST_PWD_VALIDATA_SUCCESS = 10011
        const val REQUEST_PWD_VALIDATA_ERROR=10012

        const val REQUEST_HAS_SETTING_PWD_REQUEST = 10013//判断是否设置过支付密码
        const val REQUEST_HAS_SETTING_PWD_RESPONSE = 10014
    }

    /**
     * Used only by requestSendCode; it is assigned once in init and never cleared, so the ?. calls
     * on it always go through.
     */
    private var userDao: AccountApi? = null
    /**
     * Serves the verify, set, query and validate requests, and is assigned once in init like
     * userDao.
     */
    private var payPassDao: PayPassDao? = null
    /**
     * Sole receiver of results; it stays null until setOnRequestListener, and while null every
     * reply is silently dropped.
     */
    private var mListener: RequestListener? = null

    init {
        this.userDao = UserAccountApi(manager.context)
        this.payPassDao = PayPassDaoImpl(manager.context)
    }


    /**
     * 发送验证码
     */
     fun requestSendCode(mobile: String) {

        var countryCode: String = ""

        var orgCountry = "中国"
        var orgCountryCode = "CN"
        var orgCountryPhoneCode = 86

        var defaultCountry = SelectCountryController.CountryModel2(orgCountry, orgCountryCode, orgCountryPhoneCode)

        // The dial prefix comes from fixed China values, not from the user;
        // UserSession.getCountryCode only fills the separate country-code field of the request.
        countryCode = defaultCountry.number.toString()
        // Left-pads the dial code to four digits: 86 has length 2, so it becomes "0086" and is
        // prepended to the mobile; codes of four or more digits pass unchanged.
        when (countryCode.length) {
            1 -> countryCode = "000" + countryCode
            2 -> countryCode = "00" + countryCode
            3 -> countryCode = "0" + countryCode
        }

        // Any exception while building or sending is only logged, and the listener gets no
        // callback in that case.
        try {
            // A null device id becomes an empty string, and the module tag is the same one
            // requestSmsVerifyCode sends.
            val request = SmsSendCode.Request.newBuilder()
                .setMobilePhone(countryCode + mobile)
                .setModule("payPasswd")
                .setDeviceId(if (DeviceUtils2.getDeviceId3(this.manager.context) == null) "" else DeviceUtils2.getDeviceId3(this.manager.context))
                .setSignature(DeviceUtils2.buildSignature(this.manager.context, AppConfig.userCenterUa))
                .setCountryCode(UserSession.getCountryCode())
                .build()

            userDao?.sendSmsCode(request, ResponseCallbacks.SuccessListener<ResponseBaseModel>() { response ->
                if (response == null) {
                    mListener?.codeError(R.string.send_vCode_fail)
                } else {
                    // Each known failure code maps to its own string resource id passed to
                    // codeError; any other code falls to the generic message.
                    when (response.code) {
                        ResultResponse.Code.SC_SUCCESS -> {
                            mListener?.codeSuccess(response)
                        }

                        ResultResponse.Code.SC_SMS_VERIFY_CODE_NOMOBILE -> {
                            mListener?.codeError(R.string.mobile_is_not_existed)
                        }
                        ResultResponse.Code.SC_ACCOUNT_MOBILE_PHONE_NO_BIND -> {
                            mListener?.codeError(R.string.send_sms_code_not_support)
                        }
                        ResultResponse.Code.SC_SMS_CODE_SEND_COUNT_EXCEEDED -> {
                            mListener?.codeError(R.string.haya_verification_code_3_750)
                        }
                        ResultResponse.Code.SC_SMS_SEND_CODE_BEYOND_LIMIT -> {
                            mListener?.codeError(R.string.send_sms_code_limit_max)
                        }
                        ResultResponse.Code.SC_SMS_CODE_NATION_CODE_ERR -> {
                            mListener?.codeError(R.string.country_number_not_support)
                        }
                        ResultResponse.Code.SC_SMS_CODE_PHONE_NOT_BOUND->{
                            mListener?.codeError(R.string.mobile_not_exist)
                        }
                        else -> {
                            mListener?.codeError(R.string.send_vCode_fail)
                        }
                    }
                }

            }, ResponseCallbacks.ErrorListener { error ->
                mListener?.netError()
            }



            )
        }  catch (e: Exception) {
            Logger6.logError(e.message)
        }

    }

    /**
     * 验证短信验证码
     */
     fun requestSmsVerifyCode(mobile: String?, code: String?) {

        var countryCode: String = ""

        var orgCountry = "中国"
        var orgCountryCode = "CN"
        var orgCountryPhoneCode = 86

        var defaultCountry = SelectCountryController.CountryModel2(orgCountry, orgCountryCode, orgCountryPhoneCode)

        countryCode = defaultCountry.number.toString()
        // Same four-digit padding as requestSendCode, so 86 again becomes the "0086" prefix.
        when (countryCode.length) {
            1 -> countryCode = "000" + countryCode
            2 -> countryCode = "00" + countryCode
            3 -> countryCode = "0" + countryCode
        }

        // Unlike requestSendCode, building and sending here are not wrapped in try/catch, so an
        // exception reaches the caller.
        val request = SmsVerifyCode.Request.newBuilder()
            .setMobilePhone(countryCode + mobile)
            .setDeviceId(if (DeviceUtils2.getDeviceId3(this.manager.context) == null) "" else DeviceUtils2.getDeviceId3(this.manager.context))
            .setSignature(DeviceUtils2.buildSignature(this.manager.context, AppConfig.userCenterUa))
            .setModule("payPasswd")
            .setCode(code)
            .build()

        payPassDao?.getSmsVerifyCode(request, ResponseCallbacks.SuccessListener<ResponseBaseModel>() { response ->
            if (response == null) {
                mListener?.smsVerifyCodeError(R.string.pay_pass_sms_verify_code)
            } else {
                if (response.code == ResultResponse.Code.SC_SUCCESS) {
                    mListener?.smsVerifyCodeSuccess(response)
                } else {
                    // Only the verification-count-exceeded code gets a distinct message; every
                    // other failure shares the generic verify-error text.
                    if (response.code == ResultResponse.Code.SC_SMS_CODE_VERIFICATION_COUNT_EXCEEDED){
                        mListener?.smsVerifyCodeError(R.string.haya_verification_code_2_750)
                    }else{
                        mListener?.smsVerifyCodeError(R.string.pay_pass_sms_verify_code)
                    }
                }
            }
        }, ResponseCallbacks.ErrorListener { error ->
            mListener?.netError()
        })


    }


    /**
     * 设置支付密码接口
     */
     fun requestMallPedSetLimitPed(pwd: String, oldPwd: String, limit: Int, ispwd: Boolean, verfiyCode: String) {
        payPassDao?.getMallPedSetLimitPed(pwd, oldPwd, limit, ispwd, verfiyCode, ResponseCallbacks.SuccessListener<ResponseBaseModel>() { response ->
            if (response != null && response.code == ResultResponse.Code.SC_SUCCESS) {
                // The local flag is set before the listener hears of success, so listener code
                // reading UserConfigs already sees the password as set.
                UserConfigs.setPaypass(true)
                mListener?.updatePasswordSuccess(response)
            } else {
                // A null reply counts as a network error; a failing reply is passed whole so the
                // listener can read its code.
                if (response == null) mListener?.netError() else mListener?.updatePasswordError(response)
            }
        }, ResponseCallbacks.ErrorListener { error ->
            mListener?.netError()
        })

    }


    /**
     * 查询是否设置过支付密码
     */
     fun requestMallPwdQeryLimit() {
        // Reports through a manager message rather than the listener, and registers no error
        // callback here.
        payPassDao?.getMallPwdQeryLimit({ response ->
            if (response != null) {
                // The flag is overwritten only when a reply exists; a null reply leaves the
                // previous value.
                UserConfigs.setPaypass(response.isSetPwd)
            }
            // Sent whether or not a reply arrived, so the receiver has to read UserConfigs rather
            // than assume the query succeeded.
            sendMsgToManager(REQUEST_HAS_SETTING_PWD_RESPONSE)
        })
    }



    /**
     * 验证支付密码
     */
     fun requestPwdValidate(pwd: String) {
        payPassDao?.getMallPwdValidatePwd(pwd, ResponseCallbacks.SuccessListener<MallPwdValidateModel>() { response ->
            if (response == null) {
                mListener?.pwdValidataError(R.string.pay_pass_pay_error_password)
            } else {
                if (response.code == ResultResponse.Code.SC_SUCCESS) {
                    mListener?.pwdValidataSuccess(response)
                } else {
                    mListener?.pwdValidataError(R.string.pay_pass_pay_error_password)
                }
            }
        }, ResponseCallbacks.ErrorListener { error ->
            mListener?.netError()
        })

    }



    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnRequestListener(listener: RequestListener) {
        this.mListener = listener
    }


    /**
     * The errorCode parameters receive string resource ids chosen by the engine, not server result
     * codes; netError covers transport failures of every request except the is-set query.
     */
    interface RequestListener {
        fun codeError(errorCode: Int)
        fun codeSuccess(response: ResponseBaseModel)

        fun pwdValidataError(errorCode: Int)
        fun pwdValidataSuccess(response: MallPwdValidateModel)

        fun updatePasswordSuccess(response: ResponseBaseModel)
        fun updatePasswordError(response: ResponseBaseModel)

        fun smsVerifyCodeError(errorCode: Int)
        fun smsVerifyCodeSuccess(response: ResponseBaseModel)

        fun netError()
    }
}
