/*
 * Builds the password-entry view for the youth-mode screens and picks its title and hint text from
 * a numeric mode code. getPasswordView inflates the binding and uses pwdType for the title, the
 * hint and the size tweaks. It uses type only to hide the change-password link. Finished input is
 * handed back to the same BaseView as a message, so that view must handle it.
 */
package com.ixdevex.uplive.youth

import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.databinding.YouthModeInputPasswordBinding
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DebugConfig2

class YouthPwdViewFactory private constructor() {

    companion object {
        /**
         * The single shared instance is created on first access under a lock, and the private
         * constructor stops other code from making more.
         */
        val instance: YouthPwdViewFactory by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            YouthPwdViewFactory()
        }

        const val TAG = "youthTAG"

        /**
         * These mode codes are passed as type and pwdType. A code outside 0 to 7 gets an empty
         * title and an empty hint.
         */
        const val SETTING_PASSWORD = 0  //首次设置密码
        const val INPUT_PASSWORD = 1    //输入密码
        const val INPUT_OLD_PASSWORD = 2    //修改模式：输入旧密码
        const val INPUT_NEW_PASSWORD = 3    //修改模式：输入新密码
        const val CONFIRM_PASSWORD = 4      //确认密码(两次密码是否一致)
        const val EXIT_YOUTH_MODE = 5   //退出青少年模式
        const val ANTI_ADDICTION = 6    //防沉迷
        const val WATCH_LIMIT = 7   //看视频限制
    }

    private fun getTitleByType(xs1: BaseView, type: Int): String {
        return when (type) {
            SETTING_PASSWORD -> xs1.getString(R.string.setting_password)
            INPUT_PASSWORD -> xs1.getString(R.string.password_hint)
            INPUT_OLD_PASSWORD -> xs1.getString(R.string.input_old_password)
            INPUT_NEW_PASSWORD -> xs1.getString(R.string.input_new_password)
            CONFIRM_PASSWORD -> xs1.getString(R.string.confirm_password)
            EXIT_YOUTH_MODE -> xs1.getString(R.string.youth_mode_exit)
            ANTI_ADDICTION -> xs1.getString(R.string.youth_mode_anti_addiction_hint)
            WATCH_LIMIT -> xs1.getString(R.string.youth_mode_watch_limit_hint)
            else -> ""
        }
    }

    private fun getInputHintByType(xs1: BaseView, type: Int): String {
        return when (type) {
            // ANTI_ADDICTION and WATCH_LIMIT fall to the empty branch, and getPasswordView hides
            // their hint view anyway.
            SETTING_PASSWORD, INPUT_PASSWORD, INPUT_NEW_PASSWORD, CONFIRM_PASSWORD, EXIT_YOUTH_MODE -> xs1.getString(R.string.input_guardian_password)
            INPUT_OLD_PASSWORD -> xs1.getString(R.string.input_old_password)
            else -> ""
        }
    }

    // Recolours the link in the "forget password" text to match the app flavour's accent colour
    private fun getForgetPwdStr(xs1: BaseView): String {
        val startStr: String? = xs1.getString(R.string.forget_password_contact)
        return when {
            // The replacement ignores case, and the cyan check runs before the green one. The
            // resource string is assumed to be non-null.
            DebugConfig2.isCyanAccentFlavor() -> startStr!!.replace("#6B23FF", "#00DBDD", true)
            DebugConfig2.isGreenAccentFlavor() -> startStr!!.replace("#6B23FF", "#28E08B", true)
            else -> startStr!!
        }
    }

    fun getPasswordView(manager: BaseView, type: Int, pwdType: Int): YouthModeInputPasswordBinding {
        val binding = YouthModeInputPasswordBinding.inflate(
            LayoutInflater.from(manager.context),
            null, false
        )
        // These two modes show a notice rather than an entry field hint, so the hint is hidden and
        // the title is set to 16sp.
        if (ANTI_ADDICTION == pwdType || WATCH_LIMIT == pwdType) {
            binding.inputHintTv.visibility = View.GONE
            binding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        binding.titleTv.text = getTitleByType(manager, pwdType)
        binding.inputHintTv.text = getInputHintByType(manager, pwdType)
        manager.apply {
            // This checks type, not pwdType: while the new password is already being entered, the
            // link into the change flow is hidden.
            if (INPUT_NEW_PASSWORD == type) {
                binding.changePwdTv.visibility = View.GONE
            }
            binding.changePwdTv.setOnClickListener {
                AppJumper.openYouthMode(context, INPUT_NEW_PASSWORD)
            }
            val forgetPwdHtml = getForgetPwdStr(manager)
            // The resource text holds HTML markup, so it is rendered through Html.fromHtml to show
            // the recoloured link.
            binding.forgetPwdTv.text = Html.fromHtml(forgetPwdHtml)
            binding.forgetPwdTv.setOnClickListener {
                AppJumper.openCustomerService(context)
            }
            // The input view carries pwdType as its tag, so the mode can be read back from the
            // view.
            binding.pwdInputEt.tag = pwdType
            binding.pwdInputEt.setOnInputFinishListener {
                // Passes the finished input to manager through its own message calls, using code
                // 5.
                sendMessage(obtainMessage(5, it))
            }
        }
        return binding
    }
}
