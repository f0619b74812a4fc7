/*
 * A change-password page in three steps held by the flipper. The first child sends the old
 * password to the manager as message 2, and pwdCheckSuccess must then be called to store it and
 * move on. The second child stores the new password. The third confirms it: a match sends message
 * 3 with the old and new passwords joined by '@', and a mismatch clears the input and shows a
 * toast.
 */
package com.ixdevex.uplive.youth.dc

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import unnamed.BaseView

class YouthChangePwdDC(
    manager: BaseView,
    inflater: LayoutInflater,
    viewGroup: ViewGroup?
) : YouthPasswordBaseDC(manager, inflater, viewGroup) {
    private var oldPassword: String? = null
    private var newPassword: String? = null

    override fun getPageType(): Int {
        return 3
    }

    override fun getTitleId(): Int {
        return R.string.change_password
    }

    override fun pwdInputComplete(password: String) {
        // This does nothing when the binding or flipper is null. The indexes follow the order of
        // the addChildView calls in initViews.
        val secondIndex = passwordBinding?.secondaryFlipper?.displayedChild ?: return
        when (secondIndex) {
            0 -> {
                sendMsgToManager(2, password)
            }
            1 -> {
                newPassword = password
                showNextView()
            }
            2 -> {
                if (newPassword == password) {
                    // For example, old '1234' and new '5678' are sent as '1234@5678'.
                    sendMsgToManager(3, "$oldPassword@$password")
                } else {
                    clearInputBox()
                    manager.showToastLong(R.string.password_input_different)
                }
            }
        }
    }

    fun pwdCheckSuccess(password: String) {
        oldPassword = password
        showNextView()
    }

    override fun initViews() {
        super.initViews()
        addChildView(2)
        addChildView(3)
        addChildView(4)
        requestFocus(passwordBinding?.secondaryFlipper?.displayedChild ?: 0)
    }
}
