/*
 * Drives the pay-password screen either as a full activity page or as a bottom dialog. The flow
 * runs from phone number and SMS code entry, or from old-password entry, to typing a new password
 * twice, and then sends it through PayPassEngine. mProcessToWhich holds the current step and
 * decides what a finished PwdEditText entry does. Engine callbacks in init move the UI to the next
 * step. initViews must bind the views before setDialogIsActivity picks the starting step;
 * setPayPassDialog does both in that order. The SMS resend countdown is saved in
 * UserConfigs.shareChannel so it can resume when the screen is rebuilt.
 */
package com.ixdevex.uplive.pay.password

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.pay.password.model.MallPwdValidateModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.widget.NumEditText
import com.ixdevex.uplive.widget.PwdEditText
import unnamed.BaseView
import unnamed.Logger6
import unnamed.Md5Utils
import unnamed.StringFormatter
import unnamed.UserSession

/**
 * Owns both the view state and the step state for one password flow, and reacts to engine results
 * through the listener installed in init.
 */
class PayPassHolder(manager: BaseView) : BaseHolder(manager) {

    /**
     * Sends every network request in this flow; its results come back only through the
     * RequestListener set in init.
     */
    private var mEngine: PayPassEngine? = null
    private var mCountry: TextView? = null
    private var mSendCode: TextView? = null/*获取验证码*/
    private var mMobile: NumEditText? = null/*手机号*/
    private var mCode: NumEditText? = null/*验证码*/
    private var mNextOk: TextView? = null/*下一步*/
    private var mContent: TextView? = null/*提示文案*/
    private var mWordLayout: View? = null/*输入密码整体布局*/
    private var mWordText: TextView? = null/*输入密码文本*/
    private var mForgetWord: TextView? = null/*忘记密码*/
    private var mWordEdit: PwdEditText? = null/*数字键盘*/
    private var mVerify: TextView? = null/*密码验证、密码设置标题*/
    private var mMobileCodeLayout: View? = null/*手机号验证码整体布局，当绑定了手机号，只需要验证码即可*/
    private var mVerifyContent: TextView? = null/*登录密码验证*/
    private var mVerifyLayout: View? = null/*开通月限额、日限额标题、登录密码验证标题、名字的整体布局*/
    private var mLayout: View? = null/*活动内容整体*/
    private var mClose: ImageView? = null/*关闭*/
    private var mCodeView: View? = null
    private var mMobileView: View? = null
    private var mWordView: View? = null
    private var mContentDialog: View? = null

    /**
     * Written by setMobileIsPassword (0 or 3), setOneSetPutPassWord (1), setTwoSetPutPassWord (2)
     * and the forget-password click (0); read by onInputFinish and the Next click.
     */
    private var mProcessToWhich = 0/*那个流程，0:设置手机号和验证码，1:设置支付密码开通流程，2:再次输入支付密码，3:输入旧的密码*/
    /**
     * Set by the mCode watcher; together with mMobileFlag it decides in setNextBtnClick whether
     * Next looks enabled.
     */
    private var mCodeFlag = false/*验证码输入框是否达到6位标识*/
    private var mMobileFlag = false/*手机号输入框是否达到11位标识*/
    /**
     * Holds the MD5 hex of the old password once step 3 has run; it stays empty when the flow
     * never passed through step 3.
     */
    private var mPasswordOld: String = ""/*原始密码，修改支付密码时有用*/
    /**
     * Holds the first entry in plain form until the second entry is compared with it; it is
     * cleared on a match.
     */
    private var mPasswordData: String = ""/*支付密码，开通时，支付密码有用*/
    /**
     * Assigned only by setDialogIsActivity; it picks colours, whether the activity finishes, and
     * whether the dialog window is re-measured.
     */
    internal var mDialogAndActivityFlag = true/*true: activity 页面，false：dialog 显示*/
    /**
     * Forced to false by the forget-password click, and by setDialogIsActivity(true) when a pay
     * password is already set.
     */
    internal var isFirstAndUpdate = true/*true:开通流程，false:修改流程*/
    /**
     * Set only by the forget-password click in activity mode; it forces processType 2 when the new
     * password is submitted.
     */
    private var isActivityForget = false/*在activity中点击忘记密码*/
    private var mTypeContext: Int? = 0/*0:日限额，1：月限额*/

    /**
     * Created once in setPayPassDialog and reused on later calls, as is mDialogView.
     */
    private var mDialog: Dialog? = null
    private var mDialogView: View? = null
    private var mWindowDialog: Window? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * The watchers are kept so that a repeated initViews call removes the old one before adding a
     * new one, and listeners do not pile up on reused views.
     */
    private var mCodeWatcher: TextWatcher? = null
    private var mMobileWatcher: TextWatcher? = null
    internal var mListener: OnPwdReqeustListener? = null/*接口回调*/



    /**
     * Every callback first dismisses the loading indicator that was shown before its request.
     */
    init {
        mEngine = PayPassEngine(manager).apply { setOnRequestListener(object : PayPassEngine.RequestListener {
            override fun netError() {
                manager.dismissLoading()
                manager.showToastShort(R.string.net_error)
            }

            override fun smsVerifyCodeSuccess(model: ResponseBaseModel) {
                manager.dismissLoading()
                // A verified SMS code leads straight to the first new-password entry.
                setOneSetPutPassWord()
            }

            override fun codeSuccess(model: ResponseBaseModel) {
                manager.dismissLoading()
                manager.showToastShort(manager.getString(R.string.smscode_send_success))
            }

            // Only msgCode 1 counts as a correct old password; any other value clears the input so
            // the user can type it again.
            override fun pwdValidataSuccess(model: MallPwdValidateModel) {
                manager.dismissLoading()
                if (model.msgCode == 1) {
                    // In the activity the user goes on to set a new password; in the dialog the
                    // validation alone completes the flow and the listener is told.
                    if (mDialogAndActivityFlag) {
                        setOneSetPutPassWord()
                    } else {
                        dialogDismiss()
                        mListener?.onPwdRequest()
                    }
                } else {
                    mWordEdit?.setText("")
                    manager.showToastShort(R.string.pay_pass_pay_error_password)
                }
            }

            override fun pwdValidataError(code: Int) {
                manager.dismissLoading()
                mWordEdit?.setText("")
                manager.showToastShort(code)
            }

            // Stopping the timer resets the send button right away, so a failed send does not lock
            // the user out for the full countdown.
            override fun codeError(code: Int) {
                manager.dismissLoading()
                stopTimer()
                manager.showToastShort(code)
            }

            override fun smsVerifyCodeError(code: Int) {
                manager.dismissLoading()
                manager.showToastShort(code)
            }

            // The branch on model.code decides which step the user returns to after a failed
            // update.
            override fun updatePasswordError(model: ResponseBaseModel) {
                manager.dismissLoading()
                when (model.code) {
                    ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH -> {/*验证码不匹配*/
                        manager.showToastShort(R.string.pay_pass_sms_verify_code)
                        setMobileIsPassword(false)/*验证码错误，返回到手机验证码重新输入验证码*/
                    }
                    ResultResponse.Code.SC_SMS_CODE_VERIFICATION_COUNT_EXCEEDED -> {/*验证码错误超过最高限制*/
                        manager.showToastShort(R.string.haya_verification_code_2_750)
                        setMobileIsPassword(false)/*验证码错误，返回到手机验证码重新输入验证码*/
                    }
                    // A wrong old password returns to old-password entry without a toast.
                    ResultResponse.Code.SC_MALL_OLDPWD_ERROR -> {/*设置支付密码，原始密码错误，返回输入旧密码界面*/
                        setMobileIsPassword(true)
                    }
                    else -> {
                        if (isFirstAndUpdate) {
                            manager.showToastShort(manager.getString(R.string.pay_pass_pay_settings_error))
                        } else {
                            manager.showToastShort(manager.getString(R.string.pay_pass_pay_update_error))
                        }
                        setOneSetPutPassWord()/*修改密码失败，继续修改*/
                    }
                }
            }

            override fun updatePasswordSuccess(model: ResponseBaseModel) {
                manager.dismissLoading()
                if (isFirstAndUpdate) {
                    manager.showToastShort(manager.getString(R.string.pay_pass_pay_settings_ok))
                } else {
                    manager.showToastShort(manager.getString(R.string.pay_pass_pay_update_ok))
                }
                // On success the activity closes; in the dialog, the dialog closes and mListener
                // is notified.
                if (mDialogAndActivityFlag) {/*activity关闭*/
                    manager.getContext().finish()
                } else {
                    dialogDismiss()
                    mListener?.onPwdRequest()
                }
            }
        }) }

    }

    /**
     * 隐藏获取验证码样式
     */
    fun hideSendCode() {
        // Greys out and disables the send-code button; showSendCode is its exact reverse.
        mSendCode?.setBackgroundResource(R.drawable.bg_pay_pass_veriy_code_shadow)
        mSendCode?.setTextColor(getManager().getColor(R.color.pay_pass_forget_text_shadow))
        mSendCode?.setEnabled(false)
    }

    /**
     * 初始化dialog显示隐藏
     *
     * @param context 上下文
     * @param dialog  window
     * @param view    默认的页面
     */
    private fun initWindowDown(dialog: Dialog, context: Context, view: View) {
        // Anchors the dialog at the screen bottom with a slide-up animation, then sizes it with
        // initWindowParams.
        Logger6.debug("PayPassHolder payPassDialog initWindowDown is run")
        mWindowDialog = dialog.window
        mWindowDialog?.setGravity(Gravity.BOTTOM)
        // Passing the flag as its own mask changes only that bit of the window flags.
        mWindowDialog?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        mWindowDialog?.setWindowAnimations(R.style.BottomToTopAnim)

        initWindowParams(context, view)
    }


    /**
     * 初始化dialog属性，高度
     */
    private fun initWindowParams(context: Context, view: View) {
        Logger6.debug("PayPassHolder payPassDialog initWindowParams is run")
        // Also called when the dialog content switches layouts (setPutPassWordViewShow, forget
        // click), so the window height follows the section that is now visible.
        val lp = mWindowDialog?.getAttributes()
        if (lp != null) {
            // The width is the full display width in pixels.
            lp.width = context.getResources().getDisplayMetrics().widthPixels
            val w = 0
            val h = 0
            // A MeasureSpec of 0 is UNSPECIFIED, so measuredHeight becomes the view's own content
            // height with no limit from the parent.
            view.measure(w, h)
            lp.height = view.measuredHeight
            // Dims what lies behind the dialog to half strength.
            lp.dimAmount = 0.5f
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            mWindowDialog?.setAttributes(lp)
        }
    }

    /**
     * 设置底部dialog时的文字
     *
     * @param option : 0:开通日限额，1：开通月限额
     */
    private fun setDialogContent(option: Int) {
        // Only a true result counts as a set password. Option 0 or 1 picks the text; any other
        // option leaves mContent unchanged, but the title is still set.
        if (UserConfigs.isPaypassSet() == true) {
            when (option) {
                0 -> mContent?.setText(getManager().getString(R.string.pay_pass_day_money_password))
                1 -> mContent?.setText(getManager().getString(R.string.pay_pass_month_money_password))
            }
            mVerify?.setText(getManager().getString(R.string.pay_pass_verify_password))/*密码验证*/
        } else {
            when (option) {
                0 -> mContent?.setText(getManager().getString(R.string.pay_pass_day_money_mobile_code))
                1 -> mContent?.setText(getManager().getString(R.string.pay_pass_month_money_mobile_code))
            }
            mVerify?.setText(getManager().getString(R.string.pay_pass_setting_password))/*密码设置*/
        }
    }

    /**
     * 设置获取验证码的手机号和验证码输入框,是否拥有焦点，并且显示键盘
     */
    private fun setMobileCodeEdit() {
        // With a phone stored in the session, the number field is filled and locked and focus goes
        // to the code field; without one, the number field is unlocked and focused instead.
        val userPhone = UserSession.getUserPhone()
        if (!TextUtils.isEmpty(userPhone)) {
            showSendCode()
            if (mMobile != null) {
                // Shows the stored phone without its first four characters; mMobileFlag is set
                // here because the locked field can no longer be edited.
                val mobile = UserSession.getUserPhone().substring(4)
                mMobile?.setText(mobile)
                mMobileFlag = true
                mMobile?.setFocusableInTouchMode(false)/*可触摸*/
                mMobile?.setClickable(false)
                mMobile?.setFocusable(false)/*可聚焦*/
                mMobile?.setEnabled(false)
                mMobile?.setCursorVisible(false)
            }
            // Runs after the number is filled, because restoreCountDown compares the saved number
            // with this field's text.
            restoreCountDown()
            mCode?.setFocusable(true)
            mCode?.setFocusableInTouchMode(true)
            mCode?.setCursorVisible(true)
            mCode?.setClickable(true)
            mCode?.setEnabled(true)
            mCode?.requestFocus()
            KeyboardUtils.showSoftInput2(mCode)
        } else {
            hideSendCode()
            mMobile?.setFocusableInTouchMode(true)
            mMobile?.setClickable(true)
            mMobile?.setFocusable(true)
            mMobile?.setEnabled(true)
            mMobile?.setCursorVisible(true)
            mMobile?.requestFocus()
            KeyboardUtils.showSoftInput2(mMobile)
        }
    }

    /**
     * 设置是否密码，是 则显示密码界面，否 只显示获取验证码
     *
     * @param isFlag : true:主要用来处理忘记密码的情况是否显示密码界面
     */
    internal fun setMobileIsPassword(isFlag: Boolean) {
        // true opens old-password entry (step 3); false opens phone and code entry (step 0).
        // Callers pick true when a password already exists or when the server rejects the old
        // password.
        Logger6.debug("PayPassHolder setMobileIsPassword isFlag === $isFlag")
        if (isFlag) {
            /*输入旧密码界面*/
            mProcessToWhich = 3
            mWordLayout?.setVisibility(View.VISIBLE)
            mMobileCodeLayout?.setVisibility(View.GONE)
            // Only the activity shows the extra login-verification text and recolours mContent.
            if (mDialogAndActivityFlag) {
                mVerifyContent?.setVisibility(View.VISIBLE)
                mContent?.setTextColor(getManager().getColor(R.color.pay_pass_text_black6_white))
            } else {
                mVerifyContent?.setVisibility(View.GONE)
            }
            mWordView?.setVisibility(View.VISIBLE)
            mForgetWord?.setVisibility(View.VISIBLE)
            mWordText?.setVisibility(View.GONE)
            mContent?.setText(getManager().getString(R.string.pay_pass_input_password_content))
            mNextOk?.setVisibility(View.GONE)
            // Clears any digits left from an earlier attempt before the keyboard opens.
            mWordEdit?.setText("")
            mWordEdit?.requestFocus()
            KeyboardUtils.showSoftInput2(mWordEdit)
        } else {
            mProcessToWhich = 0
            mWordLayout?.setVisibility(View.GONE)
            mMobileCodeLayout?.setVisibility(View.VISIBLE)
            mWordView?.setVisibility(View.GONE)
            mVerifyContent?.setVisibility(View.GONE)
            mForgetWord?.setVisibility(View.GONE)
            mNextOk?.setVisibility(View.VISIBLE)
            // The hint text differs between first setup and update or forget mode.
            if (isFirstAndUpdate) {
                mContent?.setText(getManager().getString(R.string.pay_pass_settings_mobile))
            } else {
                mContent?.setText(getManager().getString(R.string.pay_pass_update_settings_mobile))
            }
            // Fills or unlocks the number field and moves focus after the phone section has become
            // visible.
            setMobileCodeEdit()
        }
    }

    /**
     * 是否达到下一步要求
     */
    private fun setNextBtnClick() {
        // Changes only how Next looks and whether it is clickable; the Next click handler checks
        // the lengths again on its own.
        Logger6.debug("PayPassHolder setNextBtnClick == mMobileFlag== $mMobileFlag mCodeFlag === $mCodeFlag")
        if (mNextOk == null) {
            return
        }
        if (mMobileFlag && mCodeFlag) {
            mNextOk?.setBackgroundResource(R.drawable.bean_reward_dialog_btn)
            mNextOk?.setTextColor(getManager().getColor(R.color.white))
            mNextOk?.setClickable(true)
        } else {
            // The activity and the dialog use different disabled palettes, and the hint colours of
            // both input fields change with them.
            if (mDialogAndActivityFlag) {
                mNextOk?.setTextColor(getManager().getColor(R.color.pay_pass_next_btn_txt))
                mNextOk?.setBackgroundResource(R.drawable.pay_pass_next_btn)
                mMobile?.setHintTextColor(getManager().getColor(R.color.pay_pass_next_btn_txt))
                mCode?.setHintTextColor(getManager().getColor(R.color.pay_pass_next_btn_txt))
            } else {
                mNextOk?.setTextColor(getManager().getColor(R.color.txt_sixc))
                mMobile?.setHintTextColor(getManager().getColor(R.color.txt_sixc))
                mCode?.setHintTextColor(getManager().getColor(R.color.txt_sixc))
                mNextOk?.setBackgroundResource(R.drawable.pay_pass_next_party)
            }
            mNextOk?.setClickable(false)
        }
    }

    /**
     * 设置支付密码第一次输入
     */
    internal fun setOneSetPutPassWord() {
        // Reached after SMS verification, from Next, after a valid old password in the activity,
        // after a failed update, and after two entries that do not match.
        mProcessToWhich = 1
        setPutPassWordViewShow()
        mContent?.setText(getManager().getString(R.string.pay_pass_new_one_password))
    }

    /**
     * Shared by the first and second new-password entries; only the text set afterwards tells them
     * apart.
     */
    private fun setPutPassWordViewShow() {
        Logger6.debug("PaypassHolder setPutPassWordViewShow")
        mWordLayout?.setVisibility(View.VISIBLE)
        mMobileCodeLayout?.setVisibility(View.GONE)
        mVerifyContent?.setVisibility(View.GONE)
        mForgetWord?.setVisibility(View.GONE)
        if (mDialogAndActivityFlag) {
            mWordText?.setVisibility(View.VISIBLE)
        } else {
            mWordText?.setVisibility(View.GONE)
        }
        mNextOk?.setVisibility(View.GONE)
        // The dialog's height was measured for the earlier section, so the window is re-measured
        // after the layout switches.
        if (!mDialogAndActivityFlag) {
            if (mDialogView != null) {
                if (mWindowDialog != null) {
                    initWindowParams(getManager().context, mDialogView!!)
                }
            }
        }
        mWordEdit?.requestFocus()
        KeyboardUtils.showSoftInput2(mWordEdit)
        // Clearing the field after focusing makes each entry start empty, including the second
        // entry after the first.
        mWordEdit?.setText("")
    }

    /**
     * 设置支付密码第二次设置
     */
    private fun setTwoSetPutPassWord() {
        mProcessToWhich = 2
        setPutPassWordViewShow()
        mContent?.setText(getManager().getString(R.string.pay_pass_new_two_password))
    }

    /**
     * 显示获取验证码样式
     */
    internal fun showSendCode() {
        mSendCode?.setBackgroundResource(R.drawable.bg_pay_pass_veriy_code)
        mSendCode?.setTextColor(getManager().getColor(R.color.pay_pass_forget_text))
        mSendCode?.setEnabled(true)
    }

    /**
     * dialog 取消显示
     */
    fun dialogDismiss() {
        // Dismisses only a dialog that is showing, but hides the keyboard in every case.
        if (mDialog != null) {
            if (mDialog!!.isShowing()) {
                mDialog!!.dismiss()
            }
        }
        KeyboardUtils.hideSoftInput(this.getManager().context)
    }

    /**
     * Reacts to numeric message codes along the same lines as the engine callbacks in init,
     * dismissing loading first. arg1 goes to the same Int toast overload used for string
     * resources, and obj is read only for code 10011.
     */
    fun handleMessage(message: Message) {
        getManager().dismissLoading()
        when (message.what) {
            10000 -> getManager().showToastShort(R.string.net_error)
            10003 -> {/*验证码获取失败*/
                stopTimer()
                getManager().showToastShort(message.arg1)
            }
            10006 -> {
                if (isFirstAndUpdate) {
                    getManager().showToastShort(getManager().getString(R.string.pay_pass_pay_settings_error))
                } else {
                    getManager().showToastShort(getManager().getString(R.string.pay_pass_pay_update_error))
                }
                setOneSetPutPassWord()/*修改密码失败，继续修改*/
            }
            10005 -> {
                if (isFirstAndUpdate) {
                    getManager().showToastShort(getManager().getString(R.string.pay_pass_pay_settings_ok))
                } else {
                    getManager().showToastShort(getManager().getString(R.string.pay_pass_pay_update_ok))
                }
                if (mDialogAndActivityFlag) {/*activity关闭*/
                    getManager().getContext().finish()
                } else {
                    dialogDismiss()
                }
            }
            10009 -> setOneSetPutPassWord()
            10002 -> getManager().showToastShort(getManager().getString(R.string.smscode_send_success))
            10010 -> getManager().showToastShort(message.arg1)
            // A message without obj is ignored; otherwise obj is cast to MallPwdValidateModel and
            // treated like pwdValidataSuccess.
            10011 -> if (message.obj != null) {
                val model = message.obj as MallPwdValidateModel
                if (model.msgCode == 1) {
                    if (mDialogAndActivityFlag) {
                        setOneSetPutPassWord()
                    } else {
                        dialogDismiss()
                    }
                } else {
                    mWordEdit?.setText("")
                    getManager().showToastShort(R.string.pay_pass_pay_error_password)
                }
            }
            10012 -> {
                mWordEdit?.setText("")
                getManager().showToastShort(message.arg1)
            }
            else -> {
            }
        }
    }

    /**
     * 初始化默认的布局
     */
    override fun initViews(view: View) {
        // setPayPassDialog calls this each time, so it may run more than once on the same view;
        // the click listeners are replaced and the watchers are removed before being re-added.
        mLayout = view.findViewById(R.id.pay_pass_layout)
        mVerifyLayout = view.findViewById(R.id.pay_pass_verify_layout)
        mVerify = view.findViewById(R.id.pay_pass_verify)
        mClose = view.findViewById(R.id.pay_pass_close)
        mVerifyContent = view.findViewById(R.id.pay_pass_verify_content)
        mContent = view.findViewById(R.id.pay_pass_content)
        mWordLayout = view.findViewById(R.id.pay_pass_word_layout)
        mWordText = view.findViewById(R.id.pay_pass_word_text)
        mWordEdit = view.findViewById(R.id.pay_pass_word_edit)
        mForgetWord = view.findViewById(R.id.pay_pass_forget_pass_word)
        mMobileCodeLayout = view.findViewById(R.id.pay_pass_mobile_code_layout)
        mCountry = view.findViewById(R.id.pay_pass_mobile_country)
        mMobileView = view.findViewById(R.id.pay_pass_mobile_view)
        mMobile = view.findViewById(R.id.pay_pass_mobile)
        mSendCode = view.findViewById(R.id.pay_pass_send_code)
        mCode = view.findViewById(R.id.pay_pass_code)
        mCodeView = view.findViewById(R.id.pay_pass_code_view)
        mNextOk = view.findViewById(R.id.pay_pass_next_ok)
        mWordView = view.findViewById(R.id.pay_pass_word_view)
        mContentDialog = view.findViewById(R.id.pay_pass_content_dialog)

        // A code is sent only for an 11-character number. The 60-second countdown starts and the
        // number and time are saved before the response arrives; codeError later stops the timer
        // if the send fails.
        mSendCode?.setOnClickListener { v: View? ->
            //发送验证码
            if (TextUtils.isEmpty(mMobile?.text.toString())) {
                getManager().showToastShort(getManager().getString(R.string.mobile_is_not_existed))
            } else {
                if (mMobile?.text.toString().length == 11) {
                    getManager().showloading()
                    mEngine?.requestSendCode(mMobile?.text.toString())
                    // 60000 ms matches the window that restoreCountDown measures against.
                    val time = 60000L
                    startCountDown(time)
                    setPreSmsCodeMobile()
                } else {
                    getManager().showToastShort(getManager().getString(R.string.mobile_is_not_existed))
                }
            }
        }

        // Removes the previous watcher, if there is one, so that each text change runs
        // setNextBtnClick once.
        mCodeWatcher?.let { mCode?.removeTextChangedListener(it) }
        mCodeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Logger6.debug("PayPassHolder mCode beforeTextChanged  editable s ==== $s")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Logger6.debug("PayPassHolder mCode onTextChanged  editable s ==== $s")
            }

            override fun afterTextChanged(editable: Editable?) {
                Logger6.debug("PayPassHolder mCode afterTextChanged  editable s ==== $editable")
                // The flag is true only at exactly 6 characters; 5 or 7 both leave Next disabled.
                mCodeFlag = if (editable!!.length == 6) true else false
                setNextBtnClick()
            }
        }
        mCode?.addTextChangedListener(mCodeWatcher)
        mMobileWatcher?.let { mMobile?.removeTextChangedListener(it) }
        mMobileWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                Logger6.debug("PayPassHolder mMobile afterTextChanged  editable s ==== $editable")
                // Below 11 characters the send button is disabled; at 11 or more it is enabled.
                if (editable!!.length < 11) {
                    hideSendCode()
                    mMobileFlag = false
                } else {
                    showSendCode()
                    mMobileFlag = true
                }
                setNextBtnClick()
            }
        }
        mMobile?.addTextChangedListener(mMobileWatcher)

        // Fires when PwdEditText reports a complete entry; what happens depends on
        // mProcessToWhich, and step 0 ignores it.
        mWordEdit?.setOnInputFinishListener(object : PwdEditText.OnInputFinishListener {
            override fun onInputFinish(password: String?) {
                when (mProcessToWhich) {
                    0 -> {
                    }
                    1 -> {
                        // The first entry is kept in plain text only until the second entry is
                        // compared with it.
                        mPasswordData = password!!
                        setTwoSetPutPassWord()
                    }
                    2 -> {
                        if (mPasswordData == password) {/*两次支付密码一样*/
                            mPasswordData=""
                            // processType is 2 for forget in the activity, 3 for an update inside
                            // PayPassActivity, 2 for an update elsewhere, and 1 for first setup.
                            // Example: in the activity with a password already set and no forget
                            // click, isFirstAndUpdate is false and the context is PayPassActivity,
                            // so 3 is sent.
                            var processType = 2
                            if (isActivityForget) {/*忘记密码流程*/
                                processType = 2
                            } else {
                                if (!isFirstAndUpdate) {/*修改支付密码*/
                                    if (getManager().getContext() is PayPassActivity) {/*在PayPassActivity 内*/
                                        processType = 3
                                    } else {
                                        processType = 2
                                    }
                                } else {
                                    processType = 1
                                }
                            }
                            KeyboardUtils.hideSoftInput(getManager().context)
                            getManager().showloading()
                            // The new password is sent as an MD5 hex of its UTF-8 bytes, together
                            // with the hashed old password (empty if step 3 never ran) and the
                            // current text of the code field.
                            var data: String = Md5Utils.md5Hex(password, "UTF-8")
                            mEngine?.requestMallPedSetLimitPed(data, mPasswordOld, processType, mDialogAndActivityFlag, mCode?.text.toString())
                        } else {
                            // A mismatch throws away the first entry and restarts at the first
                            // prompt.
                            getManager().showToastShort(getManager().getString(R.string.pay_pass_new_one_two_error_password))
                            setOneSetPutPassWord()
                        }
                    }
                    // The old password is hashed and stored before validation, so a later update
                    // request can send it as mPasswordOld.
                    3 -> {/*验证密码，是否修改支付密码*/
                        getManager().showloading()
                        var data: String = Md5Utils.md5Hex(password, "UTF-8")
                        mPasswordOld = data
                        mEngine?.requestPwdValidate(data)
                    }
                }
            }
        })

        // No request is sent here; after checking 11 digits and 6 digits it moves straight to the
        // first new-password entry, and the typed code travels with the final update request.
        mNextOk?.setOnClickListener {
            //下一步
            if (mProcessToWhich == 0) {
                if (mMobile?.text.toString().length == 11) {
                    if (mCode?.text.toString().length == 6) {
                        setOneSetPutPassWord()
                    }
                }
            }
        }
        // Forget switches to update mode and returns to phone and code entry. The dialog is
        // re-measured for the new section; the activity instead records the forget path for
        // processType.
        mForgetWord?.setOnClickListener {
            mProcessToWhich = 0
            isFirstAndUpdate = false
            setMobileIsPassword(false)
            if (!mDialogAndActivityFlag) {
                if (mDialogView != null) {
                    if (mWindowDialog != null) {
                        initWindowParams(getManager().context, mDialogView!!)
                    }
                }
            } else {
                isActivityForget = true
            }
        }
        // Closing only hides the dialog and the keyboard; mListener is not notified.
        mClose?.setOnClickListener {
            if (mDialog != null && mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
            KeyboardUtils.hideSoftInput(getManager().context)
        }
        // Resumes a countdown left by an earlier send to the same number.
        restoreCountDown()
    }

    /**
     * shareChannel holds "<number>_<epoch millis>" from setPreSmsCodeMobile. If the number matches
     * the field, the rest of the 60 s runs again. Example: saved at T, now T+45000 gives
     * 60000-45000 = 15000, so a 15 s countdown starts. One second or less left means no countdown.
     * A malformed value throws, and the exception is logged here.
     */
    private fun restoreCountDown() {
        try {
            val shareChanel = UserConfigs.shareChannel
            if (!TextUtils.isEmpty(shareChanel)) {
                val shareChanels = shareChanel!!.split("_")
                if (shareChanels[0] == mMobile?.text.toString()) {
                    var current = java.lang.Long.parseLong(shareChanels[1])
                    current = 60000 - (System.currentTimeMillis() - current)
                    if (current > 1000) {
                        startCountDown(current)
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.printException(e)
        }
    }

    /**
     * 设置视图是路由Acitivty还是Dialog
     */
    fun setDialogIsActivity(flag: Boolean) {
        // Must run after initViews, because it styles the bound views and then picks the starting
        // step: old-password entry if a password is set, phone and code entry otherwise.
        mDialogAndActivityFlag = flag
        if (flag) {
            /*activity*/
            mVerifyLayout?.visibility = View.GONE
            mContentDialog?.visibility = View.VISIBLE
            mLayout?.setBackgroundResource(R.color.common_main_bg)
            // In the activity, an existing password means the flow is an update rather than first
            // setup.
            if (UserConfigs.isPaypassSet() == true) {
                isFirstAndUpdate = false
            }
            mVerifyContent?.setTextColor(getManager().getColor(R.color.bean_reward_txt_black3_white))
            mContent?.setTextColor(getManager().getColor(R.color.bean_reward_txt_black3_white))
            mWordText?.setTextColor(getManager().getColor(R.color.bean_reward_txt_black6_white))
            mWordEdit?.setBackColor(getManager().getColor(R.color.common_main_bg))
            mWordEdit?.setCircleTextColor(getManager().getColor(R.color.bean_reward_txt_black3_white))
            mWordEdit?.setRectColor(getManager().getColor(R.color.pay_pass_pwd_line_color))
            mCountry?.setTextColor(getManager().getColor(R.color.bean_reward_txt_black3_white))
            mMobile?.setTextColor(getManager().getColor(R.color.bean_reward_txt_black3_white))
            mCode?.setTextColor(getManager().getColor(R.color.bean_reward_txt_black3_white))
            mMobileView?.setBackgroundResource(R.color.pay_pass_pwd_bottom_line_color)
            mCodeView?.setBackgroundResource(R.color.pay_pass_pwd_bottom_line_color)
        } else {
            /*dialog*/
            mVerifyLayout?.visibility = View.VISIBLE
            mContentDialog?.visibility = View.GONE
            mLayout?.setBackgroundResource(R.drawable.dialog_boost_grade_bg)
            mContent?.setTextColor(getManager().getColor(R.color.txt_black2_white))
        }
        setMobileIsPassword(UserConfigs.isPaypassSet() == true)
        setNextBtnClick()
    }

    /**
     * The dialog and its inflated view are created once and reused. Each call binds the views
     * again, switches them to dialog styling, sets the texts for option, positions the window and
     * shows it if it is hidden.
     */
    fun setPayPassDialog(manager: BaseView, option: Int): Dialog? {
        mTypeContext = option
        if (mDialog == null) {/*popup dialog*/
            mDialog = Dialog(manager.getContext(), R.style.gift_dialog)
        }
        if (mDialogView == null) {
            val layout_inflater = manager.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            val inflater = layout_inflater as LayoutInflater
            // Inflated without a parent, so the dialog's content view becomes the root.
            mDialogView = inflater.inflate(R.layout.activity_pay_pass, null/*不需要根布局容器*/)
        }
        if (mDialogView != null) {
            mDialog?.setContentView(mDialogView!!)
            initViews(mDialogView!!)
            setDialogIsActivity(false)
            setDialogContent(option)
            initWindowDown(mDialog!!, manager.context, mDialogView!!)
        }
        mDialog?.setCancelable(true)
        mDialog?.setCanceledOnTouchOutside(true)
        // A failure to show is logged, and the dialog is still returned.
        try {
            if (mDialog != null) {
                if (!mDialog!!.isShowing()) {
                    mDialog!!.show()
                }
            }
        } catch (e: Exception) {
            Logger6.error(e.message)
        }

        return mDialog
    }

    /**
     * Cancels any running timer first, so only one countdown updates the button. Each tick shows
     * whole seconds left, for example 59999 ms / 1000 = 59.
     */
    fun startCountDown(time: Long) {
        mSendCode?.setEnabled(false)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer(time, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                mSendCode?.setText(StringFormatter.format(getManager().getString(R.string.send_vCode_again), millisUntilFinished / 1000))
            }

            // At the end the button is enabled again and restyled by the current length of the
            // number.
            override fun onFinish() {
                mSendCode?.setEnabled(true)
                mSendCode?.setText(R.string.veriy_code)
                if (mMobile?.text.toString().length < 11) {
                    hideSendCode()
                } else {
                    showSendCode()
                }
            }
        }.start()
    }


    /**
     * Resets the button text and styling at once, without waiting for the timer to finish.
     */
    fun stopTimer() {

        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        mSendCode?.setEnabled(true)
        mSendCode?.setText(R.string.send_vCode)
        if (mMobile?.text.toString().length < 11) {
            hideSendCode()
        } else {
            showSendCode()
        }

    }

    /**
     * The combined string is split on "_" by restoreCountDown, with the number first and the time
     * second.
     */
    private fun setPreSmsCodeMobile() {
        UserConfigs.shareChannel = mMobile?.text.toString() + "_" + System.currentTimeMillis()
    }

    fun setOnPwdReqeustListener(listener: OnPwdReqeustListener) {
        this.mListener = listener
    }

    /**
     * Called when the dialog flow succeeds, after pwdValidataSuccess or updatePasswordSuccess in
     * dialog mode.
     */
    interface OnPwdReqeustListener {
        fun onPwdRequest()
    }
}
