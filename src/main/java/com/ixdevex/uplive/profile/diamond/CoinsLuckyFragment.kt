/*
 * Builds this fragment's view through a CoinsLuckyManager, kept in the inherited manager field,
 * and returns the view that manager exposes.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment

class CoinsLuckyFragment : BaseUpFragment() {

    companion object {

        fun getInstance(): CoinsLuckyFragment {
            return CoinsLuckyFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each onCreateView makes a new manager, so a recreated view replaces the previous
        // manager.
        manager = CoinsLuckyManager(this, inflater, container)
        return manager.dc.view
    }
}
