/*
 * Hosts the focus tab by creating an UpFocusManager with this fragment, the inflater and the
 * container, storing it in the inherited manager field, and returning the view held by its dc.
 */
package com.ixdevex.uplive.main.focussquare.focus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.main.focussquare.base.BaseSquareFragment

/**
 * @desc focus fragment
 */
class UpFocusFragment : BaseSquareFragment() {

    companion object {

        fun getInstance(): UpFocusFragment {
            return UpFocusFragment()
        }
    }

    /**create view*/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = UpFocusManager(this@UpFocusFragment, inflater, container)
        return manager?.dc?.view
    }

}
