/*
 * Hosts the contribution ranking in a fragment. onCreate reads the two arguments, then
 * onCreateView builds a StarContributionManager from them and returns the view of its dc, or null
 * when it has none.
 */
package com.ixdevex.uplive.live.starchallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class StarContributionListFragment : BaseUpFragment() {

    private var isShowOrWatch = false
    private var anchorUid = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, as from the no-argument newInstance, the defaults stay: isShowOrWatch
        // false and anchorUid 0.
        arguments?.let {
            isShowOrWatch = it.getBoolean("isShowOrWatch", false)
            anchorUid = it.getLong("anchorUid", 0L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // onCreate must run first so that the manager receives the values read from the arguments.
        manager = StarContributionManager(this, inflater, container, isShowOrWatch, anchorUid)

        return manager.dc?.view
    }

    companion object {
        fun newInstance(): StarContributionListFragment {
            return StarContributionListFragment()
        }

        // isShowOrWatch  是否显示用户信息,true 不显示用户信息, false显示用户信息
        fun newInstance(isShowOrWatch: Boolean, anchorUid: Long): StarContributionListFragment {
            return StarContributionListFragment().apply {
                val args = Bundle()
                args.putBoolean("isShowOrWatch", isShowOrWatch)
                args.putLong("anchorUid", anchorUid)
                arguments = args
            }
        }
    }

}
