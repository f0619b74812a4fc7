/*
 * Delegates its UI to a MemberManager created in onCreateView and handles two bus events on the
 * main thread. A MemberChangeEvent is forwarded to the manager's refreshMember, and a
 * GVPGoGameEvent shows a dialog with the event's diamond count. ReferenceUtil.retain is called in
 * onActivityCreated and ReferenceUtil.recycle in onDestroy.
 */
package com.ixdevex.uplive.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.gvp.GVPGoGameDialog
import com.ixdevex.uplive.model.event.GVPGoGameEvent
import com.ixdevex.uplive.model.event.MemberChangeEvent
import com.ixdevex.uplive.profile.manager.MemberManager
import org.greenrobot.eventbus.ThreadMode
import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.Subscribe

class MemberFragment : BaseUpFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ReferenceUtil.retain(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = MemberManager(this, inflater, container)
        return manager.dc.view
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    private var gvpGoGameDialog: GVPGoGameDialog? = null
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGVPGoGameDialog(event: GVPGoGameEvent) {
        // The dialog appears only while DebugConfig.isDebug() is true, and is skipped once the
        // host activity is finishing so nothing is shown over a closing window.
        if (DebugConfig.isDebug() && !manager.context.isFinishing) {
            Logger.debug("GiveGVP", "show dialog go game")
            // Created on the first event and reused for later ones.
            if (gvpGoGameDialog == null) {
                gvpGoGameDialog = GVPGoGameDialog(manager.context, layoutInflater)
            }
            gvpGoGameDialog?.showDialog(event.diamondsCount)
        }

    }

    /**
     * When manager is null the cast gives null and the refresh is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MemberChangeEvent) {
        (manager as MemberManager?)?.refreshMember(event)
    }

    companion object {
        fun getInstance(): MemberFragment {
            return MemberFragment()
        }

        /**
         * Stores the flag under the key "isGVP" in the arguments; the no-argument getInstance sets
         * no arguments.
         */
        fun getInstance(isGVP: Boolean): MemberFragment {
            val memberFragment = MemberFragment()
            val bundle = Bundle()
            bundle.putBoolean("isGVP", isGVP)
            memberFragment.arguments = bundle
            return memberFragment
        }
    }


}
