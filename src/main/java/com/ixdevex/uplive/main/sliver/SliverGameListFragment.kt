/*
 * Hosts the game list screen: each onCreateView builds a new SliverGameListManager and returns its
 * main DC's view.
 */
package com.ixdevex.uplive.main.sliver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment

class SliverGameListFragment : BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        manager = SliverGameListManager(this, inflater, group)
        return manager.getDC().view
    }

    companion object {

        /**
         * Each read returns a new fragment.
         */
        val instance: SliverGameListFragment
            get() = SliverGameListFragment()
    }
}
