/*
 * A password page titled with the anti-addiction string: it forwards the completed password to the
 * manager as message 2, and it consumes every back press so the page stays open. exitAntiAddiction
 * hands hintType to the AppSingletons instance and finishes the activity.
 */
package com.ixdevex.uplive.youth.dc

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import unnamed.AppSingletons
import unnamed.BaseView

class YouthAntiAddictionDC(
    private val hintType: Int,
    manager: BaseView,
    inflater: LayoutInflater,
    viewGroup: ViewGroup?
) : YouthPasswordBaseDC(manager, inflater, viewGroup) {


    override fun getPageType(): Int {
        return 5
    }

    override fun getTitleId(): Int {
        return R.string.youth_mode_anti_addiction
    }

    override fun pwdInputComplete(password: String) {
        sendMsgToManager(2, password)
    }

    fun onBackPressed(): Boolean {
        // 点击返回键，会停留在当前页面
        return true
    }

    override fun initViews() {
        super.initViews()
        // A hintType of 0 adds child view 7, and any other value adds child view 6. Focus then
        // goes to the child the flipper displays, or to index 0 when the binding or flipper is
        // null.
        if(hintType == 0) {
            addChildView(7)
        } else {
            addChildView(6)
        }
        requestFocus(passwordBinding?.secondaryFlipper?.displayedChild ?: 0)
    }

    override fun onResume() {
        super.onResume()
        AppSingletons.getInstance().attach(manager)
    }

    fun exitAntiAddiction() {
        AppSingletons.getInstance().exitAntiAddiction(hintType)
        manager.context.finish()
    }
}
