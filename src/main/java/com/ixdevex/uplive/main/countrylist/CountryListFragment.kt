/*
 * Hosts the country list screen as a fragment: onCreateView builds a CountryListManager from the
 * inflater and container and returns its dc's view as the fragment's root.
 */
package com.ixdevex.uplive.main.countrylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class CountryListFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = CountryListManager(this, inflater, container)
        return manager.dc.view
    }

    companion object {
        fun getInstance(): CountryListFragment {
            return CountryListFragment()
        }
    }
}
