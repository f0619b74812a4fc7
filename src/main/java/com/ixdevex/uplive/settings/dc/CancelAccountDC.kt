/*
 * Runs a two-step account cancellation screen that starts on the first page and switches to the
 * second through the step LiveData. In the constructor, initViews looks up the shared widget
 * fields and then wires the first page, the second page and the masked bound phone number, in that
 * order. On page one, a checkbox feeds selected, which enables the cancel button. In the China
 * region that button opens page two; elsewhere a confirmation alert sends a type-1 cancel request
 * straight away. Page two builds SMS-code and cancel requests for CancelAccountManager from
 * phomenum, which updatePhone refreshes before each request. startCountDown and stopTimer are
 * public and switch the send-code label between a countdown and its normal text.
 */
package com.ixdevex.uplive.settings.dc

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.proto.SmsSendCode
import com.ixdevex.uplive.proto.account.AccountCancel
import com.ixdevex.uplive.settings.manager.CancelAccountManager
import com.ixdevex.uplive.utils.PixelUtils

import kotlin.math.min

import unnamed.BaseManager
import unnamed.DeviceUtils2
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.StringFormatter
import unnamed.UserSession

class CancelAccountDC(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?) :
    BaseView(manager, inflater, group) {
    var svFirst: ScrollView? = null
    var svSecond: ScrollView? = null
    var btCancel: Button? = null
    var tvSendVcode: TextView? = null
    var dialogCheck: CheckBox? = null
    var etPhoneEt: AppCompatEditText? = null
    /**
     * Holds "0086" followed by the phone digits; each click handler rewrites it through
     * updatePhone before using it.
     */
    var phomenum: String? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Mirrors the agreement checkbox. It has no initial value, so the cancel button keeps its
     * layout enabled state until the checkbox first changes.
     */
    var selected = MutableLiveData<Boolean>()
    /**
     * Only 1 and 2 change which scroll view is visible; any other value leaves visibility as it
     * is.
     */
    var step = MutableLiveData<Int>()

    init {
        setView(R.layout.activity_cancel_account, inflater, group)
        initViews()
    }

    private fun initBindMobileNo() {
        val etPhone = view.findViewById<AppCompatEditText>(R.id.etPhone)
        val userPhone = UserSession.getUserPhone()
        if (TextUtils.isEmpty(userPhone)) return
        var noPrefix= userPhone ?: return
        // keep only the last 11 digits
        if (noPrefix.length>11){
            noPrefix = noPrefix.subSequence(noPrefix.length - 11,noPrefix.length).toString()
        }
        // Masks chars 3 to 7, so "13812345678" becomes "138****5678" and "12345" becomes
        // "123****". With fewer than 3 chars, endIndex falls below startIndex and replaceRange
        // throws; the catch logs it and the number is shown unmasked.
        try {
            val min = min(noPrefix.length, 7)
            noPrefix =  noPrefix.replaceRange(3,min,"****")
        } catch (e: Exception) {
            Logger6.logError(e)
        }
        // The field is locked because it now shows a masked value; updatePhone replaces that value
        // with the stored number when a request is built.
        if (!TextUtils.isEmpty(noPrefix)) {
            etPhone.setText(noPrefix)
            etPhone.isFocusableInTouchMode = false
            etPhone.isFocusable = false
            etPhone.isEnabled = false
        }
    }

    private fun processFirst() {
        // Both observers use manager.context as their lifecycle owner, so they stop when it is
        // destroyed.
        selected.observe(manager.context, { btCancel?.isEnabled = it })

        val llContentBg = view.findViewById<View>(R.id.llContentBg)
        val gd = GradientDrawable()
        gd.setColor(Color.parseColor("#FFF8F8F8"))
        gd.cornerRadius = PixelUtils.dip2px(context, 10.0f).toFloat()
        llContentBg.background = gd

        step.observe(manager.context, {
            when (it) {
                1 -> {
                    svFirst?.visibility = View.VISIBLE
                    svSecond?.visibility = View.GONE
                }
                2 -> {
                    svFirst?.visibility = View.GONE
                    svSecond?.visibility = View.VISIBLE
                }
            }
        })
        // This is set after the observer is registered, so the first page is shown at startup.
        step.value = 1

        val dialogCheck = view.findViewById<CheckBox>(R.id.dialogCheck)
        dialogCheck.setOnCheckedChangeListener { _, isChecked -> selected.value = isChecked }

        val cancelTip = view.findViewById<TextView>(R.id.tvCancelTip)
        // Both tip strings are format templates filled with the calm-period day count; restricted
        // users also get the cancel label in place of "next step".
        if (UserSession.isRestrictedUser()) {
            btCancel?.setText(R.string.cancel_account)
            val str1 = manager.getString(R.string.cancel_account_8_1)
            val str2 = str1.format(UserConfigs.getCancelCalmDay())
            cancelTip.text = str2
        } else {
            btCancel?.setText(R.string.next_step)
            val str1 = manager.getString(R.string.cancel_account_8)
            val str2 = str1.format(UserConfigs.getCancelCalmDay())
            cancelTip.text = str2
        }

        btCancel?.setOnClickListener {
            // Only the China region uses the SMS-verified second page; other regions confirm
            // through the alert and send a cancel request with type 1 and no phone or code.
            if (RegionUtils2.isChinaRegion()) {
                step.value = 2
            } else {
                manager.showAlert(R.string.hint,
                    R.string.cancel_account_msg,
                    R.string.cancel,
                    R.string.cancel_ok,
                    { _, _ -> }
                ) { _, _ ->
                    val request = AccountCancel.Request.newBuilder()
                        .setType(1)
                        .build()
                    (manager as? CancelAccountManager)?.cancelAccount(request)
                }
            }
        }
    }

    private fun processSecond() {
        val etCode = view.findViewById<AppCompatEditText>(R.id.etCode)
        val btQtCancel = view.findViewById<Button>(R.id.btQtCancel)

        tvSendVcode?.apply {
            setOnClickListener {
                // Refresh phomenum first so the request carries the current or unmasked number.
                updatePhone()
                try {
                    val builder = SmsSendCode.Request.newBuilder()
                        .setDeviceId(if (DeviceUtils2.getDeviceId3(manager.context) == null) "" else DeviceUtils2.getDeviceId3(manager.context))
                        .setSignature(DeviceUtils2.buildSignature(manager.context,
                            AppConfig.userCenterUa))
                        .setCountryCode(UserSession.getCountryCode())
                        .setModule("accountCancel")
                    val request = builder
                        .setMobilePhone(phomenum ?: "")
                        .build()
                    (manager as CancelAccountManager).sendSmsCode(request)
                } catch (e: Exception) {
                    Logger6.logMessage(e.message)
                }
            }
        }

        // initViews calls initBindMobileNo after this watcher is attached, so writing the masked
        // number fires it and can enable the send-code button at startup.
        addListener(etPhoneEt) {
            btQtCancel.isEnabled = !TextUtils.isEmpty(etPhoneEt?.text.toString().trim()) &&
                    !TextUtils.isEmpty(etCode.text.toString().trim())

            // The send-code button depends only on the phone field; the confirm button needs both
            // fields to be non-blank.
            tvSendVcode?.isEnabled = !TextUtils.isEmpty(etPhoneEt?.text?.toString()?.trim())

            if (tvSendVcode?.isEnabled == true) {
                tvSendVcode?.setTextColor(getColor(R.color.colorPrimaryDark))
            } else {
                tvSendVcode?.setTextColor(Color.parseColor("#FF666666"))
            }
        }

        addListener(etCode) {
            btQtCancel.isEnabled = !TextUtils.isEmpty(etPhoneEt?.text?.toString()?.trim()) &&
                    !TextUtils.isEmpty(etCode.text.toString().trim())
        }

        btQtCancel.setOnClickListener {
            // The code is sent exactly as typed, with no trimming, while the enable check trims
            // it.
            updatePhone()
            val smsCode = etCode.text.toString()
            val request = AccountCancel.Request.newBuilder()
                .setMobilePhone(phomenum)
                .setSmsCode(smsCode)
                .setType(1)
                .setUid(UserSession.getUserId())
                .build()
            (manager as? CancelAccountManager)?.cancelAccount(request)
        }
    }

    private fun updatePhone() {
        var mobileNo = etPhoneEt?.text.toString()
        // a masked number is replaced by the bound one
        if (mobileNo.contains("*")) {
            mobileNo = UserSession.getUserPhone() ?: ""
            if (mobileNo.length > 11) {
                mobileNo = mobileNo.subSequence(mobileNo.length - 11, mobileNo.length).toString()
            }
        }
        phomenum = "0086$mobileNo"
    }

    override fun initViews() {
        val toolBar = UpToolBar(view, manager.context)
        toolBar.setTitleTextRes(R.string.cancel_account_0)
        // Fields must be set before processFirst and processSecond, which read them when attaching
        // listeners.
        dialogCheck = view.findViewById(R.id.dialogCheck)
        btCancel = view.findViewById(R.id.btCancel)
        svFirst = view.findViewById(R.id.svFirst)
        svSecond = view.findViewById(R.id.svSecond)
        etPhoneEt = view.findViewById(R.id.etPhone)
        tvSendVcode = view.findViewById(R.id.tvSendVcode)

        processFirst()
        processSecond()
        initBindMobileNo()
    }

    /**
     * second is passed as the timer's total length in milliseconds, and the label shows whole
     * seconds left. Cancelling the previous timer first keeps only one countdown running.
     */
    fun startCountDown(second: Long) {
        tvSendVcode?.isEnabled = false
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(second, 1000) {
            override fun onFinish() {
                tvSendVcode?.isEnabled = true
                tvSendVcode?.setText(R.string.send_vCode)
            }

            override fun onTick(millisUntilFinished: Long) {
                tvSendVcode?.text =
                    StringFormatter.formatString(getString(R.string.send_vCode_again), millisUntilFinished / 1000)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Returns the send-code button to its normal, clickable state, whether or not a countdown was
     * running.
     */
    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        tvSendVcode?.isEnabled = true
        tvSendVcode?.setText(R.string.send_vCode)
    }

    /**
     * Runs callback after every text change; a null editText gets no watcher.
     */
    private fun addListener(editText: EditText?, callback: () -> Unit) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                callback()
            }
        })
    }
}
