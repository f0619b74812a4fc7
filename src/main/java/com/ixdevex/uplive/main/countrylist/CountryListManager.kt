/*
 * Hosts the country list by pairing a CountryListDC, which renders the list, with a
 * LiveListHotPresenter, which loads the data, and routes messages between them by their what code.
 * Code 102 turns on the refresh state and asks the presenter for the latest countries. Code 101
 * turns refresh off and hands over the list. Codes 10000 and 10001 turn refresh off and show the
 * empty or error view.
 */
package com.ixdevex.uplive.main.countrylist

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.proto.FeedLatestCountryList
import unnamed.BaseView
import unnamed.DataController
import unnamed.LiveListHotPresenter

class CountryListManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseView(fragment, inflater, group) {

    private var dc: CountryListDC? = null
    private var engine: LiveListHotPresenter? = null

    init {
        dc = CountryListDC(this, inflater, group)
        engine = LiveListHotPresenter(this)
        // Registers the controller as the base view's main controller; getDC returns this same
        // instance.
        mainDC = dc
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            102 -> {
                dc?.setRefresh(true)
                engine?.loadLatestCountries()
            }
            101->{
                dc?.setRefresh(false)
                // The cast accepts a null payload, but a non-List obj throws ClassCastException.
                dc?.setData(msg.obj as List<FeedLatestCountryList.CountryICon>?)
            }
            10000->{
                dc?.setRefresh(false)
                // Toast only when the empty/error view reports it was shown
                if (dc?.showEmptyError(true) == true) showNetErrorToast()

            }
            // Works like 10000, but passes false and shows the reload string instead of the
            // network error toast.
            10001->{
                dc?.setRefresh(false)
                if (dc?.showEmptyError(false) == true) showToastShort(R.string.reload)
            }
        }
    }

    override fun getDC(): DataController? {
        return dc
    }
}
