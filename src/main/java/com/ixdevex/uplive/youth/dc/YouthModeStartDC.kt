/*
 * Password page for turning youth mode on: if a password was already set it shows one entry page,
 * otherwise an entry page and a confirmation page built through the base class factory. Entered
 * passwords arrive in pwdInputComplete, which either advances to confirmation or sends message 0
 * with the password to the manager.
 */
package com.ixdevex.uplive.youth.dc

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs

import unnamed.BaseView

class YouthModeStartDC(manager: BaseView, inflater: LayoutInflater, container: ViewGroup?) : YouthPasswordBaseDC(manager, inflater, container) {
    private var mPassword: String? = null

    override fun initViews() {
        super.initViews()

        if (UserConfigs.isYouthHasSetPwd()) {
            addChildView(1)
        } else {
            addChildView(0)
            addChildView(4)
        }

        // Focuses the page on display, child 0 unless the flipper has already moved.
        requestFocus(passwordBinding?.secondaryFlipper?.displayedChild ?: 0)
    }

    override fun pwdInputComplete(password: String) {
        if (mViewFlipper != null) {
            if (mViewFlipper!!.childCount > 1) {
                // With two pages, the first entry is stored and the confirmation page shown; the
                // second must equal it before message 0 is sent, otherwise only a toast is shown.
                if (mViewFlipper!!.displayedChild == 0) {
                    mPassword = password
                    showNextView()
                } else if (mViewFlipper!!.displayedChild == 1) {
                    if (mPassword == password) {

                        sendMsgToManager(0, password)

                    } else {
                        manager.showToastLong(R.string.password_input_different)
                    }
                }
            } else {
                sendMsgToManager(0, password)
            }
        }
    }

    override fun getPageType(): Int {
        return 1
    }

    override fun getTitleId(): Int {
        return R.string.youth_mode_start
    }
}
