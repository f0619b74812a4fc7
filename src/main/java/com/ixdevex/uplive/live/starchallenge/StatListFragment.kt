/*
 * Creates a fragment whose view comes from a StarListManager built with the anchor uid taken from
 * its arguments.
 */
package com.ixdevex.uplive.live.starchallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class StatListFragment : BaseUpFragment() {

    private var anchorUid: Long = 0

    companion object {
        fun newInstance(): StatListFragment {
            return StatListFragment()
        }

        /**
         * @param anchorUid 当前直播的uid
         */
        fun newInstance(anchorUid: Long): StatListFragment {
            val fragment = StatListFragment()
            val bundle = Bundle()
            bundle.putLong("anchorUid", anchorUid)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when there are no arguments, which is what the no-argument newInstance
        // produces.
        anchorUid = arguments?.getLong("anchorUid") ?: 0L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The manager is rebuilt on each view creation. The returned view is null if the manager
        // or its dc is null.
        this.manager = StarListManager(this, inflater, container, anchorUid)
        val dc = this.manager?.dc
        return dc?.view
    }
}
