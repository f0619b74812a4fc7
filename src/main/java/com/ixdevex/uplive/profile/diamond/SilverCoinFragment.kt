/*
 * Hosts the silver coin screen. It builds a SilverCoinsManager when the view is created and
 * returns that manager's data controller view as the root. getInstance just returns a new,
 * argument-less instance.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class SilverCoinFragment: BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        manager = SilverCoinsManager(this, inflater, group)
        return manager.dc.view
    }

    companion object {
        fun getInstance(): SilverCoinFragment{
            return SilverCoinFragment()
        }
    }
}
