/*
 * Hosts the exchange screen: each onCreateView builds a new UCoinsExchangeManager around this
 * fragment and returns the view of its data controller, so that controller must exist once the
 * manager is constructed.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class UCoinsExchangeFragment : BaseUpFragment() {


    public companion object {
        fun getInstance(): UCoinsExchangeFragment {
            return UCoinsExchangeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = UCoinsExchangeManager(this, inflater, container)
        return manager.getDC().view
    }

}
