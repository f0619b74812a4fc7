/*
 * Header holder for the social list: in privacy mode it swaps the title for a privacy string. Its
 * onClick opens the guest login screen.
 */
package com.ixdevex.uplive.main.social

import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.BaseView
import unnamed.DebugConfig

class LiveListSocialTitleHolder(manager: BaseView, itemView: View?):
        RecyclerHolder<LiveListModel>(manager, itemView), View.OnClickListener{

    init {
        initViews(itemView)
    }

    /**
     * If txtTitle is not found, or privacy mode is off, the layout's own title text stays.
     */
    private fun initViews(itemView: View?) {
        if (DebugConfig.isPrivacyMode()) {
            itemView?.apply {
                findViewById<TextView>(R.id.txtTitle)?.setText(R.string.uplive_privacyset1_965)
            }
        }
    }

    override fun onClick(v: View?) {
        LoginLaunchHelper.openGuestLogin(manager.context)
    }

}
