/*
 * Drives the account cancellation screen. CancelAccountDC owns the views, while this manager sends
 * the SMS-code and cancellation requests through UserAccountApi and turns the result codes into
 * toasts. Each request shows a loading indicator, and both its result callback and its failure
 * callback dismiss it inside post before showing a toast. A successful code send starts the DC's
 * 60-second countdown, which onDestroy stops. A successful cancellation logs the user out and
 * reopens login. handleMessage ignores all messages, because results arrive only through
 * callbacks.
 */
package com.ixdevex.uplive.settings.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserCenter
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.login.ui.LoginActivity
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.SmsSendCode
import com.ixdevex.uplive.proto.account.AccountCancel
import com.ixdevex.uplive.settings.dc.CancelAccountDC
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.AccountApi
import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.DataController
import unnamed.Logger6
import unnamed.UserAccountApi
import unnamed.UserSession

class CancelAccountManager(fragment: BaseFragment?, inflater: LayoutInflater, view: ViewGroup?) : BaseManager(fragment, inflater, view) {
    /**
     * Returns the CancelAccountDC that the init block stores in mainDC.
     */
    override fun getDC(): DataController {
        return mainDC
    }

    /**
     * Built in init from this manager's context. Every request reaches it through a safe call.
     */
    var userDao: AccountApi? = null

    init {
        // mainDC has to be assigned here before setMainDC, because sendSmsCode and onDestroy later
        // cast it to CancelAccountDC.
        mainDC =
            CancelAccountDC(this, inflater, view)
        setMainDC(mainDC)
        userDao = UserAccountApi((this.getContext()))
    }

    override fun handleMessage(msg: Message) {}

    //注销账号请get
    fun cancelAccount(request: AccountCancel.Request) {
        showloading()
        // The ACTION_PRIVACY_LOGOUT event is reported before the request goes out, so it is
        // recorded whatever the outcome.
        ClientStatisticsReporter.reportStatistics(ClientStatisticsModel().apply {
            eventid = PPMobConstant.ACTION_PRIVACY_LOGOUT
        })
        userDao?.cancelAccount(request, {
            // The UI work is deferred through post, and loading is dismissed first on every
            // branch.
            post {
                dismissLoading()
                Logger6.log("CancelAccountManager account cancel code := ${it.code}")
                when (it.code) {
                    ResultResponse.Code.SC_SUCCESS -> {
                        showToastShort(R.string.cancel_account_11)
                        UserSession.getUserPhone()
                        // On success the login screen opens with a cleared task. Then the user is
                        // logged out, forceLogout is set, stored pre-info is cleared and this
                        // screen finishes.
                        AppJumper.startActivityClearTask(this@CancelAccountManager.context, LoginActivity::class.java, null)
                        UserCenter.logout(context)
                        AppConfig.forceLogout = true
                        UserConfigs.getUserAccount()
                        UserConfigs.clearPreInfo()
                        getContext().finish()
                    }
                    // Exceeding the verification-code limit has its own message; any other
                    // non-success code gets the generic failure toast.
                    ResultResponse.Code.SC_SMS_CODE_VERIFICATION_COUNT_EXCEEDED->{
                        showToastShort(R.string.haya_verification_code_2_750)
                    }
                    else -> {
                        showToastShort(R.string.cancel_account_12)
                    }
                }
            }
        }, {
            // The error callback carries no result code, so it can only show the network error
            // toast.
            post {
                dismissLoading()
                showToastShort(R.string.net_error)
            }
        })
    }

    fun sendSmsCode(request:SmsSendCode.Request) {
        showloading()
        userDao?.sendSmsCode(request, {
            post {
                dismissLoading()
                when(it.code){
                    // Only a success starts the countdown: 60000 ms, which is 60 seconds. The safe
                    // cast skips it if mainDC is not a CancelAccountDC.
                    ResultResponse.Code.SC_SUCCESS->{
                        showToastShort(R.string.smscode_send_success)
                        (mainDC as? CancelAccountDC)?.startCountDown(60000)
                    }
                    ResultResponse.Code.SC_SMS_VERIFY_CODE_NOMOBILE->{
                        showToastShort(R.string.cancel_account_14)
                    }
                    ResultResponse.Code.SC_SMS_CODE_SEND_COUNT_EXCEEDED->{//发送达到上限

                        showToastShort(R.string.haya_verification_code_3_750)
                    }
                    ResultResponse.Code.SC_SMS_CODE_NATION_CODE_ERR->{//区号不存在

                        showToastShort(R.string.country_number_not_support)
                    }
                    ResultResponse.Code.SC_SMS_CODE_PHONE_NOT_BOUND->{//手机号码未绑定
                        showToastShort(R.string.mobile_not_exist)
                    }
                    else->{//process error
                        showToastShort(R.string.cancel_account_13)
                    }
                }
            }
        }, {
            post {
                dismissLoading()
                showToastShort(R.string.net_error)
            }
        })
    }

    override fun onDestroy() {
        // Stopping the DC's timer here keeps the countdown from running after the screen is
        // destroyed.
        super.onDestroy()
        (mainDC as? CancelAccountDC)?.stopTimer()
    }
}
