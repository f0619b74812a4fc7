/*
 * A single-step password page with no toolbar title: it shows child view 5 and sends the completed
 * password to the manager as message 1.
 */
package com.ixdevex.uplive.youth.dc

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.BaseView

class YouthModeExitDC(
    manager: BaseView,
    inflater: LayoutInflater,
    viewGroup: ViewGroup?
) : YouthPasswordBaseDC(manager, inflater, viewGroup) {
    override fun getPageType(): Int {
        return 2
    }

    override fun getTitleId(): Int {
        return 0
    }

    override fun pwdInputComplete(password: String) {
        sendMsgToManager(1, password)
    }

    override fun initViews() {
        super.initViews()
        addChildView(5)
        requestFocus(passwordBinding?.secondaryFlipper?.displayedChild ?: 0)
    }
}
