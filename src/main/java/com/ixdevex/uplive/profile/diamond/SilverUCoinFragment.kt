package com.ixdevex.uplive.profile.diamond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

/**
 * Fragment for the silver coin screen: onCreateView builds a SilverUCoinsManager and returns its
 * data controller's view.
 */
class SilverUCoinFragment : BaseUpFragment() {

    companion object {
        val instance: SilverUCoinFragment
            get() = SilverUCoinFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        manager = SilverUCoinsManager(this, inflater, group)
        return manager!!.dc!!.view
    }
}
