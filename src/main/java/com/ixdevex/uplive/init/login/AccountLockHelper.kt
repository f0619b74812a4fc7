/*
 * Turns the account-lock data carried by a ProfileModel in a Message into a localized alert and
 * shows it in an AccountLockDialogFragment. showAccountLockAlert picks one of four message strings
 * from the lock flag and lock level. It formats durations with getRemainTimeStr1 for a running
 * unlock countdown, or with getRemainTimeStr2 for a coarse retry interval. The dialog's confirm
 * action either opens the email password-reset screen or sends a message back to the calling view,
 * depending on the caller's flag.
 */
package com.ixdevex.uplive.init.login

import android.content.Context
import android.os.Message
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.init.login.dialog.AccountLockDialogFragment
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity
import com.ixdevex.uplive.model.db.ProfileModel
import unnamed.AccountLockDialogListener
import unnamed.ActivityNavigator
import unnamed.BaseView
import unnamed.StringFormatter

object AccountLockHelper {
    @JvmStatic
    fun showAccountLockAlert(manager: BaseView, message: Message, fromEmailBack: Boolean) {
        // Loading is dismissed before any early return, so it is cleared even when the message
        // carries no profile or no lock data and no dialog appears.
        manager.dismissLoading()
        val args: Any = message.obj ?: return
        if (args is ProfileModel) {
            val accountLock = args.accountLock ?: return

            val isLocked = accountLock.isLock
            val lockLevel = accountLock.lockLevel
            val remainingTimes = accountLock.remainingTimes.toString() + ""
            val lockIntervalTime = accountLock.lockIntervalTime
            val unlockTime = accountLock.unlockTime

            // There are four cases. Locked at level 3 gives the permanent message with no
            // arguments, and locked otherwise shows the time until unlock. Unlocked at level 3
            // shows only the remaining attempts, and any other level shows remaining attempts plus
            // the lock interval.
            val messageStr = if (isLocked) {
                if (lockLevel == 3) {
                    StringFormatter.format(
                        manager.getString(R.string.uplive_accountlock_messageforever_870)
                    )
                } else {
                    StringFormatter.format(
                        manager.getString(R.string.uplive_accountlock_message_870), getRemainTimeStr1(manager.getContext(), unlockTime)
                    )
                }
            } else {
                if (lockLevel == 3) {
                    StringFormatter.format(
                        manager.getString(R.string.uplive_passworderror_accountlock3_870), remainingTimes
                    )
                } else {
                    StringFormatter.format(
                        manager.getString(R.string.uplive_passworderror_accountlock1_870), remainingTimes, getRemainTimeStr2(manager.getContext(), lockIntervalTime)
                    )
                }
            }

            // unlockTime is passed on so the dialog can keep counting it down once shown.
            AccountLockDialogFragment.newInstance(messageStr, isLocked, unlockTime)
            .setAccountLockDialogListener(object : AccountLockDialogListener {
                override fun onConfirm(dialog: BaseDialogFragment?) {
                    // The caller's flag decides whether confirming opens the email password-reset
                    // screen or asks the calling view to show the password step again.
                    if (fromEmailBack)
                        ActivityNavigator.startActivity(manager.getContext(), RegisterEmailBackPasswordActivity::class.java)
                    else
                        manager.sendEmptyMessage(R.id.code_login2_pwd_re_show)
                    dialog?.dismiss()
                }
            })
                .setMargin(45)
                .show(manager.getContext()?.supportFragmentManager)
        }
    }

    @JvmStatic
    fun getRemainTimeStr1(context: Context, remainSeconds: Long): String {
        val builder = StringBuilder()
        // Seconds left within the current minute; for 3725 this is 5.
        val remainTime = remainSeconds % 3600 % 60
        // At an hour or more the output is hours then minutes, and seconds are dropped, so 3725
        // gives 1 hour 2 minutes. From 60 to 3599, 125 gives 2 minutes 5 seconds, and below 60
        // only seconds are shown.
        if (remainSeconds >= 3600) {
            builder.append(StringFormatter.getPlural(R.plurals.live_pack_remain_hour_plural, (remainSeconds / 3600).toInt()))
            builder.append(StringFormatter.getPlural(R.plurals.live_pack_remain_minute_plural, (remainSeconds % 3600 / 60).toInt()))
        } else if (remainSeconds >= 60) {
            builder.append(StringFormatter.getPlural(R.plurals.live_pack_remain_minute_plural, (remainSeconds % 3600 / 60).toInt()))
            builder.append(StringFormatter.getPlural(R.plurals.live_pack_remain_second_plural, remainTime.toInt()))
        } else {
            builder.append(StringFormatter.getPlural(R.plurals.live_pack_remain_second_plural, remainTime.toInt()))
        }
        return builder.toString()
    }

    @JvmStatic
    fun getRemainTimeStr2(context: Context, remainSeconds: Long): String {
        val builder = StringBuilder()
        // Only the largest whole unit is shown, truncated: 90000 gives 1 day, 7199 gives 1 hour,
        // 59 gives 59 seconds.
        if (remainSeconds >= 86400) {
            builder.append(StringFormatter.getPlural(R.plurals.live_pack_remain_day_plural, (remainSeconds / 86400).toInt()))
        } else if (remainSeconds >= 3600) {
            builder.append(StringFormatter.getPlural(R.plurals.live_pack_remain_hour_plural, (remainSeconds / 3600).toInt()))
        } else if (remainSeconds >= 60) {
            builder.append(StringFormatter.getPlural(R.plurals.live_pack_remain_minute_plural, (remainSeconds / 60).toInt()))
        } else {
            builder.append(StringFormatter.getPlural(R.plurals.live_pack_remain_second_plural, remainSeconds.toInt()))
        }
        return builder.toString()
    }
}
