/*
 * Hosts the recharge accumulate screen. It creates a RechargeAccumulateManager, which starts
 * loading the config as soon as it is constructed, and returns that manager's data controller view
 * as its root.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class RechargeAccumulateFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        manager = RechargeAccumulateManager(this, inflater, group)
        return manager.dc.view
    }

    companion object {
        fun getInstance(): RechargeAccumulateFragment {
            return RechargeAccumulateFragment()
        }
    }
}
