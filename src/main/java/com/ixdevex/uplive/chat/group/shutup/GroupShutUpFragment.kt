/*
 * Hosts the mute screen; all view and message logic lives in GroupShutUpManager, whose controller
 * view this fragment returns.
 */
package com.ixdevex.uplive.chat.group.shutup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class GroupShutUpFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The manager is created on every view creation, so each new view gets a fresh manager and
        // controller.
        manager = GroupShutUpManager(this, inflater, container)
        return manager.getDC().view
    }

    companion object {
        fun instance(): GroupShutUpFragment {
            val fragment = GroupShutUpFragment()
            return fragment
        }
    }

}
