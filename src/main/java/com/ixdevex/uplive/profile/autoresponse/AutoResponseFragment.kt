/*
 * Hosts the auto-response screen: onCreateView builds an AutoResponseManager from this fragment,
 * the inflater and the container, and returns the view held by that manager's dc.
 */
package com.ixdevex.uplive.profile.autoresponse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class AutoResponseFragment:BaseUpFragment(){


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        manager= AutoResponseManager(this, inflater , container)
        return manager.dc.view
    }

    companion object {
        /**
         * Returns a new fragment on each call, with no arguments set.
         */
        fun getInstance(): AutoResponseFragment {
            return AutoResponseFragment() }
    }
}
