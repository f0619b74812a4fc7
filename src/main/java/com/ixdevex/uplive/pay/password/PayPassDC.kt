/*
 * A pay-password screen built on BaseView. The init block inflates activity_pay_pass. initViews
 * then shows the toolbar area, picks the title from whether a pay password already exists, and
 * passes the same root view to a PayPassHolder that fills in the rest of the screen.
 */
package com.ixdevex.uplive.pay.password

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.UserConfigs
import unnamed.BaseManager

class PayPassDC(manager: BaseManager, inflater: LayoutInflater, viewGroup: ViewGroup?) : BaseView(manager, inflater, viewGroup){
    private var mToolbar: UpToolBar? = null
    private var mTitleLayout: View? = null

    private var mPayPassHolder: PayPassHolder? = null

    override fun initViews() {
        // The toolbar container is made visible here because this screen shows the title bar.
        mTitleLayout = view.findViewById(R.id.pay_pass_toolbar)
        mTitleLayout?.setVisibility(View.VISIBLE)

        mToolbar = UpToolBar(view, manager.context)
        // If a password is already set, the title reads as "update"; otherwise it reads as "set".
        if(UserConfigs.isPaypassSet()){
            mToolbar?.setTitleTextRes(R.string.pay_pass_update_password)
        }else{
            mToolbar?.setTitleTextRes(R.string.pay_pass_setting_password)
        }

        // The holder gets the manager and then binds to this screen's root view.
        // setDialogIsActivity(true) is called only after its views exist.
        mPayPassHolder = PayPassHolder(manager)
        mPayPassHolder?.initViews(view)
        mPayPassHolder?.setDialogIsActivity(true)
    }

    init {
        setView(R.layout.activity_pay_pass, inflater, viewGroup)
    }
}
