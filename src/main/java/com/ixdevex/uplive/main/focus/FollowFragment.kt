/*
 * Hosts the follow screen: onCreateView builds a FollowListManager and returns its controller's
 * view, and backTop forwards scroll-to-top requests to that controller.
 */
package com.ixdevex.uplive.main.focus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.main.ClientStatisticsFragment
import unnamed.Logger6

/**
 * 关注
 */
class FollowFragment : ClientStatisticsFragment() {


    companion object {
        fun getInstance(): FollowFragment {
            return FollowFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FollowListManager(this, inflater, container)
        return manager.getDC().view
    }

    override fun backTop(isSwitch: Boolean) {
        // If the controller is not a FollowListDC, the cast throws; that exception, like any other
        // here, is logged rather than rethrown.
        try {
            (manager?.getDC() as FollowListDC?)?.backTop(isSwitch)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }
}
