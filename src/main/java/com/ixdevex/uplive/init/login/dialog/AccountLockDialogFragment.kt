package com.ixdevex.uplive.init.login.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.init.login.AccountLockHelper
import unnamed.AccountLockDialogListener
import unnamed.DialogViewHolder
import unnamed.StringFormatter
import unnamed.TaskExecutor

/**
 * Bottom-style dialog that shows an account-lock message with a confirm button and a second button
 * that only dismisses. newInstance stores the message, lock flag and unlock time in the arguments,
 * which onBindViewHolder reads back. The listener must be set through setAccountLockDialogListener
 * before the confirm button is used. When locked, a Runnable posted to TaskExecutor decrements
 * unlockTime each second, rewrites the text via AccountLockHelper.getRemainTimeStr1 and dismisses
 * at zero, and onDestroy removes it.
 */
class AccountLockDialogFragment : BaseDialogFragment() {
    private var dialogListener: AccountLockDialogListener? = null
    /**
     * Seconds left until unlock; read from the arguments on bind and then owned by the countdown
     * task.
     */
    var unlockTime: Long = 0
    var task: Runnable? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_account_lock_view
    }

    override fun setDialogStyle(): Boolean {
        this.setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change closes the dialog rather than rebinding it.
        dismiss()
    }

    override fun onBindViewHolder(holder: DialogViewHolder, dialog: BaseDialogFragment) {
        val container = holder.findView(R.id.content) as TextView?
        val button1 = holder.findView(R.id.button1) as View?
        val button2 = holder.findView(R.id.button2) as TextView?

        val isLock = arguments?.getBoolean(KEY_IS_LOCK) ?: false

        // Without arguments this is 0, so the countdown task exits on its first run and never
        // reposts.
        unlockTime = arguments?.getLong(KEY_UNLOCK_TIME) ?: 0

        container?.text = arguments?.getString(KEY_MESSAGE)

        button2?.text = getString(if (isLock) R.string.uplive_accountlock_message_ok_870 else R.string.uplive_passworderror_accountlock_try_870)

        button1?.onBlockClick {
            dialogListener?.onConfirm(this)
        }

        button2?.onBlockClick {
            dismiss()
        }

        if (isLock) {
            // Counts the remaining lock time down once per second
            task = object : Runnable {
                override fun run() {
                    // Because the task is first posted with no delay, a value of 5 shows 4
                    // immediately.
                    if (unlockTime > 0) {
                        unlockTime--
                        container?.text = StringFormatter.format(getString(R.string.uplive_accountlock_message_870), context?.let { AccountLockHelper.getRemainTimeStr1(it, unlockTime) })
                        if (unlockTime <= 0) {
                            // Uses state-loss-tolerant dismissal, since this can run from a posted
                            // callback after the host has saved its state.
                            dismissAllowingStateLoss()
                        } else {
                            TaskExecutor.getInstance().postDelayed(this, 1000)
                        }

                    }
                }
            }

            TaskExecutor.getInstance().post(task)
        }
    }

    /**
     * Returns the fragment typed as BaseDialogFragment so calls like setMargin and show can be
     * chained.
     */
    fun setAccountLockDialogListener(dialogListener: AccountLockDialogListener) : BaseDialogFragment {
        this.dialogListener = dialogListener
        return this
    }


    companion object {
        const val KEY_IS_LOCK = "KEY_IS_LOCK"
        const val KEY_UNLOCK_TIME = "KEY_UNLOCK_TIME"
        const val KEY_MESSAGE = "KEY_MESSAGE"
        fun newInstance(message: String, isLock: Boolean, unlockTime: Long): AccountLockDialogFragment {
            val fragment = AccountLockDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_LOCK, isLock)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putLong(KEY_UNLOCK_TIME, unlockTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending tick so the task stops touching the views after the fragment is
        // destroyed.
        task?.let { TaskExecutor.getInstance().remove(it) }
    }
}
